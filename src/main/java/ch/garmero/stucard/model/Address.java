/*
 * Holds a postal address with coordinates, mapped from JSON by Gson, plus a distance used for
 * sorting. compareTo puts addresses with coordinates before those without and orders the rest by
 * ascending distance, so a sorted list starts with the nearest located address. formatted builds a
 * one-line display string with backslashes removed.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Address implements Comparable<Address>, Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("street1")
    private String street1;
    @SerializedName("street2")
    private String street2;
    @SerializedName("zip")
    private String zip;
    @SerializedName("city")
    private String city;
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;
    @SerializedName("canton")
    private String canton;
    @SerializedName("cantonCode")
    private String cantonCode;
    /**
     * Has no SerializedName, so Gson matches it by its field name; it is also set through the
     * constructor or setDistance.
     */
    private int distance;


    public Address(int id, String street1, String street2, String zip, String city, double lat, double lng, String canton, String cantonCode, int distance) {
        this.id = id;
        this.street1 = street1;
        this.street2 = street2;
        this.zip = zip;
        this.city = city;
        this.lat = lat;
        this.lng = lng;
        this.canton = canton;
        this.cantonCode = cantonCode;
        this.distance = distance;
    }

    public String getStreet1() {
        return street1;
    }

    public void setStreet1(String street1) {
        this.street1 = street1;
    }

    public String getStreet2() {
        return street2;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCity() {
        return city;
    }

    /**
     * City comes first: city Bern and zip 3011 give "Bern, 3011".
     */
    public String getCityAndZip(){
        return city + ", " + zip;
    }

    public void setCity(String city) {
        this.city = city;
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

    public String getCanton() {
        return canton;
    }

    public void setCanton(String canton) {
        this.canton = canton;
    }

    public String getCantonCode() {
        return cantonCode;
    }

    public void setCantonCode(String cantonCode) {
        this.cantonCode = cantonCode;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDistance() {
        return distance;
    }

    public String street1() {
        return street1;
    }

    public String cantonCode() {
        return cantonCode;
    }

    public String canton() {
        return canton;
    }

    public double lng() {
        return lng;
    }

    public double lat() {
        return lat;
    }

    public String city() {
        return city;
    }

    public String street2() {
        return street2;
    }

    public String zip() {
        return zip;
    }

    /**
     * Example: street1 "Main 1", zip "8000" and city "Zurich" give "Main 1, 8000 Zurich", while a
     * null or blank street1 gives "8000 Zurich". zip and city must be non-null, because
     * removeBackslashes calls replace on them.
     */
    public String formatted() {
        if (street1 == null || street1.trim().isEmpty()) {
            // Without street1, the leading ", " is left out.
            return String.format("%s %s", removeBackslashes(zip), removeBackslashes(city));
        } else
            return String.format("%s, %s %s", removeBackslashes(street1), removeBackslashes(zip), removeBackslashes(city));
    }

    /**
     * Removes every backslash character, not only leading ones or those used as escapes.
     */
    private String removeBackslashes(String str) {
        return str.replace("\\", "");
    }

    @Override
    public String toString() {
        return street1 + ": " + street2 + ": " + zip + ": " + city + ": " + lat + ": " + lng + ": " + canton + ": " + cantonCode + ": ";
    }

    @Override
    public int compareTo(Address address) {
        // Example: a located address with distance 5000 sorts before an unlocated one with
        // distance 100. Between two located or two unlocated addresses, distances 300 and 1200
        // give 300 - 1200 = -900, so the first one sorts first.
        if (hasGeolocation() && !address.hasGeolocation())
            return -1;
        if (!hasGeolocation() && address.hasGeolocation())
            return 1;
        return distance - address.distance;
    }

    /**
     * An exact 0 in either coordinate counts as having no geolocation.
     */
    private boolean hasGeolocation() {
        return lat != 0 && lng != 0;
    }


}
