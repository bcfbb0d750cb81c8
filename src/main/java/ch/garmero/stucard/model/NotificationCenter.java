/*
 * Gson fills these two fields from the server's notification reply by their JSON keys, and both
 * getters hand back the parsed objects as they are, or null when a key was missing.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Notification overview: the list plus the unread counters.
 */
public class NotificationCenter {
    @SerializedName("notifications")
    private List<Notification> notifications;
    @SerializedName("information")
    private Information information;

    public List<Notification> getNotifications() {
        return notifications;
    }

    public Information getInformation() {
        return information;
    }
}
