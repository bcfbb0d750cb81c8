/*
 * Holds a user's profile as Gson reads it: contact data, birthday, terms acceptance, member and
 * bank ids, and several flags stored as ints. The keys vorname and nachname fill name and
 * lastname. The class is Serializable, so it can also pass through Java serialization. Only
 * activateTracking, googleTagManagerEnabled and is_banned have setters; the other fields have
 * getters only.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfo implements Serializable {
    @SerializedName("mobile")
    private String phoneNumber;
    @SerializedName("vorname")
    private String name;
    @SerializedName("nachname")
    private String lastname;
    @SerializedName("email")
    private String email;
    @SerializedName("birthday")
    private String birthday;
    /**
     * This flag is a boolean, while the tracking, tag manager and banned flags are ints. A missing
     * key therefore gives false here and 0 for those.
     */
    @SerializedName("is_tos_accepted")
    private boolean isTosAcepted;
    @SerializedName("member_id")
    private int memberId;
    @SerializedName("bank_id")
    private int bankId;
    @SerializedName("activate_tracking")
    private int activateTracking;
    @SerializedName("current_country")
    private String currentCountry;
    @SerializedName("google_tag_manager_enabled")
    private int googleTagManagerEnabled;
    @SerializedName("is_banned")
    private int is_banned;

    /**
     * Takes twelve arguments in field order. Adjacent String and int parameters mean a swapped
     * pair compiles without error.
     */
    public UserInfo(String phoneNumber, String name, String lastname, String email, String birthday, boolean isTosAcepted, int memberId, int bankId, int activateTracking, String currentCountry, int googleTagManagerEnabled, int is_banned) {
        this.phoneNumber = phoneNumber;
        this.name = name;
        this.lastname = lastname;
        this.email = email;
        this.birthday = birthday;
        this.isTosAcepted = isTosAcepted;
        this.memberId = memberId;
        this.bankId = bankId;
        this.activateTracking = activateTracking;
        this.currentCountry = currentCountry;
        this.googleTagManagerEnabled = googleTagManagerEnabled;
        this.is_banned = is_banned;
    }


    public int getBankId() {
        return bankId;
    }


    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getName() {
        return name;
    }

    public String getLastname() {
        return lastname;
    }

    public String getEmail() {
        return email;
    }

    public String getBirthday() {
        return birthday;
    }

    public boolean isTosAcepted() {
        return isTosAcepted;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getActivateTracking() {
        return activateTracking;
    }

    public void setActivateTracking(int activateTracking) {
        this.activateTracking = activateTracking;
    }

    public int getGoogleTagManagerEnabled() {
        return googleTagManagerEnabled;
    }

    public void setGoogleTagManagerEnabled(int googleTagManagerEnabled) {
        this.googleTagManagerEnabled = googleTagManagerEnabled;
    }

    public String getCurrentCountry() {
        return currentCountry;
    }

    public int getIs_banned() {
        return is_banned;
    }

    public void setIs_banned(int is_banned) {
        this.is_banned = is_banned;
    }

    @Override
    public String toString() {
        // Puts two spaces after the phone number and one between the other parts. A null field
        // prints as the text null: for example, phone "123", name "A", lastname "B" and a null
        // email give "123  A B null".
        return phoneNumber + "  " + name + " " + lastname + " " + email;
    }
}
