/*
 * Holds a geofence's centre latitude, longitude and radius as a Realm object with no primary key.
 * RealmGeoFence creates it from a GeoFence location and reads the three values back in toGeoFence.
 */
package ch.garmero.stucard.repo.realm;

import io.realm.RealmObject;

public class RealmGeoFenceLocation extends RealmObject {

    private double lat;

    private double lng;

    private double radius;

    @SuppressWarnings("unused")
    public RealmGeoFenceLocation() {
        //Default for Realm
    }

    /**
     * Stores the values exactly as given; nothing checks their range or sign.
     */
    public RealmGeoFenceLocation(double lat, double lng, double radius) {
        this.lat = lat;
        this.lng = lng;
        this.radius = radius;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }
}
