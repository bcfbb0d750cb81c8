/*
 * Checks the reset-flow input before handing it to the ResetPassword repository. The repository is
 * built with the same view, so it reports results straight to the screen. Each step checks for
 * empty fields, then for a network connection, and only then calls the repository. Any other case
 * is reported through showErrorToast, showSent or sendNewPassword.
 */
package ch.garmero.stucard.view.resetpassword;

import ch.garmero.stucard.R;
import ch.garmero.stucard.repo.ResetPassword;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.util.ValidatedInput;
import ch.garmero.stucard.view.Presenter;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public class ResetPasswordPresenter extends Presenter {

    private final ResetPasswordView view;
    private ValidatedInput.Validator emailValidator;
    private ValidatedInput.Validator phoneValidator;
    private ResetPassword resetPassword;

    public ResetPasswordPresenter(ResetPasswordView view) {
        this.view = view;
        resetPassword = new ResetPassword(view);
        // Builds a PhoneNumberUtil from view.context(), so the view must already be able to return
        // a context when the presenter is created.
        phoneValidator = ValidatedInput.PHONE_FACTORY.create(PhoneNumberUtil.createInstance(view.context()));
        emailValidator = ValidatedInput.EMAIL;
    }

    public void send(String input) {
        int errors = 0;
        errors += validate(input);

        // The input may be either a phone number or an email address
        if (phoneValidator.validate(input) || emailValidator.validate(input)) {
            // The empty-field count is checked only after one of the two validators has accepted
            // the input.
            if (errors == 0) {
                if (Util.isNetworkAvailable(view.context())) {
                    resetPassword.resetPassword(input);
                } else {
                    view.showErrorToast(view.context().getString(R.string.global_error_no_connection_label));
                }
            } else {
                view.showSent(false, "Please enter your email.");
            }

        } else {
            view.showErrorToast(view.context().getString(R.string.valide_email_phone_msg));
        }
    }

    public void verifyResetPass(String email, String code) {
        int errors = 0;
        errors += validate(email);
        errors += validate(code);

        if (errors == 0) {
            if (Util.isNetworkAvailable(view.context())) {
                resetPassword.verifyResetPass(email, code);
            } else {
                view.showErrorToast(view.context().getString(R.string.global_error_no_connection_label));
            }
        } else {
            // In the activity, showSent(false, ...) only shows a toast and stays on the code step.
            view.showSent(false, "Please enter your verification code.");
        }
    }

    public void sendnewPassword(String email, String code, String newPass, String newPassConfirm){

        int errors = 0;
        errors += validate(newPass);
        errors += validate(newPassConfirm);

        // Example: "abc" and "abd" give 0 errors but do not match, so the else branch reports
        // "Passwords don't match." Two empty fields do match, so the branch reports "Please enter
        // your new password." The email and code are not checked again here.
        if (errors == 0 && newPass.equals(newPassConfirm)) {
            if (Util.isNetworkAvailable(view.context())) {
                resetPassword.sendPassword(email, code, newPass);
            } else {
                view.showErrorToast(view.context().getString(R.string.global_error_no_connection_label));
            }
        } else {
            if(!newPass.equals(newPassConfirm)){
                view.sendNewPassword(false, "Passwords don't match.");
            }  else {
                view.sendNewPassword(false, "Please enter your new password");
            }
        }
    }

    /**
     * Returns 1 for an empty string and 0 otherwise; a null field would throw a
     * NullPointerException.
     */
    private int validate(String field) {
        int errors = 0;
        if (field.isEmpty()) errors++;

        return errors;
    }
}
