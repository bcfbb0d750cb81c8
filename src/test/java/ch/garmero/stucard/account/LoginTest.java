/*
 * Drives the login screen under Robolectric. Each test reaches LoginActivity and types into its
 * fields with the Screens helpers, then clicks. It then checks the next started activity, the
 * latest toast, and what Prefs and UserLogin hold afterwards. One test arrives as a guest through
 * the wallet lock, one walks the validation messages before a mobile number logs in, and one
 * follows the three links off the screen. The user type and token stored after login show which
 * account the server accepted.
 */
package ch.garmero.stucard.account;

import static ch.garmero.stucard.account.Screens.next;
import static ch.garmero.stucard.account.Screens.screen;
import static ch.garmero.stucard.account.Screens.start;
import static ch.garmero.stucard.account.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;

import ch.garmero.stucard.AppTestBase;
import ch.garmero.stucard.R;
import ch.garmero.stucard.repo.UserLogin;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.login.LoginActivity;
import ch.garmero.stucard.view.nostucard.NoSTUcardActivity;
import ch.garmero.stucard.view.resetpassword.ResetPasswordActivity;
import ch.garmero.stucard.view.shortregister.ShortRegisterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Log in with e-mail (or mobile number) and password. */
public class LoginTest extends AppTestBase {

    @Test
    public void guestLogsInWithEmailFromTheWalletLock() {
        // The wallet-lock path returns the intent the app itself built, so this assert checks that
        // the app sends the guest to login and not somewhere else.
        Intent intent = Screens.loginFromWalletLock();
        assertEquals(LoginActivity.class.getName(), screen(intent));
        LoginActivity login = start(LoginActivity.class, intent);
        type(login, R.id.text_login_email, "anna@example.ch");
        type(login, R.id.text_login_password, "anna1234");
        login.findViewById(R.id.button_signin).performClick();
        // The activity finishes only after the server has answered, so the test waits on
        // isFinishing instead of checking right after the click.
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), screen(next(login)));
        Context c = RuntimeEnvironment.getApplication();
        // User type, token and name are all read from stored state, so they prove the login
        // response was saved, not only that a screen changed.
        assertEquals("active", Prefs.getTypeOfUser(c));
        assertEquals("tok-active-anna", Prefs.getToken(c));
        assertEquals("Anna", UserLogin.getUser(c).getName());
    }

    @Test
    public void loginChecksInputAndPasswordAndTakesAMobileNumber() {
        signIn("0793334455");
        LoginActivity login = start(LoginActivity.class, null);
        Context c = RuntimeEnvironment.getApplication();
        // No password is typed yet and the address has no top-level domain, so the format check
        // fires first and shows the e-mail-or-phone message.
        type(login, R.id.text_login_email, "anna@example");
        login.findViewById(R.id.button_signin).performClick();
        assertEquals(c.getString(R.string.valide_email_phone_msg), ShadowToast.getTextOfLatestToast());
        // With a well-formed address but an empty password, the empty-field check is what stops
        // the send.
        type(login, R.id.text_login_email, "anna@example.ch");
        login.findViewById(R.id.button_signin).performClick();
        assertEquals(c.getString(R.string.toast_please_fill_out_all_fields), ShadowToast.getTextOfLatestToast());
        type(login, R.id.text_login_password, "wrong");
        login.findViewById(R.id.button_signin).performClick();
        // The wrong password does reach the server, and its refusal text comes back as a toast
        // that can arrive later, hence the wait.
        waitFor(() -> "E-Mail oder Passwort ist falsch.".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login leaves the screen open and the stored user type still at guest.
        assertFalse(login.isFinishing());
        assertEquals("guest", Prefs.getTypeOfUser(c));

        // A mobile number with spaces in it is accepted in the same field, and the login succeeds
        // as an active member.
        type(login, R.id.text_login_email, "079 111 22 33");
        type(login, R.id.text_login_password, "anna1234");
        login.findViewById(R.id.button_signin).performClick();
        waitFor(login::isFinishing);
        assertEquals("active", Prefs.getTypeOfUser(c));
    }

    @Test
    public void linksOpenSignUpShortRegistrationAndReset() {
        signIn("0793334455");
        LoginActivity login = start(LoginActivity.class, null);
        // Each link starts an activity from the same login screen, and next takes the next started
        // intent off the queue, so each assert sees only the intent started by the click just
        // before it.
        login.findViewById(R.id.text_signup).performClick();
        assertEquals(NoSTUcardActivity.class.getName(), screen(next(login)));
        login.findViewById(R.id.text_login_short_register).performClick();
        assertEquals(ShortRegisterActivity.class.getName(), screen(next(login)));
        login.findViewById(R.id.text_login_reset_password).performClick();
        assertEquals(ResetPasswordActivity.class.getName(), screen(next(login)));
    }
}
