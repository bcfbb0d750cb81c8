/*
 * Holds the home sections as full Deal and Contest objects, like HomeData, plus a recommender deal
 * list and the wheel flag that Home reads from JSON. The constructor sets everything once and
 * getters read it back; no JSON key names are declared.
 */
package ch.garmero.stucard.model;

import java.util.List;

public class HomeLocaly {

    private List<Deal> newestDeals;
    private List<Deal> favoriteDeals;
    private List<Carousel> carouselList;
    private List<Contest> newestContests;
    private boolean isWheelEnabled;
    private List<Deal> recommenderDeals;

    /**
     * The parameter list starts with carouselList, unlike HomeData's, and takes the wheel flag
     * last, so code that switches between the two classes must reorder its arguments.
     */
    public HomeLocaly(List<Carousel> carouselList, List<Deal> newestDeals, List<Deal> favoriteDeals,
                      List<Contest> newestContests, List<Deal> recommenderDeals, boolean isWheelEnabled) {
        this.carouselList = carouselList;
        this.newestDeals = newestDeals;
        this.favoriteDeals = favoriteDeals;
        this.newestContests = newestContests;
        this.isWheelEnabled = isWheelEnabled;
        this.recommenderDeals = recommenderDeals;
    }

    public List<Carousel> getCarouselList() {
        return carouselList;
    }

    public List<Deal> getNewestDeals() {
        return newestDeals;
    }

    public List<Deal> getFavoriteDeals() {
        return favoriteDeals;
    }

    public List<Contest> getNewestContests() {
        return newestContests;
    }

    public boolean isWheelEnabled() {
        return isWheelEnabled;
    }

    public List<Deal> getRecommenderDeals() {
        return recommenderDeals;
    }
}
