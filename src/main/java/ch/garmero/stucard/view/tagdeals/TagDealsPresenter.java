/*
 * Loads the deals for one tag off the main thread and hands them to a TagView. The Deals
 * repository is created from the view's context in the constructor. fetchDeals runs the query on
 * the io scheduler, delivers on the main thread and registers the subscription through the base
 * class's subscribe.
 */
package ch.garmero.stucard.view.tagdeals;

import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.repo.Deals;
import ch.garmero.stucard.view.Presenter;

import java.util.List;

import android.util.Log;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

class TagDealsPresenter extends Presenter {

    private final TagView view;
    private final Deals deals;

    TagDealsPresenter(TagView view) {
        this.view = view;
        this.deals = new Deals(view.context());
    }

    void fetchDeals(String tag) {
        subscribe(deals.allDealsWithTag(tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Deal>>() {
                    @Override
                    public void call(List<Deal> deals) {
                        view.showTagDeals(deals);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the view is never called, so the list simply stays empty.
                        Log.e("TagDealsPresenter", "Loading deals for tag failed", throwable);
                    }
                }));
    }
}
