/*
 * Wraps a single contest id string in a Realm object; the one-argument constructor sets it and
 * getContestId reads it.
 */
package ch.garmero.stucard.repo.realm;

import io.realm.RealmObject;
import io.realm.ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmContestObject extends RealmObject
        implements ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxyInterface {

    private String contestId;

    public RealmContestObject(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * A null contestId is stored as it is.
     */
    public RealmContestObject(String contestId){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$contestId(contestId);
    }

    public String getContestId() {
        return realmGet$contestId();
    }

    public String realmGet$contestId(){
        return contestId;
    }

    public void realmSet$contestId(String contestId){
        this.contestId = contestId;
    }
}
