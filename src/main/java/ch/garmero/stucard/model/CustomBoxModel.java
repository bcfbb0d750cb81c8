/*
 * Groups a named place with its zip code, latitude and longitude coordinates, and its list of
 * deals; the constructor sets every value once and getters only read them back.
 */
package ch.garmero.stucard.model;

import java.util.List;

public class CustomBoxModel {
    private String name;
    private String zip;
    private double lat;
    private double lng;
    private List<Deal> deals;

    public CustomBoxModel(String name, String zip, double lat, double lng, List<Deal> deals) {

        this.name=name;
        this.zip = zip ;
        this.lat = lat;
        this.lng = lng;
        // The list is stored by reference, not copied.
        this.deals = deals;

    }

    public String getName() {
        return name;
    }

    public List<Deal> getDeals() {
        return deals;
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
