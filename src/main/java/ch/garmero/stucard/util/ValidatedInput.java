/*
 * Pairs a TextInputLayout with a validation rule and error text so forms can check and flag
 * fields. valid() reads the field's trimmed text through edit() and passes it to the Validator;
 * error() and noError() then show or clear the message and a red tint on the field background.
 * NOT_EMPTY and EMAIL are ready-made rules, and PHONE_FACTORY builds a phone rule bound to a
 * supplied PhoneNumberUtil. Any method that touches the text or background throws
 * IllegalStateException when the layout has no EditText.
 */
package ch.garmero.stucard.util;

import android.graphics.PorterDuff;
import android.util.Patterns;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

/*
* This is a collection of E-Mail, phone, ... validators
*/
public class ValidatedInput {

    public interface Validator {
        boolean validate(String input);
    }


    public final static Validator NOT_EMPTY = new Validator() {
        @Override
        public boolean validate(final String input) {
            // Whitespace-only input counts as empty, and null is rejected rather than throwing.
            return input != null && !input.trim().isEmpty();
        }
    };


    public final static Validator EMAIL = new Validator() {
        @Override
        public boolean validate(final String input) {
            // Matches the whole string against the platform e-mail pattern; valid() always passes
            // a trimmed string here.
            return Patterns.EMAIL_ADDRESS.matcher(input).matches();
        }
    };


    public interface PhoneValidatorFactory {
        Validator create(final PhoneNumberUtil utils);
    }

    /**
     * The phone rule needs a PhoneNumberUtil supplied by the caller, so it is built through this
     * factory instead of being a ready constant.
     */
    public final static PhoneValidatorFactory PHONE_FACTORY = new PhoneValidatorFactory() {

        @Override
        public Validator create(final PhoneNumberUtil util) {
            return new Validator() {
                @Override
                public boolean validate(final String input) {

                    boolean result = false;
                    Phonenumber.PhoneNumber phoneNumber;
                    try {
                        // Region "CH" is used to read numbers written without a country code, so a
                        // national number starting with 0 is parsed as Swiss; unparseable input is
                        // rejected.
                        phoneNumber = util.parse(input, "CH");
                    } catch (NumberParseException e) {
                        return false;
                    }
                    // Accepts valid Swiss mobile numbers. Otherwise it accepts "049" or "0049"
                    // followed by nine digits, or "+49" followed by nine digits.
                    if (util.isValidNumberForRegion(phoneNumber, "CH") &&
                            util.getNumberType(phoneNumber) == PhoneNumberUtil.PhoneNumberType.MOBILE) {
                        result = true;
                    } else if ((!result && input.matches("049[0-9]{9}"))
                            || input.matches("0049[0-9]{9}") ||
                            input.matches("\\+49[0-9]{9}")) {
                        result = true;
                    }

                    return result;
                }
            };
        }
    };


    private final TextInputLayout input;

    private final String error;


    private final int errorColor;

    private final Validator validator;

    public ValidatedInput(final TextInputLayout input,
                          final Validator validator, final String error,
                          int errorColor
    ) {
        this.input = input;
        this.validator = validator;
        this.error = error;
        this.errorColor = errorColor;
    }

    /**
     * The text is trimmed, so validators never see leading or trailing spaces.
     */
    public String input() {
        return edit().getText().toString().trim();
    }

    public boolean valid() {
        return validator.validate(input());
    }

    public void error() {
        input.setError(error);
        // Shows the stored error text and tints the field background opaque red on top of its
        // drawable.
        edit().getBackground().setColorFilter(0xFFFF0000, PorterDuff.Mode.SRC_ATOP);
    }


    public void error(final String error) {
        // Sets only the message and leaves the background tint as it is.
        input.setError(error);
    }


    public void noError() {
        // Clears the message and the error slot, and removes any tint set by error().
        input.setError(null);
        input.setErrorEnabled(false);
        edit().getBackground().clearColorFilter();
    }


    /**
     * Single accessor so every caller fails the same way when the layout wraps no EditText.
     */
    private EditText edit() {
        final EditText editText = input.getEditText();
        if (editText == null) {
            throw new IllegalStateException("TextInputLayout has no TextInputEditText");
        }
        return editText;
    }


}
