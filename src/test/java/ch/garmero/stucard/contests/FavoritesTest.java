/*
 * Exercises favourites on the main screen: a contest hearted on its detail screen shows up in the
 * favourites list, a heart refused offline or by a stopped backend leaves the stored count at two,
 * and the empty favourites screen links back to the tabs. Each test opens the main screen with
 * Screens.openMain, which signs a member in and blocks until the start-up sync has stored the
 * given number of wishes. Navigation then runs through DeepLinkHandler links and the drawer.
 * Results are read from BackendStub.state() on the server side, and from WishLikes and the view
 * tree locally.
 */
package ch.garmero.stucard.contests;

import static ch.garmero.stucard.contests.Screens.contestTitle;
import static ch.garmero.stucard.contests.Screens.list;
import static ch.garmero.stucard.contests.Screens.openMain;
import static ch.garmero.stucard.contests.Screens.rows;
import static ch.garmero.stucard.contests.Screens.tab;
import static ch.garmero.stucard.contests.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStub;
import ch.garmero.stucard.AppTestBase;
import ch.garmero.stucard.R;
import ch.garmero.stucard.repo.WishLikes;
import ch.garmero.stucard.view.DeepLinkHandler;
import ch.garmero.stucard.view.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FavoritesTest extends AppTestBase {

    /** Opens the drawer with the "more" button and taps the item with this label. */
    private static void drawer(MainActivity main, String label) {
        // The waitFor whose condition is already true only serves as a pause, so the opened
        // drawer's items exist before the view tree is searched.
        main.findViewById(R.id.navigation_button).performClick();
        waitFor(() -> true);
        View item = find(main.getWindow().getDecorView(), label);
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        item.performClick();
        waitFor(() -> true);
    }

    /**
     * Depth-first search of the view tree that returns the first TextView, in child order, whose
     * text equals the label exactly, or null if none does. The loop condition tests for ViewGroup
     * on every pass, so a leaf view never enters the loop.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Triggers the heart on the detail screen's animated toolbar, not the main one, and does not
     * wait, so callers follow it with their own waitFor or an immediate check.
     */
    private static void heart(MainActivity main) {
        ((Toolbar) main.findViewById(R.id.anim_toolbar)).getMenu().performIdentifierAction(R.id.heart, 0);
    }

    /** Anna's wished contests on the stand-in. */
    private static String wishContests() {
        // Returns the first member's wish_contests array as JSON text, so callers test for a
        // contest id by substring.
        return BackendStub.state().getAsJsonArray("members").get(0).getAsJsonObject().get("wish_contests").toString();
    }

    @Test
    public void heartedOffersAreListedInFavorites() {
        // The second argument is the wish count the sync must reach; this member starts with one
        // wished deal and one wished contest, as the two assertions below show.
        MainActivity main = openMain("0791112233", 2);
        drawer(main, "Favoriten");
        assertEquals("Velo Zentrum", rows(list(main, R.id.recycler_wishlist_deals), R.id.deal_item_title));
        assertEquals("2 Tickets fürs Open Air", rows(list(main, R.id.recycler_wishlist_contests), R.id.deal_item_title));

        main.onBackPressed();
        // Back first leaves the favourites screen. The link then opens contest 13, and
        // contestTitle blocks until its title is filled in, so the heart acts on that contest.
        new DeepLinkHandler(main).processScheme("stucard://wettbewerbe/13");
        contestTitle(main);
        heart(main);
        // Waiting on the server's list rather than on the UI ensures the wish was stored before
        // favourites are opened again.
        waitFor(() -> wishContests().contains("13"));
        main.onBackPressed();
        new DeepLinkHandler(main).processScheme("stucard://mehr/favoriten");
        RecyclerView contests = list(main, R.id.recycler_wishlist_contests);
        // The new contest is listed before the one wished at sign-in, so the tap on row 0 has to
        // open exactly that contest.
        assertEquals("Gewinne Kopfhörer|2 Tickets fürs Open Air", rows(contests, R.id.deal_item_title));
        tap(contests, 0);
        assertEquals("Gewinne Kopfhörer", contestTitle(main));
    }

    @Test
    public void refusedHeartIsRolledBack() {
        MainActivity main = openMain("0791112233", 2);
        new DeepLinkHandler(main).processScheme("stucard://wettbewerbe/11");
        contestTitle(main);
        // The active network info is saved so it can be restored. Clearing it makes the app see no
        // connection, and the heart is answered at once with the no-connection toast.
        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        heart(main);
        assertEquals(main.getString(R.string.global_error_no_connection_label), ShadowToast.getTextOfLatestToast());
        shadowOf(network).setActiveNetworkInfo(online);

        // With the backend stopped, the request fails. The heart item being enabled again marks
        // the end of the attempt, and a count still at two shows the failed wish was not kept.
        BackendStub.stop();
        heart(main);
        waitFor(() -> ((Toolbar) main.findViewById(R.id.anim_toolbar)).getMenu().findItem(R.id.heart).isEnabled());
        assertEquals(2, WishLikes.getAllFavorites(main).size());

        main.onBackPressed();
        // The same failure, checked from the Deals grid at tab index 2, where the first card's
        // heart being enabled again marks the end of its request.
        tab(main, 2);
        RecyclerView deals = list(main, R.id.recycler_deals);
        waitFor(() -> deals.getChildCount() > 0);
        View heart = deals.getChildAt(0).findViewById(R.id.heart);
        heart.performClick();
        waitFor(heart::isEnabled);
        assertEquals(2, WishLikes.getAllFavorites(main).size());
    }

    @Test
    public void emptyFavoritesLinkToTheTabs() {
        // This member starts with no wishes, so the favourites screen shows its empty view instead
        // of the two lists.
        MainActivity main = openMain("0792223344", 0);
        new DeepLinkHandler(main).processScheme("stucard://mehr/favoriten");
        // Waits until the empty view is in the hierarchy before reading its text and visibility.
        waitFor(() -> main.findViewById(R.id.empty_view) != null);
        TextView empty = main.findViewById(R.id.empty_view);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(main.getString(R.string.no_favorites_exists), empty.getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.favorites_layout).getVisibility());
        // The empty text carries two clickable spans. The second one switches to the contests
        // list, after which the empty view is no longer found.
        ClickableSpan[] links = ((Spanned) empty.getText()).getSpans(0, empty.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(empty);
        waitFor(() -> main.findViewById(R.id.recycler_competitions) != null);
        assertNull(main.findViewById(R.id.empty_view));
    }
}
