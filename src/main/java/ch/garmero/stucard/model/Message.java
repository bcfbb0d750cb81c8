/*
 * Carries one conversation message, filled by Gson from a reply or built through the constructor.
 * Both timestamps stay the server's strings with no parsing. No method changes a message after it
 * is built.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

/**
 * One conversation message. A sender of "admin" marks a message from support.
 */
public class Message {
    @SerializedName("id")
    private int id;
    @SerializedName("subject")
    private String subject;
    @SerializedName("content")
    private String content;
    /**
     * Kept as a raw string, so any sender check is a plain string comparison.
     */
    @SerializedName("sender")
    private String sender;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Follows the JSON key readed_at. It is null when the reply omits that key, because Gson
     * leaves missing fields unset.
     */
    @SerializedName("readed_at")
    private String readedAt;

    public Message(int id, String subject, String content, String sender, String createdAt, String readedAt) {
        this.id = id;
        this.subject = subject;
        this.content = content;
        this.sender = sender;
        this.createdAt = createdAt;
        this.readedAt = readedAt;
    }

    public int getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }

    public String getSender() {
        return sender;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getReadedAt() {
        return readedAt;
    }
}
