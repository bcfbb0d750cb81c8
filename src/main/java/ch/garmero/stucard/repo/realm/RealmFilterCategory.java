/*
 * Stores one deal category of a filter (id as primary key, English and French names, a selected
 * flag) and turns it back into FilterCategory. RealmFilter uses the package-private constructor,
 * which takes the values one by one, and passes false for the flag. The public setters let callers
 * change the id, names and selection afterwards.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.FilterCategory;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.ch_garmero_stucard_repo_realm_RealmFilterCategoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmFilterCategory extends RealmObject
        implements ch_garmero_stucard_repo_realm_RealmFilterCategoryRealmProxyInterface {
    public RealmFilterCategory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    RealmFilterCategory(String id, String name, String nameFr, boolean isSelected) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$name(name);
        realmSet$nameFr(nameFr);
        realmSet$isSelected(isSelected);
    }

    @PrimaryKey
    private String id;
    private String name;
    private String nameFr;
    private boolean isSelected;

    /**
     * Changing the id also changes the primary key; Realm rejects that on a managed object, so use
     * this only before the object is stored.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setNameFr(String nameFr) {
        realmSet$nameFr(nameFr);
    }

    public boolean isSelected() {
        return realmGet$isSelected();
    }

    public void setSelected(boolean selected) {
        realmSet$isSelected(selected);
    }

    /**
     * Builds a new FilterCategory from the current values, including any selection set since
     * construction.
     */
    public FilterCategory toCategory() {
        return new FilterCategory(realmGet$id(), realmGet$name(), realmGet$nameFr(), realmGet$isSelected());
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
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$nameFr() {
        return nameFr;
    }

    @Override
    public void realmSet$nameFr(String nameFr) {
        this.nameFr = nameFr;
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
