/*
 * Gson mapping of a recommender response: a version string plus a deals list, where Gson parses
 * each entry as a RecommenderDealsModel.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommenderModel {

    @SerializedName("version")
    private String version;

    @SerializedName("deals")
    private List<RecommenderDealsModel> recommenderDeals;

    /**
     * Sets only the deal list, so version stays null unless Gson fills it from JSON.
     */
    public RecommenderModel(List<RecommenderDealsModel> recommenderDeals) {
        this.recommenderDeals = recommenderDeals;
    }

    public List<RecommenderDealsModel> getRecommenderDeals() {
        return recommenderDeals;
    }

    public String getVersion() {
        return version;
    }

}
