/*
 * Sends an activation code to the coupons API with the stored token and the logged-in user's phone
 * number, stores any coupons returned in Realm and reports success or failure to the
 * ActivateCouponsView. The request runs on the io scheduler and the result is delivered on the
 * Android main thread so the view can be called directly; the Realm write in saveAndUpdateCoupons
 * therefore runs on the main thread as well.
 */
package ch.garmero.stucard.repo;

import android.content.Context;

import ch.garmero.stucard.model.Coupon;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.CouponsApi;
import ch.garmero.stucard.repo.realm.RealmCoupon;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.activatecoupons.ActivateCouponsView;

import io.realm.Realm;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActivatePackageCoupons {

  private ActivateCouponsView view;
  private Context context;
  private CouponsApi api;

  /**
   * Takes the context from the view and builds a CouponsApi against the STUCARD_API base url.
   */
  public ActivatePackageCoupons(ActivateCouponsView view) {
    this(view.context(), ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API, CouponsApi.class), view);
  }

  private ActivatePackageCoupons(Context context, CouponsApi api, ActivateCouponsView view) {
    this.view = view;
    this.context = context;
    this.api = api;
  }

  public void sendCode(String code) {
    // Token and phone number are read when sendCode is called, before the request is subscribed.
    api.getActivateCoupons(Prefs.getToken(context), code, UserLogin.getUser(context).getPhoneNumber())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<List<Coupon>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            view.sendCode(false);
          }

          @Override
          public void onNext(List<Coupon> couponList) {
            // An empty list counts as a rejected code, the same as a network or server error.
            if(couponList.size()<1){
              view.sendCode(false);
            }else {
              saveAndUpdateCoupons(couponList , "avalaible");
              view.sendCode(true);
            }
          }
        });
  }

  /**
   * Writes every coupon in one transaction. A coupon whose id is already stored keeps its local
   * activate status and only gets its server fields copied over; a new coupon is given the passed
   * status before it is stored.
   */
  private void saveAndUpdateCoupons(List<Coupon> coupons , String status) {
    Realm realm = Realm.getDefaultInstance();
    realm.beginTransaction();
    for (Coupon serverCoupon : coupons) {
      RealmCoupon couponFromLocalRealm =
          realm.where(RealmCoupon.class).equalTo("id", serverCoupon.getId())
              .findFirst();
      //if coupon is already in realm then when updating only update coupon details and not
      //couponStatus
      if (couponFromLocalRealm != null) {
        couponFromLocalRealm.setCouponId(serverCoupon.getCouponId());
        couponFromLocalRealm.setCouponName(serverCoupon.getCouponName());
        couponFromLocalRealm.setCouponShortMessage(serverCoupon.getCouponDescription());
        couponFromLocalRealm.setImage(serverCoupon.getImage());
        couponFromLocalRealm.setImagePath(serverCoupon.getImagePath());
        couponFromLocalRealm.setValidUntil(serverCoupon.getValidUntil());
        couponFromLocalRealm.setCouponvalidationtype(serverCoupon.getCouponvalidationtype());
        couponFromLocalRealm.setBarCodeImage(serverCoupon.getBarCodeImage());
        couponFromLocalRealm.setCouponvalidationtime(serverCoupon.getCouponvalidationtime());
        couponFromLocalRealm.setCouponDescription(serverCoupon.getCouponDescription());
        couponFromLocalRealm.setCoupondeals(serverCoupon.getCoupondeals());
      } else {
        serverCoupon.setActivateStatus(status);
        realm.copyToRealmOrUpdate(new RealmCoupon(serverCoupon));
      }
    }
    realm.commitTransaction();
    realm.close();
  }
}
