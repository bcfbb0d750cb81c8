/*
 * Tests the Contests tab of MainActivity: the grid of contests, the category filter panel, and
 * search with its offer to suggest a word. It also covers category deep links and loading from the
 * server into an empty store. Each test signs in with openMain and switches to tab 3. It compares
 * row titles joined by "|" as rows returns them, so each expected string also fixes the grid's
 * order.
 */
package ch.garmero.stucard.contests;

import static ch.garmero.stucard.contests.Screens.action;
import static ch.garmero.stucard.contests.Screens.list;
import static ch.garmero.stucard.contests.Screens.menu;
import static ch.garmero.stucard.contests.Screens.openMain;
import static ch.garmero.stucard.contests.Screens.rows;
import static ch.garmero.stucard.contests.Screens.tab;
import static ch.garmero.stucard.contests.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import android.widget.CheckBox;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStub;
import ch.garmero.stucard.AppTestBase;
import ch.garmero.stucard.R;
import ch.garmero.stucard.repo.Contests;
import ch.garmero.stucard.view.DeepLinkHandler;
import ch.garmero.stucard.view.MainActivity;

import org.junit.Test;

public class ContestsTest extends AppTestBase {

    @Test
    public void contestsTabShowsFilteredGrid() {
        MainActivity main = openMain("0791112233", 2);
        tab(main, 3);
        RecyclerView grid = list(main, R.id.recycler_competitions);
        assertEquals("Gewinne Kopfhörer|Ein Wochenende in Genf|Backstage-Pässe|2 Tickets fürs Open Air",
                rows(grid, R.id.deal_item_title));

        // The filter action opens a panel of categories; tapping one and going back applies it.
        action(main, R.id.action_filter);
        RecyclerView categories = list(main, R.id.recycler_filter_contest_category);
        assertEquals("Events|Reisen|Technik", rows(categories, R.id.text_title_filter));
        // Position 0 is Events, which leaves two of the four contests.
        tap(categories, 0);
        main.onBackPressed();
        RecyclerView filtered = list(main, R.id.recycler_competitions);
        assertEquals("Backstage-Pässe|2 Tickets fürs Open Air", rows(filtered, R.id.deal_item_title));
        // The filter bar shows while a filter is active, and its delete button clears the filter
        // and restores all four.
        assertEquals(View.VISIBLE, main.findViewById(R.id.filter_layout).getVisibility());
        main.findViewById(R.id.delete_filters_btn).performClick();
        waitFor(() -> filtered.getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, main.findViewById(R.id.filter_layout).getVisibility());
    }

    @Test
    public void searchNarrowsTheGridAndSuggestsUnknownWords() {
        MainActivity main = openMain("0791112233", 2);
        tab(main, 3);
        SearchView search = (SearchView) menu(main).findItem(R.id.action_search).getActionView();
        // Neither matching title contains the query word, so search matches more than titles.
        search.setQuery("festival", false);
        assertEquals("Backstage-Pässe|2 Tickets fürs Open Air", rows(list(main, R.id.recycler_competitions), R.id.deal_item_title));

        // A query with no match shows the suggest layout, and its button sends the word as
        // feedback.
        search.setQuery("Zebra", false);
        waitFor(() -> true);
        assertEquals(View.VISIBLE, main.findViewById(R.id.suggest_word_layout_contests).getVisibility());
        main.findViewById(R.id.btn_suggest_contests).performClick();
        // The feedback entry carries the word as its text and also names SearchFeedback.
        waitFor(() -> BackendStub.state().getAsJsonArray("feedback").toString().contains("\"text\":\"Zebra\""));
        assertTrue(BackendStub.state().getAsJsonArray("feedback").toString().contains("SearchFeedback"));
    }

    @Test
    public void categoryLinkResetsTheFilterAndUnknownCategoryShowsAll() {
        MainActivity main = openMain("0791112233", 2);
        tab(main, 3);
        action(main, R.id.action_filter);
        ((CheckBox) main.findViewById(R.id.chbx_filter_favorites)).setChecked(true);
        main.onBackPressed();
        assertEquals("2 Tickets fürs Open Air", rows(list(main, R.id.recycler_competitions), R.id.deal_item_title));

        tab(main, 0);
        // The category link replaces the favorites filter instead of adding to it: one travel
        // contest shows, not zero.
        new DeepLinkHandler(main).processScheme("stucard://wettbewerbe/kategorie/reisen");
        assertEquals("Ein Wochenende in Genf", rows(list(main, R.id.recycler_competitions), R.id.deal_item_title));

        tab(main, 0);
        // An unknown category matches nothing, so the link shows all four contests with the filter
        // bar hidden.
        new DeepLinkHandler(main).processScheme("stucard://wettbewerbe/kategorie/Unbekannt");
        assertEquals(4, list(main, R.id.recycler_competitions).getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.filter_layout).getVisibility());
    }

    @Test
    public void emptyStoreIsFilledFromTheServerWhenTheTabOpens() {
        MainActivity main = openMain("0791112233", 2);
        // As on a first start, when the tab opens before anything is stored.
        Contests.deleteAllContests(main);
        tab(main, 3);
        waitFor(() -> main.findViewById(R.id.contests_view).getVisibility() == View.VISIBLE);
        assertEquals(4, list(main, R.id.recycler_competitions).getAdapter().getItemCount());
    }

    @Test
    public void firstUnknownWordIsOfferedAsSuggestion() {
        MainActivity main = openMain("0791112233", 2);
        tab(main, 3);
        SearchView search = (SearchView) menu(main).findItem(R.id.action_search).getActionView();
        search.setQuery("Zebra", false);
        waitFor(() -> true);
        assertEquals(View.VISIBLE, main.findViewById(R.id.suggest_word_layout_contests).getVisibility());
        // The nothing-found text repeats the unmatched query word.
        assertTrue(((TextView) main.findViewById(R.id.suggest_word_layout_contests).findViewById(R.id.nothing_found_text)).getText().toString().contains("Zebra"));
    }
}
