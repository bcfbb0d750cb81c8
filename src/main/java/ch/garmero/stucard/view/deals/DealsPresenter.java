/*
 * Presents a deals list: it loads the filtered deals, sorts them for display and hands them to a
 * DealsView, and it keeps favourites in step locally and on the server. Repository and network
 * calls run on the io scheduler and report back on the Android main thread through the view's
 * callbacks. Each direction of a favourite change has one local method and a separate server
 * method. The server methods report each outcome by deal id.
 */
package ch.garmero.stucard.view.deals;

import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.model.MyResponse;
import ch.garmero.stucard.repo.Deals;
import ch.garmero.stucard.repo.Filters;
import ch.garmero.stucard.repo.realm.RealmWishDeal;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.Presenter;

import io.realm.Realm;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DealsPresenter extends Presenter {

    private final Deals dealRepo;
    private final Filters filters;
    private final DealsView view;

    DealsPresenter(DealsView view) {
        this.view = view;
        this.filters = new Filters(view.context());
        this.dealRepo = new Deals(view.context());
    }

    /**
     * Filtered deals are sorted on arrival, on the main thread, before showDeals receives them.
     */
    void fetchDeals() {
        subscribe(filters.getFilterDeals()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Deal>>() {
                    @Override
                    public void call(List<Deal> deals) {
                        view.showDeals(sortDealsAccordingToDistances(deals));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The shown deals stay as they are when loading fails.
                    }
                }));
    }

    /**
     * Opens the default Realm on the calling thread and looks for a wish entry with this id and
     * type DEAL. The finally block closes the instance both on return and on exception.
     */
    boolean isDealLiked(String dealId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.where(RealmWishDeal.class).equalTo("id", dealId)
                    .equalTo("type", "DEAL").findFirst() != null;
        } finally {
            realm.close();
        }
    }

    void addDealFavorite(String dealId) {
        dealRepo.addFavoriteDeal(dealId, "DEAL");
    }

    /**
     * A failed call and a response whose status is false both end in isSuccessfulUpdated(false,
     * dealId). Only a true status reports success.
     */
    void addDealsToServer(final String dealId) {
        dealRepo.addFavoriteDealToServer(dealId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.isSuccessfulUpdated(false, dealId);
                    }

                    @Override
                    public void onNext(MyResponse response) {
                        if (response.isStatus())
                            view.isSuccessfulUpdated(true, dealId);
                        else
                            view.isSuccessfulUpdated(false, dealId);
                    }
                });
    }

    void removeDealFavorite(String dealId) {
        dealRepo.removeFavorite(dealId, "DEAL");
    }

    /**
     * Mirrors addDealsToServer for removal, with the same success and failure reporting by deal
     * id.
     */
    void removeDealFavoriteToServer(final String dealId) {
        dealRepo.removeWishDeal(dealId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.isSuccessfulUpdated(false, dealId);
                    }

                    @Override
                    public void onNext(MyResponse response) {
                        if (response.isStatus())
                            view.isSuccessfulUpdated(true, dealId);
                        else
                            view.isSuccessfulUpdated(false, dealId);
                    }
                });
    }

    /**
     * Pulls the full deal list from the server. On success, the sync flag in Prefs is cleared and
     * the list is saved locally before the view is told true. An error reports false and leaves
     * the flag as it was.
     */
    void syncDealsInUi() {
        subscribe(dealRepo.getDealsFromServer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Deal>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.syncDeals(false);
                    }

                    @Override
                    public void onNext(List<Deal> dealList) {
                        Prefs.saveShouldSync(false, view.context());
                        dealRepo.saveAllDeals(dealList);
                        view.syncDeals(true);
                    }
                }));
    }

    // Offline deals come first, then deals with a known distance before those without, then by distance
    private List<Deal> sortDealsAccordingToDistances(List<Deal> deals) {
        // Sorts the given list in place, so the caller's list is reordered and the same instance
        // is returned.
        Collections.sort(deals, new Comparator<Deal>() {
            @Override
            public int compare(Deal o1, Deal o2) {
                // Online status outranks distance: an offline deal at distance 0 still comes
                // before an online deal at distance 3.
                if (!o1.online() && o2.online())
                    return -1;
                if (o1.online() && !o2.online())
                    return 1;

                // Zero counts as no known distance, so a deal at 0 goes after any deal with a
                // positive distance.
                if (o1.getNearestLocation() > 0 && o2.getNearestLocation() == 0)
                    return -1;

                if (o1.getNearestLocation() == 0 && o2.getNearestLocation() > 0)
                    return 1;

                // When both distances are known or both are zero, the difference gives ascending
                // order. For example, distances 5 and 12 give -7, so the deal at 5 comes first;
                // two zeros compare equal.
                return o1.getNearestLocation() - o2.getNearestLocation();
            }
        });

        return deals;
    }

    void checkFilter() {
        view.isFilterEnable(filters.isFilterEnable());
    }

    /**
     * Clears the stored filters and reloads the deals so the list no longer reflects them, then
     * refreshes the view's filter indicator.
     */
    void deleteFilters() {
        filters.deleteFilters();
        fetchDeals();
        checkFilter();
    }

}
