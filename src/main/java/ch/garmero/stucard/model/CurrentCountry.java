/*
 * Holds a single country string read from the JSON key "current_country".
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

public class CurrentCountry {

    @SerializedName("current_country")
    private String currentCountry;

    public String getCurrentCountry(){return currentCountry;}
}
