/*
 * Wraps one contest id, which Gson reads and writes under the lowercase JSON key contestid.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

public class ContestParticipated {

    @SerializedName("contestid")
    private String contestId;

    public ContestParticipated(String contestId) {
        this.contestId = contestId;
    }

    public String getContestId() {
        return contestId;
    }
}
