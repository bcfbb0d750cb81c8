/*
 * Covers the Deals tab in four areas: ordering by distance as simulated positions change, hearts
 * on grid cards, search with its suggestion of a missing word, and the banner shown while location
 * is off. Location is prepared with DealsTestBase's location and moveTo helpers before the tab is
 * read, and server results are checked in BackendStub.state().
 */
package ch.garmero.stucard.deals;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;

import backend.BackendStub;

import ch.garmero.stucard.R;
import ch.garmero.stucard.repo.realm.SuggestionWord;

import io.realm.Realm;

import org.junit.Test;

/** The Deals tab. */
public class DealsTabTest extends DealsTestBase {

    @Test
    public void gridShowsInStoreDealsNearestFirstFollowsTheUserAndTakesAHeart() {
        // Location is turned on before start, and moveTo then reports a position in Bern.
        location(true);
        start("0791112233");
        moveTo(46.948, 7.447); // Bern
        tab("deals");
        // In-store deals come first, nearest first, and the online deals come last. Near distances
        // read in metres, such as 694 m, and far ones in kilometres with one decimal, such as 78.3
        // km; the seventh row shows Online instead of a distance.
        assertEquals(asList("Velo Zentrum", "Bar Central", "Pizzeria Napoli", "Pizzeria Napoli", "ModeShop", "StreamBox", "Zugreise"),
                rows(R.id.recycler_deals, R.id.deal_item_title));
        assertEquals(asList("694 m", "78.3 km"), rows(R.id.recycler_deals, R.id.deal_location_text).subList(0, 2));
        assertEquals("Online", rows(R.id.recycler_deals, R.id.deal_location_text).get(6));

        moveTo(47.377, 8.540); // Zürich
        // The grid is reread after a round trip through the home tab, and from Zürich its order
        // starts with the two deals there.
        tab("home");
        tab("deals");
        assertEquals(asList("Pizzeria Napoli", "Pizzeria Napoli", "Velo Zentrum", "Bar Central"),
                rows(R.id.recycler_deals, R.id.deal_item_title).subList(0, 4));

        // The fourth card from Zürich is deal 6, which the server list must then contain. The
        // heart is disabled while its request runs and shows the selected drawable afterwards.
        ImageView heart = laidOut(R.id.recycler_deals).getChildAt(3).findViewById(R.id.heart);
        heart.performClick();
        waitFor(() -> wishes(0).contains("\"6\""));
        waitFor(heart::isEnabled);
        assertEquals(R.drawable.heart_selected, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void searchNarrowsTheGridAndSuggestsAWordItLacksOnce() {
        start("0791112233");
        tab("deals");
        waitFor(() -> menu(R.id.toolbar).findItem(R.id.action_search) != null);
        SearchView search = (SearchView) menu(R.id.toolbar).findItem(R.id.action_search).getActionView();
        // setQuery without submitting filters the grid as the user types.
        search.setQuery("velo", false);
        assertEquals(singletonList("Velo Zentrum"), rows(R.id.recycler_deals, R.id.deal_item_title));

        search.setQuery("kebab", false);
        assertEquals(0, rows(R.id.recycler_deals, R.id.deal_item_title).size());
        assertEquals(View.VISIBLE, main.findViewById(R.id.suggest_word_layout).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_suggest).getVisibility());
        // The suggestion reaches the server as feedback of category SearchFeedback with the word
        // as its text, and the search box is cleared.
        main.findViewById(R.id.btn_suggest).performClick();
        waitFor(() -> BackendStub.state().toString().contains("\"category\":\"SearchFeedback\",\"text\":\"kebab\""));
        assertEquals("", search.getQuery().toString());

        // The box is empty now: a second tap neither keeps nor sends anything.
        main.findViewById(R.id.btn_suggest).performClick();
        // The count is taken in the local store, where the first tap left one word.
        assertEquals(1, Realm.getDefaultInstance().where(SuggestionWord.class).count());
    }

    @Test
    public void clearingTheSearchShowsEveryDealAgain() {
        start("0791112233");
        tab("deals");
        waitFor(() -> menu(R.id.toolbar).findItem(R.id.action_search) != null);
        // The unfiltered count is taken first, so the check holds whatever the number of deals is.
        int all = rows(R.id.recycler_deals, R.id.deal_item_title).size();
        SearchView search = (SearchView) menu(R.id.toolbar).findItem(R.id.action_search).getActionView();
        search.setQuery("velo", false);
        // An empty query must bring back every row rather than keep the last result.
        search.setQuery("", false);
        assertEquals(all, rows(R.id.recycler_deals, R.id.deal_item_title).size());
    }

    @Test
    public void aFirstWordWithoutDealsShowsNothingFoundForThatWord() {
        start("0791112233");
        tab("deals");
        waitFor(() -> menu(R.id.toolbar).findItem(R.id.action_search) != null);
        ((SearchView) menu(R.id.toolbar).findItem(R.id.action_search).getActionView()).setQuery("kebab", false);
        assertEquals(View.VISIBLE, main.findViewById(R.id.suggest_word_layout).getVisibility());
        // When no deal matches, the nothing-found text quotes the searched word.
        assertEquals("Keine Deals zu «kebab» gefunden. Versuche es mit einem anderen Wort.", text(R.id.nothing_found_text));
    }

    @Test
    public void twoHeartsTappedInARowAreBothEnabledAgain() {
        start("0791112233");
        tab("deals");
        // Both cards come from a tall layout so both are bound. Tapping them back to back checks
        // that the second request does not leave the first heart disabled.
        ImageView first = laidOut(R.id.recycler_deals).getChildAt(0).findViewById(R.id.heart);
        ImageView second = laidOut(R.id.recycler_deals).getChildAt(1).findViewById(R.id.heart);
        first.performClick();
        second.performClick();
        waitFor(second::isEnabled);
        waitFor(first::isEnabled);
    }

    @Test
    public void locationOffBannerOpensTheSettingsAndGoesWhenLocationIsOn() {
        // With permission granted but no provider on, the tab shows the location banner.
        location(false);
        start("0791112233");
        tab("deals");
        View banner = main.findViewById(R.id.location_deals_layout);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        // The banner's tap starts the system location settings, and turning the network provider
        // on later hides the banner without another tap.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, next().getAction());

        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        waitFor(() -> banner.getVisibility() == View.GONE);
    }
}
