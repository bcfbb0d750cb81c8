/*
 * Callbacks the presenter uses to show the send result, the sorted bank list and error messages.
 */
package ch.garmero.stucard.view.nostucard;

import ch.garmero.stucard.model.Bank;
import ch.garmero.stucard.view.View;

import java.util.List;

public interface NoSTUcardView extends View {
    void showSent(int i);
    void showBanks(List<Bank> banks);
    void showErrorToast(String errorLabel);
}
