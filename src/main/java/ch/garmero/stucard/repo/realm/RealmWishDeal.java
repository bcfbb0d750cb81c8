/*
 * Stores one wish-list deal in Realm as an id string and a type string. The two-argument
 * constructor sets both together, and toWishDeal reads both back into a new WishDeal in (id, type)
 * order.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.WishDeal;

import io.realm.RealmObject;
import io.realm.ch_garmero_stucard_repo_realm_RealmWishDealRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm class storing info about wish deal
 */

public class RealmWishDeal extends RealmObject
        implements ch_garmero_stucard_repo_realm_RealmWishDealRealmProxyInterface {
    private String id;
    private String type;

    public RealmWishDeal() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Both values are stored as given, null included; a proxy instance first gets its object
     * context injected so the setters act on it.
     */
    public RealmWishDeal(String id, String type) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$type(type);
    }

    public WishDeal toWishDeal() {
        return new WishDeal(realmGet$id(), realmGet$type());
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
