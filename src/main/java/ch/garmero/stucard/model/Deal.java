/*
 * Describes one deal, filled by Gson from JSON or built through the constructor, and usable
 * through the Offer interface and Java serialization. The base text fields pair with French
 * variants (titleFr, descriptionFr, textFr, stepsFr); this class picks neither, so callers choose
 * which to show. Several values have two accessors that return the same field, such as getValue
 * and value(), getSteps and steps(), and isOnlineDeal and online(). Only nearestLocation,
 * onlineDeal, colourkey_deal and onlineDealArt have setters.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Deal implements Offer, Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("titleFr")
    private String titleFr;
    private int nearestLocation;
    @SerializedName("description")
    private String description;
    @SerializedName("descriptionFr")
    private String descriptionFr;
    @SerializedName("partnerId")
    private String partnerId;
    @SerializedName("text")
    private String text;
    @SerializedName("textFr")
    private String textFr;
    @SerializedName("url")
    private String url;
    @SerializedName("logo")
    private String logo;
    @SerializedName("value")
    private String value;
    @SerializedName("partner")
    private String partner;
    @SerializedName("addrs")
    private List<Address> addresses;
    @SerializedName("tags")
    private List<String> tags;

    @SerializedName("category")
    private DealCategory category;

    @SerializedName("mood")
    private List<String> mood;
    /**
     * The JSON keys "discountCode" and "discountLink" fill code and link, which are read through
     * code() and link().
     */
    @SerializedName("discountCode")
    private String code;
    @SerializedName("discountLink")
    private String link;
    @SerializedName("steps")
    private List<String> steps;
    @SerializedName("stepsFr")
    private List<String> stepsFr;
    @SerializedName("onlinedeal")
    private boolean onlineDeal;
    @SerializedName("colourkey_deal")
    private boolean colourkey_deal;
    /**
     * Read from "onlinedealart" as an int; this class does not interpret the number.
     */
    @SerializedName("onlinedealart")
    private int onlineDealArt;

    /**
     * Parameter order differs from both field order and assignment order. partner comes before
     * partnerId and dealCategory sits before mood, so positional mistakes among the many String
     * arguments compile silently.
     */
    public Deal(String id, String title,String titleFr, int nearestLocation ,String description, String descriptionFr,
                 String text,String textFr, String url, String logo, String value,
                String partner, String partnerId, DealCategory dealCategory,List<String> mood, List<Address> addresses,
                List<String> tags, String code, String link, List<String> steps, List<String> stepsFr, boolean onlineDeal,
                boolean colourkey_deal, int onlineDealArt) {
        this.id = id;
        this.title = title;
        this.nearestLocation = nearestLocation;
        this.description = description;
        this.partnerId = partnerId;
        this.text = text;
        this.url = url;
        this.logo = logo;
        this.value = value;
        this.partner = partner;
        this.addresses = addresses;
        this.tags = tags;
        this.category = dealCategory;
        this.mood = mood;
        this.code = code;
        this.link = link;
        this.steps = steps;
        this.titleFr = titleFr;
        this.descriptionFr = descriptionFr;
        this.textFr = textFr;
        this.stepsFr = stepsFr;
        this.onlineDeal = onlineDeal;
        this.colourkey_deal = colourkey_deal;
        this.onlineDealArt = onlineDealArt;
    }

    public boolean isOnlineDeal() {
        return onlineDeal;
    }

    public void setOnlineDeal(boolean onlineDeal) {
        this.onlineDeal = onlineDeal;
    }

    public String getTitleFr() {
        return titleFr;
    }

    public String getDescriptionFr() {
        return descriptionFr;
    }

    public String getTextFr() {
        return textFr;
    }

    /**
     * Implements Offer's accessor; value() below returns the same field.
     */
    @Override
    public String getValue() {
        return value;
    }

    public List<String> getSteps() {
        return steps;
    }

    public int getNearestLocation() {
        return nearestLocation;
    }

    public void setNearestLocation(int nearestLocation) {
        this.nearestLocation = nearestLocation;
    }

    public String description() {
        return description;
    }

    public String title() {
        return title;
    }

    public String text() {
        return text;
    }

    public String url() {
        return url;
    }

    public String logo() {
        return logo;
    }

    public String value() {
        return value;
    }

    public String partner() {
        return partner;
    }

    public List<Address> addresses() {
        return addresses;
    }

    public List<String> tags() {
        return tags;
    }

    public List<String> steps() {
        return steps;
    }


    public String code() {
        return code;
    }

    public String link() {
        return link;
    }

    public String partnerId() {
        return partnerId;
    }


    /**
     * Joins id, title and description with ": ", so id "7", title "Pizza" and description "2 for
     * 1" give "7: Pizza: 2 for 1"; null parts appear as "null".
     */
    @Override
    public String toString() {
        return id + ": " + title + ": " + description;
    }

    public DealCategory category() {
        return category;
    }

    /**
     * Returns the same value as isOnlineDeal.
     */
    public boolean online(){return onlineDeal;}

    public int getOnlineDealArt() {
        return onlineDealArt;
    }

    public void setOnlineDealArt(int onlineDealArt) {
        this.onlineDealArt = onlineDealArt;
    }

    /**
     * Through the Offer interface the title is the partner string, not the title field; code that
     * needs the deal's own title must call title().
     */
    @Override
    public String getTitle() {
        return partner;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Offer's mood image list is the list read from the JSON key "mood".
     */
    @Override
    public List<String> getMoodImage() {
        return mood;
    }

    public List<String> getStepsFr() {
        return stepsFr;
    }

    public boolean isColourkey_deal() {
        return colourkey_deal;
    }

    public void setColourkey_deal(boolean colourkey_deal) {
        this.colourkey_deal = colourkey_deal;
    }
}
