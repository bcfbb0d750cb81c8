/*
 * Wraps a single deal id string as a Realm object so that RealmCustomBox can keep its ids in a
 * RealmList.
 */
package ch.garmero.stucard.repo.realm;

import io.realm.RealmObject;

public class RealmCustomBoxItem extends RealmObject {
    private String id;

    public RealmCustomBoxItem() {
    }

    RealmCustomBoxItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
