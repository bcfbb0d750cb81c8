/*
 * Callbacks through which login results reach the screen: a success flag with a message for each
 * step, an error toast, or a ban.
 */
package ch.garmero.stucard.view.phonelogin;

import ch.garmero.stucard.model.BanModel;
import ch.garmero.stucard.view.View;

public interface PhoneLoginView extends View {
    void sendPhoneNumber(boolean b, String s);
    void errorToast(String s);
    void login(boolean b, String s);
    void showBanDialog(BanModel ban);
}
