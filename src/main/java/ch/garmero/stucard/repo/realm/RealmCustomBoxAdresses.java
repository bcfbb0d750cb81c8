/*
 * Stores the location part of an Address under the address id as primary key. toAddress rebuilds
 * an Address from it, and setDistance updates the stored distance.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.Address;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmCustomBoxAdresses extends RealmObject {
    @PrimaryKey
    private int id;
    private String zip;
    private String city;
    private double lat;
    private double lng;
    private int distance;

    public RealmCustomBoxAdresses() {
    }

    public RealmCustomBoxAdresses(Address address) {
        id = address.getId();
        zip = address.zip();
        city = address.city();
        lat = address.lat();
        lng = address.lng();
        distance = address.getDistance();
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public Address toAddress() {
        // Only id, zip, city, coordinates and distance are stored, so the other Address fields
        // come back as empty strings.
        return new Address(id, "", "", zip, city, lat, lng, "", "", distance);
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
