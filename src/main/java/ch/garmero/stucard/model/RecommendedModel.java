/*
 * Gson mapping of one recommended item: item_id fills item, recommender is read as a double, and
 * version has a getter but no setter. After construction, version changes only through JSON
 * parsing.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

public class RecommendedModel {
    @SerializedName("item_id")
    private int item;

    @SerializedName("recommender")
    private double recommender;

    @SerializedName("version")
    private String version;

    public RecommendedModel(int item, double recommender, String version) {
        this.item = item;
        this.recommender = recommender;
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public int getItem() {
        return item;
    }

    public void setItem(int item) {
        this.item = item;
    }

    public double getRecommender() {
        return recommender;
    }

    public void setRecommender(double recommender) {
        this.recommender = recommender;
    }
}
