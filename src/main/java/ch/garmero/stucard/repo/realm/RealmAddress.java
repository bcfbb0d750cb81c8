/*
 * Stores an address in Realm keyed by its integer id, including coordinates and a distance value.
 * The Address constructor copies every field in, and toAddress rebuilds an Address in the same
 * argument order.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.Address;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmAddress extends RealmObject {

    @PrimaryKey
    private int id;

    private String street1;

    private String street2;

    private String zip;

    private String city;

    private double lat;

    private double lng;

    private String canton;

    private String cantonCode;

    private int distance;


    public RealmAddress() {
    }

    public RealmAddress(Address address) {
        id = address.getId();
        street1 = address.street1();
        street2 = address.street2();
        zip = address.zip();
        city = address.city();
        lat = address.lat();
        lng = address.lng();
        canton = address.canton();
        cantonCode = address.cantonCode();
        distance = address.getDistance();
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public Address toAddress() {
        return new Address(id, street1, street2, zip, city, lat, lng, canton, cantonCode, distance);
    }

    /**
     * Distance is the only field with a setter, so it can change on a stored record without
     * rebuilding it. getDistance and toAddress then return the new value. On a managed Realm
     * object this must run inside a write transaction.
     */
    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getDistance() {
        return distance;
    }
}
