/*
 * Declares the single String contestId getter and setter pair.
 */
package io.realm;

public interface ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxyInterface {
    public String realmGet$contestId();
    public void realmSet$contestId(String value);
}
