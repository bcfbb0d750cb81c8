/*
 * Tests search opened from the Home toolbar. openSearch expands the toolbar's search action and
 * waits for HomeSearchFragment, and searchView fetches the SearchView from that same menu item. A
 * picked suggestion or a typed query fills the offers list with matching deals and contests. A
 * query with no match shows a panel whose button sends the word to BackendStub as feedback, and
 * the close button empties the query so the suggestions return.
 */
package ch.garmero.stucard.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStub;
import ch.garmero.stucard.R;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.contestdetails.ContestDetailFragment;
import ch.garmero.stucard.view.home.HomeSearchFragment;

import com.google.gson.JsonObject;

import org.junit.Test;

/** Search from Home. */
public class HomeSearchTest extends HomeTestBase {

    @Test
    public void searchFindsDealsAndContestsAndTakesUnknownWords() {
        MainActivity main = openSearch();
        ListView suggestions = main.findViewById(R.id.home_search_list);
        // The suggestions load asynchronously, and five are expected once the adapter is set.
        waitFor(() -> suggestions.getAdapter() != null);
        assertEquals(5, suggestions.getAdapter().getCount());
        // Suggestion 1 puts "velo" into the field and brings up the results layout.
        shadowOf(suggestions).performItemClick(1);
        RecyclerView offers = main.findViewById(R.id.recycler_offers);
        waitFor(() -> main.findViewById(R.id.search_home_layout).getVisibility() == View.VISIBLE);
        assertEquals("velo", searchView(main).getQuery().toString());
        assertEquals(1, count(offers));
        assertEquals("Velo Zentrum", text(offers, 0, R.id.deal_item_title));

        // "musik" matches a contest and two deals; the contest is listed first and opens contest
        // 13.
        searchView(main).setQuery("musik", false);
        assertEquals(3, count(offers));
        assertEquals("Gewinne Kopfhörer", text(offers, 0, R.id.deal_item_title));
        assertEquals("StreamBox", text(offers, 2, R.id.deal_item_title));
        tap(offers, 0);
        assertEquals("13", screen(main, ContestDetailFragment.class).getArguments().getString("id"));
        main.onBackPressed();
        screen(main, HomeSearchFragment.class);

        // A word with no match shows the suggest-word panel with that word quoted.
        searchView(main).setQuery("xyzzy", false);
        assertEquals(View.VISIBLE, main.findViewById(R.id.suggest_word_layout_home).getVisibility());
        assertEquals("Nichts gefunden für «xyzzy».", ((TextView) main.findViewById(R.id.nothing_found_text)).getText().toString());
        main.findViewById(R.id.btn_suggest_home).performClick();
        // The stub only has a feedback array once a message has arrived, so has() marks the send.
        waitFor(() -> BackendStub.state().has("feedback"));
        JsonObject sent = BackendStub.state().getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("SearchFeedback", sent.get("category").getAsString());
        assertEquals("xyzzy", sent.get("text").getAsString());
        // After sending, the suggestions are shown again.
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_search_suggestions).getVisibility());
    }

    /** The field's close button empties the query and brings the suggestions back. */
    @Test
    public void closeButtonClearsTheQuery() {
        MainActivity main = openSearch();
        searchView(main).setQuery("pizza", false);
        waitFor(() -> main.findViewById(R.id.search_home_layout).getVisibility() == View.VISIBLE);
        // search_close_btn is the SearchView's own clear button.
        searchView(main).findViewById(R.id.search_close_btn).performClick();
        waitFor(() -> main.findViewById(R.id.home_search_suggestions).getVisibility() == View.VISIBLE);
        assertEquals("", searchView(main).getQuery().toString());
    }

    /**
     * Expanding the action view is what switches the tab content to the search screen.
     */
    private static MainActivity openSearch() {
        MainActivity main = openHome("0791112233");
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).expandActionView();
        screen(main, HomeSearchFragment.class);
        return main;
    }

    private static SearchView searchView(MainActivity main) {
        waitFor(() -> true);
        return (SearchView) ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
    }
}
