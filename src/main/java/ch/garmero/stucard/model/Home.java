/*
 * Maps the home JSON. Newest deals, recommended deals and newest contests arrive as lists of
 * HomeDeal, which carry only an id, alongside carousel entries and a wheel flag. Some JSON keys
 * differ from the field names: "favoriteDeals" fills recommendationsDeals and "newWettbewerbe"
 * fills newestContests.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Home {

    @SerializedName("newDeals")
    private List<HomeDeal> newestDeals;
    @SerializedName("favoriteDeals")
    private List<HomeDeal> recommendationsDeals;
    @SerializedName("carousel")
    private List<Carousel> carouselList;
    @SerializedName("newWettbewerbe")
    private List<HomeDeal> newestContests;
    /**
     * Filled only from the JSON key "deal_wheel_enabled"; the constructor does not set it, so a
     * Home built there reports false.
     */
    @SerializedName("deal_wheel_enabled")
    private boolean wheelEnabled;


    public Home(List<HomeDeal> newestDeals, List<HomeDeal> recommendationsDeals, List<Carousel> carouselList,
                List<HomeDeal> newestContests, RecommenderModel recommenderModel) {
        this.newestDeals = newestDeals;
        this.recommendationsDeals = recommendationsDeals;
        this.carouselList = carouselList;
        this.newestContests = newestContests;
    }

    public List<HomeDeal> getNewestContests() {
        return newestContests;
    }

    public List<HomeDeal> newestDeals(){
        return newestDeals;
    }

    public List<HomeDeal> recommendationsDeals() {
        return recommendationsDeals;
    }

    public List<Carousel> carouselList() {
        return carouselList;
    }

    public boolean isWheelEnabled() {
        return wheelEnabled;
    }
}
