/*
 * Declares accessors for an address record with int id and distance, double lat and lng, and
 * String zip and city; only zip and city can hold null.
 */
package io.realm;

public interface ch_garmero_stucard_repo_realm_RealmCustomBoxAdressesRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public double realmGet$lat();
    public void realmSet$lat(double value);
    public double realmGet$lng();
    public void realmSet$lng(double value);
    public String realmGet$zip();
    public void realmSet$zip(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public int realmGet$distance();
    public void realmSet$distance(int value);
}
