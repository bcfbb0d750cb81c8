/*
 * Callback through which MyBankPresenter hands a loaded bank, and which load produced it, to the
 * screen.
 */
package ch.garmero.stucard.view.mybank;

import ch.garmero.stucard.model.UserBank;
import ch.garmero.stucard.view.View;

public interface MyBankView extends View {
    void getMyBank(UserBank userBank, boolean getUi);
}
