/*
 * Stores one contest category of a filter, with an id as primary key, English and French names, an
 * image value and a selected flag, and converts it to FilterContestCategory. RealmFilter uses the
 * package-private model constructor and toCategory to fill and read its contest list.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.FilterContestCategory;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.ch_garmero_stucard_repo_realm_RealmFilterContestCategoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmFilterContestCategory extends RealmObject
        implements ch_garmero_stucard_repo_realm_RealmFilterContestCategoryRealmProxyInterface {
    @PrimaryKey
    private String id;
    private String name;
    private String nameFr;
    private String image;
    private boolean isSelected;

    public RealmFilterContestCategory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies the id, names and image but always starts unselected, so any selection on the model
     * is not kept.
     */
    RealmFilterContestCategory(FilterContestCategory category) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(category.getId());
        realmSet$name(category.getName());
        realmSet$image(category.getImage());
        realmSet$nameFr(category.getNameFr());
        realmSet$isSelected(false);
    }

    /**
     * Reads the flag through the accessor so that a managed instance reports its stored value.
     */
    public boolean isSelected() {
        return realmGet$isSelected();
    }

    public void setSelected(boolean selected) {
        realmSet$isSelected(selected);
    }

    /**
     * Passes the five values in the model's order: id, name, nameFr, image, isSelected.
     */
    FilterContestCategory toCategory() {
        return new FilterContestCategory(realmGet$id(), realmGet$name(), realmGet$nameFr(), realmGet$image(), realmGet$isSelected());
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
    public String realmGet$image() {
        return image;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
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
