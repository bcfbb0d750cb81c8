/*
 * Declares accessor pairs for a record with string id, logo, type, question, date, location and
 * text fields. Title, text and teaser each come as a plain field and an Fr-suffixed field. It also
 * holds an int typeId, two booleans, a Category reference and three RealmList relations. Only
 * typeId, isParticipated and like are primitives, so they are the only fields that cannot hold
 * null.
 */
package io.realm;

import ch.garmero.stucard.repo.realm.Category;
import ch.garmero.stucard.repo.realm.RealmAnswer;
import ch.garmero.stucard.repo.realm.RealmMood;
import ch.garmero.stucard.repo.realm.RealmTag;

public interface ch_garmero_stucard_repo_realm_RealmContestRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$logo();
    public void realmSet$logo(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$titleFr();
    public void realmSet$titleFr(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$textFr();
    public void realmSet$textFr(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * typeId is a primitive int, so unlike the String type next to it, it cannot carry null.
     */
    public int realmGet$typeId();
    public void realmSet$typeId(int value);
    public Category realmGet$category();
    public void realmSet$category(Category value);
    public String realmGet$question();
    public void realmSet$question(String value);
    /**
     * answerRealmList, tags and moods are to-many relations typed as RealmList, each holding
     * objects of the named model class.
     */
    public RealmList<RealmAnswer> realmGet$answerRealmList();
    public void realmSet$answerRealmList(RealmList<RealmAnswer> value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$teaser();
    public void realmSet$teaser(String value);
    public String realmGet$teaserFr();
    public void realmSet$teaserFr(String value);
    public boolean realmGet$isParticipated();
    public void realmSet$isParticipated(boolean value);
    public boolean realmGet$like();
    public void realmSet$like(boolean value);
    public RealmList<RealmTag> realmGet$tags();
    public void realmSet$tags(RealmList<RealmTag> value);
    public RealmList<RealmMood> realmGet$moods();
    public void realmSet$moods(RealmList<RealmMood> value);
}
