/*
 * Loads coupons for the details screen and records coupon state changes both locally and on the
 * server. Reads run the repository observable on an io thread and hand the coupon to
 * view.getCoupon on the main thread. Activation and use always update the local store. When the
 * network is missing, or a server activation fails, a FailedCoupons record with status "active" or
 * "used" is saved.
 */
package ch.garmero.stucard.view.couponsdetails;

import ch.garmero.stucard.model.Coupon;
import ch.garmero.stucard.model.CouponCode;
import ch.garmero.stucard.model.FailedCoupons;
import ch.garmero.stucard.repo.Coupons;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.view.Presenter;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

class CouponDetailsPresenter extends Presenter {
    private CouponDetailsView view;
    private Coupons coupons;

    /**
     * The repository is built from the view's context, so the view must be able to supply one
     * already at construction.
     */
    CouponDetailsPresenter(CouponDetailsView view) {
        this.view = view;
        this.coupons = new Coupons(view.context());
    }

    /**
     * Delivers the result to view.getCoupon on the main thread. The error callback does nothing, so a
     * failed lookup never reaches the view.
     */
    void fetchCoupon(String couponId) {
        subscribe(coupons.getCoupon(couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Coupon>() {
                    @Override
                    public void call(Coupon coupon) {
                        view.getCoupon(coupon);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                }));
    }

    /**
     * Same delivery path as fetchCoupon, but the repository resolves the coupon through its lookup
     * by coupon id; errors again never reach the view.
     */
    void fetchCouponByCouponId(String couponId) {
        subscribe(coupons.getCouponByCouponId(couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Coupon>() {
                    @Override
                    public void call(Coupon coupon) {
                        view.getCoupon(coupon);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                }));
    }

    /**
     * Passes the seen mark straight to the repository on the calling thread; nothing is reported
     * back to the view.
     */
    void sendSeenCoupon(String couponId, String userId){
        coupons.seenCoupon(couponId,userId);
    }

    /**
     * The local activation at the end runs at once in both branches, before any server reply,
     * because the server call only subscribes here. On a reply the returned code is stored and the
     * coupon is reloaded through fetchCoupon, so the view receives the coupon together with its
     * code. activationDate and activationTime go only to the local store.
     */
    void sendActivateCoupon(final String couponId, final String userId, String activationDate, String activationTime) {
        if (Util.isNetworkAvailable(view.context())) {
            coupons.activateCouponToServer(couponId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CouponCode>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed server activation is recorded the same way as an offline
                            // one, with status "active".
                            coupons.saveCouponFail(new FailedCoupons(userId, couponId, "active"));
                        }

                        @Override
                        public void onNext(CouponCode couponCode) {
                            coupons.updateCouponCode(couponId, couponCode.getCode());
                            fetchCoupon(couponId);
                        }
                    });
        } else {
            coupons.saveCouponFail(new FailedCoupons(userId, couponId, "active"));
        }
        coupons.activateCoupon(couponId, activationDate, activationTime);
    }

    /**
     * Both branches mark the coupon "used" locally; only the offline branch also saves a
     * FailedCoupons entry. The result of useCouponToServer is not observed here.
     */
    void sendUsedCoupon(String couponId, String userId) {
        if (Util.isNetworkAvailable(view.context())) {
            coupons.useCouponToServer(couponId, userId);
            coupons.makeCouponUsed(couponId, "used");
        } else {
            coupons.makeCouponUsed(couponId, "used");
            coupons.saveCouponFail(new FailedCoupons(userId, couponId, "used"));
        }
    }
}
