/*
 * Persists a named box with a zip code, a coordinate pair and a list of deal ids. Each id is
 * wrapped in its own RealmCustomBoxItem, because the list holds Realm objects rather than plain
 * strings. The no-argument constructor is for Realm itself, and the other constructor builds the
 * list from plain ids.
 */
package ch.garmero.stucard.repo.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class RealmCustomBox extends RealmObject {
    private String name;

    private RealmList<RealmCustomBoxItem> realmDealsIds;

    private String zip;

    private double lat;
    private double lng;

    public RealmCustomBox() {
    }

    public RealmCustomBox(String boxName, String zip, double lat, double lng, List<String> dealsIds) {
        this.name = boxName;
        this.lat = lat;
        this.lng = lng;

        this.realmDealsIds = new RealmList<>();
        this.zip = zip;

        // A null id list leaves an empty list rather than a null field.
        if (dealsIds != null) {
            for (String id : dealsIds) {
                this.realmDealsIds.add(new RealmCustomBoxItem(id));
            }
        }

    }

    public String getName() {
        return name;
    }

    public RealmList<RealmCustomBoxItem> getRealmDealsIds() {
        return realmDealsIds;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getZip() {
        return zip;
    }
}
