/*
 * Drives DeepLinkHandler.processScheme on a signed-in main screen and reads where each link lands
 * through opened(). everyRouteOpensItsScreen first waits until the coupon, deal, contest and
 * filter data that the links name are stored. It then runs the ROUTES table in order, so each link
 * starts from the screen the previous one left. For filter rows it also compares the ids that
 * Filters leaves. A second test hands a Firebase dynamic link to a main screen before sign-in and
 * expects it to open after the login; a third sends a partner id that is not a number.
 */
package ch.garmero.stucard.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;

import ch.garmero.stucard.model.Contest;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.repo.Contests;
import ch.garmero.stucard.repo.Coupons;
import ch.garmero.stucard.repo.Deals;
import ch.garmero.stucard.repo.Filters;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.DeepLinkHandler;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.faq.FaqOverviewFragment;
import ch.garmero.stucard.view.phonelogin.PhoneLoginActivity;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Every route of DeepLinkHandler.processScheme, and a link that arrives before the login. */
public class DeepLinkTest extends MoreTestBase {

    /** Each link, what it opens (a screen with the id it shows, or a tab) and what that tab's filter leaves. */
    private static final String[][] ROUTES = {
            {"stucard://mehr/favoriten", "FavoritesFragment"},
            {"https://stucard.mehr/meine-bank", "MyBankFragment"},
            {"stucard://mehr/notifications", "NotificationsFragment"},
            {"stucard://mehr/settings", "SettingsFragment"},
            {"stucard://mehr/feedback", "FeedbackFragment"},
            {"stucard://mehr/wunschdeal", "WishDealFragment"},
            {"stucard://mehr/faq", "FaqOverviewFragment"},
            {"stucard://mehr/about", "AboutFragment"},
            {"stucard://portemonnaie", "tab 1"},
            {"stucard://portemonnaie/code", "ActivateCoupons"},
            {"https://stucard.portemonnaie/coupons", "CouponsOverviewFragment"},
            {"stucard://portemonnaie/coupons/c2", "CouponDetailsFragment c2"},
            {"stucard://rabatte", "tab 2"},
            {"stucard://rabatte/3", "DealDetailsFragment 3"},
            {"stucard://rabatte/partnername/velo zentrum", "DealDetailsFragment 2"},
            {"https://stucard.rabatte/partnerid/206", "DealDetailsFragment 7"},
            {"stucard://rabatte/kanton/Waadt", "tab 2", "[6]"},
            {"stucard://rabatte/kategorie/Outdoor", "tab 2", "[2]"},
            {"stucard://wettbewerbe", "tab 3"},
            {"https://stucard.wettbewerbe/12", "ContestDetailFragment 12"},
            {"stucard://wettbewerbe/kategorie/Reisen", "tab 3", "[12]"},
            {"stucard://cms/2", "CmsFragment"},
            {"stucard://rabatte/99", "CmsFragment"}, // no such deal: the screen stays
    };

    /**
     * Gives the tab bar precedence: if it is visible the answer is "tab " plus the TabHost's
     * current index, whatever fragment fills the content. Otherwise it is the fragment's simple
     * class name plus its "id" argument when set, e.g. "CouponDetailsFragment c2" or just
     * "CmsFragment", which is the form of the second ROUTES column.
     */
    private static String opened(MainActivity main) {
        Fragment screen = shown(main);
        if (main.findViewById(android.R.id.tabs).isShown()) {
            return "tab " + ((TabHost) main.findViewById(android.R.id.tabhost)).getCurrentTab();
        }
        // A missing argument bundle and a missing "id" key both give no suffix.
        String id = screen.getArguments() == null ? null : screen.getArguments().getString("id");
        return screen.getClass().getSimpleName() + (id == null ? "" : " " + id);
    }

    @Test
    public void everyRouteOpensItsScreen() {
        MainActivity main = openMain("0791112233");
        // The id and name routes can only resolve against stored data, so the loop waits until the
        // start-up sync has stored coupon c2, deal 7, contest 12 and a filter.
        waitFor(() -> Coupons.hasCouponForDeepLink("c2", main) && Deals.hasDeal("7", main)
                && Contests.hasContest("12", main) && new Filters(main).getFilter().toBlocking().first() != null);
        // One handler serves every link in the table.
        DeepLinkHandler links = new DeepLinkHandler(main);
        for (String[] route : ROUTES) {
            links.processScheme(route[0]);
            waitFor(() -> opened(main).equals(route[1]));
            // Only filter rows have a third column; "tab 3" rows read contest ids and the others
            // deal ids, so kanton/Waadt must leave exactly "[6]".
            if (route.length > 2) assertEquals(route[0], route[2], filtered(main, route[1].equals("tab 3")));
        }
    }

    /**
     * Takes the first emission of the filtered list and renders its ids with List.toString, so one
     * deal with id 6 gives "[6]" and an empty result "[]".
     */
    private static String filtered(MainActivity main, boolean contests) {
        List<String> ids = new ArrayList<>();
        Filters filters = new Filters(main);
        if (contests) {
            for (Contest contest : filters.getFilterContest().toBlocking().first()) ids.add(contest.getId());
        } else {
            for (Deal deal : filters.getFilterDeals().toBlocking().first()) ids.add(deal.getId());
        }
        return ids.toString();
    }

    @Test
    public void linkFromBeforeTheLoginOpensAfterIt() {
        Prefs.saveIsIntro(RuntimeEnvironment.getApplication(), true);
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // The link goes in as a serialized DynamicLinkData extra under the key Firebase Dynamic
        // Links reads, so MainActivity receives it as a dynamic link and not as a plain URI.
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(null, "https://stucard.mehr/faq", 0, 0, null, null),
                link, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        // Only create() runs and no member is signed in, so the screen starts PhoneLoginActivity,
        // while the flag waited on shows the link was held for later.
        MainActivity out = Robolectric.buildActivity(MainActivity.class, link).create().get();
        waitFor(() -> Prefs.getHasAnyDeeplinkOnWait(out));
        assertNotNull(started(out, PhoneLoginActivity.class));

        // A fresh main screen after sign-in has to pick up the held link itself; nothing sends it
        // again.
        MainActivity main = openMain("0791112233");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // it waits a second after the login
        waitFor(() -> shown(main) instanceof FaqOverviewFragment);
        // Once the held link has been opened its flag is cleared.
        assertFalse(Prefs.getHasAnyDeeplinkOnWait(main));
    }

    @Test
    public void partnerIdThatIsNoNumberLeavesTheScreen() {
        MainActivity main = openMain("0791112233");
        new DeepLinkHandler(main).processScheme("stucard://rabatte/partnerid/velo");
        waitFor(() -> true);
        // "tab 0" means the first tab stayed: the link neither opened a deal nor switched tabs.
        assertEquals("tab 0", opened(main));
    }
}
