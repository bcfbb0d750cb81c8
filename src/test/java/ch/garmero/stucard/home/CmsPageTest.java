/*
 * Drives the campaign page through MainActivity under Robolectric, reaching it from the Home card
 * and from a carousel slide. It checks the description HTML loaded into its WebView, the Deals and
 * Wettbewerbe tabs, the search filter over its deals and the button below them. A deep link naming
 * an unknown id must leave Home in place. The HomeTestBase helpers find the fragment in the tab
 * content and count, read and tap RecyclerView rows, and each step waits on a condition because
 * the page's content loads asynchronously.
 */
package ch.garmero.stucard.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import ch.garmero.stucard.R;
import ch.garmero.stucard.view.DeepLinkHandler;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.cms_view.CmsFragment;
import ch.garmero.stucard.view.contestdetails.ContestDetailFragment;
import ch.garmero.stucard.view.deals.DealsOverviewFragment;
import ch.garmero.stucard.view.home.HomeFragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

/** The campaign (CMS) page. */
public class CmsPageTest extends HomeTestBase {

    /**
     * From the Home card it covers the description, both tabs, a contest opened and left again,
     * the search, and the bottom button that switches to the deals tab.
     */
    @Test
    public void homeCardOpensThePageWithItsTabsAndButton() {
        MainActivity main = openHome("0791112233");
        View card = main.findViewById(R.id.cms_home_layout);
        // The card only becomes visible after loading, so the click waits for that.
        waitFor(() -> card.getVisibility() == View.VISIBLE);
        card.performClick();
        screen(main, CmsFragment.class);
        // getLastLoadData returns the HTML string handed to the WebView rather than a URL, so the
        // description is compared as markup.
        assertEquals("<p>Die besten Deals für den Frühling.</p>",
                shadowOf((WebView) main.findViewById(R.id.cms_desc_webview)).getLastLoadData().data);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals("Deals", tabs.getTabAt(0).getText());
        assertEquals("Wettbewerbe", tabs.getTabAt(1).getText());
        RecyclerView deals = main.findViewById(R.id.deals_rw);
        // The deals list fills asynchronously, so the count is awaited before text() reads row 0.
        waitFor(() -> count(deals) == 3);
        assertEquals("Pizzeria Napoli", text(deals, 0, R.id.deal_item_title));

        tabs.getTabAt(1).select();
        waitFor(() -> count(main.findViewById(R.id.contests_rw)) == 1);
        tap(main.findViewById(R.id.contests_rw), 0);
        // The contest screen receives the tapped contest's id as a string argument, here 11.
        assertEquals("11", screen(main, ContestDetailFragment.class).getArguments().getString("id"));
        main.onBackPressed();
        // Back must land on the campaign page again, not on Home.
        screen(main, CmsFragment.class);

        // the page's search filters its deals
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(0).select();
        // The query is set only after the three deals are back, so the filter narrows a known list
        // of three down to one.
        waitFor(() -> count(main.findViewById(R.id.deals_rw)) == 3);
        ((SearchView) ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView())
                .setQuery("velo", false);
        // setQuery with submit false filters straight away, with no wait: "velo" leaves one of the
        // three deals.
        assertEquals(1, count(main.findViewById(R.id.deals_rw)));
        assertEquals("Velo Zentrum", text(main.findViewById(R.id.deals_rw), 0, R.id.deal_item_title));

        TextView button = main.findViewById(R.id.text_button_cms);
        assertEquals("Alle Deals", button.getText().toString());
        button.performClick();
        screen(main, DealsOverviewFragment.class);
        // The button opens the deals overview with its "deals" tab selected.
        assertEquals("deals", ((TabHost) main.findViewById(android.R.id.tabhost)).getCurrentTabTag());
    }

    /** A link to a page opens it by id; a link to an unknown page leaves the screen as it is. */
    @Test
    public void linkOpensThePageByIdAndIgnoresUnknownPages() {
        MainActivity main = openHome("0791112233");
        // No page has id 99, so processScheme must leave HomeFragment showing.
        new DeepLinkHandler(main).processScheme("stucard://cms/99");
        waitFor(() -> true);
        screen(main, HomeFragment.class);

        // Slide 4 links to a second page with different text, two deals and a differently labelled
        // button.
        tapSlide(main, 4);
        screen(main, CmsFragment.class);
        assertEquals("<p>Sonne, See und Rabatte.</p>",
                shadowOf((WebView) main.findViewById(R.id.cms_desc_webview)).getLastLoadData().data);
        RecyclerView deals = main.findViewById(R.id.deals_rw);
        waitFor(() -> count(deals) == 2);
        assertEquals("StreamBox", text(deals, 0, R.id.deal_item_title));
        assertEquals("Zum Glücksrad", ((TextView) main.findViewById(R.id.text_button_cms)).getText().toString());
    }
}
