/*
 * Stores a category as a Realm object with an id and a name, both marked required, read back
 * through the id() and name() accessors.
 */
package ch.garmero.stucard.repo.realm;

import io.realm.RealmObject;
import io.realm.annotations.Required;

public class Category extends RealmObject{

    @Required
    private String id;

    @Required
    private String name;

    public Category() {
    }

    public Category(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String id() {
        return id;
    }

    public String name() {
        return name;
    }
}
