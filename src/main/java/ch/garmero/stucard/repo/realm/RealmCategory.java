/*
 * Stores a category with an image in Realm keyed by a string id. Only this package can fill it
 * through the constructor, while the getters are public.
 */
package ch.garmero.stucard.repo.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmCategory extends RealmObject {

    @PrimaryKey
    private String id;

    private String name;

    private String image;

    public RealmCategory() {
    }

    RealmCategory(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
