package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

/**
 * A contest on the member's wish list, as the server lists it.
 */
public class WishContest {
    @SerializedName("contestid")
    private String contestId;

    public String getContestId() {
        return contestId;
    }
}
