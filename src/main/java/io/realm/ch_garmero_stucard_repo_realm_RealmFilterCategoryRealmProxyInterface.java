package io.realm;

/**
 * id is the primary key. isSelected is a primitive, so it never reads back as null.
 */
public interface ch_garmero_stucard_repo_realm_RealmFilterCategoryRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$nameFr();
    public void realmSet$nameFr(String value);
    public boolean realmGet$isSelected();
    public void realmSet$isSelected(boolean value);
}
