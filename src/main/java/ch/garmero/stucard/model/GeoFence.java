/*
 * Gson reads the campaign JSON into flat fields and into the nested age and location objects. The
 * long constructor builds the same nesting from flat values. The from, to and created dates stay
 * the server's unparsed strings. Apart from the nested objects, each field is read back through a
 * plain getter.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

/**
 * A regional campaign: an area (location with a radius in metres) and an age range it targets.
 * lastEncounterDate is not sent by the server; it is only carried over from the stored copy.
 */
public class GeoFence {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("time_out_notification")
    private int timeOutNotification;
    @SerializedName("age")
    private Age age;
    @SerializedName("location")
    private Location location;
    @SerializedName("from_date")
    private String fromDate;
    @SerializedName("to_date")
    private String toDate;
    @SerializedName("text")
    private String text;
    @SerializedName("image")
    private String image;
    @SerializedName("partner_id")
    private int partnerId;
    @SerializedName("contest_id")
    private int contestId;
    @SerializedName("url")
    private String url;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("type")
    private String type;
    /**
     * Not annotated, so with Gson's defaults it would be matched by its field name. This class has
     * no getter for it.
     */
    private String lastEncounterDate;

    /**
     * The age bounds and the lat, lng and radius are flat arguments here; they fill age and
     * location.
     */
    public GeoFence(int id, String name, int timeOutNotification, int minAge, int maxAge, double lat, double lng,
                    double radius, String fromDate, String toDate, String text, String image, int partnerId,
                    int contestId, String url, String createdAt, String type, String lastEncounterDate) {
        this.id = id;
        this.name = name;
        this.timeOutNotification = timeOutNotification;
        // Age and Location have package-private constructors. Outside this package they come only
        // from this constructor or from Gson.
        this.age = new Age(minAge, maxAge);
        this.location = new Location(lat, lng, radius);
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.text = text;
        this.image = image;
        this.partnerId = partnerId;
        this.contestId = contestId;
        this.url = url;
        this.createdAt = createdAt;
        this.type = type;
        this.lastEncounterDate = lastEncounterDate;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getTimeOutNotification() {
        return timeOutNotification;
    }

    public Age getAge() {
        return age;
    }

    public Location getLocation() {
        return location;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public int getContestId() {
        return contestId;
    }

    public String getUrl() {
        return url;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getType() {
        return type;
    }

    /**
     * The object under the "age" key. Nothing here checks that min is at most max, and a missing
     * key leaves a bound at 0.
     */
    public static class Age {
        @SerializedName("min")
        private int min;
        @SerializedName("max")
        private int max;

        Age(int min, int max) {
            this.min = min;
            this.max = max;
        }

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }
    }

    /**
     * The centre and radius under the "location" key. A key missing from the JSON leaves its value
     * at 0.0.
     */
    public static class Location {
        @SerializedName("lat")
        private double lat;
        @SerializedName("lng")
        private double lng;
        @SerializedName("radius")
        private double radius;

        Location(double lat, double lng, double radius) {
            this.lat = lat;
            this.lng = lng;
            this.radius = radius;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public double getRadius() {
            return radius;
        }
    }
}
