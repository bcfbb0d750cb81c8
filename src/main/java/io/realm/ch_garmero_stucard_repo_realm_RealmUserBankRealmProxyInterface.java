/*
 * Getter and setter pairs through which Realm reads and writes a bank record's URL, content, mood
 * image and title, each as a De and a Fr variant.
 */
package io.realm;

/**
 * German and French pairs of String fields, each of which may be null.
 */
public interface ch_garmero_stucard_repo_realm_RealmUserBankRealmProxyInterface {
    /**
     * Each method name is the model's field name after the dollar sign.
     */
    public String realmGet$bankUrlDe();
    public void realmSet$bankUrlDe(String value);
    public String realmGet$bankUrlFr();
    public void realmSet$bankUrlFr(String value);
    public String realmGet$contentDe();
    public void realmSet$contentDe(String value);
    public String realmGet$contentFr();
    public void realmSet$contentFr(String value);
    public String realmGet$moodImageDe();
    public void realmSet$moodImageDe(String value);
    public String realmGet$moodImageFr();
    public void realmSet$moodImageFr(String value);
    public String realmGet$titleDe();
    public void realmSet$titleDe(String value);
    public String realmGet$titleFr();
    public void realmSet$titleFr(String value);
}
