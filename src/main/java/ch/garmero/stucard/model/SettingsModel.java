/*
 * Holds six independent on/off flags, which Gson binds to the keys all, coupon, survey, special,
 * deal and partner, with one getter and one setter per flag. All six are primitive booleans, so a
 * key missing from the JSON reads as false.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

public class SettingsModel {
    /**
     * Nothing here derives this flag from the other five or pushes it to them; setting any one
     * flag leaves the rest unchanged, so callers must keep them consistent.
     */
    @SerializedName("all")
    private boolean allSettings;
    @SerializedName("coupon")
    private boolean couponSettings;
    @SerializedName("survey")
    private boolean surveySettings;
    @SerializedName("special")
    private boolean specialSettings;
    @SerializedName("deal")
    private boolean dealSettings;
    @SerializedName("partner")
    private boolean partnerSettings;

    /**
     * Parameters follow field order: all, coupon, survey, special, deal, partner. With six
     * booleans in a row, a swapped pair compiles silently and lands on the wrong flag.
     */
    public SettingsModel(boolean allSettings, boolean couponSettings, boolean surveySettings, boolean specialSettings, boolean dealSettings, boolean partnerSettings) {
        this.allSettings = allSettings;
        this.couponSettings = couponSettings;
        this.surveySettings = surveySettings;
        this.specialSettings = specialSettings;
        this.dealSettings = dealSettings;
        this.partnerSettings = partnerSettings;
    }

    /**
     * Each boolean getter uses the get prefix rather than is, so code that looks up isX accessors
     * will not find these.
     */
    public boolean getAllSettings() {
        return allSettings;
    }

    public void setAllSettings(boolean allSettings) {
        this.allSettings = allSettings;
    }

    public boolean getCouponSettings() {
        return couponSettings;
    }

    public void setCouponSettings(boolean couponSettings) {
        this.couponSettings = couponSettings;
    }

    public boolean getSurveySettings() {
        return surveySettings;
    }

    public void setSurveySettings(boolean surveySettings) {
        this.surveySettings = surveySettings;
    }

    public boolean getSpecialSettings() {
        return specialSettings;
    }

    public void setSpecialSettings(boolean specialSettings) {
        this.specialSettings = specialSettings;
    }

    public boolean getDealSettings() {
        return dealSettings;
    }

    public void setDealSettings(boolean dealSettings) {
        this.dealSettings = dealSettings;
    }

    public boolean getPartnerSettings() {
        return partnerSettings;
    }

    public void setPartnerSettings(boolean partnerSettings) {
        this.partnerSettings = partnerSettings;
    }
}
