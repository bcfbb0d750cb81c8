/*
 * Stores one wheel entry in Realm as an id, a priceType string and an objectId, and converts to
 * and from WheelModel. RealmWheelObject keeps a list of these, builds each one with the WheelModel
 * constructor and turns each back with toWheel.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.WheelModel;

import io.realm.RealmObject;
import io.realm.ch_garmero_stucard_repo_realm_RealmWheelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm class storing info about wheel
 */

public class RealmWheel extends RealmObject
        implements ch_garmero_stucard_repo_realm_RealmWheelRealmProxyInterface {

    private int id;
    private String priceType;
    private int objectId;

    public RealmWheel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies the three values from wheelModel, which must not be null; the context injection runs
     * first for proxy instances.
     */
    public RealmWheel(WheelModel wheelModel) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(wheelModel.getId());
        realmSet$priceType(wheelModel.getPriceType());
        realmSet$objectId(wheelModel.getObjectId());
    }

    public int getId() {
        return realmGet$id();
    }

    public String getPriceType() {
        return realmGet$priceType();
    }

    public int getObjectId() {
        return realmGet$objectId();
    }

    /**
     * Builds a fresh WheelModel in id, priceType, objectId order, so later changes to the returned
     * model do not reach this stored object.
     */
    public WheelModel toWheel() {
        return new WheelModel(realmGet$id(), realmGet$priceType(), realmGet$objectId());
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$objectId() {
        return objectId;
    }

    @Override
    public String realmGet$priceType() {
        return priceType;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$objectId(int objectId) {
        this.objectId = objectId;
    }

    @Override
    public void realmSet$priceType(String priceType) {
        this.priceType = priceType;
    }
}
