/*
 * Getter and setter pairs through which Realm reads and writes a user record: identity and contact
 * fields, birthday, country, bank id, and the tracking, tag manager, terms and ban flags.
 */
package io.realm;

/**
 * The id, flag and tracking fields are primitives; the name, contact and country fields are
 * Strings and may be null.
 */
public interface ch_garmero_stucard_repo_realm_RealmUserRealmProxyInterface {
    public int realmGet$activateTracking();
    public void realmSet$activateTracking(int value);
    public int realmGet$bankId();
    public void realmSet$bankId(int value);
    public String realmGet$birthDay();
    public void realmSet$birthDay(String value);
    public String realmGet$currentCountry();
    public void realmSet$currentCountry(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public int realmGet$googleTagManagerEnabled();
    public void realmSet$googleTagManagerEnabled(int value);
    /**
     * isTosAccepted is the only boolean here. activateTracking, googleTagManagerEnabled and
     * is_banned are ints, so callers read them as numbers.
     */
    public boolean realmGet$isTosAccepted();
    public void realmSet$isTosAccepted(boolean value);
    public int realmGet$is_banned();
    public void realmSet$is_banned(int value);
    public String realmGet$lastname();
    public void realmSet$lastname(String value);
    public String realmGet$mobile();
    public void realmSet$mobile(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * userId and bankId are primitive ints, so they can never read back as null.
     */
    public int realmGet$userId();
    public void realmSet$userId(int value);
}
