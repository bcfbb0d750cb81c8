/*
 * Stores a tag string in Realm, using the tag itself as the key.
 */
package ch.garmero.stucard.repo.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmTag extends RealmObject {
    /**
     * Because the tag is the key, each tag text is stored at most once.
     */
    @PrimaryKey
    private String tag;

    public RealmTag() {
    }

    public RealmTag(String tag) {
        this.tag = tag;
    }

    public String toTag() {
        return tag;
    }
}
