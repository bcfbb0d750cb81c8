/*
 * Carries one event record whose public final fields the constructor sets once. The parameters
 * contentId and eventType fill content and type, and mac comes before src in the parameter list.
 * The content map and location array are stored by reference, so later changes by the caller show
 * through.
 */
package ch.garmero.stucard.model;

import java.util.Map;

public class Event {

    public final int userId;
    public final String device;
    public final String type;
    public final Map<String, String> content;
    public final String timestamp;
    public final String src;
    public final String phone;
    public final String mac;
    public final double[] location;

    public Event(int userId,
                 String device,
                 Map<String, String> contentId,
                 String eventType,
                 String timestamp,
                 String mac,
                 String src,
                 String phone,
                 double[] location) {
        this.userId = userId;
        this.device = device;
        this.type = eventType;
        this.content = contentId;
        this.timestamp = timestamp;
        this.mac = mac;
        this.location = location;
        this.src = src;
        this.phone = phone;
    }
}
