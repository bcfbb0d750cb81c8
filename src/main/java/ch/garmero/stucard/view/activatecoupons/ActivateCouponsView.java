/*
 * Callback through which the activation result, true on success, reaches the screen.
 */
package ch.garmero.stucard.view.activatecoupons;

import ch.garmero.stucard.view.View;

public interface ActivateCouponsView extends View {
    void sendCode(boolean success);
}
