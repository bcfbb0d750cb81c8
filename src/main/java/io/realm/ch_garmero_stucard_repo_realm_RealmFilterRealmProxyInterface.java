package io.realm;

/**
 * The two favorites flags are primitives. The three lists are raw RealmList collections; the
 * model's typed getters fix their element types.
 */
public interface ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface {
    public RealmList realmGet$addressList();
    public void realmSet$addressList(RealmList value);
    public RealmList realmGet$categories();
    public void realmSet$categories(RealmList value);
    public RealmList realmGet$contestCategories();
    public void realmSet$contestCategories(RealmList value);
    public boolean realmGet$contestFavorites();
    public void realmSet$contestFavorites(boolean value);
    public boolean realmGet$dealsFavorites();
    public void realmSet$dealsFavorites(boolean value);
}
