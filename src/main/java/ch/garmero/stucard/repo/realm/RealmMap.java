/*
 * Stores one key/value string pair taken from a MapContent. There is no primary key, so records
 * with the same key can coexist, and only code in this package can build one from a MapContent.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.MapContent;

import io.realm.RealmObject;

public class RealmMap extends RealmObject {

    private String key;

    private String value;

    @SuppressWarnings("unused")
    public RealmMap() {
        //Default constructor for Realm
    }

    RealmMap(MapContent mapContent) {
        this.key = mapContent.getKey();
        this.value = mapContent.getValue();
    }

    public String getKey() { return key; }

    public String getValue() { return value; }
}
