/*
 * Covers the password reset screen, reached through the login screen's reset link. The reset moves
 * through three panels in order: address entry, then a confirm-code layout, then a new-password
 * layout. Each panel is revealed only after the previous step succeeds, so the tests wait on
 * visibility before typing into the next one. The code the server issued is read back from
 * BackendStub. One test logs in with the new password. The other checks that a bad address, a bad
 * code or a mismatched repeat each stop the flow and leave the stored password unchanged.
 */
package ch.garmero.stucard.account;

import static ch.garmero.stucard.account.Screens.next;
import static ch.garmero.stucard.account.Screens.screen;
import static ch.garmero.stucard.account.Screens.start;
import static ch.garmero.stucard.account.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import backend.BackendStub;
import ch.garmero.stucard.AppTestBase;
import ch.garmero.stucard.R;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.login.LoginActivity;
import ch.garmero.stucard.view.resetpassword.ResetPasswordActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Reset a forgotten password with a code, then log in with the new one. */
public class ResetPasswordTest extends AppTestBase {

    /**
     * Application context, used to resolve the string resources that the toasts are compared with.
     */
    private final Context c = RuntimeEnvironment.getApplication();

    /**
     * True only for View.VISIBLE, so GONE and INVISIBLE both count as hidden.
     */
    private static boolean shown(ResetPasswordActivity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Clicks the link, then starts the reset screen with the very intent login started, so the
     * activity receives whatever that intent carries.
     */
    private ResetPasswordActivity openReset(LoginActivity login) {
        login.findViewById(R.id.text_login_reset_password).performClick();
        return start(ResetPasswordActivity.class, next(login));
    }

    @Test
    public void memberResetsPasswordByCodeAndLogsInWithIt() {
        signIn("0793334455");
        LoginActivity login = start(LoginActivity.class, null);
        ResetPasswordActivity reset = openReset(login);
        type(reset, R.id.et_reset_password_email, "anna@example.ch");
        reset.findViewById(R.id.button_reset_password).performClick();
        waitFor(() -> shown(reset, R.id.reset_confirm_code_layout));
        // A successful request shows the code layout without any toast, so null here means no
        // error message was raised.
        assertNull(ShadowToast.getTextOfLatestToast());

        // The code the backend generated for this address is typed unchanged; the other test
        // appends a digit to make a code invalid.
        type(reset, R.id.et_reset_confirm_code, BackendStub.lastResetCode("anna@example.ch"));
        reset.findViewById(R.id.button_reset_confirm_code).performClick();
        waitFor(() -> shown(reset, R.id.reset_new_password_layout));
        type(reset, R.id.et_reset_new_pass, "neu5678");
        type(reset, R.id.et_reset_new_pass_confirm, "neu5678");
        reset.findViewById(R.id.button_reset_new_password).performClick();
        // Success is announced in an AlertDialog, and its neutral button is what closes the reset
        // screen.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor(reset::isFinishing);

        // The login activity opened at the start is still there, so the new password is typed
        // straight into it.
        type(login, R.id.text_login_email, "anna@example.ch");
        type(login, R.id.text_login_password, "neu5678");
        login.findViewById(R.id.button_signin).performClick();
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), screen(next(login)));
        assertEquals("active", Prefs.getTypeOfUser(c));
    }

    @Test
    public void wrongAddressCodeOrRepeatStopsTheReset() {
        signIn("0793334455");
        ResetPasswordActivity reset = openReset(start(LoginActivity.class, null));
        // A bare word is neither an e-mail nor a phone number, so the format check rejects it
        // before any request is sent.
        type(reset, R.id.et_reset_password_email, "anna");
        reset.findViewById(R.id.button_reset_password).performClick();
        assertEquals(c.getString(R.string.valide_email_phone_msg), ShadowToast.getTextOfLatestToast());
        // A well-formed but unknown address does reach the server, which answers with the
        // no-account message.
        type(reset, R.id.et_reset_password_email, "nobody@example.ch");
        reset.findViewById(R.id.button_reset_password).performClick();
        waitFor(() -> "Kein Konto mit dieser E-Mail-Adresse oder Nummer.".equals(ShadowToast.getTextOfLatestToast()));

        // The number is typed with spaces, but the issued code is looked up below under the
        // spaceless form, so the spaces are dropped before sending.
        type(reset, R.id.et_reset_password_email, "079 111 22 33");
        reset.findViewById(R.id.button_reset_password).performClick();
        waitFor(() -> shown(reset, R.id.reset_confirm_code_layout));
        // Appending a digit makes the code wrong, and after the rejection the new-password layout
        // must still be GONE.
        type(reset, R.id.et_reset_confirm_code, BackendStub.lastResetCode("0791112233") + "0");
        reset.findViewById(R.id.button_reset_confirm_code).performClick();
        waitFor(() -> "Der Code ist ungültig.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, reset.findViewById(R.id.reset_new_password_layout).getVisibility());

        type(reset, R.id.et_reset_confirm_code, BackendStub.lastResetCode("0791112233"));
        reset.findViewById(R.id.button_reset_confirm_code).performClick();
        waitFor(() -> shown(reset, R.id.reset_new_password_layout));
        type(reset, R.id.et_reset_new_pass, "neu5678");
        // The repeat differs in its last digit, so the screen rejects it with a toast right away,
        // without waiting on the server.
        type(reset, R.id.et_reset_new_pass_confirm, "neu5679");
        reset.findViewById(R.id.button_reset_new_password).performClick();
        assertEquals("Passwords don't match.", ShadowToast.getTextOfLatestToast());
        // The first member record still holds the old password, so none of the failed steps
        // changed it on the server.
        assertEquals("anna1234", BackendStub.state().getAsJsonArray("members").get(0).getAsJsonObject().get("password").getAsString());
    }
}
