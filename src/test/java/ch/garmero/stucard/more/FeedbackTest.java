/*
 * Sends feedback and a wish deal from their drawer screens and checks what lands in the "feedback"
 * list of the BackendStub state: category, member id and text. Both screens go through send(),
 * which types into a text field and clicks a button, while the network request is awaited by
 * polling feedback(). The drawer position of each screen is one lower for member 0792223344 than
 * for 0791112233, because a temporary member has no My bank item.
 */
package ch.garmero.stucard.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import backend.BackendStub;
import ch.garmero.stucard.R;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.feedback.FeedbackFragment;
import ch.garmero.stucard.view.wishdeal.WishDealFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Feedback and the wish deal. */
public class FeedbackTest extends MoreTestBase {

    /**
     * Before anything is sent the state has no "feedback" key, so an empty array is returned and
     * size() reads 0.
     */
    private static JsonArray feedback() {
        JsonObject state = BackendStub.state();
        return state.has("feedback") ? state.getAsJsonArray("feedback") : new JsonArray();
    }

    /** Types the text, taps send and returns the button. */
    private static Button send(Fragment screen, int text, int button, String typed) {
        ((EditText) view(screen, text)).setText(typed);
        Button send = view(screen, button);
        // The click only starts sending; callers wait for the server entry through feedback().
        send.performClick();
        return send;
    }

    @Test
    public void feedbackReachesTheServer() {
        MainActivity main = openMain("0791112233");
        Fragment screen = drawer(main, 5);
        assertTrue(screen instanceof FeedbackFragment);
        send(screen, R.id.text_feedback, R.id.btn_send_feedback, "Mehr Deals in Bern, bitte!");
        waitFor(() -> feedback().size() == 1);
        JsonObject sent = feedback().get(0).getAsJsonObject();
        assertEquals("Feedback", sent.get("category").getAsString());
        // 1001 is the member id the server holds for 0791112233; the length test expects 1002 for
        // 0792223344.
        assertEquals(1001, sent.get("member_id").getAsInt());
        assertEquals("Mehr Deals in Bern, bitte!", sent.get("text").getAsString());
        // The screen closes after a successful send, and only then is the thank-you toast checked
        // as the latest one.
        waitFor(() -> !(shown(main) instanceof FeedbackFragment));
        assertEquals(main.getString(R.string.thank_you_feedback_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackNeedsOneTo500Characters() {
        MainActivity main = openMain("0792223344");
        Fragment screen = drawer(main, 4); // no "My bank" item for a temporary member
        assertTrue(screen instanceof FeedbackFragment);
        // Text of only spaces counts as empty: a toast appears and nothing reaches the server.
        Button send = send(screen, R.id.text_feedback, R.id.btn_send_feedback, "   ");
        assertEquals(main.getString(R.string.feedback_empty_label), ShadowToast.getTextOfLatestToast());
        ((EditText) view(screen, R.id.text_feedback)).setText(new String(new char[501]).replace('\0', 'a'));
        // 501 characters disable the button without any click, while exactly 500 on the next line
        // is sent, so the limit includes 500.
        assertFalse(send.isEnabled());
        // Replacing the NUL chars of a new char[500] gives a string of 500 'a's.
        send(screen, R.id.text_feedback, R.id.btn_send_feedback, new String(new char[500]).replace('\0', 'a'));
        waitFor(() -> feedback().size() == 1);
        assertEquals(1002, feedback().get(0).getAsJsonObject().get("member_id").getAsInt());
    }

    @Test
    public void wishDealReachesTheServer() {
        MainActivity main = openMain("0791112233");
        Fragment screen = drawer(main, 6);
        assertTrue(screen instanceof WishDealFragment);
        // A single space is refused too, with the wish-deal message instead of the feedback one.
        send(screen, R.id.text_wishdeal, R.id.btn_send_wishdeal, " ");
        assertEquals(main.getString(R.string.enter_wish_deal_message), ShadowToast.getTextOfLatestToast());
        send(screen, R.id.text_wishdeal, R.id.btn_send_wishdeal, "Rabatt im Kino");
        waitFor(() -> feedback().size() == 1);
        JsonObject sent = feedback().get(0).getAsJsonObject();
        // Wish deals share the feedback list and differ only by the category "Wunschdeal".
        assertEquals("Wunschdeal", sent.get("category").getAsString());
        assertEquals("Rabatt im Kino", sent.get("text").getAsString());
        waitFor(() -> !(shown(main) instanceof WishDealFragment));
    }
}
