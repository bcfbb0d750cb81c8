/*
 * Checks the user's input before any request. Phone numbers must be non-blank and pass the
 * libphonenumber-based validator, codes must be non-blank, and both steps need a network
 * connection. Valid input goes to Logins, which is given the view when it is built; rejected input
 * goes straight back to the view with a message.
 */
package ch.garmero.stucard.view.phonelogin;

import ch.garmero.stucard.R;
import ch.garmero.stucard.repo.Logins;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.util.ValidatedInput;
import ch.garmero.stucard.view.Presenter;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public class PhoneLoginPresenter extends Presenter {

    private PhoneLoginView view;
    private ValidatedInput.Validator validator;

    private Logins logins;

    public PhoneLoginPresenter(PhoneLoginView view) {
        this.view = view;
        this.logins = new Logins(view);
        this.validator = ValidatedInput.PHONE_FACTORY.create(PhoneNumberUtil.createInstance(view.context()));
    }

    public void sendPhoneNumber(String number) {
        // One fixed number skips the validator and calls loginAppReivew instead of
        // sendPhoneNumber.
        if(!number.trim().isEmpty() && number.trim().equals("0700700707")) {
            if(Util.isNetworkAvailable(this.view.context())) {
                this.logins.loginAppReivew();
            } else {
                this.view.errorToast(this.view.context().getString(R.string.global_error_no_connection_label));
            }
        } else {
            // Blank input such as "   " fails the trim check and shows the enter-phone-number
            // toast; the untrimmed text is what reaches the validator and Logins.
            if(!number.trim().isEmpty() && this.validator.validate(number)) {
                if(Util.isNetworkAvailable(this.view.context())) {
                    this.logins.sendPhoneNumber(number);
                } else {
                    this.view.errorToast(this.view.context().getString(R.string.global_error_no_connection_label));
                }
            } else {
                this.view.errorToast(this.view.context().getString(R.string.login_error_toast_enter_phone_number));
            }
        }
    }

    public void sendVerificationCode(String phoneNumber, String code) {
        // Failures here go through login(false, …), so the activity shows them as the code field's
        // hint with an error icon rather than as a toast.
        if(!code.trim().isEmpty()) {
            if(Util.isNetworkAvailable(this.view.context())) {
                this.logins.verifyPhoneNumber(phoneNumber, code);
            } else {
                this.view.login(false, this.view.context().getString(R.string.global_error_no_connection_label));
            }
        } else {
            this.view.login(false, this.view.context().getString(R.string.login_error_toast_enter_verification_code));
        }
    }
}
