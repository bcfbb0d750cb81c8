/*
 * Loads one deal by id and hands its addresses to the view. The lookup runs on the io scheduler
 * and its result is delivered on the main thread, where the view can update the map. A failure is
 * only logged with the deal id, and the view is not told about it. The constructor reads the
 * view's context, so the view must already have one.
 */
package ch.garmero.stucard.view.dealdetails;

import android.content.Context;
import android.util.Log;

import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.repo.Deals;
import ch.garmero.stucard.view.Presenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MapPresenter extends Presenter {

    private final Context context;
    private final MapView view;
    private final Deals deals;

    public MapPresenter(MapView view) {
        this.context = view.context();
        this.deals = new Deals(view.context());
        this.view = view;
    }

    void fetchDeal(final String dealId) {
        Subscription nextSubscription =
                deals.deal(dealId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Deal>() {
                            @Override
                            public void call(Deal deal) {
                                view.showAddresses(deal.addresses());
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable error) {
                                Log.e("MapPresenter", "Could not load deal " + dealId, error);
                            }
                        });

        // The subscription is passed to the base Presenter.
        this.subscribe(nextSubscription);
    }
}
