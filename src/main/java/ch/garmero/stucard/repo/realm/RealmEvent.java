/*
 * Persists an Event by copying its fields into plain columns. The content map is flattened into a
 * list of RealmMap key-value entries, and the location array is split into lat and lng. The
 * getters read those stored values back one at a time.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.Event;
import ch.garmero.stucard.model.MapContent;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RealmEvent extends RealmObject {
    private String device;

    private RealmList<RealmMap> content;

    private String timestamp;

    private String type;

    private int userId;

    private String macAddress;

    private String appVersion;

    private String phone;

    private double lat;
    private double lng;

    /**
     * Expects event.location to hold at least two values, latitude first and then longitude; a
     * null or shorter array makes this constructor throw.
     */
    public RealmEvent(Event event) {
        this.userId = event.userId;
        this.device = event.device;

        this.content = new RealmList<>();

        // Entries are added in the map's key iteration order, and a null map leaves the content
        // list empty.
        if (event.content != null) {
            for (String s : event.content.keySet()) {
                this.content.add(new RealmMap(new MapContent(s, event.content.get(s))));
            }
        }

        this.timestamp = event.timestamp;
        this.type = event.type;
        this.macAddress = event.mac;
        this.appVersion = event.src;
        this.phone = event.phone;

        this.lat = event.location[0];
        this.lng = event.location[1];
    }

    public RealmEvent(){}

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getDevice() {
        return device;
    }

    public RealmList<RealmMap> getContent() {
        return content;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getPhone() {
        return phone;
    }
}
