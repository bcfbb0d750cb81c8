/*
 * Callbacks for a conversation screen: receives a message list and a boolean send result.
 */
package ch.garmero.stucard.view.conversation;

import ch.garmero.stucard.model.Message;
import ch.garmero.stucard.view.View;

import java.util.List;

public interface ConversationView extends View {
    void getConversation(List<Message> response);
    void isSend(boolean isSend);
}
