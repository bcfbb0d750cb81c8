/*
 * Helpers the account tests share to walk the app's screens under Robolectric. Activities are
 * built and brought to the resumed state by Robolectric. The activity a click starts is read back
 * from the shadow's started-activity queue instead of being launched, so a test passes that intent
 * to start to continue. type and error reach the field or its error whether the id names a
 * TextInputLayout or the field itself. The guest helpers sign in first, then wait for the main
 * screen's bank load before going on.
 */
package ch.garmero.stucard.account;

import static ch.garmero.stucard.AppTestBase.signIn;
import static ch.garmero.stucard.AppTestBase.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import backend.BackendStub;
import ch.garmero.stucard.R;
import ch.garmero.stucard.repo.realm.RealmBank;
import ch.garmero.stucard.view.DeepLinkHandler;
import ch.garmero.stucard.view.MainActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import io.realm.Realm;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Ways through the account screens, as a member takes them. */
final class Screens {

    /**
     * Holds only static helpers, so no instance is ever made.
     */
    private Screens() {}

    /** The guest Gina opens the app, which loads the banks. */
    static MainActivity guestOpensTheApp() {
        signIn("0793334455");
        // setup() runs the activity through create, start, resume and visible, so it begins its
        // data loads.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen's load fills the Realm store, and a count of four banks marks it done;
        // the short-registration spinner later expects the same four.
        waitFor(() -> Realm.getDefaultInstance().where(RealmBank.class).count() == 4);
        // Clears the intents started during launch, so the next call to next returns only what the
        // test's own clicks start.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** The guest goes to the wallet (its deep link) and taps the lock on the card: the login screen. */
    static Intent loginFromWalletLock() {
        MainActivity main = guestOpensTheApp();
        // The wallet is opened through its deep link instead of tab taps, and the lock view can be
        // clicked only once it exists.
        new DeepLinkHandler(main).processScheme("stucard://portemonnaie");
        waitFor(() -> main.findViewById(R.id.card_locket_img_layout) != null);
        main.findViewById(R.id.card_locket_img_layout).performClick();
        return next(main);
    }

    /** Gina's member record on the server now. */
    static JsonObject gina() {
        // Scans the server's member list for the guest's token and returns null when no member has
        // it.
        for (Object m : BackendStub.state().getAsJsonArray("members")) {
            if (((JsonObject) m).get("token").getAsString().equals("tok-guest-gina")) return (JsonObject) m;
        }
        return null;
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    static void type(Activity a, int id, String text) {
        Object v = a.findViewById(id);
        // When the id names a TextInputLayout its inner EditText is used; otherwise the view is
        // cast straight to EditText.
        EditText e = v instanceof TextInputLayout ? ((TextInputLayout) v).getEditText() : (EditText) v;
        e.setText(text);
    }

    static CharSequence error(Activity a, int id) {
        // The id must name a TextInputLayout, or the cast throws ClassCastException.
        return ((TextInputLayout) a.findViewById(id)).getError();
    }

    /** Taps the birthday field and picks the day in the date picker. */
    static void pickBirthday(Activity a, int year, int month, int day) {
        ((TextInputLayout) a.findViewById(R.id.text_input_birthday)).getEditText().performClick();
        // The click opens a DatePickerDialog, taken as the latest dialog; month is zero-based as
        // in DatePickerDialog, so 4 means May.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the date callback before the caller reads the field.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
