/*
 * Stores a user's bank content in Realm as eight strings, each a De or Fr variant of a mood image,
 * title, content text or bank URL. The converting constructor copies them from a UserBank, and
 * toUserBank builds a new UserBank from them. Both go through the realmGet$/realmSet$ accessors so
 * that a Realm proxy can supply the storage.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.UserBank;

import io.realm.RealmObject;
import io.realm.ch_garmero_stucard_repo_realm_RealmUserBankRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm class storing user banks
 */

public class RealmUserBank extends RealmObject
        implements ch_garmero_stucard_repo_realm_RealmUserBankRealmProxyInterface {

    /**
     * The fields come in De/Fr pairs; adding a language means extending both the converting
     * constructor and toUserBank, and keeping to the UserBank constructor's argument order.
     */
    private String moodImageDe;
    private String moodImageFr;
    private String titleDe;
    private String titleFr;
    private String contentDe;
    private String contentFr;
    private String bankUrlDe;
    private String bankUrlFr;

    /**
     * Used by Realm itself; a proxy instance gets its object context injected before use.
     */
    public RealmUserBank() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * userBank must not be null; each of its getters is copied one to one, and null strings are
     * stored as given.
     */
    public RealmUserBank(UserBank userBank) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$moodImageDe(userBank.getMoodImageDe());
        realmSet$moodImageFr(userBank.getMoodImageFr());
        realmSet$titleDe(userBank.getTitleDe());
        realmSet$titleFr(userBank.getTitleFr());
        realmSet$contentDe(userBank.getContentDe());
        realmSet$contentFr(userBank.getContentFr());
        realmSet$bankUrlDe(userBank.getBankUrlDe());
        realmSet$bankUrlFr(userBank.getBankUrlFr());
    }

    /**
     * Arguments follow the UserBank constructor's positional order: the image pair, the title
     * pair, the content pair, then the URL pair, with German before French in each pair.
     */
    public UserBank toUserBank() {
        return new UserBank(realmGet$moodImageDe(), realmGet$moodImageFr(), realmGet$titleDe(), realmGet$titleFr(),
                realmGet$contentDe(), realmGet$contentFr(),
                realmGet$bankUrlDe(), realmGet$bankUrlFr());
    }

    @Override
    public String realmGet$bankUrlDe() {
        return bankUrlDe;
    }

    @Override
    public String realmGet$bankUrlFr() {
        return bankUrlFr;
    }

    @Override
    public String realmGet$contentDe() {
        return contentDe;
    }

    @Override
    public String realmGet$contentFr() {
        return contentFr;
    }

    @Override
    public String realmGet$moodImageDe() {
        return moodImageDe;
    }

    @Override
    public String realmGet$moodImageFr() {
        return moodImageFr;
    }

    @Override
    public String realmGet$titleDe() {
        return titleDe;
    }

    @Override
    public String realmGet$titleFr() {
        return titleFr;
    }

    @Override
    public void realmSet$bankUrlDe(String bankUrlDe) {
        this.bankUrlDe = bankUrlDe;
    }

    @Override
    public void realmSet$bankUrlFr(String bankUrlFr) {
        this.bankUrlFr = bankUrlFr;
    }

    @Override
    public void realmSet$contentDe(String contentDe) {
        this.contentDe = contentDe;
    }

    @Override
    public void realmSet$contentFr(String contentFr) {
        this.contentFr = contentFr;
    }

    @Override
    public void realmSet$moodImageDe(String moodImageDe) {
        this.moodImageDe = moodImageDe;
    }

    @Override
    public void realmSet$moodImageFr(String moodImageFr) {
        this.moodImageFr = moodImageFr;
    }

    @Override
    public void realmSet$titleDe(String titleDe) {
        this.titleDe = titleDe;
    }

    @Override
    public void realmSet$titleFr(String titleFr) {
        this.titleFr = titleFr;
    }
}
