/*
 * Describes a whole wheel as read from JSON: its name, whether it is enabled, the list of
 * WheelModel options under the "options" key, and a per-day participation limit with the count
 * already used. The participated count is the only field with a setter, so callers can raise it
 * locally after a spin without reloading the wheel.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WheelObjectModel {
    @SerializedName("id")
    private int id; 
    
    @SerializedName("name")
    private String name; 
    
    @SerializedName("is_enabled")
    private boolean isEnabled;
    
    @SerializedName("participation_day_limit")
    private int participationDayLimit;

    @SerializedName("participated_count")
    private int participatedCount;

    @SerializedName("options")
    private List<WheelModel> wheelModelList;

    /**
     * Leaves participatedCount and participationDayLimit at zero.
     */
    public WheelObjectModel(int id, String name, boolean isEnabled, List<WheelModel> wheelModelList) {
        this.id = id;
        this.name = name;
        this.isEnabled = isEnabled;
        this.wheelModelList = wheelModelList;
    }

    /**
     * Fills both counters, for callers that know how many of the day's participations are already
     * used.
     */
    public WheelObjectModel(int id, String name, boolean isEnabled, List<WheelModel> wheelModelList, int participatedCount, int participationDayLimit) {
        this.id = id;
        this.name = name;
        this.isEnabled = isEnabled;
        this.wheelModelList = wheelModelList;
        this.participatedCount = participatedCount;
        this.participationDayLimit = participationDayLimit;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public List<WheelModel> getWheelModelList() {
        return wheelModelList;
    }

    public int getParticipatedCount() {
        return participatedCount;
    }

    public void setParticipatedCount(int participatedCount) {
        this.participatedCount = participatedCount;
    }

    public int getParticipationDayLimit() {
        return participationDayLimit;
    }
}
