/*
 * Stores a mood string as a Realm object whose value is its own required primary key, so each mood
 * is stored at most once and is never null.
 */
package ch.garmero.stucard.repo.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class RealmMood extends RealmObject {

    @Required
    @PrimaryKey
    private String mood;

    @SuppressWarnings("unused")
    public RealmMood() {
        //default constructor for realm
    }

    RealmMood(String mood) {
        this.mood = mood;
    }

    public String getMood() {
        return mood;
    }
}
