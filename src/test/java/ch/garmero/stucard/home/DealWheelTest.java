package ch.garmero.stucard.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import backend.BackendStub;
import ch.garmero.stucard.R;
import ch.garmero.stucard.view.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** J10: the deal-wheel card on Home (the app has no wheel screen). */
public class DealWheelTest extends HomeTestBase {

    @Test
    public void cardShowsWhenEnabledAndAsksTheServer() {
        MainActivity main = openHome("0791112233");
        View card = main.findViewById(R.id.wheel_home_layout);
        assertEquals(View.VISIBLE, card.getVisibility());
        Dialog before = ShadowDialog.getLatestDialog();
        card.performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.wheel_sync_progressbar).getVisibility());
        waitFor(() -> main.findViewById(R.id.wheel_sync_progressbar).getVisibility() == View.GONE);
        assertSame(before, ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, card.getVisibility());
    }

    /** Today's limit reached: a notice. The wheel ended meanwhile: a notice, then the card goes. */
    @Test
    public void limitAndEndDialogs() {
        MainActivity main = openHome("0791112233");
        View card = main.findViewById(R.id.wheel_home_layout);
        BackendStub.change(s -> s.getAsJsonObject("wheel").addProperty("participated_count", 1));
        assertEquals("Du hast heute schon teilgenommen.", spin(main));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertEquals(View.VISIBLE, card.getVisibility());

        BackendStub.change(s -> s.getAsJsonObject("wheel").addProperty("is_enabled", false));
        assertEquals("Diese Aktion ist abgelaufen.", spin(main));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertEquals(View.GONE, card.getVisibility());
    }

    @Test
    public void cardHiddenWhenTheHighlightsDisableTheWheel() {
        BackendStub.change(s -> s.getAsJsonObject("wheel").addProperty("is_enabled", false));
        MainActivity main = openHome("0791112233");
        assertEquals(View.GONE, main.findViewById(R.id.wheel_home_layout).getVisibility());
    }

    /** Taps the card and returns the message of the dialog it brings. */
    private static String spin(MainActivity main) {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        main.findViewById(R.id.wheel_home_layout).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }
}
