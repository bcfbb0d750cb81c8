/*
 * Checks that the deal grid narrows by category, by canton and by the favourites box on the filter
 * screen, and by deep links that name a category or a canton. openFilterScreen brings both
 * filter-screen tests to the same starting point, and the results are read as the partner titles
 * shown in the grid.
 */
package ch.garmero.stucard.deals;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.CheckBox;

import ch.garmero.stucard.R;
import ch.garmero.stucard.repo.realm.RealmFilterAddress;

import io.realm.Realm;

import java.util.List;

import org.junit.Test;

/** Filtering the deals by category, canton or favourites, on the filter screen or by a link. */
public class DealsFilterTest extends DealsTestBase {

    /** Anna's Deals tab, then its filter screen; returns the category names shown. */
    private List<String> openFilterScreen() {
        start("0791112233");
        // Waits until at least one filter address is stored before the Deals tab and its filter
        // screen are opened.
        waitFor(() -> Realm.getDefaultInstance().where(RealmFilterAddress.class).findFirst() != null);
        tab("deals");
        // The filter item is awaited in the toolbar menu before it is triggered.
        waitFor(() -> menu(R.id.toolbar).findItem(R.id.action_filter) != null);
        menu(R.id.toolbar).performIdentifierAction(R.id.action_filter, 0);
        waitFor(() -> main.findViewById(R.id.recycler_filter_category) != null);
        return rows(R.id.recycler_filter_category, R.id.text_title_filter);
    }

    @Test
    public void filterScreenNarrowsTheGridByCategoryCantonAndFavourites() {
        List<String> categories = openFilterScreen();
        assertEquals(asList("Food", "Outdoor", "Shopping", "Online", "Lifestyle"), categories);
        // Rows are tapped at their index in the category list read above, so the test follows the
        // order the screen shows.
        tapRow(R.id.recycler_filter_category, categories.indexOf("Food"));
        tapRow(R.id.recycler_filter_location, rows(R.id.recycler_filter_location, R.id.text_title_filter).indexOf("Zürich"));
        main.onBackPressed();
        waitFor(() -> main.findViewById(R.id.recycler_deals) != null);
        // Food in Zürich leaves two deals from the same partner, and the filter bar stays visible
        // while a filter is set.
        assertEquals(asList("Pizzeria Napoli", "Pizzeria Napoli"), rows(R.id.recycler_deals, R.id.deal_item_title));
        assertEquals(View.VISIBLE, main.findViewById(R.id.filter_layout).getVisibility());

        // Favourites on top: Anna wished only the bike service, so nothing is left.
        main.findViewById(R.id.filter_tv).performClick();
        // The favourites box adds another condition to the two above, and the no-match text takes
        // the place of the empty grid.
        waitFor(() -> main.findViewById(R.id.chbx_filter_favorites) != null);
        ((CheckBox) main.findViewById(R.id.chbx_filter_favorites)).performClick();
        main.onBackPressed();
        waitFor(() -> main.findViewById(R.id.recycler_deals) != null);
        assertEquals(0, rows(R.id.recycler_deals, R.id.deal_item_title).size());
        assertEquals("Keine Treffer für diesen Filter.", text(R.id.nothing_found_text));

        // Clearing the filters brings back all seven deals and hides the filter bar; waitFor
        // retries rows until the count reaches seven.
        main.findViewById(R.id.delete_filters_btn).performClick();
        waitFor(() -> rows(R.id.recycler_deals, R.id.deal_item_title).size() == 7);
        assertEquals(View.GONE, main.findViewById(R.id.filter_layout).getVisibility());
    }

    /** Online is one more category: with Food and no canton, Food deals stay beside the online ones. */
    @Test
    public void onlineBesideAnotherCategoryKeepsThatCategorysDeals() {
        List<String> categories = openFilterScreen();
        tapRow(R.id.recycler_filter_category, categories.indexOf("Food"));
        tapRow(R.id.recycler_filter_category, categories.indexOf("Online"));
        main.onBackPressed();
        waitFor(() -> main.findViewById(R.id.recycler_deals) != null);
        // Food and Online together list six rows: the three Food deals, then three more, with no
        // canton to narrow them.
        assertEquals(asList("Pizzeria Napoli", "Bar Central", "Pizzeria Napoli", "ModeShop", "StreamBox", "Zugreise"),
                rows(R.id.recycler_deals, R.id.deal_item_title));
    }

    @Test
    public void linksSelectACategoryThenACantonAndIgnoreAnUnknownCanton() {
        start("0791112233");
        waitFor(() -> Realm.getDefaultInstance().where(RealmFilterAddress.class).findFirst() != null);
        // A category link switches to the Deals tab and lists that category's three deals.
        link("stucard://rabatte/kategorie/Food");
        assertEquals("deals", currentTab());
        assertEquals(asList("Pizzeria Napoli", "Bar Central", "Pizzeria Napoli"), rows(R.id.recycler_deals, R.id.deal_item_title));

        tab("home");
        // A canton the filter does not know leaves the current tab unchanged. A known canton
        // switches to Deals and narrows the list to a single deal.
        link("stucard://rabatte/kanton/Tessin");
        assertEquals("home", currentTab());
        link("stucard://rabatte/kanton/Waadt");
        assertEquals("deals", currentTab());
        assertEquals(singletonList("Bar Central"), rows(R.id.recycler_deals, R.id.deal_item_title));
    }
}
