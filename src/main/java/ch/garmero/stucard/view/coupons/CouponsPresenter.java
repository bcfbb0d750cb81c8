/*
 * Loads coupon lists for a CouponsView. It zips the active and used observables into a two-element
 * list, with index 0 for active and index 1 for used. The work runs on the IO scheduler and the
 * result arrives on the main thread. getAllCoupons reads the stored lists. getCouponsOnUI fetches
 * new lists and ends by calling getAllCoupons. Each subscription is passed to the base class's
 * subscribe.
 */
package ch.garmero.stucard.view.coupons;

import ch.garmero.stucard.model.Coupon;
import ch.garmero.stucard.repo.Coupons;
import ch.garmero.stucard.view.Presenter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

class CouponsPresenter extends Presenter {

    private CouponsView view;
    private Coupons coponsRepo;

    CouponsPresenter(CouponsView view) {
        this.view = view;
        // Needs view.context() to return a usable context already at construction.
        coponsRepo = new Coupons(view.context());
    }


    void getAllCoupons() {
        // zip waits for both sources to emit and pairs their values in order.
        subscribe(Observable.zip(coponsRepo.getActiveCoupons(), coponsRepo.getUsedCoupons(), new Func2<List<Coupon>, List<Coupon>, List<List<Coupon>>>() {
            @Override
            public List<List<Coupon>> call(List<Coupon> couponLists, List<Coupon> couponLists2) {
                List<List<Coupon>> allLists = new ArrayList<>(2);
                allLists.add(couponLists);
                allLists.add(couponLists2);
                return allLists;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<List<Coupon>>>() {
                    @Override
                    public void call(List<List<Coupon>> listList) {
                        // The indices match the order the lists were added in call.
                        List<Coupon> activeCoupons = listList.get(0);
                        List<Coupon> usedCoupons = listList.get(1);

                        view.getAllCoupons(activeCoupons, usedCoupons);
                    }
                }));
    }


    void getCouponsOnUI() {
        // On success, the stored lists are replaced, then getAllCoupons reloads them so the view
        // shows the stored copy. On error, the spinner is hidden and the stored lists are shown.
        subscribe(Observable.zip(coponsRepo.getActiveCouponsOnUI(), coponsRepo.getUsedCouponsOnUI(), new Func2<List<Coupon>, List<Coupon>, List<List<Coupon>>>() {
            @Override
            public List<List<Coupon>> call(List<Coupon> couponLists, List<Coupon> couponLists2) {
                List<List<Coupon>> allLists = new ArrayList<>(2);
                allLists.add(couponLists);
                allLists.add(couponLists2);
                return allLists;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<List<Coupon>>>() {
                    @Override
                    public void onCompleted() { }

                    @Override
                    public void onError(Throwable e) {
                        getAllCoupons();
                        view.removeProgressBar();
                    }

                    @Override
                    public void onNext(List<List<Coupon>> listList) {
                        // Both lists are saved before getAllCoupons, so the reload reads the new
                        // data.
                        coponsRepo.saveAllActiveCoupons(listList.get(0));
                        coponsRepo.saveAllUsedCoupons(listList.get(1));
                        getAllCoupons();
                        view.removeProgressBar();
                    }
                }));
    }
}
