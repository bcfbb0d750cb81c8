/*
 * Holds one saved search suggestion text in Realm.
 */
package ch.garmero.stucard.repo.realm;

import io.realm.RealmObject;
import io.realm.annotations.Required;

public class RealmSearchSuggestion extends RealmObject {

    /**
     * Required, so it is never null; with no primary key, the same text can be stored more than
     * once.
     */
    @Required
    private String suggestion;

    public RealmSearchSuggestion() {
    }

    public RealmSearchSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    /**
     * Returns the raw text, so the object prints as the suggestion itself.
     */
    @Override
    public String toString() {
        return suggestion;
    }
}
