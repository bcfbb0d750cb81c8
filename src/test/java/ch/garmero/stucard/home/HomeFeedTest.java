/*
 * Checks the Home feed. Four rows of deals and contests are filled from the backend data, tapping
 * a row or a carousel slide opens the matching detail screen with that item's id, and a French
 * locale swaps in other slides. Slides are reached by position through tapSlide, so the expected
 * ids depend on the order in which the slides are built.
 */
package ch.garmero.stucard.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import ch.garmero.stucard.R;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.contestdetails.ContestDetailFragment;
import ch.garmero.stucard.view.dealdetails.DealDetailsFragment;
import ch.garmero.stucard.view.home.HomeFragment;
import ch.garmero.stucard.view.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The Home feed. */
public class HomeFeedTest extends HomeTestBase {

    @Test
    public void feedShowsTheRowsAndOpensTheirDealsAndContests() {
        MainActivity main = openHome("0791112233");
        RecyclerView newest = main.findViewById(R.id.recycler_newest_deals);
        RecyclerView liked = main.findViewById(R.id.recycler_liked_deals);
        RecyclerView contests = main.findViewById(R.id.recycler_newest_contests);
        RecyclerView recommended = main.findViewById(R.id.recycler_recommender_deals);
        // The newest and recommended rows each hold five entries, and the first newest deal shows
        // both its title and its price text.
        assertEquals(5, count(newest));
        assertEquals("Zugreise", text(newest, 0, R.id.deal_item_title));
        assertEquals("bis 50%", text(newest, 0, R.id.deal_item_price));
        assertEquals("Velo Zentrum", text(liked, 0, R.id.deal_item_title));
        assertEquals("Backstage-Pässe", text(contests, 0, R.id.deal_item_title));
        assertEquals(5, count(recommended));

        // Row 1 rather than row 0 opens deal 6, which shows that the id comes from the tapped row.
        tap(newest, 1);
        assertEquals("6", screen(main, DealDetailsFragment.class).getArguments().getString("id"));
        main.onBackPressed();
        tap(main.findViewById(R.id.recycler_newest_contests), 0);
        assertEquals("14", screen(main, ContestDetailFragment.class).getArguments().getString("id"));
        main.onBackPressed();

        // carousel: Anna's German slides in the stand-in's order
        screen(main, HomeFragment.class);
        // Slide 1 of the German set points at contest 12.
        tapSlide(main, 1);
        assertEquals("12", screen(main, ContestDetailFragment.class).getArguments().getString("id"));
    }

    /** A deal slide holds a partner id or a deal id; either opens that deal. */
    @Test
    public void dealSlideOpensByPartnerIdOrDealId() {
        MainActivity main = openHome("0791112233");
        // Of slides 0 and 3, one links by partner id and one by deal id, and both must end on
        // DealDetailsFragment.
        tapSlide(main, 0);
        assertEquals("1", screen(main, DealDetailsFragment.class).getArguments().getString("id"));
        main.onBackPressed();
        screen(main, HomeFragment.class);
        tapSlide(main, 3);
        assertEquals("2", screen(main, DealDetailsFragment.class).getArguments().getString("id"));
    }

    /** A French phone gets the French slides only; a web link opens in the web view. */
    @Test
    @Config(qualifiers = "fr")
    public void frenchSlidesAndWebLinks() {
        // Under the "fr" qualifier only the French slides exist, so position 1 is a web-link slide
        // here.
        MainActivity main = openHome("0791112233");
        tapSlide(main, 1);
        // A web link starts WebViewActivity instead of replacing the tab content.
        assertEquals(WebViewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tapSlide(main, 0);
        assertEquals("1", screen(main, DealDetailsFragment.class).getArguments().getString("id"));
    }
}
