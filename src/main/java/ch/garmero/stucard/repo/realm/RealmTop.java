/*
 * Stores the contest participation rules text of a Top together with a language number. toTop
 * rebuilds the Top from the rules alone, so the language is only available through getLanguage.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.Top;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmTop extends RealmObject {

    /**
     * The rules text is the key, so identical text saved for two languages falls on the same row.
     */
    @PrimaryKey
    private String contestParticipationRules;
    private int language;

    public RealmTop() {
    }

    public RealmTop(Top top, int language) {
        this.contestParticipationRules = top.getContestParticipationRules();
        this.language = language;
    }

    public Top toTop() {
        return new Top(contestParticipationRules);
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }
}
