/*
 * Loads a deal, the partner's other deals, opening hours and a deal code for the details screen,
 * and keeps favorites in step locally and on the server. Each request runs its observable on an io
 * thread and reports to the view on the main thread. Loading a deal chains a second request for
 * the same partner's deals. Favorites have separate local and server methods, and the server ones
 * report success or failure through view.isSuccessfulUpdated.
 */
package ch.garmero.stucard.view.dealdetails;

import android.content.Context;
import android.util.Log;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.model.DealCode;
import ch.garmero.stucard.model.MyResponse;
import ch.garmero.stucard.repo.Deals;
import ch.garmero.stucard.repo.realm.RealmWishDeal;
import ch.garmero.stucard.view.Presenter;
import ch.garmero.stucard.view.dealdetails.openingHours.OpeningHourResponse;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DealDetailsPresenter extends Presenter {
    private final DealDetailsView view;
    private final Deals deals;
    /**
     * Captured once from the view so the error text in getDealCode can be resolved without asking
     * the view again.
     */
    private final Context context;

    DealDetailsPresenter(DealDetailsView view) {
        this.view = view;
        this.deals = new Deals(view.context());
        this.context = view.context();
    }

    /**
     * On success the partner's other deals are requested before the deal is shown, so showOthers
     * may arrive after showDeal; a failed load calls neither.
     */
    void fetchDeal(String dealId) {
        subscribe(deals.deal(dealId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Deal>() {
                    @Override
                    public void call(Deal deal) {
                        fetchOtherDeals(deal.getId(), deal.partner());
                        view.showDeal(deal);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                    }
                }));
    }

    /**
     * Only a response whose status is exactly "OK" is shown; any other status, and any error,
     * leaves the view untouched.
     */
    void fetchOpeningHours(String dealId) {
        subscribe(deals.getOpeningHours(dealId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OpeningHourResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(OpeningHourResponse openingHourResponse) {
                        if (openingHourResponse.getStatus().equals("OK"))
                            view.showOpeningHours(openingHourResponse);
                    }
                }));
    }

    /**
     * Keeps every deal of the partner except the one with id. For example, if the partner has
     * deals A, B and C and the current deal is B, the view gets A and C. A null or empty list
     * skips the view call, while a list holding only the current deal still calls showOthers with
     * an empty list.
     */
    private void fetchOtherDeals(final String id, String partnerId) {
        subscribe(deals.dealsByPartner(partnerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Deal>>() {
                    @Override
                    public void call(List<Deal> dealsList) {

                        if (dealsList != null && dealsList.size() != 0) {
                            List<Deal> otherDeals = new ArrayList<Deal>();
                            for (Deal deal : dealsList) {
                                if(!deal.getId().equals(id)){
                                    otherDeals.add(deal);
                                }
                            }
                            view.showOthers(otherDeals);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                    }
                }));
    }

    /**
     * Reports one of three outcomes. A non-null code is shown with the server's status and no
     * error. A null code passes the server's message with status false. A request error passes the
     * error_login_number string with status false.
     */
    void getDealCode(String dealCode) {
        subscribe(deals.getDealCode(dealCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DealCode>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showDealCode("", context.getString(R.string.error_login_number), false);
                    }

                    @Override
                    public void onNext(DealCode dealCode) {
                        if(dealCode.getCode()!=null) {
                            view.showDealCode(dealCode.getCode(), "", dealCode.getStatus());
                        }else{
                            view.showDealCode("",  dealCode.getMessage(), false);
                        }
                    }
                }));
    }

    /**
     * Hands every deal of the partner to the view for its colour key check; errors are only logged
     * with the tag "deal".
     */
    void checkColorKeyDeals(String partnerId) {
        subscribe(deals.allDealsWithPartnerId(partnerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Deal>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("deal", String.valueOf(e.getLocalizedMessage()));
                    }

                    @Override
                    public void onNext(List<Deal> deals) {
                        view.checkColorKey(deals);
                    }
                }));
    }

    /**
     * Opens the default Realm on the calling thread and looks for a wish entry with this id and
     * type "DEAL". The result is reduced to a boolean before close, because the Realm object
     * cannot be read after its instance is closed.
     */
    boolean isDealLiked(String dealId) {
        Realm realm = Realm.getDefaultInstance();
        RealmWishDeal realmDeal = realm.where(RealmWishDeal.class).equalTo("id", dealId).equalTo("type","DEAL").findFirst();
        boolean liked = realmDeal != null;
        realm.close();
        return liked;
    }

    /**
     * Only updates local storage; addDealsToServer must be called separately to update the server.
     */
    void addDealFavorite(String dealId) {
        deals.addFavoriteDeal(dealId,"DEAL");
    }

    /**
     * The view gets true only when the response status is true; a false status and a request error
     * both give false.
     */
    void addDealsToServer(String dealId) {
        deals.addFavoriteDealToServer(dealId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.isSuccessfulUpdated(false);
                    }

                    @Override
                    public void onNext(MyResponse myResponse) {
                        if (myResponse.isStatus())
                            view.isSuccessfulUpdated(true);
                        else view.isSuccessfulUpdated(false);
                    }
                });
    }

    /**
     * Local counterpart of removeDealFavoriteToServer; the type "DEAL" must match the type used
     * when the favorite was added and when isDealLiked checks it.
     */
    void removeDealFavorite(String dealId) {
        deals.removeFavorite(dealId,"DEAL");
    }

    /**
     * Reports through the same callback as addDealsToServer, so the view cannot tell an add result
     * from a remove result.
     */
    void removeDealFavoriteToServer(String dealId) {
        deals.removeWishDeal(dealId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.isSuccessfulUpdated(false);
                    }

                    @Override
                    public void onNext(MyResponse myResponse) {
                        if (myResponse.isStatus())
                            view.isSuccessfulUpdated(true);
                        else view.isSuccessfulUpdated(false);
                    }
                });
    }
}
