/*
 * Callbacks that MainActivityPresenter uses to push terms, badge counts, surveys, coupons,
 * packages and error messages to the main screen.
 */
package ch.garmero.stucard.view;

import ch.garmero.stucard.model.Coupon;
import ch.garmero.stucard.model.Survey;
import ch.garmero.stucard.model.Tos;

interface     MainActivityView extends View{

    void showTos(Tos item);

    void showBadges(int badgesNumber);

    void checkSurvey(boolean check, Survey item);

    void showCoupon(Coupon coupon);

    void showCouponError(String  message);


    void showCouponPackageError(String message);

    void showPackage();
}
