/*
 * Checks the tag-deals screen reached from carousel slides. A tag with no matching deals gives an
 * empty but attached list, and the "online" tag lists three deals whose rows open their details.
 */
package ch.garmero.stucard.home;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import ch.garmero.stucard.R;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.dealdetails.DealDetailsFragment;
import ch.garmero.stucard.view.home.HomeFragment;
import ch.garmero.stucard.view.tagdeals.TagDealsFragment;

import org.junit.Test;

/** The deals for a tag, from a carousel slide. */
public class TagDealsTest extends HomeTestBase {

    @Test
    public void tagSlideListsTheDealsWithThatTag() {
        MainActivity main = openHome("0791112233");
        // "festival" tags contests only
        tapSlide(main, 2);
        screen(main, TagDealsFragment.class);
        RecyclerView list = main.findViewById(R.id.tag_deals_recycler);
        // Waiting for the adapter rather than a count separates an empty result from a list that
        // has not loaded yet.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(0, count(list));
        main.onBackPressed();
        screen(main, HomeFragment.class);

        tapSlide(main, 5);
        // The tag reaches TagDealsFragment as its "tag" argument.
        assertEquals("online", screen(main, TagDealsFragment.class).getArguments().getString("tag"));
        RecyclerView online = main.findViewById(R.id.tag_deals_recycler);
        waitFor(() -> count(online) == 3);
        // These rows use the notification-details layout ids for title and type.
        assertEquals("15% im Onlineshop", text(online, 0, R.id.text_title_notification_details));
        assertEquals("bis 50%", text(online, 2, R.id.text_type_notification_details));
        tap(online, 2);
        // Row 2 opens deal 7.
        assertEquals("7", screen(main, DealDetailsFragment.class).getArguments().getString("id"));
    }
}
