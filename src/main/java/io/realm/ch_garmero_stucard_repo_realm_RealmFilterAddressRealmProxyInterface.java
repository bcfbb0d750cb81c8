package io.realm;

/**
 * id is the primary key. isSelected is a primitive, so it never reads back as null.
 */
public interface ch_garmero_stucard_repo_realm_RealmFilterAddressRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$canton();
    public void realmSet$canton(String value);
    public String realmGet$cantonCode();
    public void realmSet$cantonCode(String value);
    public boolean realmGet$isSelected();
    public void realmSet$isSelected(boolean value);
}
