/*
 * Stores one coupon record (user id, coupon id and status string) as a Realm object and converts
 * it to and from the FailedCoupons model. The model-taking constructor copies the three values in,
 * and toFailCoupon builds a new model from them, so a round trip keeps all three strings. Every
 * read and write goes through the realmGet$/realmSet$ pair so that a managed proxy can supply the
 * stored values.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.FailedCoupons;

import io.realm.RealmObject;
import io.realm.ch_garmero_stucard_repo_realm_RealmFailedCouponRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmFailedCoupon extends RealmObject
        implements ch_garmero_stucard_repo_realm_RealmFailedCouponRealmProxyInterface {

    private String userId;
    private String couponId;
    private String couponStatus;

    public RealmFailedCoupon() {
        // Only a managed proxy subclass passes this check, and it needs its Realm context injected
        // before any accessor runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmFailedCoupon(FailedCoupons failCoupon) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$userId(failCoupon.getUserId());
        realmSet$couponId(failCoupon.getCouponId());
        realmSet$couponStatus(failCoupon.getCouponStatus());
    }


    public FailedCoupons toFailCoupon() {
        return new FailedCoupons(realmGet$userId(), realmGet$couponId(), realmGet$couponStatus());
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public String realmGet$couponId() {
        return couponId;
    }

    @Override
    public void realmSet$couponId(String couponId) {
        this.couponId = couponId;

    }

    @Override
    public String realmGet$couponStatus() {
        return couponStatus;
    }

    @Override
    public void realmSet$couponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }


}
