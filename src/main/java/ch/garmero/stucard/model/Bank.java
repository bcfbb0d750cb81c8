/*
 * Gson fills a Bank from a reply by the serialized names, or the constructor builds one directly.
 * After that, only nearestLocation can change. The coordinates and the onboarding text, button and
 * link are plain values for callers to read.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

/**
 * A bank of the bank pickers. nearestLocation is not sent by the server; the pickers set it to the
 * distance in metres from the last known position.
 */
public class Bank {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;
    @SerializedName("logo")
    private String logo;
    @SerializedName("onboarding_text")
    private String onboardingText;
    @SerializedName("onboarding_button")
    private String onboardingButton;
    @SerializedName("onboarding_url")
    private String onboardingUrl;
    /**
     * Has no SerializedName, so with Gson's default settings it would be matched by its field
     * name. It stays 0 until the setter runs.
     */
    private float nearestLocation;

    /**
     * Arguments follow the field order, and nearestLocation is left at 0.
     */
    public Bank(int id, String name, String code, double lat, double lng, String logo, String onboardingText, String onboardingButton, String onboardingUrl) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.lat = lat;
        this.lng = lng;
        this.logo = logo;
        this.onboardingText = onboardingText;
        this.onboardingButton = onboardingButton;
        this.onboardingUrl = onboardingUrl;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getLogo() {
        return logo;
    }

    public String getOnboardingText() {
        return onboardingText;
    }

    public String getOnboardingButton() {
        return onboardingButton;
    }

    public String getOnboardingUrl() {
        return onboardingUrl;
    }

    public float getNearestLocation() {
        return nearestLocation;
    }

    /**
     * The only mutator here. It overwrites any earlier distance.
     */
    public void setNearestLocation(float nearestLocation) {
        this.nearestLocation = nearestLocation;
    }
}
