/*
 * Gson target for two counters. total_new_messages is read into a String and
 * notification_total_count into an int, so a missing message key gives null while a missing
 * notification key gives 0.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

public class Information {
    @SerializedName("total_new_messages")
    private String newMessageCount;

    @SerializedName("notification_total_count")
    private int notificationTotalCount;

    public int getNotificationTotalCount() {
        return notificationTotalCount;
    }

    public void setNotificationTotalCount(int notificationTotalCount) {
        this.notificationTotalCount = notificationTotalCount;
    }

    public String getNewMessageCount() {
        return newMessageCount;
    }

    public void setNewMessageCount(String newMessageCount) {
        this.newMessageCount = newMessageCount;
    }
}
