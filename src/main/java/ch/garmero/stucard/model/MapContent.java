package ch.garmero.stucard.model;

/**
 * One key/value pair of a tracking event's content, built locally before it is stored.
 */
public class MapContent {
    private String key;
    private String value;

    public MapContent(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
