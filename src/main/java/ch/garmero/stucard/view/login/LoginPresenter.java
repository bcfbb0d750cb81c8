/*
 * Validates login input and passes it to the UserLogin repository. send runs three checks in
 * order: the identifier must pass the phone or the email validator, neither field may be empty,
 * and the network must be available. The first failing check shows one error toast.
 * userLogin.login is called only when all three checks pass.
 */
package ch.garmero.stucard.view.login;

import android.content.Context;

import ch.garmero.stucard.R;
import ch.garmero.stucard.repo.UserLogin;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.util.ValidatedInput;
import ch.garmero.stucard.view.Presenter;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

class LoginPresenter extends Presenter {
    private final LoginView view;
    private final UserLogin userLogin;

    private ValidatedInput.Validator emailValidator;
    private ValidatedInput.Validator phoneValidator;



    LoginPresenter(LoginView view) {
        this.view = view;
        userLogin = new UserLogin(view);
        // The phone validator needs a PhoneNumberUtil built from the view's context, so the view
        // must answer context() during construction.
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(view.context());
        phoneValidator = ValidatedInput.PHONE_FACTORY.create(phoneUtil);
        emailValidator = ValidatedInput.EMAIL;

    }

    public void send(Context context, String emailOrPhone, String password) {
        // Counts empty fields; for example, a valid identifier with password "" gives a count of
        // 1, which leads to the fill-out-all-fields toast.
        int noOfEmptyFields = 0;
        noOfEmptyFields += validate(emailOrPhone);
        noOfEmptyFields += validate(password);
        // The format check runs before the empty-field check, so a bad identifier always gets the
        // email/phone message even when the password is also empty.
        if (!phoneValidator.validate(emailOrPhone) && !emailValidator.validate(emailOrPhone)) {
            view.showErrorToast(context.getString(R.string.valide_email_phone_msg));

        } else {
            if (noOfEmptyFields == 0) {
                if (Util.isNetworkAvailable(context)) {
                    userLogin.login(emailOrPhone, password);
                } else {
                    view.showErrorToast(context.getString(R.string.global_error_no_connection_label));
                }
            } else {
                view.showErrorToast(context.getString(R.string.toast_please_fill_out_all_fields));
            }
        }
    }

    /**
     * Returns 1 for an empty string and 0 otherwise so that results can be summed, and
     * whitespace-only input counts as filled.
     */
    private int validate(String input) {
        if (input.isEmpty()) {
            return 1;
        }
        return 0;
    }


}
