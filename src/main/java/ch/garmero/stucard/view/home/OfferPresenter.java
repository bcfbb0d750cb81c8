/*
 * Loads every offer from the Offers repository on the IO scheduler and hands the list to the view
 * on the main thread. Failures are only logged, so the view gets no call.
 */
package ch.garmero.stucard.view.home;

import android.util.Log;

import ch.garmero.stucard.model.Offer;
import ch.garmero.stucard.repo.Offers;
import ch.garmero.stucard.view.Presenter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

class OfferPresenter extends Presenter {
    private final Offers offers;
    private final OffersView view;

    OfferPresenter(OffersView view) {
        this.view = view;
        // The repository is built from the view's context, which the fragment supplies as its
        // activity during onCreate.
        offers = new Offers(view.context());
    }

    void fetchSearchResults() {
        // The map returns its input list unchanged.
        subscribe(offers.getAllOffers().map(new Func1<List<Offer>, List<Offer>>() {
            @Override
            public List<Offer> call(List<Offer> offers) {
                return offers;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Offer>>() {
                    @Override
                    public void call(List<Offer> list) {
                        view.showOffers(list);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // After a failure showOffers is never called, so the fragment's adapter
                        // stays null and its text listener keeps rescheduling.
                        Log.e("OfferPresenter", "Loading offers failed", throwable);
                    }
                }));
    }
}
