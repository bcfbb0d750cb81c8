/*
 * Declares accessor pairs for a record made almost entirely of String properties: identifiers,
 * codes, names, messages, image paths and URLs. It also has three primitive booleans: flag, status
 * and isActive. Every date or time, such as activateDate, expireDate, timecreatedcoupon,
 * couponvalidationtime and validUntil, is typed String here, so any parsing or date comparison has
 * to happen outside these accessors.
 */
package io.realm;

public interface ch_garmero_stucard_repo_realm_RealmCouponRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$imagePath();
    public void realmSet$imagePath(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$category();
    public void realmSet$category(String value);
    /**
     * flag is a primitive boolean and so cannot be null, unlike the String fields around it.
     */
    public boolean realmGet$flag();
    public void realmSet$flag(boolean value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$extraCode();
    public void realmSet$extraCode(String value);
    public String realmGet$couponId();
    public void realmSet$couponId(String value);
    public String realmGet$partnerId();
    public void realmSet$partnerId(String value);
    public String realmGet$couponName();
    public void realmSet$couponName(String value);
    public String realmGet$partnerLogo();
    public void realmSet$partnerLogo(String value);
    public String realmGet$partnerName();
    public void realmSet$partnerName(String value);
    public String realmGet$couponShortMessage();
    public void realmSet$couponShortMessage(String value);
    public String realmGet$couponLongMessage();
    public void realmSet$couponLongMessage(String value);
    /**
     * activateDate and expireDate are plain Strings, and this interface imposes no format on them.
     */
    public String realmGet$activateDate();
    public void realmSet$activateDate(String value);
    public String realmGet$expireDate();
    public void realmSet$expireDate(String value);
    public String realmGet$couponDescription();
    public void realmSet$couponDescription(String value);
    public String realmGet$steps();
    public void realmSet$steps(String value);
    public String realmGet$barCodeImage();
    public void realmSet$barCodeImage(String value);
    public String realmGet$couponVideoUrl();
    public void realmSet$couponVideoUrl(String value);
    /**
     * status is a boolean while activateStatus below is a String; they are separate properties
     * with separate accessors.
     */
    public boolean realmGet$status();
    public void realmSet$status(boolean value);
    public String realmGet$timecreatedcoupon();
    public void realmSet$timecreatedcoupon(String value);
    public String realmGet$activateStatus();
    public void realmSet$activateStatus(String value);
    public String realmGet$couponvalidationtime();
    public void realmSet$couponvalidationtime(String value);
    public String realmGet$couponvalidationtype();
    public void realmSet$couponvalidationtype(String value);
    public String realmGet$validationcode();
    public void realmSet$validationcode(String value);
    public String realmGet$coupondeals();
    public void realmSet$coupondeals(String value);
    /**
     * isActive is the third primitive boolean, alongside flag and status.
     */
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public String realmGet$partnerUrl();
    public void realmSet$partnerUrl(String value);
    public String realmGet$websiteUrl();
    public void realmSet$websiteUrl(String value);
    public String realmGet$validUntil();
    public void realmSet$validUntil(String value);
}
