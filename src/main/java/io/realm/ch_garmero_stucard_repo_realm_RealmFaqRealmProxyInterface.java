package io.realm;

/**
 * Six String fields, each of which may be null; id is the primary key.
 */
public interface ch_garmero_stucard_repo_realm_RealmFaqRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$order();
    public void realmSet$order(String value);
    public String realmGet$question();
    public void realmSet$question(String value);
    public String realmGet$questionfr();
    public void realmSet$questionfr(String value);
    public String realmGet$answer();
    public void realmSet$answer(String value);
    public String realmGet$answerfr();
    public void realmSet$answerfr(String value);
}
