/*
 * Holds a place's opening-hours data as Gson parses it from JSON, with each field filled from the
 * key named in its SerializedName annotation. The constructor builds an instance directly, and the
 * getters only read the values back. When a key is absent, its field keeps the Java default, null
 * or false.
 */
package ch.garmero.stucard.view.dealdetails.openingHours;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OpeningHourResponse {

    @SerializedName("opening_hours_today")
    private String openingHoursToday;
    @SerializedName("status")
    private String status;
    @SerializedName("open_now")
    private boolean openNow;
    @SerializedName("opening_hours")
    private List<String> openingHours;

    public OpeningHourResponse(boolean openNow, List<String> openingHours, String openingHoursToday, String status) {
        this.openNow = openNow;
        this.openingHours = openingHours;
        this.openingHoursToday = openingHoursToday;
        this.status = status;
    }


    public String getStatus() {
        return status;
    }

    public boolean getOpenNow() {
        return openNow;
    }

    public List<String> getOpeningHours() {
        return openingHours;
    }

    public String getOpeningHoursToday() {
        return openingHoursToday;
    }

}
