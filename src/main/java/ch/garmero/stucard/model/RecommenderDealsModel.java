/*
 * Read-only Gson mapping of one recommended deal. item_id fills itemId, version fills version, and
 * recommender fills recommenderType as a String, whereas RecommendedModel reads the same key as a
 * double.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

public class RecommenderDealsModel {

    @SerializedName("item_id")
    private int itemId;

    @SerializedName("recommender")
    private String recommenderType;

    @SerializedName("version")
    private String version;

    public RecommenderDealsModel(int itemId, String recommenderType, String version){
        this.itemId = itemId;
        this.recommenderType = recommenderType;
        this.version = version;
    }

    public int getItemId() {
        return itemId;
    }

    public String getRecommenderType() {
        return recommenderType;
    }

    public String getVersion() {
        return version;
    }
}
