/*
 * Holds links to a RealmInfo and a RealmData object, set together by the two-argument constructor
 * and read back separately through the getters.
 */
package ch.garmero.stucard.repo.realm;

import io.realm.RealmObject;

/**
 * A wrapper for local realm database
 */

public class RealmCms extends RealmObject {

    private RealmInfo info;

    private RealmData data;

    public RealmCms() {
    }

    public RealmCms(RealmInfo info, RealmData data) {
        this.info = info;
        this.data = data;
    }

    public RealmInfo getInfo() {
        return info;
    }

    public RealmData getData() {
        return data;
    }
}
