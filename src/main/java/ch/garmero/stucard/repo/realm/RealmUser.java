/*
 * Persists a single user's profile in Realm. The converting constructor copies each value out of a
 * UserInfo, and toUserInfo builds an equivalent UserInfo from the stored values. Both directions
 * go through the realmGet$/realmSet$ accessors instead of touching the fields, so the same code
 * works on a plain object and on a Realm proxy subclass that overrides those accessors. Only name
 * and bankId have public getters of their own.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.UserInfo;

import io.realm.RealmObject;
import io.realm.ch_garmero_stucard_repo_realm_RealmUserRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm class storing info about user
 */

public class RealmUser extends RealmObject
        implements ch_garmero_stucard_repo_realm_RealmUserRealmProxyInterface {
    private String name;

    private String lastname;

    private String email;

    /**
     * Filled from UserInfo.getPhoneNumber() and handed back as the phone number, which is the
     * first argument of the UserInfo constructor.
     */
    private String mobile;

    private String birthDay;

    private boolean isTosAccepted;

    /**
     * Filled from UserInfo.getMemberId() and returned as the member id on conversion.
     */
    private int userId;

    private int bankId;

    private int activateTracking;

    private String currentCountry;

    private int googleTagManagerEnabled;

    private int is_banned;

    /**
     * No-argument constructor that Realm uses for the instances it creates; a proxy instance first
     * has its object context injected, before any accessor runs.
     */
    public RealmUser() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies every field of userInfo, which must not be null because the first setter already
     * calls its getters. The context injection comes first so that, on a proxy, the setter calls
     * below act on an initialised object.
     */
    public RealmUser(UserInfo userInfo) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$name(userInfo.getName());
        realmSet$lastname(userInfo.getLastname());
        realmSet$email(userInfo.getEmail());
        realmSet$mobile(userInfo.getPhoneNumber());
        realmSet$birthDay(userInfo.getBirthday());
        realmSet$isTosAccepted(userInfo.isTosAcepted());
        realmSet$userId(userInfo.getMemberId());
        realmSet$bankId(userInfo.getBankId());
        realmSet$activateTracking(userInfo.getActivateTracking());
        realmSet$currentCountry(userInfo.getCurrentCountry());
        realmSet$googleTagManagerEnabled(userInfo.getGoogleTagManagerEnabled());
        realmSet$is_banned(userInfo.getIs_banned());
    }

    public String getName() {
        return realmGet$name();
    }

    public int getBankId() {
        return realmGet$bankId();
    }

    /**
     * Rebuilds a UserInfo positionally, so the order here must follow the UserInfo constructor:
     * mobile comes first, ahead of name, lastname and email, unlike the field order above. A round
     * trip through the converting constructor and this method yields the same twelve values.
     */
    public UserInfo toUserInfo() {
        return new UserInfo(realmGet$mobile(), realmGet$name(), realmGet$lastname(), realmGet$email(),
                realmGet$birthDay(), realmGet$isTosAccepted(),
                realmGet$userId(), realmGet$bankId(), realmGet$activateTracking(), realmGet$currentCountry(),
                realmGet$googleTagManagerEnabled(), realmGet$is_banned());
    }

    @Override
    public int realmGet$activateTracking() {
        return activateTracking;
    }

    @Override
    public int realmGet$bankId() {
        return bankId;
    }

    @Override
    public String realmGet$birthDay() {
        return birthDay;
    }

    @Override
    public String realmGet$currentCountry() {
        return currentCountry;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public int realmGet$googleTagManagerEnabled() {
        return googleTagManagerEnabled;
    }

    @Override
    public boolean realmGet$isTosAccepted() {
        return isTosAccepted;
    }

    @Override
    public int realmGet$is_banned() {
        return is_banned;
    }

    @Override
    public String realmGet$lastname() {
        return lastname;
    }

    @Override
    public String realmGet$mobile() {
        return mobile;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$activateTracking(int activateTracking) {
        this.activateTracking = activateTracking;
    }

    @Override
    public void realmSet$bankId(int bankId) {
        this.bankId = bankId;
    }

    @Override
    public void realmSet$birthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    @Override
    public void realmSet$currentCountry(String currentCountry) {
        this.currentCountry = currentCountry;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$googleTagManagerEnabled(int googleTagManagerEnabled) {
        this.googleTagManagerEnabled = googleTagManagerEnabled;
    }

    @Override
    public void realmSet$isTosAccepted(boolean isTosAccepted) {
        this.isTosAccepted = isTosAccepted;
    }

    @Override
    public void realmSet$is_banned(int is_banned) {
        this.is_banned = is_banned;
    }

    @Override
    public void realmSet$lastname(String lastname) {
        this.lastname = lastname;
    }

    @Override
    public void realmSet$mobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }
}
