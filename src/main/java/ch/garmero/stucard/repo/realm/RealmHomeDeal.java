/*
 * Wraps a single deal or contest id so that RealmHome can store lists of ids.
 */
package ch.garmero.stucard.repo.realm;

import io.realm.RealmObject;

public class RealmHomeDeal extends RealmObject {

    private String id;

    @SuppressWarnings("unused")
    public RealmHomeDeal() {
        //Default constructor for Realm
    }

    /**
     * Package-private, so only code in this package, such as RealmHome, can build one.
     */
    RealmHomeDeal(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
