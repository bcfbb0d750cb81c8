package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

/**
 * Earlier votes of an x-or-y slide: how many picked the first option and how many the second.
 */
public class Stats {
    @SerializedName("x_count")
    private int xCount;
    @SerializedName("y_count")
    private int yCount;

    public int getxCount() {
        return xCount;
    }

    public int getyCount() {
        return yCount;
    }
}
