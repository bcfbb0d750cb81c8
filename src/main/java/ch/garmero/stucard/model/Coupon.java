/*
 * Holds one coupon record. Gson fills it from JSON, mapping keys field by field through
 * @SerializedName, or code builds it through the all-fields constructor. Every field can be read
 * through a getter, but only the activation date and activation status can be changed afterwards.
 * getImageUrl and getBarCodeImageUrl build full image locations by joining imagePath with a stored
 * file name. Dates such as validUntil, expireDate and activateDate stay raw strings and are not
 * parsed here.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

public class Coupon {

    /**
     * The JSON key "coupon_member_id" fills id, while the key "id" fills couponId below, so getId
     * and getCouponId return different values and must not be swapped.
     */
    @SerializedName("coupon_member_id")
    private String id;
    @SerializedName("id")
    private String couponId;
    @SerializedName("partnerid")
    private String partnerId;
    @SerializedName("code")
    private String code;
    @SerializedName("steps")
    private String steps;
    @SerializedName("website_url")
    private String websiteUrl;
    @SerializedName("couponname")
    private String couponName;
    @SerializedName("description")
    private String description;
    @SerializedName("partnerlogo")
    private String partnerLogo;
    @SerializedName("title")
    private String title;
    @SerializedName("validuntil")
    private String validUntil;
    private String couponVideoUrl;
    private String category;
    @SerializedName("coupondeals")
    private String coupondeals;
    @SerializedName("partnername")
    private String partnerName;
    @SerializedName("CouponDealDescription")
    private String couponDescription;
    /**
     * This is filled from the JSON key "type", and couponvalidationtime below is filled from
     * "validationtime".
     */
    @SerializedName("type")
    private String couponvalidationtype;
    @SerializedName("validationtime")
    private String couponvalidationtime;
    private String timecreatedcoupon;
    /**
     * Filled from the JSON key "logo" and separate from partnerLogo (key "partnerlogo");
     * getImageUrl joins it with imagePath.
     */
    @SerializedName("logo")
    private String image;
    private String validationcode;

    /**
     * status and isActive are two independent flags: status has no explicit key, isActive comes
     * from "active", and nothing here derives one from the other.
     */
    private boolean status;
    @SerializedName("partnerurl")
    private String partnerUrl;
    @SerializedName("activated_date")
    private String activateDate;
    private String activateStatus;
    @SerializedName("barcodeimage")
    private String barCodeImage;
    @SerializedName("extra_code")
    private String extraCode;
    @SerializedName("image_path")
    private String imagePath;
    @SerializedName("expire_date")
    private String expireDate;
    @SerializedName("active")
    private boolean isActive;




    /**
     * Takes thirty arguments, all but two of them String, in an order that differs from the field
     * order. An argument passed in the wrong position still compiles and silently lands in the
     * wrong field.
     */
    public Coupon(String id, String couponId, String couponName, String partnerId, String partnerName,
                  String partnerLogo, String partnerUrl, String code, String steps,
                  String websiteUrl, String description, String title,String validUntil,String couponVideoUrl,
                  String category,
                  String coupondeals, String couponDescription, String couponvalidationtype,
                  String couponvalidationtime, String timecreatedcoupon, String image,
                  String validationcode, boolean status,String activateDate,String activateStatus,
                  String barCodeImage, String extraCode, String imagePath, String expireDate,
                  boolean isActive) {


        this.id = id;
        this.couponId = couponId;
        this.partnerId = partnerId;
        this.code = code;
        this.steps = steps;
        this.websiteUrl = websiteUrl;
        this.couponName = couponName;
        this.description = description;
        this.partnerLogo = partnerLogo;
        this.title = title;
        this.validUntil=validUntil;
        this.couponVideoUrl = couponVideoUrl;
        this.category = category;
        this.coupondeals = coupondeals;
        this.partnerName = partnerName;
       this.couponDescription = couponDescription;
        this.couponvalidationtype = couponvalidationtype;
        this.couponvalidationtime = couponvalidationtime;
        this.timecreatedcoupon = timecreatedcoupon;
        this.image = image;
        this.validationcode = validationcode;
        this.status = status;
        this.partnerUrl = partnerUrl;
        this.activateDate = activateDate;
        this.activateStatus = activateStatus;
        this.barCodeImage = barCodeImage;
        this.extraCode = extraCode;
        this.imagePath = imagePath;
        this.expireDate = expireDate;
        this.isActive = isActive;


    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPartnerLogo() {
        return partnerLogo;
    }

    public boolean isActive() {
        return isActive;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getActivateDate() {
        return activateDate;
    }
    /**
     * activateDate and activateStatus are the only fields with setters; every other field keeps
     * the value it got from the constructor or the parser.
     */
    public void setActivateDate(String activateDate) {
        this.activateDate = activateDate;
    }

    public String getBarCodeImage() {
        return barCodeImage;
    }
    /**
     * Plain string concatenation with no separator: imagePath "img/" and barCodeImage "c1.png"
     * give "img/c1.png", but imagePath "img" gives "imgc1.png". A null part becomes the text
     * "null", so a missing barcode yields "img/null".
     */
    public String getBarCodeImageUrl() { return imagePath + barCodeImage; }

    public String getActivateStatus() {
        return activateStatus;
    }
    public void setActivateStatus(String activateStatus) {
        this.activateStatus = activateStatus;
    }


    public String getId(){
        return id;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {

        return title;
    }

    public String getValidUntil() {
        return validUntil;
    }

    public String getCouponVideoUrl() {
        return couponVideoUrl;
    }

    public String getCategory() {
        return category;
    }

    public String getCoupondeals() {
        return coupondeals;
    }

    public String getCouponDescription() {
        return couponDescription;
    }

    public String getCouponvalidationtype() {
        return couponvalidationtype;
    }

    public String getCouponvalidationtime() {
        return couponvalidationtime;
    }

    public String getTimecreatedcoupon() {
        return timecreatedcoupon;
    }

    public String getImage() {
        return image;
    }

    /**
     * Same joining rule as getBarCodeImageUrl but with image: "img/" plus "logo.png" gives
     * "img/logo.png".
     */
    public String getImageUrl() {
        return imagePath + image;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getValidationcode() {
        return validationcode;
    }

    public boolean getStatus() {
        return status;
    }

    public String getExtraCode() {
        return extraCode;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getPartnerUrl() {
        return partnerUrl;
    }

    public String getCode() {
        return code;
    }

    public String getSteps() {
        return steps;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

}
