/*
 * Stores a coupon in Realm, with partner details, validation data, activation state and images,
 * and converts it to and from the model Coupon. The Coupon constructor copies each getter into a
 * field through realmSet$. toCoupon passes the realmGet$ values back into a new Coupon. A set of
 * public setters lets callers change selected fields afterwards. The mapping is not one to one:
 * the short and long messages take the model's description and title, and flag is filled on the
 * way in but never passed to toCoupon.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.Coupon;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.ch_garmero_stucard_repo_realm_RealmCouponRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmCoupon extends RealmObject
        implements ch_garmero_stucard_repo_realm_RealmCouponRealmProxyInterface {

    @PrimaryKey
    private String id;
    /**
     * couponId is a separate value from the primary key id; toCoupon passes the two as its first
     * two arguments.
     */
    private String couponId;
    private String partnerId;
    private String couponName;
    private String partnerName;
    private String partnerLogo;
    private String partnerUrl;
    private String code;
    private String steps;
    private String websiteUrl;
    /**
     * Filled from Coupon.getDescription() in the copying constructor, not from a getter with a
     * matching name.
     */
    private String couponShortMessage;
    /**
     * Filled from Coupon.getTitle() in the copying constructor.
     */
    private String couponLongMessage;
    private String validUntil;
    private String couponVideoUrl;
    private String category;
    private String coupondeals;
    private String couponDescription;
    private String couponvalidationtype;
    private String couponvalidationtime;
    private String timecreatedcoupon;
    private String image;
    private String validationcode;
    /**
     * status and flag both receive coupon.getStatus() in the copying constructor, so a fresh copy
     * has them equal until one is changed through its realmSet$ method.
     */
    private boolean status;

    /**
     * These fields form the tail of toCoupon's arguments, but there isActive comes last, after
     * imagePath and expireDate.
     */
    private String activateDate;
    private String activateStatus;
    private String barCodeImage;
    private String extraCode;
    private boolean isActive;
    private String imagePath;
    private String expireDate;

    /**
     * Only realmGet$flag reads this field; toCoupon passes status and never flag.
     */
    private boolean flag;

    /**
     * coupon must not be null. Every field of this class is assigned here from the model, flag
     * included, so a copy has no field left at its default.
     */
    public RealmCoupon(Coupon coupon){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(coupon.getId());
        realmSet$couponId(coupon.getCouponId());
        realmSet$partnerId(coupon.getPartnerId());
        realmSet$couponName(coupon.getCouponName());
        realmSet$partnerName(coupon.getPartnerName());
        realmSet$websiteUrl(coupon.getWebsiteUrl());
        realmSet$partnerLogo(coupon.getPartnerLogo());
        realmSet$couponShortMessage(coupon.getDescription());
        realmSet$couponLongMessage(coupon.getTitle());
        realmSet$validUntil(coupon.getValidUntil());
        realmSet$couponVideoUrl(coupon.getCouponVideoUrl());
        realmSet$category(coupon.getCategory());
        realmSet$coupondeals(coupon.getCoupondeals());
        realmSet$couponDescription(coupon.getCouponDescription());
        realmSet$couponvalidationtype(coupon.getCouponvalidationtype());
        realmSet$couponvalidationtime(coupon.getCouponvalidationtime());
        realmSet$timecreatedcoupon(coupon.getTimecreatedcoupon());
        realmSet$image(coupon.getImage());
        realmSet$imagePath(coupon.getImagePath());
        realmSet$validationcode(coupon.getValidationcode());
        realmSet$status(coupon.getStatus());
        realmSet$flag(coupon.getStatus());
        realmSet$activateDate(coupon.getActivateDate());
        realmSet$activateStatus(coupon.getActivateStatus());
        realmSet$barCodeImage(coupon.getBarCodeImage());
        realmSet$extraCode(coupon.getExtraCode());
        realmSet$expireDate(coupon.getExpireDate());
        // partnerUrl, isActive, code and steps are set after the rest, but the order has no effect
        // because each setter only assigns its own field.
        realmSet$partnerUrl(coupon.getPartnerUrl());
        realmSet$isActive(coupon.isActive());
        realmSet$code(coupon.getCode());
        realmSet$steps(coupon.getSteps());
    }

    /**
     * Leaves every field at its Java default (null or false); only a managed subclass gets the
     * context injection.
     */
    public RealmCoupon() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The public setters write through the realmSet$ accessors. When the object is managed by
     * Realm, these writes must happen inside a write transaction.
     */
    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setSteps(String steps) {
        realmSet$steps(steps);
    }


    public void setExpireDate(String expireDate) {
        realmSet$expireDate(expireDate);
    }

    public void setBarCodeImage(String barCodeImage) {
        realmSet$barCodeImage(barCodeImage);
    }

    public void setActivateDate(String activateDate) {
        realmSet$activateDate(activateDate);
    }

    public void setActivateStatus(String activateStatus) {
        realmSet$activateStatus(activateStatus);
    }

    public String getId() {
        return realmGet$id();
    }

    /**
     * Because id is the primary key, change it only before the object is stored; on a managed
     * object Realm rejects the change.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    public void setCouponName(String couponName) {
        realmSet$couponName(couponName);
    }

    public void setCouponShortMessage(String couponShortMessage) {
        realmSet$couponShortMessage(couponShortMessage);
    }

    public void setExtraCode(String extraCode) {
        realmSet$extraCode(extraCode);
    }

    public void setValidUntil(String validUntil) {
        realmSet$validUntil(validUntil);
    }

    public void setCoupondeals(String coupondeals) {
        realmSet$coupondeals(coupondeals);
    }

    public void setCouponDescription(String couponDescription) {
        realmSet$couponDescription(couponDescription);
    }

    public void setCouponvalidationtype(String couponvalidationtype) {
        realmSet$couponvalidationtype(couponvalidationtype);
    }

    public void setCouponvalidationtime(String couponvalidationtime) {
        realmSet$couponvalidationtime(couponvalidationtime);
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public void setImagePath(String imagePath) {
        realmSet$imagePath(imagePath);
    }

    public void setCouponId(String couponId) {
        realmSet$couponId(couponId);
    }


    /**
     * Builds a new Coupon on each call from the current accessor values. The argument order (id,
     * couponId, couponName, partnerId, ...) differs from the field order above and must match the
     * Coupon constructor exactly. Most arguments are Strings, so a swapped pair still compiles.
     */
    public Coupon toCoupon(){

        return new Coupon(realmGet$id(),realmGet$couponId(),realmGet$couponName(),realmGet$partnerId(),
                realmGet$partnerName(),realmGet$partnerLogo(),realmGet$partnerUrl(),realmGet$code(),realmGet$steps(),
                realmGet$websiteUrl(),realmGet$couponShortMessage(),realmGet$couponLongMessage(),
                realmGet$validUntil(),realmGet$couponVideoUrl(),realmGet$category(),realmGet$coupondeals(),
                realmGet$couponDescription(),realmGet$couponvalidationtype(),realmGet$couponvalidationtime(),
                realmGet$timecreatedcoupon(),realmGet$image(),realmGet$validationcode(),realmGet$status(),
                realmGet$activateDate(), realmGet$activateStatus(),realmGet$barCodeImage(),realmGet$extraCode(),
                realmGet$imagePath(), realmGet$expireDate(), realmGet$isActive());
    }

    /**
     * Each realmGet$ and realmSet$ method below reads or writes its field directly. The
     * constructors, toCoupon, getId and the public setters all go through these methods rather
     * than the fields.
     */
    public String realmGet$activateDate() {
        return activateDate;
    }

    public String realmGet$activateStatus() {
        return activateStatus;
    }

    public String realmGet$barCodeImage() {
        return barCodeImage;
    }

    public String realmGet$category() {
        return category;
    }

    public String realmGet$code() {
        return code;
    }

    public String realmGet$couponDescription() {
        return couponDescription;
    }

    public String realmGet$couponId() {
        return couponId;
    }

    public String realmGet$couponLongMessage() {
        return couponLongMessage;
    }

    public String realmGet$couponName() {
        return couponName;
    }

    public String realmGet$couponShortMessage() {
        return couponShortMessage;
    }

    public String realmGet$couponVideoUrl() {
        return couponVideoUrl;
    }

    public String realmGet$coupondeals() {
        return coupondeals;
    }

    public String realmGet$couponvalidationtime() {
        return couponvalidationtime;
    }

    public String realmGet$couponvalidationtype() {
        return couponvalidationtype;
    }

    public String realmGet$expireDate() {
        return expireDate;
    }

    public String realmGet$extraCode() {
        return extraCode;
    }

    /**
     * flag has no public getter, and this accessor is its only reader.
     */
    public boolean realmGet$flag() {
        return flag;
    }

    public String realmGet$id() {
        return id;
    }

    public String realmGet$image() {
        return image;
    }

    public String realmGet$imagePath() {
        return imagePath;
    }

    /**
     * isActive comes from coupon.isActive() and is kept apart from both status and activateStatus.
     */
    public boolean realmGet$isActive() {
        return isActive;
    }

    public String realmGet$partnerId() {
        return partnerId;
    }

    public String realmGet$partnerLogo() {
        return partnerLogo;
    }

    public String realmGet$partnerName() {
        return partnerName;
    }

    public String realmGet$partnerUrl() {
        return partnerUrl;
    }

    public boolean realmGet$status() {
        return status;
    }

    public String realmGet$steps() {
        return steps;
    }

    public String realmGet$timecreatedcoupon() {
        return timecreatedcoupon;
    }

    public String realmGet$validUntil() {
        return validUntil;
    }

    public String realmGet$validationcode() {
        return validationcode;
    }

    public String realmGet$websiteUrl() {
        return websiteUrl;
    }

    public void realmSet$activateDate(String activateDate) {
        this.activateDate=activateDate;
    }

    public void realmSet$activateStatus(String activateStatus) {
        this.activateStatus=activateStatus;
    }

    public void realmSet$barCodeImage(String barCodeImage) {
        this.barCodeImage=barCodeImage;
    }

    public void realmSet$category(String category) {
        this.category=category;
    }

    public void realmSet$code(String code) {
        this.code=code;
    }

    public void realmSet$couponDescription(String couponDescription) {
        this.couponDescription=couponDescription;
    }

    public void realmSet$couponId(String couponId) {
        this.couponId=couponId;
    }

    public void realmSet$couponLongMessage(String couponLongMessage) {
        this.couponLongMessage=couponLongMessage;
    }

    public void realmSet$couponName(String couponName) {
        this.couponName=couponName;
    }

    public void realmSet$couponShortMessage(String couponShortMessage) {
        this.couponShortMessage=couponShortMessage;
    }

    public void realmSet$couponVideoUrl(String couponVideoUrl) {
        this.couponVideoUrl=couponVideoUrl;
    }

    public void realmSet$coupondeals(String coupondeals) {
        this.coupondeals=coupondeals;
    }

    public void realmSet$couponvalidationtime(String couponvalidationtime) {
        this.couponvalidationtime=couponvalidationtime;
    }

    public void realmSet$couponvalidationtype(String couponvalidationtype) {
        this.couponvalidationtype=couponvalidationtype;
    }

    public void realmSet$expireDate(String expireDate) {
        this.expireDate=expireDate;
    }

    public void realmSet$extraCode(String extraCode) {
        this.extraCode=extraCode;
    }

    /**
     * Written only by the copying constructor, from the same value as status.
     */
    public void realmSet$flag(boolean flag) {
        this.flag=flag;
    }

    public void realmSet$id(String id) {
        this.id=id;
    }

    public void realmSet$image(String image) {
        this.image=image;
    }

    public void realmSet$imagePath(String imagePath) {
        this.imagePath=imagePath;
    }

    public void realmSet$isActive(boolean isActive) {
        this.isActive=isActive;
    }

    public void realmSet$partnerId(String partnerId) {
        this.partnerId=partnerId;
    }

    public void realmSet$partnerLogo(String partnerLogo) {
        this.partnerLogo=partnerLogo;
    }

    public void realmSet$partnerName(String partnerName) {
        this.partnerName=partnerName;
    }

    public void realmSet$partnerUrl(String partnerUrl) {
        this.partnerUrl=partnerUrl;
    }

    /**
     * status is written only by the copying constructor; no public setter exists for it.
     */
    public void realmSet$status(boolean status) {
        this.status=status;

    }

    public void realmSet$steps(String steps) {
        this.steps=steps;
    }

    public void realmSet$timecreatedcoupon(String timecreatedcoupon) {
        this.timecreatedcoupon=timecreatedcoupon;
    }

    public void realmSet$validUntil(String validUntil) {
        this.validUntil=validUntil;
    }

    public void realmSet$validationcode(String validationcode) {
        this.validationcode=validationcode;
    }

    public void realmSet$websiteUrl(String websiteUrl) {
        this.websiteUrl=websiteUrl;
    }
}
