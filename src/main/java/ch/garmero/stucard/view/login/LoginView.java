/*
 * Callbacks through which login outcomes and input errors reach the screen.
 */
package ch.garmero.stucard.view.login;

import ch.garmero.stucard.view.View;

public interface LoginView extends View {
    void showSent(int resultCode, String msg);
    void showErrorToast(String msg);
}
