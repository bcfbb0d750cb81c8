/*
 * Drives the apply-for-card flow end to end. openForm opens the app as a guest, stores a last
 * position, follows LoginActivity's signup link into NoSTUcardActivity and waits for the bank
 * list. The two positions used give different bank orders and preselections. One bank takes the
 * full form, and the tests check its validation, the thank-you dialog, the move to MainActivity
 * and the fields of the JsonObject that gina() returns. Another bank takes a short form, which
 * opens that bank's page in a browser.
 */
package ch.garmero.stucard.account;

import static ch.garmero.stucard.account.Screens.error;
import static ch.garmero.stucard.account.Screens.gina;
import static ch.garmero.stucard.account.Screens.next;
import static ch.garmero.stucard.account.Screens.pickBirthday;
import static ch.garmero.stucard.account.Screens.screen;
import static ch.garmero.stucard.account.Screens.start;
import static ch.garmero.stucard.account.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import ch.garmero.stucard.AppTestBase;
import ch.garmero.stucard.R;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.login.LoginActivity;
import ch.garmero.stucard.view.nostucard.NoSTUcardActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Apply for a card, with the full form or a bank's onboarding link. */
public class ApplyForCardTest extends AppTestBase {

    /**
     * The application context, used for expected strings and for reading and writing Prefs.
     */
    private final Context c = RuntimeEnvironment.getApplication();

    /**
     * The last position is saved before LoginActivity starts, so the form already sees it when it
     * builds the bank list.
     */
    private NoSTUcardActivity openForm(double lat, double lng) {
        Screens.guestOpensTheApp();
        Location here = new Location("gps");
        here.setLatitude(lat);
        here.setLongitude(lng);
        Prefs.setLastPosition(c, here);
        LoginActivity login = start(LoginActivity.class, null);
        login.findViewById(R.id.text_signup).performClick();
        NoSTUcardActivity form = start(NoSTUcardActivity.class, next(login));
        // The banks arrive asynchronously, so the form is only returned once the spinner holds
        // exactly 4 entries. Any other count fails waitFor after 30 s.
        waitFor(() -> ((Spinner) form.findViewById(R.id.bank_spinner)).getCount() == 4);
        return form;
    }

    @Test
    public void guestNearChurAppliesToBergbankWithTheFullForm() {
        NoSTUcardActivity form = openForm(46.85, 9.53);
        Spinner banks = form.findViewById(R.id.bank_spinner);
        assertEquals("Bergbank", banks.getItemAtPosition(0));
        assertEquals("Alpenbank", banks.getItemAtPosition(1));
        assertEquals("Seebank", banks.getItemAtPosition(2));
        assertEquals("Banque du Lac", banks.getItemAtPosition(3));
        // A full-form bank shows the gender spinner.
        assertEquals(View.VISIBLE, form.findViewById(R.id.gender_spinner).getVisibility());

        ((Spinner) form.findViewById(R.id.gender_spinner)).setSelection(2);
        type(form, R.id.text_input_first_name, "Gina");
        type(form, R.id.text_input_name, "Graf");
        // This field carries the street. Its empty error is empty_street, and its value is sent as
        // address.street.
        type(form, R.id.text_input_phone, "Bahnhofstrasse 1");
        type(form, R.id.text_input_zip_code, "7000");
        type(form, R.id.text_input_ort, "Chur");
        type(form, R.id.text_input_email, "gina@example.ch");
        type(form, R.id.text_input_password, "gina5678");
        type(form, R.id.text_input_resset_password, "gina5678");
        type(form, R.id.text_input_wunch_kontalbank, "Bergbank Chur");
        // The month is zero-based, as DatePicker uses: 4 is sent as month 05 in the birthday.
        pickBirthday(form, 2003, 4, 14);
        form.findViewById(R.id.button_send).performClick();
        // The send reply replaces the date picker as the latest dialog with the thank-you
        // AlertDialog.
        waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof DatePickerDialog));
        AlertDialog thanks = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(c.getString(R.string.global_thank_you), shadowOf(thanks).getTitle().toString());
        // Confirming the dialog finishes the form and starts MainActivity.
        thanks.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(form::isFinishing);
        assertEquals(MainActivity.class.getName(), screen(next(form)));

        JsonObject gina = gina();
        assertEquals("temporary", gina.get("type").getAsString());
        assertEquals("gina5678", gina.get("password").getAsString());
        JsonObject user = gina.getAsJsonObject("user");
        assertEquals("gina@example.ch", user.get("email").getAsString());
        // Spinner position 0 is sent as bank_id 4, so the ids come from the bank data, not from
        // the spinner index.
        assertEquals(4, user.get("bank_id").getAsInt());
        assertEquals("2003-05-14T00:00:00+0200", user.get("birthday").getAsString());
        assertEquals("Bahnhofstrasse 1", gina.getAsJsonObject("address").get("street").getAsString());
        assertEquals("2", gina.getAsJsonObject("address").get("title").getAsString());
        // The user type is also stored locally and matches the type that was sent.
        assertEquals("temporary", Prefs.getTypeOfUser(c));
    }

    @Test
    public void fullFormWantsGenderFieldsAndMatchingPasswords() {
        NoSTUcardActivity form = openForm(46.85, 9.53);
        // With nothing filled in, only the gender toast appears and no field error is set yet, so
        // the gender check runs before the field checks.
        form.findViewById(R.id.button_send).performClick();
        assertEquals(c.getString(R.string.select_gender_msg), ShadowToast.getTextOfLatestToast());
        assertNull(error(form, R.id.text_input_first_name));

        ((Spinner) form.findViewById(R.id.gender_spinner)).setSelection(1);
        type(form, R.id.text_input_password, "gina5678");
        type(form, R.id.text_input_resset_password, "gina5679");
        form.findViewById(R.id.button_send).performClick();
        // Once a gender is chosen, a single send sets every field error at the same time,
        // including the password mismatch.
        assertEquals(c.getString(R.string.label_error_first_name), error(form, R.id.text_input_first_name));
        assertEquals(c.getString(R.string.empty_street), error(form, R.id.text_input_phone));
        assertEquals(c.getString(R.string.label_error_email), error(form, R.id.text_input_email));
        assertEquals(c.getString(R.string.label_error_birthday), error(form, R.id.text_input_birthday));
        assertEquals(c.getString(R.string.toast_login_password_match_error), error(form, R.id.text_input_resset_password));
    }

    @Test
    public void bankWithOnboardingLinkTakesTheShortFormThenOpensTheBank() {
        NoSTUcardActivity form = openForm(46.52, 6.63);
        // At this position a different bank is preselected, and the button shows that bank's own
        // label.
        assertEquals("Banque du Lac", ((Spinner) form.findViewById(R.id.bank_spinner)).getSelectedItem());
        assertEquals("Ouvrir un compte", ((Button) form.findViewById(R.id.button_send)).getText().toString());
        // A bank with an onboarding link hides the full form's gender and email fields.
        assertEquals(View.GONE, form.findViewById(R.id.gender_spinner).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.text_input_email).getVisibility());
        ((Spinner) form.findViewById(R.id.bank_spinner)).setSelection(1);
        // The label changes after the selection has been handled on the looper, so the test waits
        // for it.
        waitFor(() -> ((Button) form.findViewById(R.id.button_send)).getText().toString().equals("Mehr erfahren"));
        assertEquals("Seebank-Kundinnen und -Kunden profitieren ab dem ersten Tag.",
                ((TextView) form.findViewById(R.id.text_view_label_info_sent)).getText().toString());

        // The short form sends even empty names; the server refuses them.
        form.findViewById(R.id.button_send).performClick();
        // The server's refusal message is shown as a toast, and no screen is started.
        waitFor(() -> "Bitte Vor- und Nachname angeben.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(form));

        type(form, R.id.text_input_first_name, "Gina");
        type(form, R.id.text_input_name, "Graf");
        pickBirthday(form, 2003, 4, 14);
        form.findViewById(R.id.button_send).performClick();
        // The stored user type only changes after a successful send, so it marks that the response
        // has been handled.
        waitFor(() -> "temporary".equals(Prefs.getTypeOfUser(c)));
        // Robolectric hands back the last one started first: the bank's page, above the main screen.
        Intent browser = next(form);
        // The bank's page is opened with ACTION_VIEW on the URL the bank supplies.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://seebank.example/stucard", browser.getDataString());
        assertEquals(MainActivity.class.getName(), screen(next(form)));
        // Spinner position 1 is sent as bank_id 2, and the short form still sends the first name.
        assertEquals(2, gina().getAsJsonObject("user").get("bank_id").getAsInt());
        assertEquals("Gina", gina().getAsJsonObject("user").get("vorname").getAsString());
    }
}
