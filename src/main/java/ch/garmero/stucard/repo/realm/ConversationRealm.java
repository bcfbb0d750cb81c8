/*
 * Persists a message in Realm keyed by its integer id. Fields are copied in from a Message, and
 * toMessage builds a new Message from the stored values.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.Message;
import ch.garmero.stucard.util.Util;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ConversationRealm extends RealmObject {

    @PrimaryKey
    private int id;

    private String subject;

    private String content;

    private String sender;

    private String createdAt;

    private String readedAt;

    public ConversationRealm() {
    }

    public ConversationRealm(Message m) {
        id = m.getId();
        subject = m.getSubject();
        // Only the content is converted on the way in, and toMessage returns it as stored without
        // converting it back.
        content = Util.convertEmojisFromServer(m.getContent());
        sender = m.getSender();
        createdAt = m.getCreatedAt();
        readedAt = m.getReadedAt();
    }

    public Message toMessage() {
        return new Message(id, subject, content, sender, createdAt, readedAt);
    }
}
