/*
 * Tests the location boxes on Home. A dialog with an AutoCompleteTextView adds a box only when one
 * of its suggestions is picked, and each box shows a title and a deal list. A remove control
 * behind a confirmation dialog takes a box away. Each box is a child ViewGroup of myListsLayout in
 * which child 0 is the deal list, child 1 the title and child 2 the remove control, and the title
 * and list helpers depend on that layout. openPlaces waits until AddressRepo holds the synced
 * places, then switches tabs away and back so Home is shown again with them.
 */
package ch.garmero.stucard.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.garmero.stucard.R;
import ch.garmero.stucard.repo.AddressRepo;
import ch.garmero.stucard.view.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Location boxes on Home. */
public class LocationBoxesTest extends HomeTestBase {

    @Test
    public void addBoxesByCityOrZipAndRemoveOne() {
        MainActivity main = openPlaces();
        LinearLayout boxes = main.findViewById(R.id.myListsLayout);
        // Picking by city name or by zip code both resolve to a place that carries a zip.
        addBox(main, "bern", "Bern, 3012");
        waitFor(() -> boxes.getChildCount() == 1);
        addBox(main, "8001", "Zürich, 8001");
        waitFor(() -> boxes.getChildCount() == 2);
        // each box lists the deals nearest to its place first
        assertEquals("Box Bern", title(boxes, 0));
        assertEquals("Velo Zentrum", text(list(boxes, 0), 0, R.id.deal_item_title));
        assertEquals("Box Zürich", title(boxes, 1));
        assertEquals("Pizzeria Napoli", text(list(boxes, 1), 0, R.id.deal_item_title));

        ((ViewGroup) boxes.getChildAt(0)).getChildAt(2).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Child 2 of the first box removes it once the dialog's positive button is pressed, and
        // Zürich then moves to index 0.
        waitFor(() -> boxes.getChildCount() == 1);
        assertEquals("Box Zürich", title(boxes, 0));
    }

    /** Only a picked suggestion makes a box; typed text alone is reported as not found. */
    @Test
    public void typedPlaceWithoutSuggestionIsNotFound() {
        MainActivity main = openPlaces();
        // Empty text adds nothing and leaves the dialog open.
        addBox(main, "", null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        addBox(main, "olten", null);
        Dialog notFound = ShadowDialog.getLatestDialog();
        // The not-found text capitalises the typed word, so "olten" becomes "Olten".
        assertEquals("Nichts gefunden für «Olten».", ((TextView) notFound.findViewById(R.id.text_not_found)).getText().toString());
        notFound.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> !notFound.isShowing());
        // Neither attempt created a box.
        assertEquals(0, ((LinearLayout) main.findViewById(R.id.myListsLayout)).getChildCount());
    }

    /** A place picked for an earlier box does not stand in for text typed later. */
    @Test
    public void typedPlaceAfterAPickedOneIsNotFound() {
        MainActivity main = openPlaces();
        LinearLayout boxes = main.findViewById(R.id.myListsLayout);
        addBox(main, "bern", "Bern, 3012");
        waitFor(() -> boxes.getChildCount() == 1);
        addBox(main, "olten", null);
        TextView notFound = ShadowDialog.getLatestDialog().findViewById(R.id.text_not_found);
        // The null check turns a missing view into an unequal assertion rather than a
        // NullPointerException.
        assertEquals("Nichts gefunden für «Olten».", notFound == null ? null : notFound.getText().toString());
    }

    /** Home once the start-up sync has stored the places: shown again after another tab. */
    private static MainActivity openPlaces() {
        MainActivity main = openHome("0791112233");
        // isCustomBoxeAddressesEmpty turns false once the start-up sync has stored the places.
        waitFor(() -> !AddressRepo.isCustomBoxeAddressesEmpty(main));
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        // Tab 2 and then tab 0 brings Home back after the places were stored.
        tabs.setCurrentTab(2);
        tabs.setCurrentTab(0);
        waitFor(() -> count(main.findViewById(R.id.recycler_newest_deals)) > 0);
        return main;
    }

    /** Types into the add-box dialog, picks the suggestion with this text (if any), and presses add. */
    private static void addBox(MainActivity main, String typed, String pick) {
        main.findViewById(R.id.add_custom_lists).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        AutoCompleteTextView field = dialog.findViewById(R.id.et_add_box);
        field.requestFocus();
        field.setText(typed);
        if (pick != null) {
            // the dropdown row's click, as the popup hands it on
            waitFor(() -> field.getAdapter().getCount() > 0);
            // pick must be among the suggestions, because the scan has no bound of its own.
            int row = 0;
            while (!field.getAdapter().getItem(row).equals(pick)) row++;
            // The listener is called directly because the popup is never opened; the row serves as
            // both position and id, and the parent and view arguments are null.
            field.getOnItemClickListener().onItemClick(null, null, row, row);
        }
        // When pick is null, add is pressed on the typed text alone.
        dialog.findViewById(R.id.btn_add_box).performClick();
        waitFor(() -> true);
    }

    private static String title(LinearLayout boxes, int i) {
        return ((TextView) ((ViewGroup) boxes.getChildAt(i)).getChildAt(1)).getText().toString();
    }

    private static RecyclerView list(LinearLayout boxes, int i) {
        return (RecyclerView) ((ViewGroup) boxes.getChildAt(i)).getChildAt(0);
    }
}
