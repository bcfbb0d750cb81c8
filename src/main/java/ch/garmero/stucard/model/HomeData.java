/*
 * Holds the same four home sections as Home, but with full Deal and Contest objects instead of
 * id-only HomeDeal entries, and with no wheel flag. The constructor sets the values once, and
 * getters read them back.
 */
package ch.garmero.stucard.model;

import java.util.List;

public class HomeData {

    private List<Deal> newestDeals;
    private List<Deal> favoriteDeals;
    private List<Carousel> carouselList;
    private List<Contest> newestContests;

    public HomeData(List<Deal> newestDeals, List<Deal> favoriteDeals, List<Carousel> carouselList,
                    List<Contest> newestContests) {
        this.newestDeals = newestDeals;
        this.favoriteDeals = favoriteDeals;
        this.carouselList = carouselList;
        this.newestContests = newestContests;
    }

    public List<Deal> getNewestDeals() {
        return newestDeals;
    }

    public List<Deal> getFavoriteDeals() {
        return favoriteDeals;
    }

    public List<Carousel> getCarouselList() {
        return carouselList;
    }

    public List<Contest> getNewestContests() {
        return newestContests;
    }
}
