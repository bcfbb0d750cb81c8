/*
 * Gson mapping that holds only the contest_participation_rules text, set by the constructor or by
 * parsing and read through one getter.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

public class Top {
    @SerializedName("contest_participation_rules")
    private String contestParticipationRules;

    public Top(String contestParticipationRules) {
        this.contestParticipationRules = contestParticipationRules;
    }

    public String getContestParticipationRules() {
        return contestParticipationRules;
    }
}
