/*
 * Describes one payment app as Gson reads it from JSON, with each annotated field bound to the key
 * named in its @SerializedName and one getter and one setter per field. The String fields stay
 * null when their keys are absent. The primitive bankId and wallet_compatibility fall back to 0
 * and false instead, so a missing key cannot be told apart from a real 0 or false.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

public class PaymentApp {
    @SerializedName("payment_solution")
    private String paymentSolution;
    @SerializedName("payment_naming")
    private String paymentNaming;
    @SerializedName("url_play_store")
    private String playStore;
    /**
     * This field has no annotation, so under Gson's default naming it is read from a key spelled
     * exactly bankImageUrl. Renaming the field therefore changes which JSON key is read.
     */
    private String bankImageUrl;
    /**
     * Primitive int, so an absent bank_id reads as 0, the same as a real id of 0.
     */
    @SerializedName("bank_id")
    private int bankId;
    @SerializedName("kurz")
    private String kurz;
    @SerializedName("security_number")
    private String securityNumber;
    @SerializedName("package_android")
    private String packageAndroid;
    @SerializedName("app_card_image")
    private String app_card_image;
    /**
     * Primitive boolean, so a missing wallet_compatibility key leaves it false.
     */
    @SerializedName("wallet_compatibility")
    private boolean wallet_compatibility;

    /**
     * Arguments map one-to-one, in order, onto the fields. Several String parameters sit next to
     * each other, so swapping two of them compiles without error.
     */
    public PaymentApp(String paymentSolution, String paymentNaming, String playStore, String bankImageUrl, int bankId, String kurz, String securityNumber, String packageAndroid, String app_card_image, boolean wallet_compatibility) {
        this.paymentSolution = paymentSolution;
        this.paymentNaming = paymentNaming;
        this.playStore = playStore;
        this.bankImageUrl = bankImageUrl;
        this.bankId = bankId;
        this.kurz = kurz;
        this.securityNumber = securityNumber;
        this.packageAndroid = packageAndroid;
        this.app_card_image = app_card_image;
        this.wallet_compatibility = wallet_compatibility;
    }

    public boolean getWallet_compatibility() {
        return wallet_compatibility;
    }

    public void setWallet_compatibility(boolean wallet_compatibility) {
        this.wallet_compatibility = wallet_compatibility;
    }

    public String getPaymentSolution() {
        return paymentSolution;
    }

    public void setPaymentSolution(String paymentSolution) {
        this.paymentSolution = paymentSolution;
    }

    public String getPaymentNaming() {
        return paymentNaming;
    }

    public void setPaymentNaming(String paymentNaming) {
        this.paymentNaming = paymentNaming;
    }

    public String getPlayStore() {
        return playStore;
    }

    public void setPlayStore(String playStore) {
        this.playStore = playStore;
    }

    public String getBankImageUrl() {
        return bankImageUrl;
    }

    public void setBankImageUrl(String bankImageUrl) {
        this.bankImageUrl = bankImageUrl;
    }

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public String getKurz() {
        return kurz;
    }

    public void setKurz(String kurz) {
        this.kurz = kurz;
    }

    public String getSecurityNumber() {
        return securityNumber;
    }

    public void setSecurityNumber(String securityNumber) {
        this.securityNumber = securityNumber;
    }

    public String getPackageAndroid() {
        return packageAndroid;
    }

    public void setPackageAndroid(String packageAndroid) {
        this.packageAndroid = packageAndroid;
    }

    public String getApp_card_image() {
        return app_card_image;
    }

    public void setApp_card_image(String app_card_image) {
        this.app_card_image = app_card_image;
    }
}
