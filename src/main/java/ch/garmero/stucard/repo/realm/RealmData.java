/*
 * Snapshots a deal list, a contest list and carousel entries as one Realm object. Deals and
 * contests are reduced to their ids through RealmDealObject and RealmContestObject. Each carousel
 * item is converted whole by the RealmCmsCarousel constructor. The getters return the lists held
 * by the object.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.CmsCarousel;
import ch.garmero.stucard.model.Contest;
import ch.garmero.stucard.model.Deal;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class RealmData extends RealmObject {
    private RealmList<RealmDealObject> deals;

    private RealmList<RealmContestObject> contests;

    private RealmList<RealmCmsCarousel> carousel;

    /**
     * None of the three lists may be null, since each is iterated without a check; an empty list
     * gives an empty RealmList.
     */
    public RealmData(List<Deal> deals, List<Contest> contests, List<CmsCarousel> carousels) {
        this.deals = new RealmList<>();
        this.contests = new RealmList<>();
        this.carousel = new RealmList<>();

        for (Deal d : deals) {
            this.deals.add(new RealmDealObject(d.getId()));
        }

        for (Contest d : contests) {
            this.contests.add(new RealmContestObject(d.getId()));
        }

        for (CmsCarousel c : carousels){
            this.carousel.add(new RealmCmsCarousel(c));
        }
    }

    public RealmData(){}

    public RealmList<RealmDealObject> getDeals() {
        return deals;
    }

    public RealmList<RealmContestObject> getContests() {
        return contests;
    }

    public RealmList<RealmCmsCarousel> getCarousel() {
        return carousel;
    }
}
