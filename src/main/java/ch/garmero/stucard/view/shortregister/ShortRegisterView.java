/*
 * Callbacks the short registration presenter uses to show errors, report the login result, fill
 * the bank list and re-enable sending.
 */
package ch.garmero.stucard.view.shortregister;

import ch.garmero.stucard.model.Bank;
import ch.garmero.stucard.view.View;

import java.util.List;

public interface ShortRegisterView extends View {
    void showErrorToast(String msg);
    void login(boolean isSuccess, String message);
    void showBanks(List<Bank> banks);

    void enableButton();
}
