/*
 * Read-only carousel entry filled by Gson: it has getters but no setters, so its values come only
 * from the constructor or from JSON. Start and end dates stay as unparsed strings.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

public class Carousel {

    @SerializedName("carouselId")
    private String carouselId;
    /**
     * Here the JSON keys differ from the field names: start maps to startDate and end maps to
     * endDate.
     */
    @SerializedName("start")
    private String startDate;
    @SerializedName("end")
    private String endDate;
    /**
     * agemax fills maxAge and agemin fills minAge; the constructor takes maxAge before minAge.
     */
    @SerializedName("agemax")
    private int maxAge;
    @SerializedName("agemin")
    private int minAge;
    @SerializedName("priority")
    private int priority;
    @SerializedName("mood")
    private String mood;
    /**
     * The item type and item value are kept as raw strings.
     */
    @SerializedName("carouselItemType")
    private String carouselItemType;
    @SerializedName("carouselItemValue")
    private String carouselItemValue;
    @SerializedName("language")
    private String language;

    public Carousel(String carouselId, String startDate, String endDate, int maxAge, int minAge, int priority, String mood, String carouselItemType, String carouselItemValue, String language) {
        this.carouselId = carouselId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.maxAge = maxAge;
        this.minAge = minAge;
        this.priority = priority;
        this.mood = mood;
        this.carouselItemType = carouselItemType;
        this.carouselItemValue = carouselItemValue;
        this.language = language;
    }

    public String getCarouselId() {
        return carouselId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public int getMinAge() {
        return minAge;
    }

    public int getPriority() {
        return priority;
    }

    public String getMood() {
        return mood;
    }

    public String getCarouselItemType() {
        return carouselItemType;
    }

    public String getCarouselItemValue() {
        return carouselItemValue;
    }

    public String getLanguage() {
        return language;
    }
}
