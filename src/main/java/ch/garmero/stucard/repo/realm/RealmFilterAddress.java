/*
 * Stores one canton entry of a filter, with an id as primary key, the canton name and code, and a
 * selected flag, and converts it back to FilterAddress. Only the package-private constructor
 * copies from the model, and RealmFilter calls it for each address when a filter is built.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.FilterAddress;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.ch_garmero_stucard_repo_realm_RealmFilterAddressRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmFilterAddress extends RealmObject
        implements ch_garmero_stucard_repo_realm_RealmFilterAddressRealmProxyInterface {

    /**
     * Copies id, canton and code from the model but always starts unselected, so a selection
     * present on the model is dropped here.
     */
    RealmFilterAddress(FilterAddress address) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$canton(address.getCanton());
        realmSet$cantonCode(address.getCantonCode());
        realmSet$isSelected(false);
        realmSet$id(address.getId());
    }

    public RealmFilterAddress() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @PrimaryKey
    private String id;
    private String canton;
    private String cantonCode;
    private boolean isSelected;

    /**
     * Reads through the realmGet$ accessor so that a managed proxy reports the stored flag;
     * setSelected is how a selection is recorded after construction.
     */
    public boolean isSelected() {
        return realmGet$isSelected();
    }

    public void setSelected(boolean selected) {
        realmSet$isSelected(selected);
    }

    public FilterAddress toAddress() {
        return new FilterAddress(realmGet$id(), realmGet$canton(), realmGet$cantonCode(), realmGet$isSelected());
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$canton() {
        return canton;
    }

    @Override
    public void realmSet$canton(String canton) {
        this.canton = canton;
    }

    @Override
    public String realmGet$cantonCode() {
        return cantonCode;
    }

    @Override
    public void realmSet$cantonCode(String cantonCode) {
        this.cantonCode = cantonCode;
    }

    @Override
    public boolean realmGet$isSelected() {
        return isSelected;
    }

    @Override
    public void realmSet$isSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
