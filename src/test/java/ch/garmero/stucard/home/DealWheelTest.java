/*
 * Exercises the Home deal-wheel card against BackendStub, whose JSON state the tests edit before
 * or between actions and read back afterwards. The spin helper clicks the card, waits until a new
 * AlertDialog replaces the latest one and returns its message, so each test can compare the dialog
 * it brought: the option list, the already-played notice or the expired notice. Setting every
 * winning chance but one to zero fixes the drawn option, so the result dialog, the recorded
 * participation and the deal it opens can all be checked.
 */
package ch.garmero.stucard.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import backend.BackendStub;
import ch.garmero.stucard.R;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.dealdetails.DealDetailsFragment;
import ch.garmero.stucard.view.home.HomeFragment;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The deal-wheel card on Home. */
public class DealWheelTest extends HomeTestBase {

    /** A spin as a user does it: the options, Drehen, the won deal (counted), which opens; then today's limit. */
    @Test
    public void cardSpinsTheWheelOncePerDay() {
        // only the deal keeps a winning chance, so the spin is known
        BackendStub.change(s -> s.getAsJsonObject("wheel").getAsJsonArray("options").forEach(o -> {
            // Every option except id 1 gets weight 0, so id 1 is the only one that can be drawn.
            if (o.getAsJsonObject().get("id").getAsInt() != 1) o.getAsJsonObject().addProperty("winning_chance_weight", 0);
        }));
        MainActivity main = openHome("0791112233");
        View card = main.findViewById(R.id.wheel_home_layout);
        assertEquals(View.VISIBLE, card.getVisibility());
        // The first dialog's message lists each option on its own line.
        assertEquals("15% bei ModeShop\n2 Tickets fürs Open Air\nLeider nichts", spin(main));
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        // The sync progress bar must be gone by the time the options dialog shows.
        assertEquals(View.GONE, main.findViewById(R.id.wheel_sync_progressbar).getVisibility());
        assertEquals("Glücksrad", shadowOf(options).getTitle().toString());
        assertEquals("Drehen", options.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        options.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The result arrives as a new dialog, so the test waits until the latest dialog is no
        // longer the options one.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != options);
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Spezialdeal!", shadowOf(result).getTitle().toString());
        assertEquals("15% bei ModeShop", shadowOf(result).getMessage().toString());
        // The spin is recorded on the first member in the stub state, with the option id stored as
        // a string.
        JsonArray counted = BackendStub.state().getAsJsonArray("members").get(0).getAsJsonObject().getAsJsonArray("wheel_participations");
        assertEquals(1, counted.size());
        assertEquals("1", counted.get(0).getAsJsonObject().get("option").getAsString());

        // The result's positive button opens deal 3, the deal behind option 1.
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("3", screen(main, DealDetailsFragment.class).getArguments().getString("id"));
        main.onBackPressed();
        screen(main, HomeFragment.class);
        // A second tap on the same day brings the limit notice instead of the options.
        assertEquals("Du hast heute schon teilgenommen.", spin(main));
    }

    /** Today's limit reached: a notice. The wheel ended meanwhile: a notice, then the card goes. */
    @Test
    public void limitAndEndDialogs() {
        MainActivity main = openHome("0791112233");
        View card = main.findViewById(R.id.wheel_home_layout);
        // The count is raised after Home has loaded, so the notice can only come from state read
        // when the card is tapped.
        BackendStub.change(s -> s.getAsJsonObject("wheel").addProperty("participated_count", 1));
        assertEquals("Du hast heute schon teilgenommen.", spin(main));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Dismissing the limit notice keeps the card on screen.
        assertEquals(View.VISIBLE, card.getVisibility());

        // Disabling the wheel after load brings the expired notice, and dismissing that one hides
        // the card.
        BackendStub.change(s -> s.getAsJsonObject("wheel").addProperty("is_enabled", false));
        assertEquals("Diese Aktion ist abgelaufen.", spin(main));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertEquals(View.GONE, card.getVisibility());
    }

    /**
     * With the wheel disabled before Home opens, the card is never shown.
     */
    @Test
    public void cardHiddenWhenTheHighlightsDisableTheWheel() {
        BackendStub.change(s -> s.getAsJsonObject("wheel").addProperty("is_enabled", false));
        MainActivity main = openHome("0791112233");
        assertEquals(View.GONE, main.findViewById(R.id.wheel_home_layout).getVisibility());
    }

    /** Taps the card and returns the message of the dialog it brings. */
    private static String spin(MainActivity main) {
        // The dialogs are compared by identity, so a new dialog with the same text still counts as
        // new.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        main.findViewById(R.id.wheel_home_layout).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }
}
