package io.realm;

/**
 * id and objectId are primitives; priceType is a String and may be null.
 */
public interface ch_garmero_stucard_repo_realm_RealmWheelRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$objectId();
    public void realmSet$objectId(int value);
    public String realmGet$priceType();
    public void realmSet$priceType(String value);
}
