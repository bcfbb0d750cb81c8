/*
 * Callbacks the wallet presenter uses to hand loaded user and payment data to the screen.
 */
package ch.garmero.stucard.view.wallet;

import ch.garmero.stucard.model.PaymentApp;
import ch.garmero.stucard.model.UserInfo;
import ch.garmero.stucard.view.View;

public interface WalletView extends View {
    void showUser(UserInfo u);

    void showPayment(PaymentApp paymentApp);
}
