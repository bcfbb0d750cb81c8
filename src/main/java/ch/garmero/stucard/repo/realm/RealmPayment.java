/*
 * Stores a PaymentApp in Realm keyed by bankId and converts it back. The constructor copies all
 * ten model values and toPaymentApp passes the ten stored fields to the PaymentApp constructor.
 * Adding a field therefore means changing the field list, the copy constructor and toPaymentApp
 * together.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.PaymentApp;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmPayment extends RealmObject {

    /**
     * Primary key, so there is one stored payment app per bank id.
     */
    @PrimaryKey
    private int bankId;
    private String paymentSolution;
    private String paymentNaming;
    private String playStore;
    private String bankImageUrl;
    private String kurz;
    private String securityNumber;
    private String packageAndroid;
    private boolean wallet_compatibility;
    private String app_card_image;

    /**
     * No-argument constructor that Realm needs to create instances.
     */
    public RealmPayment(){

    }

    /**
     * Copies the model field by field; bankId is read here as well, so the key matches the model's
     * id.
     */
    public RealmPayment(PaymentApp paymentApp) {
        this.paymentSolution = paymentApp.getPaymentSolution();
        this.paymentNaming = paymentApp.getPaymentNaming();
        this.playStore = paymentApp.getPlayStore();
        this.bankImageUrl = paymentApp.getBankImageUrl();
        this.bankId = paymentApp.getBankId();
        this.kurz = paymentApp.getKurz();
        this.securityNumber = paymentApp.getSecurityNumber();
        this.packageAndroid = paymentApp.getPackageAndroid();
        this.app_card_image = paymentApp.getApp_card_image();
        this.wallet_compatibility = paymentApp.getWallet_compatibility();
    }

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public PaymentApp toPaymentApp(){
        // The argument order follows the PaymentApp constructor rather than the field order above:
        // app_card_image comes before wallet_compatibility.
        return new PaymentApp(this.paymentSolution, this.paymentNaming, this.playStore, this.bankImageUrl, this.bankId, this.kurz, this.securityNumber, this.packageAndroid, this.app_card_image, this.wallet_compatibility);
    }
}
