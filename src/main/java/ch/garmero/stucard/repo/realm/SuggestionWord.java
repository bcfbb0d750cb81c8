/*
 * Stores one suggested term in Realm as a single string, set by the one-argument constructor and
 * returned unchanged by toSuggestWord.
 */
package ch.garmero.stucard.repo.realm;

import io.realm.RealmObject;
import io.realm.ch_garmero_stucard_repo_realm_SuggestionWordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm class storing info about suggested term
 */

public class SuggestionWord extends RealmObject
        implements ch_garmero_stucard_repo_realm_SuggestionWordRealmProxyInterface {

    private String suggestedWord;

    public SuggestionWord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * A proxy instance gets its object context injected first; the word, null included, is then
     * stored through the accessor so that a Realm proxy can hold it.
     */
    public SuggestionWord(String suggestedWord) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$suggestedWord(suggestedWord);
    }

    public String toSuggestWord() {
        return realmGet$suggestedWord();
    }

    @Override
    public String realmGet$suggestedWord() {
        return suggestedWord;
    }

    @Override
    public void realmSet$suggestedWord(String suggestedWord) {
        this.suggestedWord = suggestedWord;
    }
}
