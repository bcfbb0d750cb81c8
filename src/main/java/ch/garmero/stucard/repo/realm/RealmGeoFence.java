/*
 * Persists a GeoFence model in Realm under its int id, with the age range and the location held in
 * nested Realm objects. The GeoFence constructor makes a new record, and mergeGeoFence overwrites
 * an existing one in place, also setting the date of the last encounter. toGeoFence turns the
 * record back into a model. Realm uses the no-argument constructor and the accessors.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.GeoFence;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmGeoFence extends RealmObject {

    /**
     * Realm enforces that this id is unique among stored fences; mergeGeoFence also reassigns it
     * from the incoming GeoFence.
     */
    @PrimaryKey
    private int id;

    private String name;

    /**
     * Stays null when the source GeoFence carried no age; toGeoFence then reports 0 for both
     * bounds.
     */
    private RealmGeoFanceAge age;

    private int timeOutNotification;

    /**
     * Stays null when the source GeoFence carried no location, but toGeoFence dereferences it
     * without a check.
     */
    private RealmGeoFenceLocation location;

    private String fromDate;

    private String toDate;

    private String text;

    private String image;

    private String url;

    private int partnerId;

    private int contestId;

    private String createdAt;

    private String type;

    /**
     * Not set by the GeoFence constructor, so a freshly built fence holds null here until
     * mergeGeoFence or setLastEncounterDate sets it.
     */
    private String lastEncounterDate;

    @SuppressWarnings("unused")
    public RealmGeoFence() {
        //Default for Realm
    }

    /**
     * Copies every field except lastEncounterDate; age and location objects are built only when
     * the source has them.
     */
    public RealmGeoFence(GeoFence geoFence) {
        this.id = geoFence.getId();
        this.name = geoFence.getName();
        this.timeOutNotification = geoFence.getTimeOutNotification();
        if(geoFence.getAge() != null) {
            this.age = new RealmGeoFanceAge(geoFence.getAge().getMin(), geoFence.getAge().getMax());
        }
        if(geoFence.getLocation() != null) {
            this.location = new RealmGeoFenceLocation(geoFence.getLocation().getLat(), geoFence.getLocation().getLng(), geoFence.getLocation().getRadius());
        }
        this.fromDate = geoFence.getFromDate();
        this.toDate = geoFence.getToDate();
        this.text = geoFence.getText();
        this.image = geoFence.getImage();
        this.partnerId = geoFence.getPartnerId();
        this.contestId = geoFence.getContestId();
        this.url = geoFence.getUrl();
        this.createdAt = geoFence.getCreatedAt();
        this.type = geoFence.getType();
    }

    /**
     * Refreshes this record with new data while setting the encounter date from the argument, even
     * when that argument is null. The field copies match the constructor.
     */
    public void mergeGeoFence(GeoFence geoFence, String lastEncounterDate) {
        this.id = geoFence.getId();
        this.name = geoFence.getName();
        this.timeOutNotification = geoFence.getTimeOutNotification();
        // An incoming GeoFence without age leaves the stored age as it was instead of clearing it;
        // for example, a stored 18 to 25 range survives a merge with a null age.
        if(geoFence.getAge() != null) {
            this.age = new RealmGeoFanceAge(geoFence.getAge().getMin(), geoFence.getAge().getMax());
        }
        // Same rule as for age: a missing incoming location keeps the stored one, so toGeoFence
        // still finds a location after such a merge.
        if(geoFence.getLocation() != null) {
            this.location = new RealmGeoFenceLocation(geoFence.getLocation().getLat(), geoFence.getLocation().getLng(), geoFence.getLocation().getRadius());
        }
        this.fromDate = geoFence.getFromDate();
        this.toDate = geoFence.getToDate();
        this.text = geoFence.getText();
        this.image = geoFence.getImage();
        this.partnerId = geoFence.getPartnerId();
        this.contestId = geoFence.getContestId();
        this.url = geoFence.getUrl();
        this.createdAt = geoFence.getCreatedAt();
        this.type = geoFence.getType();
        this.lastEncounterDate = lastEncounterDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAge(RealmGeoFanceAge age) {
        this.age = age;
    }

    public void setLocation(RealmGeoFenceLocation location) {
        this.location = location;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setContestId(int contestId) {
        this.contestId = contestId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTimeOutNotification(int timeOutNotification) {
        this.timeOutNotification = timeOutNotification;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLastEncounterDate() {
        return lastEncounterDate;
    }

    public void setLastEncounterDate(String lastEncounterDate) {
        this.lastEncounterDate = lastEncounterDate;
    }

    public String getName() {
        return name;
    }

    public RealmGeoFanceAge getAge() {
        return age;
    }

    public RealmGeoFenceLocation getLocation() {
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
     * Needs a stored location, because getLocation() is read three times without a null check. A
     * fence stored without an age range gets 0 for both bounds. The returned GeoFence does carry
     * lastEncounterDate.
     */
    public GeoFence toGeoFence() {
        // Reads the nested location through its getter three times, so lat, lng and radius come
        // from the same stored object.
        return new GeoFence(id, name, timeOutNotification, age != null ? age.getMin() : 0, age != null ? age.getMax() : 0, getLocation().getLat(), getLocation().getLng(), getLocation().getRadius(), fromDate, toDate, text, image, partnerId, contestId, url, createdAt, type, lastEncounterDate);
    }
}
