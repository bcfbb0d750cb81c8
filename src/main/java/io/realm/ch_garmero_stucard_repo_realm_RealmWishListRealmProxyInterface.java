package io.realm;

/**
 * Single-field accessor contract. title is the primary key.
 */
public interface ch_garmero_stucard_repo_realm_RealmWishListRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
}
