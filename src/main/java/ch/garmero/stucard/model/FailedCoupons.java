/*
 * Holds a user id, a coupon id and a coupon status as three strings, set once in the constructor
 * and then only read through getters; no JSON key names are declared.
 */
package ch.garmero.stucard.model;

public class FailedCoupons {

    private String userId;
    private String couponId;
    private String couponStatus;

    public FailedCoupons(String userId, String couponId, String couponStatus) {

        this.userId = userId;
        this.couponId = couponId;
        this.couponStatus = couponStatus;
    }

    public String getUserId() {
        return userId;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponStatus() {
        return couponStatus;
    }


}
