/*
 * Stores a home screen snapshot in Realm. Deal and contest lists are reduced to their ids as
 * RealmHomeDeal entries, carousel entries are copied into RealmCarousel objects, and a wheel flag
 * is kept alongside. The constructor turns model lists into RealmLists, and the getters hand those
 * lists back for callers to resolve into full objects.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.Carousel;
import ch.garmero.stucard.model.HomeDeal;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class RealmHome extends RealmObject {

    private RealmList<RealmHomeDeal> newestDeals;

    private RealmList<RealmHomeDeal> recomandetDeals;

    private RealmList<RealmCarousel> carouselRealmList;

    /**
     * Contests are stored with the same id-only RealmHomeDeal type as deals.
     */
    private RealmList<RealmHomeDeal> newestRealmContests;

    /**
     * The constructor creates this list empty and adds nothing to it.
     */
    private RealmList<RealmRecomended> realmRecomended;

    private boolean isWheelEnabled;

    @SuppressWarnings("unused")
    public RealmHome() {
        //Default for Realm
    }

    /**
     * Every list field is created before filling, so a null argument gives an empty list rather
     * than null, and getters on an object built here never return null.
     */
    public RealmHome(List<HomeDeal> newestDeals, List<HomeDeal> recomandetDeals, List<Carousel> carouselRealmList, List<HomeDeal> newestRealmContests, boolean isWheelEnabled) {
        this.newestDeals = new RealmList<>();
        this.recomandetDeals = new RealmList<>();
        this.newestRealmContests = new RealmList<>();
        this.carouselRealmList = new RealmList<>();
        this.realmRecomended = new RealmList<>();
        if(newestDeals != null) {
            for (HomeDeal homeDeal : newestDeals) {
                // Only the id survives; a HomeDeal with id "42" becomes RealmHomeDeal("42"), and
                // its other fields must be looked up elsewhere.
                this.newestDeals.add(new RealmHomeDeal(homeDeal.getId()));
            }
        }
        if(recomandetDeals != null) {
         for (HomeDeal homeDeal : recomandetDeals) {
                this.recomandetDeals.add(new RealmHomeDeal(homeDeal.getId()));
            }
        }
        if(carouselRealmList != null) {
            for (Carousel carousel : carouselRealmList) {
                this.carouselRealmList.add(new RealmCarousel(carousel));
            }
        }
        if(newestRealmContests != null) {
            for (HomeDeal homeDeal : newestRealmContests) {
                this.newestRealmContests.add(new RealmHomeDeal(homeDeal.getId()));
            }
        }
        this.isWheelEnabled = isWheelEnabled;
    }

    public RealmList<RealmHomeDeal> getNewestDeals() {
        return newestDeals;
    }

    public RealmList<RealmHomeDeal> getRecomandetDeals() {
        return recomandetDeals;
    }

    public RealmList<RealmCarousel> getCarouselRealmList() {
        return carouselRealmList;
    }

    public RealmList<RealmHomeDeal> getNewestRealmContests() {
        return newestRealmContests;
    }

    public RealmList<RealmRecomended> getRealmRecomended() {
        return realmRecomended;
    }

    public boolean isWheelEnabled() {
        return isWheelEnabled;
    }

}
