/*
 * Callback through which the presenter hands a loaded coupon to the screen.
 */
package ch.garmero.stucard.view.couponsdetails;

import ch.garmero.stucard.model.Coupon;
import ch.garmero.stucard.view.View;

interface CouponDetailsView extends View {
    void getCoupon(Coupon coupon);
}
