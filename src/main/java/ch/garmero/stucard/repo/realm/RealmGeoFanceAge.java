/*
 * Stores an age range as two int bounds, min and max, in a Realm object. The bounds are kept
 * exactly as given and nothing here compares them, so min 30 with max 18 is stored unchanged. The
 * getters read through the realmGet$ accessors so that a managed instance returns its stored
 * values.
 */
package ch.garmero.stucard.repo.realm;

import io.realm.RealmObject;
import io.realm.ch_garmero_stucard_repo_realm_RealmGeoFanceAgeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmGeoFanceAge extends RealmObject
        implements ch_garmero_stucard_repo_realm_RealmGeoFanceAgeRealmProxyInterface {
    private int min;
    private int max;

    public RealmGeoFanceAge() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets min before max; neither setter depends on the other.
     */
    public RealmGeoFanceAge(int min, int max) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$min(min);
        realmSet$max(max);
    }

    public int getMin() {
        return realmGet$min();
    }

    public void setMin(int min) {
        realmSet$min(min);
    }

    public int getMax() {
        return realmGet$max();
    }

    public void setMax(int max) {
        realmSet$max(max);
    }

    @Override
    public int realmGet$max() {
        return max;
    }

    @Override
    public void realmSet$max(int max) {
        this.max = max;
    }

    @Override
    public int realmGet$min() {
        return min;
    }

    @Override
    public void realmSet$min(int min) {
        this.min = min;
    }
}
