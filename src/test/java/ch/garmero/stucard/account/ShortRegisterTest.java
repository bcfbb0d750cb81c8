/*
 * Tests the short registration form. A guest opens it from the login screen, and its bank spinner
 * fills from the banks loaded at app start. Sending name, birthday and bank turns the guest into a
 * temporary user and writes those values into the member record on the server. The second test
 * leaves the fields empty or blank and checks that each is marked with its error and that no
 * screen is started.
 */
package ch.garmero.stucard.account;

import static ch.garmero.stucard.account.Screens.error;
import static ch.garmero.stucard.account.Screens.next;
import static ch.garmero.stucard.account.Screens.pickBirthday;
import static ch.garmero.stucard.account.Screens.screen;
import static ch.garmero.stucard.account.Screens.start;
import static ch.garmero.stucard.account.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.Spinner;

import ch.garmero.stucard.AppTestBase;
import ch.garmero.stucard.R;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.login.LoginActivity;
import ch.garmero.stucard.view.shortregister.ShortRegisterActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Short registration with name, birth date and bank. */
public class ShortRegisterTest extends AppTestBase {

    private final Context c = RuntimeEnvironment.getApplication();

    private ShortRegisterActivity openForm() {
        Screens.guestOpensTheApp();
        LoginActivity login = start(LoginActivity.class, null);
        login.findViewById(R.id.text_login_short_register).performClick();
        ShortRegisterActivity form = start(ShortRegisterActivity.class, next(login));
        // The spinner fills asynchronously, and waiting for all four banks keeps the test from
        // selecting from a partial list.
        waitFor(() -> ((Spinner) form.findViewById(R.id.bank_spinner)).getCount() == 4);
        return form;
    }

    @Test
    public void guestRegistersWithNameBirthdayAndBank() {
        ShortRegisterActivity form = openForm();
        Spinner banks = form.findViewById(R.id.bank_spinner);
        // The bank is found by its label, not by a fixed index, so the order of the banks does not
        // matter.
        int seebank = 0;
        while (!"Seebank".equals(banks.getItemAtPosition(seebank))) seebank++;
        banks.setSelection(seebank);
        type(form, R.id.text_input_first_name, "Gina");
        type(form, R.id.text_input_name, "Graf");
        // Month 4 is May because the picker counts months from zero, so the server receives
        // 2003-05-14.
        pickBirthday(form, 2003, 4, 14);
        form.findViewById(R.id.button_send).performClick();
        // The user type switches to temporary only once the server has accepted the form, so it
        // marks the end of the send.
        waitFor(() -> "temporary".equals(Prefs.getTypeOfUser(c)));
        assertEquals(MainActivity.class.getName(), screen(next(form)));

        JsonObject user = Screens.gina().getAsJsonObject("user");
        assertEquals("Gina", user.get("vorname").getAsString());
        assertEquals("Graf", user.get("nachname").getAsString());
        // The chosen bank is stored by its server id, 2, not by its name.
        assertEquals(2, user.get("bank_id").getAsInt());
        // The birthday is sent as midnight of that day with a +0200 offset.
        assertEquals("2003-05-14T00:00:00+0200", user.get("birthday").getAsString());
    }

    @Test
    public void emptyFieldsAreMarkedAndNothingIsSent() {
        ShortRegisterActivity form = openForm();
        // A first name of only spaces counts as empty, so it is trimmed before the check.
        type(form, R.id.text_input_first_name, "  ");
        form.findViewById(R.id.button_send).performClick();
        assertEquals(c.getString(R.string.label_error_first_name), error(form, R.id.text_input_first_name));
        assertEquals(c.getString(R.string.label_error_name), error(form, R.id.text_input_name));
        assertEquals(c.getString(R.string.label_error_birthday), error(form, R.id.text_input_birthday));
        // The button stays enabled after a failed check, so the form can be corrected and sent
        // again.
        assertTrue(form.findViewById(R.id.button_send).isEnabled());
        // A null next intent means no screen was started, so the form did not leave.
        assertNull(next(form));
    }
}
