/*
 * Stores a Notification in the Realm database, keyed by its integer id, and converts it back. The
 * copy constructor reads all eight model values and toNotification rebuilds a new Notification
 * from the same eight stored fields, so a round trip keeps title, subtitle, date, type, value and
 * both flags.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.Notification;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmNotification extends RealmObject {

    /**
     * Primary key, so the table holds at most one notification per id.
     */
    @PrimaryKey
    private int id;
    private String title;
    private String subtitle;
    private String date;
    private String type;
    private String notificationValue;
    private boolean isSeen;
    private boolean isOpen;

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public RealmNotification(){

    }

    /**
     * On a managed object this must run inside a Realm write transaction.
     */
    public void setSeen(boolean seen) {
        isSeen = seen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public RealmNotification(Notification notification) {
        this.id = notification.getId();
        this.title = notification.title();
        this.subtitle = notification.subtitle();
        this.date = notification.date();
        this.type = notification.type();
        this.isSeen = notification.isSeen();
        this.notificationValue = notification.getNotificationValue();
        this.isOpen = notification.isOpen();
    }

    public Notification toNotification() {
        return new Notification(this.id, this.title, this.subtitle, this.date, this.type, this.notificationValue, this.isSeen, this.isOpen);
    }
}
