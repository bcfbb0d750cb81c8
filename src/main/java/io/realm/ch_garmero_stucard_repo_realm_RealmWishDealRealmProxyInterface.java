package io.realm;

/**
 * id and type are Strings and may be null.
 */
public interface ch_garmero_stucard_repo_realm_RealmWishDealRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
