/*
 * Holds a single deal id as a Realm object so that RealmData can list deals by id alone.
 */
package ch.garmero.stucard.repo.realm;

import io.realm.RealmObject;

public class RealmDealObject extends RealmObject {
    private String dealId;

    public RealmDealObject(){}

    public RealmDealObject(String id){
        this.dealId = id;
    }

    public String getDealId() {
        return dealId;
    }
}
