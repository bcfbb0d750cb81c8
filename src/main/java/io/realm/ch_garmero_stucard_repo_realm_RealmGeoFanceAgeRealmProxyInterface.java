package io.realm;

/**
 * max and min are primitives, so they never read back as null.
 */
public interface ch_garmero_stucard_repo_realm_RealmGeoFanceAgeRealmProxyInterface {
    public int realmGet$max();
    public void realmSet$max(int value);
    public int realmGet$min();
    public void realmSet$min(int value);
}
