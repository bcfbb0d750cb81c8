/*
 * Holds one notification-center entry, from the server or from the constructor. The text fields
 * have bare-named getters, while id and value use get-prefixes. isOpen is the only field with a
 * setter, so opening can be marked on this object while isSeen keeps the value it was given.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the notification center. notification_value holds what type points at: a deal id,
 * coupon_member_id, partner id, survey id or a deep link.
 */
public class Notification {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("date")
    private String date;
    @SerializedName("type")
    private String type;
    /**
     * Always a string, even when it carries a numeric id, so a reader has to parse it according to
     * type.
     */
    @SerializedName("notification_value")
    private String notificationValue;
    @SerializedName("is_seen")
    private boolean isSeen;
    @SerializedName("is_open")
    private boolean isOpen;

    public Notification(int id, String title, String subtitle, String date, String type, String notificationValue, boolean isSeen, boolean isOpen) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
        this.type = type;
        this.notificationValue = notificationValue;
        this.isSeen = isSeen;
        this.isOpen = isOpen;
    }

    public int getId() {
        return id;
    }

    public String title() {
        return title;
    }

    public String subtitle() {
        return subtitle;
    }

    public String date() {
        return date;
    }

    public String type() {
        return type;
    }

    public String getNotificationValue() {
        return notificationValue;
    }

    public boolean isSeen() {
        return isSeen;
    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Changes only this object. Nothing in this class sends the new state to the server.
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }
}
