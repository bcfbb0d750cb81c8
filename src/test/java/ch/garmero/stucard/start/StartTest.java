/*
 * Follows a start from the launcher through MainActivity and the intro tour to the phone login. It
 * also covers the three-step login with the codes BackendStub issues, and a banned member's login.
 * started drains the application's queue of started activities and discards intents of other
 * classes on the way, so each call consumes what it passes over. Checks must therefore follow the
 * order in which the app starts activities.
 */
package ch.garmero.stucard.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendStub;
import ch.garmero.stucard.AppTestBase;
import ch.garmero.stucard.R;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.SplashActivity;
import ch.garmero.stucard.view.banview.BanActivity;
import ch.garmero.stucard.view.intro.IntroActivity;
import ch.garmero.stucard.view.phonelogin.PhoneLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The launcher, the intro tour, the phone login and the ban at login. */
public class StartTest extends AppTestBase {

    /** Pops started activities until one of this class; null if none. */
    static Intent started(Class<? extends Activity> type) {
        Intent i;
        // getNextStartedActivity removes each intent it returns, so skipped starts are gone for
        // later calls.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Intents without a component, such as implicit ones, are passed over.
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i;
        }
        return null;
    }

    @Test
    public void launcherHandsItsIntentOnAndShowsTheIntroBeforeTheLogin() {
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("https://stucard.page.link/x"))
                .putExtra("NOTIFICATION_CLICK_ACTION", "stucard://rabatte");
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Intent main = started(MainActivity.class);
        // The splash forwards both the link data and the click-action extra to MainActivity
        // unchanged.
        assertEquals(launch.getData(), main.getData());
        assertEquals("stucard://rabatte", main.getStringExtra("NOTIFICATION_CLICK_ACTION"));

        // create alone is enough: with the intro not yet seen, MainActivity starts IntroActivity.
        Robolectric.buildActivity(MainActivity.class, main).create();
        Intent tour = started(IntroActivity.class);
        assertNotNull(tour);
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, tour).setup().get();
        // Skipping the tour saves the intro as seen, so the next MainActivity start, still without
        // a login, goes to PhoneLoginActivity.
        intro.findViewById(com.github.paolorotolo.appintro.R.id.skip).performClick();
        assertTrue(Prefs.getIsIntro(intro));
        Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).create();
        assertNotNull(started(PhoneLoginActivity.class));
    }

    @Test
    public void phoneLoginInThreeSteps() {
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        EditText number = login.findViewById(R.id.send_phone_login_et);
        EditText code = login.findViewById(R.id.phone_login_et);
        View send = login.findViewById(R.id.send_phone_login_btn);
        View verify = login.findViewById(R.id.phone_login_btn);

        // An empty number and a landline get the same toast, and the send button stays enabled for
        // another try.
        for (String wrong : new String[] {"", "0441234567"}) {  // empty, a landline
            number.setText(wrong);
            send.performClick();
            assertEquals("Bitte Handynummer eingeben.", ShadowToast.getTextOfLatestToast());
            assertTrue(send.isEnabled());
        }
        // The spaced form is accepted and stored as 0791112233, the key under which BackendStub
        // keeps its code.
        number.setText("079 111 22 33");
        send.performClick();
        waitFor(() -> login.findViewById(R.id.send_verification_login_layout).getVisibility() == View.VISIBLE);
        assertEquals(login.getString(R.string.verification_step2), text(login, R.id.login_desc_text));

        code.setText("");
        verify.performClick();
        // An empty code is refused on the device: the message appears as the field's hint, not as
        // a toast.
        assertEquals("Bitte Code eingeben.", code.getHint().toString());
        // Appending a digit gives a code that cannot match the issued one, so BackendStub refuses
        // it.
        code.setText(BackendStub.lastCode("0791112233") + "9");
        verify.performClick();
        // String.valueOf turns a null hint into "null" instead of throwing, which keeps the poll
        // running.
        waitFor(() -> "Der Code ist falsch.".equals(String.valueOf(code.getHint())));

        code.setText(BackendStub.lastCode("0791112233"));
        verify.performClick();
        waitFor(() -> login.findViewById(R.id.phone_number_success_layout).getVisibility() == View.VISIBLE);
        // A successful login stores the member's type, "active" for this number.
        assertEquals("active", Prefs.getTypeOfUser(login));
        login.findViewById(R.id.phone_login_success_btn).performClick();
        assertNotNull(started(MainActivity.class));
        assertTrue(login.isFinishing());
    }

    @Test
    public void bannedMemberEndsOnTheBanScreen() {
        Context ctx = RuntimeEnvironment.getApplication();
        // The intro is marked seen before the login starts.
        Prefs.saveIsIntro(ctx, true);
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.send_phone_login_et)).setText("0794445566");
        login.findViewById(R.id.send_phone_login_btn).performClick();
        // The code is issued asynchronously, so the test polls until BackendStub has one for the
        // number.
        waitFor(() -> BackendStub.lastCode("0794445566") != null);
        ((EditText) login.findViewById(R.id.phone_login_et)).setText(BackendStub.lastCode("0794445566"));
        login.findViewById(R.id.phone_login_btn).performClick();
        Intent[] ban = new Intent[1];
        // The one-element array carries the found intent out of the lambda. Each poll drains the
        // start queue again.
        waitFor(() -> (ban[0] = started(BanActivity.class)) != null);

        BanActivity screen = Robolectric.buildActivity(BanActivity.class, ban[0]).setup().get();
        assertTrue(text(screen, R.id.text_ban).startsWith("Konto gesperrt"));
        // A banned member is not left logged in, so a later MainActivity start goes to
        // PhoneLoginActivity.
        assertFalse(Prefs.getIsLogedIn(ctx));
        Robolectric.buildActivity(MainActivity.class).create();
        assertNotNull(started(PhoneLoginActivity.class));
    }

    static String text(Activity a, int id) {
        // Throws a NullPointerException if the id is not in the activity's layout.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
