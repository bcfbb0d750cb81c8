/*
 * Stores a wish list in Realm, identified only by its title, which the constructor sets and
 * title() reads back through the accessors.
 */
package ch.garmero.stucard.repo.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.ch_garmero_stucard_repo_realm_RealmWishListRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm class storing info about wish list
 */

public class RealmWishList extends RealmObject
        implements ch_garmero_stucard_repo_realm_RealmWishListRealmProxyInterface {
    /**
     * Realm treats title as the primary key and requires it to be non-null, so two stored wish
     * lists cannot share a title and a null title is rejected on storing.
     */
    @PrimaryKey
    @Required
    private String title;

    public RealmWishList() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmWishList(String title) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$title(title);
    }

    public String title() {
        return realmGet$title();
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
