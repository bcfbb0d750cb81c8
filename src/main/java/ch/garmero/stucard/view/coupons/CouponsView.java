/*
 * Calls the coupons presenter makes on its view: deliver both lists, and hide the spinner.
 */
package ch.garmero.stucard.view.coupons;

import ch.garmero.stucard.model.Coupon;
import ch.garmero.stucard.view.View;

import java.util.List;

public interface CouponsView extends View {

    void getAllCoupons(List<Coupon> activeCoupons, List<Coupon> usedCoupons);
    void removeProgressBar();
}
