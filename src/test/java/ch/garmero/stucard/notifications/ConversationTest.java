/*
 * Opens a chat from row 4 of the notification list at drawer position 7 and checks both
 * directions. The support's answer, the third of three messages, is shown and marked read on the
 * server, an empty send is refused with a toast, and a typed message appears as a fourth row. It
 * also clears the field and is stored with sender "member". The list, row and member helpers come
 * from Screens.
 */
package ch.garmero.stucard.notifications;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.garmero.stucard.R;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.conversation.ConversationFragment;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ConversationTest extends Screens {

    /**
     * Returns the text of message_tv in the chat row at this position.
     */
    static String message(RecyclerView chat, int position) {
        return ((TextView) row(chat, position).findViewById(R.id.message_tv)).getText().toString();
    }

    /** A message notification opens the chat: the support's answer read, an empty send refused, a message sent. */
    @Test
    public void messageNotificationOpensTheChatToReadAndWrite() {
        MainActivity a = main("0791112233", null);
        row(notifications(a, 7), 4).performClick();
        waitFor(() -> screen(a) instanceof ConversationFragment);
        RecyclerView chat = a.findViewById(R.id.recycler_notifications_details);
        // Three server messages must be bound before any send, so positions 2 and 3 below are
        // stable.
        waitFor(() -> chat.getAdapter() != null && chat.getAdapter().getItemCount() == 3);
        assertEquals("Tippe im Portemonnaie auf den Coupon und dann auf Aktivieren.", message(chat, 2));
        // Opening the chat marks the support's answer at index 2 read: its readed_at on the server
        // becomes non-empty.
        waitFor(() -> !member("0791112233").getAsJsonArray("messages").get(2).getAsJsonObject()
                .get("readed_at").getAsString().isEmpty());

        a.findViewById(R.id.send_message_btn).performClick();
        // An empty field gives the same toast text as empty feedback.
        assertEquals(a.getString(R.string.feedback_empty_label), ShadowToast.getTextOfLatestToast());
        EditText text = a.findViewById(R.id.send_message_et);
        text.setText("Danke, es hat geklappt!");
        a.findViewById(R.id.send_message_btn).performClick();
        // The sent message becomes the fourth row, and the server's list grows to four.
        waitFor(() -> chat.getAdapter().getItemCount() == 4);
        assertEquals("Danke, es hat geklappt!", message(chat, 3));
        assertEquals("", text.getText().toString());
        JsonArray messages = member("0791112233").getAsJsonArray("messages");
        assertEquals(4, messages.size());
        assertEquals("member", messages.get(3).getAsJsonObject().get("sender").getAsString());
    }
}
