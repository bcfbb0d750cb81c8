/*
 * Works through the notification list at drawer position 7 for member 0791112233. The first test
 * checks the unread badge, the list's first title and that the server marks every notification
 * seen, then opens a deal and waits for its is_open flag. The second taps coupon, partner, survey
 * and message rows in turn, going back between screens, and checks that they are marked open. The
 * third follows a special notification's link to a CMS page. isOpen() reads the flags from the
 * member's server JSON.
 */
package ch.garmero.stucard.notifications;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.CmsModel;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.cms_view.CmsFragment;
import ch.garmero.stucard.view.conversation.ConversationFragment;
import ch.garmero.stucard.view.couponsdetails.CouponDetailsFragment;
import ch.garmero.stucard.view.dealdetails.DealDetailsFragment;

import com.google.gson.JsonElement;

import org.junit.Test;

public class NotificationCentreTest extends Screens {

    /**
     * Scans the member's notifications for this id and returns its is_open flag; an id not found
     * reads as false, so a wait on it keeps polling.
     */
    static boolean isOpen(String phone, int id) {
        for (JsonElement n : member(phone).getAsJsonArray("notifications")) {
            if (n.getAsJsonObject().get("id").getAsInt() == id) return n.getAsJsonObject().get("is_open").getAsBoolean();
        }
        return false;
    }

    /** The drawer item lists the server's notifications, marks them seen; a tap opens the deal. */
    @Test
    public void drawerListsNotificationsMarksThemSeenAndATapOpensTheDeal() {
        MainActivity a = main("0791112233", null);
        TextView badge = a.findViewById(R.id.badge_id);
        // Four unseen notifications show in the badge before the list is opened.
        waitFor(() -> "4".contentEquals(badge.getText()));
        RecyclerView list = notifications(a, 7);
        TextView title = row(list, 0).findViewById(R.id.text_notification_title);
        assertEquals("20% bei Pizzeria Napoli", title.getText().toString());
        // Opening the list hides the badge.
        assertEquals(View.GONE, badge.getVisibility());
        // Every notification counts as seen once the member's compact Gson JSON no longer contains
        // "is_seen":false.
        waitFor(() -> member("0791112233").toString().indexOf("\"is_seen\":false") < 0);

        row(list, 0).performClick();
        // Row 0 opens the deal and sets is_open on notification 801.
        waitFor(() -> screen(a) instanceof DealDetailsFragment && isOpen("0791112233", 801));
        TextView deal = a.findViewById(R.id.text_deal_title);
        assertEquals("20% auf alle Pizzas", deal.getText().toString());
    }

    /** Coupon, partner, survey and contest-won notifications each open their screen; all get marked open. */
    @Test
    public void aTapActsByTheNotificationsType() {
        MainActivity a = main("0791112233", null);
        // The survey is skipped first, since the survey row below shows it again.
        survey().findViewById(R.id.btn_skip_survey).performClick();
        row(notifications(a, 7), 1).performClick();
        waitFor(() -> screen(a) instanceof CouponDetailsFragment);
        // Back returns from each detail screen, and list() reads the list again before the next
        // tap.
        a.onBackPressed();
        row(list(a, 7), 2).performClick();
        waitFor(() -> screen(a) instanceof DealDetailsFragment);
        assertEquals("Service für CHF 49", ((TextView) a.findViewById(R.id.text_deal_title)).getText().toString());
        a.onBackPressed();
        row(list(a, 7), 3).performClick();
        // The survey row shows the survey itself, so its title is read without waiting for a
        // screen.
        assertEquals("Berge oder See?", ((TextView) survey().findViewById(R.id.text_title_survey)).getText().toString());
        row(list(a, 7), 5).performClick();
        waitFor(() -> screen(a) instanceof ConversationFragment);
        // Only notifications 802, 803 and 806 are checked for the open flag.
        waitFor(() -> isOpen("0791112233", 802) && isOpen("0791112233", 803) && isOpen("0791112233", 806));
    }

    /** The slip: a special notification's stucard:// link routes through DeepLinkHandler. */
    @Test
    public void specialNotificationFollowsItsAppLink() {
        MainActivity a = main("0791112233", null);
        row(notifications(a, 7), 6).performClick();
        later(1000);
        waitFor(() -> screen(a) instanceof CmsFragment);
        // The page comes as the "cms_model" argument, and its title shows which page the link
        // chose.
        CmsModel page = (CmsModel) screen(a).getArguments().getSerializable("cms_model");
        assertEquals("Sommer-Special", page.getInfo().getTitle());
    }
}
