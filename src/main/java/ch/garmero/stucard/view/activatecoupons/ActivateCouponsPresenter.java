/*
 * Forwards entered codes to an ActivatePackageCoupons that is built with the view itself. This
 * class keeps no view reference, so results never pass through it.
 */
package ch.garmero.stucard.view.activatecoupons;

import ch.garmero.stucard.repo.ActivatePackageCoupons;

class ActivateCouponsPresenter {

    private ActivatePackageCoupons activateCoupons;

    ActivateCouponsPresenter(ActivateCouponsView view) {
        activateCoupons = new ActivatePackageCoupons(view);
    }

    void sendCode(String code) {
        activateCoupons.sendCode(code);
    }
}
