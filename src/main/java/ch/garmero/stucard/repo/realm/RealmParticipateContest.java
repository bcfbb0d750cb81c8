/*
 * Records in Realm that a user joined a contest, along with the isSend flag.
 */
package ch.garmero.stucard.repo.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class RealmParticipateContest extends RealmObject {

    /**
     * Required: Realm rejects a null userId.
     */
    @Required
    private String userId;
    /**
     * Keyed by contestId alone, so there is one row per contest whatever the userId.
     */
    @PrimaryKey
    private String contestId;
    /**
     * Set only through the constructor; there is no setter.
     */
    private boolean isSend;

    public RealmParticipateContest() {
    }

    public RealmParticipateContest(String userId, String contestId, boolean isSend){
        this.userId = userId;
        this.contestId = contestId;
        this.isSend = isSend;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContestId() {
        return contestId;
    }

    public boolean isSend() {
        return isSend;
    }
}
