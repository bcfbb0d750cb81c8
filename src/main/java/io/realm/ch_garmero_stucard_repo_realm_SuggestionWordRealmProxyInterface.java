package io.realm;

/**
 * Single-field accessor contract. suggestedWord is a String and may be null.
 */
public interface ch_garmero_stucard_repo_realm_SuggestionWordRealmProxyInterface {
    public String realmGet$suggestedWord();
    public void realmSet$suggestedWord(String value);
}
