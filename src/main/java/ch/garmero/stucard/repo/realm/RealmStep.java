/*
 * Stores a step name in Realm, one row per name.
 */
package ch.garmero.stucard.repo.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class RealmStep extends RealmObject {

    /**
     * The name itself is the key, and Required forbids null.
     */
    @PrimaryKey
    @Required
    private String step;

    public RealmStep() {
    }

    public RealmStep(String step) {
        this.step = step;
    }

    public String step() {
        return step;
    }
}
