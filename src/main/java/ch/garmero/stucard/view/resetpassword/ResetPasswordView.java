/*
 * Callbacks that report each reset step's result to the screen; error carries the failure text,
 * and showSentBeta also passes the code.
 */
package ch.garmero.stucard.view.resetpassword;

import ch.garmero.stucard.view.View;

public interface ResetPasswordView extends View {

    void showSent(boolean success, String error);
    void showSentBeta(boolean success, String error, String code);
    void verifyEmailCode(boolean success, String error);
    void sendNewPassword(boolean success, String error);
    void showErrorToast (String error);

}
