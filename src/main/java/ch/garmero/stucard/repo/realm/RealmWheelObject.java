/*
 * Stores a named wheel that can be enabled, together with its ordered list of RealmWheel entries,
 * in Realm. The converting constructor builds a fresh RealmList and appends one RealmWheel per
 * WheelModel. toWheel walks that list in the same order to rebuild a WheelObjectModel, so entry
 * order survives the round trip. All access goes through the realmGet$/realmSet$ accessors, which
 * a Realm proxy can override.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.WheelModel;
import ch.garmero.stucard.model.WheelObjectModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ch_garmero_stucard_repo_realm_RealmWheelObjectRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

public class RealmWheelObject extends RealmObject
        implements ch_garmero_stucard_repo_realm_RealmWheelObjectRealmProxyInterface {

    private int id;
    private String name;
    private boolean isEnabled;
    /**
     * Stays null on an object made with the no-argument constructor until a list is set; toWheel
     * iterates it directly and needs it to be non-null.
     */
    private RealmList<RealmWheel> realmWheelRealmList;

    public RealmWheelObject() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmWheelObject(WheelObjectModel wheelObjectModel) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(wheelObjectModel.getId());
        realmSet$name(wheelObjectModel.getName());
        realmSet$isEnabled(wheelObjectModel.isEnabled());
        // The list must be set before the loop, because getRealmWheelRealmList() reads it back
        // through the accessor; the model's wheel list must also be non-null. For example, a model
        // with two wheels yields a list of two RealmWheel objects in the same order.
        realmSet$realmWheelRealmList(new RealmList<RealmWheel>());
        for (WheelModel wheelModel : wheelObjectModel.getWheelModelList()) {
            getRealmWheelRealmList().add(new RealmWheel(wheelModel));
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public boolean isEnabled() {
        return realmGet$isEnabled();
    }

    public String getName() {
        return realmGet$name();
    }

    public RealmList<RealmWheel> getRealmWheelRealmList() {
        return realmGet$realmWheelRealmList();
    }

    public WheelObjectModel toWheel() {
        List<WheelModel> wheelModelList = new ArrayList<>();
        for (RealmWheel realmWheel : getRealmWheelRealmList()) {
            wheelModelList.add(realmWheel.toWheel());
        }

        return new WheelObjectModel(realmGet$id(), realmGet$name(), realmGet$isEnabled(), wheelModelList);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isEnabled() {
        return isEnabled;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public RealmList realmGet$realmWheelRealmList() {
        return realmWheelRealmList;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$realmWheelRealmList(RealmList realmWheelRealmList) {
        this.realmWheelRealmList = realmWheelRealmList;
    }
}
