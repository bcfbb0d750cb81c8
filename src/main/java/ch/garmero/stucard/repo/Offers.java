/*
 * Merges contests and deals into one list of offers by zipping the Observables from Contests and
 * Deals; contests come first in each list, then deals.
 */
package ch.garmero.stucard.repo;

import android.content.Context;

import ch.garmero.stucard.model.Contest;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.model.Offer;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func2;

public class Offers {

    private final Contests contests;
    private final Deals    deals;

    public Offers(Context context) {
        this.contests = new Contests(context);
        this.deals    = new Deals(context);
    }

    public Observable<List<Offer>> getAllOffers() {
        // zip pairs the n-th emission of each source, so a merged list appears only once both
        // sources have emitted, and emissions stop as soon as either source completes.
        return Observable.zip(contests.getAllContests(), deals.allDeals(), new Func2<List<Contest>, List<Deal>, List<Offer>>() {
            @Override
            public List<Offer> call(List<Contest> contests, List<Deal> deals) {
                List<Offer> all = new ArrayList<>();
                all.addAll(contests);
                all.addAll(deals);
                return all;
            }
        });
    }
}
