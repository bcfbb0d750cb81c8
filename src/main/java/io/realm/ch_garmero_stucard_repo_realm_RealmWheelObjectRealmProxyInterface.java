package io.realm;

/**
 * id and isEnabled are primitives. realmWheelRealmList is a raw RealmList collection.
 */
public interface ch_garmero_stucard_repo_realm_RealmWheelObjectRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public boolean realmGet$isEnabled();
    public void realmSet$isEnabled(boolean value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList realmGet$realmWheelRealmList();
    public void realmSet$realmWheelRealmList(RealmList value);
}
