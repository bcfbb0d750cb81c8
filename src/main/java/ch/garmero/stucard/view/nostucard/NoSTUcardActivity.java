/*
 * Registration screen for users without a card: it lists banks, collects personal data and submits
 * it through one of two presenters. NoSTUcardPresenter loads the banks sorted by distance and
 * calls back showBanks, which fills the bank spinner. Picking a bank looks up that bank's
 * onboarding URL, and hasOnBoardingURL then decides which fields are shown and which presenter the
 * send button uses. With a URL, only name, first name and birthday go to ShortRegisterPresenter;
 * without one, the full form goes to NoSTUcardPresenter.send. Results come back through showSent,
 * showErrorToast, login and enableButton.
 */
package ch.garmero.stucard.view.nostucard;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.Bank;
import ch.garmero.stucard.repo.Banks;
import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.util.ValidatedInput;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.shortregister.ShortRegisterPresenter;
import ch.garmero.stucard.view.shortregister.ShortRegisterView;

import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class NoSTUcardActivity extends AppCompatActivity implements NoSTUcardView, ShortRegisterView {

    /**
     * Bank id as text, taken from the selected spinner row and passed to either presenter; it is
     * null until a bank is selected.
     */
    private String bankId;

    @BindView(R.id.button_send)
    Button sendButton;
    @BindView(R.id.text_input_first_name)
    TextInputLayout firstNameInput;
    @BindView(R.id.text_input_name)
    TextInputLayout nameInput;
    @BindView(R.id.text_input_zip_code)
    TextInputLayout zipCodeInput;
    @BindView(R.id.text_input_phone)
    TextInputLayout streetInput;
    @BindView(R.id.text_input_email)
    TextInputLayout emailInput;
    @BindView(R.id.text_input_birthday)
    TextInputLayout birthdayInput;
    @BindView(R.id.text_input_password)
    TextInputLayout passwordInput;
    @BindView(R.id.text_input_resset_password)
    TextInputLayout ressetPasswordInput;
    @BindView(R.id.text_input_ort)
    TextInputLayout ort;
    @BindView(R.id.bank_spinner)
    Spinner bankSpinner;
    @BindView(R.id.gender_spinner)
    Spinner genderSpinner;
    @BindView(R.id.gender_text)
    TextView genderText;
    @BindView(R.id.text_view_label_info_sent)
    TextView labelInfoSentText;

    private NoSTUcardPresenter presenter;
    private ShortRegisterPresenter shortRegisterPresenter;
    /**
     * Birthday in yyyy-MM-dd form, filled by the date picker; it stays empty until a date is
     * chosen, while the birthday field itself shows the dd.MM.yyyy form.
     */
    private String birthdayIsoDate = "";
    /**
     * Onboarding URL of the selected bank; null until a bank is selected, and read by login to
     * open the browser.
     */
    private String bankURL = null;
    /**
     * Numeric form of bankId, used for the Banks lookups of URL, button label and info text.
     */
    private int bankIdInt;
    /**
     * Chooses the form: true sends the short form and opens bankURL after login, false sends the
     * full registration.
     */
    private boolean hasOnBoardingURL = false;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_stucard);

        // Both presenters get this activity as their view; they are built before binding, so
        // anything they do at construction runs before the views below are bound.
        presenter = new NoSTUcardPresenter(this);
        shortRegisterPresenter = new ShortRegisterPresenter(this);

        // Binding has to come before setupSendButton and setupBirthdayEdit, because both read the
        // bound fields.
        ButterKnife.bind(this);

        // Loads asynchronously; the bank spinner is filled later, when showBanks is called on the
        // main thread.
        presenter.fetchBanks();
        setupSendButton();
        setupBirthdayEdit();

        final Tracker tracker = Tracker.instance();
        tracker.track(this, "Navigation", "visited", "No STUcard");

        // Position 0 holds the prompt text, so the selected position doubles as the gender code: 0
        // means none chosen and is rejected by the presenter, while 1 and 2 are sent as "1" and
        // "2".
        final List<String> genderList = new ArrayList<>();
        genderList.add(getString(R.string.select_gender_msg));
        genderList.add(getString(R.string.global_male));
        genderList.add(getString(R.string.global_female));
        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, genderList);
        genderAdapter.setDropDownViewResource(R.layout.custom_spinner_language);
        genderSpinner.setPrompt(getString(R.string.select_gender));
        genderSpinner.setAdapter(genderAdapter);
    }

    /**
     * Wraps each field in a ValidatedInput with its error text and installs a send listener that
     * captures these wrappers; handleUIElements calls this again, which replaces the listener with
     * a fresh set. The listener reads hasOnBoardingURL at click time, so the branch follows the
     * latest bank selection.
     */
    private void setupSendButton() {
        final int color = ContextCompat.getColor(this, R.color.red);

        final ValidatedInput firstName = new ValidatedInput(firstNameInput, ValidatedInput.NOT_EMPTY,
                getString(R.string.label_error_first_name), color);
        final ValidatedInput name = new ValidatedInput(nameInput, ValidatedInput.NOT_EMPTY,
                getString(R.string.label_error_name), color);
        final ValidatedInput zipCode = new ValidatedInput(zipCodeInput, ValidatedInput.NOT_EMPTY,
                getString(R.string.label_error_zip_code), color);
        final ValidatedInput street = new ValidatedInput(streetInput, ValidatedInput.NOT_EMPTY,
                getString(R.string.empty_street), color);
        final ValidatedInput ortInput = new ValidatedInput(ort, ValidatedInput.NOT_EMPTY,
                getString(R.string.label_error_location), color);
        final ValidatedInput email = new ValidatedInput(emailInput, ValidatedInput.EMAIL,
                getString(R.string.label_error_email), color);
        final ValidatedInput birthday = new ValidatedInput(birthdayInput, ValidatedInput.NOT_EMPTY,
                getString(R.string.label_error_birthday), color);
        final ValidatedInput password = new ValidatedInput(passwordInput, ValidatedInput.NOT_EMPTY,
                getString(R.string.label_error_password), color);
        final ValidatedInput confirmPassword = new ValidatedInput(ressetPasswordInput, ValidatedInput.NOT_EMPTY,
                getString(R.string.label_error_confirm_password), color);
        final ValidatedInput nameKanal = new ValidatedInput(wunchKontalbankInput, ValidatedInput.NOT_EMPTY,
                getString(R.string.label_select_bank), color);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasOnBoardingURL) {
                    shortRegisterPresenter.sendShortForm(name, firstName, birthday, birthdayIsoDate, bankId);
                } else {
                    // The gender code is the spinner position as text, as set up in onCreate.
                    presenter.send(name, firstName, zipCode, ortInput, Integer.toString(genderSpinner.getSelectedItemPosition()), bankId, nameKanal, street, email, birthday, birthdayIsoDate, password, confirmPassword);
                }
            }
        });
    }


    /**
     * Declared here but bound by ButterKnife.bind in onCreate like the fields above, so it is set
     * before setupSendButton reads it.
     */
    @BindView(R.id.text_input_wunch_kontalbank)
    TextInputLayout wunchKontalbankInput;

    /**
     * Hides the gender, street, zip code, location, email, password and wunchKontalbankInput
     * fields when the bank has an onboarding URL, and shows them otherwise. The button and info
     * labels switch between the bank's own onboarding texts and the default texts.
     */
    private void handleUIElements(Boolean hasOnboardingURL) {
        genderText.setVisibility(hasOnboardingURL ? View.GONE : View.VISIBLE);
        genderSpinner.setVisibility(hasOnboardingURL ? View.GONE : View.VISIBLE);
        genderSpinner.setVisibility(hasOnboardingURL ? View.GONE : View.VISIBLE);
        genderSpinner.setVisibility(hasOnboardingURL ? View.GONE : View.VISIBLE);
        streetInput.setVisibility(hasOnboardingURL ? View.GONE : View.VISIBLE);
        zipCodeInput.setVisibility(hasOnboardingURL ? View.GONE : View.VISIBLE);
        ort.setVisibility(hasOnboardingURL ? View.GONE : View.VISIBLE);
        emailInput.setVisibility(hasOnboardingURL ? View.GONE : View.VISIBLE);
        emailInput.setVisibility(hasOnboardingURL ? View.GONE : View.VISIBLE);
        passwordInput.setVisibility(hasOnboardingURL ? View.GONE : View.VISIBLE);
        ressetPasswordInput.setVisibility(hasOnboardingURL ? View.GONE : View.VISIBLE);
        wunchKontalbankInput.setVisibility(hasOnboardingURL ? View.GONE : View.VISIBLE);


        String buttonLabel = Banks.getBankOnboardingButton(this, bankIdInt);
        String labelInfoSent = Banks.getBankOnboardingText(this, bankIdInt);
        if (hasOnboardingURL) {
            sendButton.setText(buttonLabel);
            labelInfoSentText.setText(labelInfoSent);
        } else {
            sendButton.setText(R.string.button_send);
            labelInfoSentText.setText(getString(R.string.label_info_sent));
        }

        setupSendButton();
    }


    /**
     * Makes the birthday field non-focusable so it cannot be typed into; a tap opens a date picker
     * instead, and the chosen date is stored in two formats.
     */
    private void setupBirthdayEdit() {

        // getEditText returns null when the layout has no edit child; failing here stops the
        // listeners below from dereferencing null.
        if (birthdayInput.getEditText() == null) {
            throw new IllegalStateException("TextInputLayout has no TextInputEditText");
        }

        birthdayInput.getEditText().setFocusable(false);
        birthdayInput.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DatePickerDialog datePicker =
                        new DatePickerDialog(NoSTUcardActivity.this, R.style.MyDialogTheme, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(final DatePicker view, final int year, final int month, final int dayOfMonth) {

                                // The picker's month is zero-based, as GregorianCalendar expects,
                                // so it is passed on unchanged. Example: picking 5 March 2001
                                // gives month 2 and yields "2001-03-05" and "05.03.2001".
                                final Calendar cal = new GregorianCalendar(year, month, dayOfMonth);
                                final Date date = cal.getTime();

                                // Locale.US keeps the digits ASCII whatever the device locale, so
                                // the ISO string keeps its fixed form.
                                final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd",
                                        Locale.US);
                                birthdayIsoDate = isoFormat.format(date);

                                final SimpleDateFormat f = new SimpleDateFormat("dd.MM.yyyy",
                                        Locale.US);
                                birthdayInput.getEditText().setText(f.format(date));
                            }
                        }, 2000, 1, 1);

                // Caps the picker at the current time so future birthdays cannot be picked; the
                // picker opens at month index 1 of 2000, which is February because months count
                // from zero.
                datePicker.getDatePicker().setMaxDate(new Date().getTime());
                datePicker.show();
            }
        });
    }

    /**
     * Picks the reaction by message code. 0 shows a non-cancelable thank-you dialog whose OK opens
     * MainActivity with loggedIn set and closes this screen; 1 shows the password-mismatch toast;
     * 2 shows the no-connection toast; any other value does nothing.
     */
    @Override
    public void showSent(final int whichMessage) {
        if (whichMessage == 0) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.global_thank_you)
                    .setMessage(R.string.message_dialog_information_sent)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {

                            startActivity(
                                    new Intent(NoSTUcardActivity.this, MainActivity.class)
                                            .putExtra("loggedIn", true)
                            );
                            finish();
                        }
                    })
                    .create()
                    .show();
        } else if (whichMessage == 1) {
            Toast.makeText(this, R.string.toast_login_password_match_error, Toast.LENGTH_SHORT).show();
        } else if (whichMessage == 2) {
            Toast.makeText(this, R.string.global_error_no_connection_label, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds parallel name and id lists in the order received, so one spinner position indexes
     * both; the presenter passes the banks sorted by distance, nearest first.
     */
    @Override
    public void showBanks(final List<Bank> banks) {
        final List<String> bankNames = new ArrayList<>();
        final List<String> bankIds = new ArrayList<>();

        for (final Bank bank : banks) {
            bankNames.add(bank.getName());
            bankIds.add(Integer.toString(bank.getId()));
        }

        ArrayAdapter<String> bankAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, bankNames);
        bankAdapter.setDropDownViewResource(R.layout.custom_spinner_language);
        bankSpinner.setPrompt(getString(R.string.label_select_bank));
        bankSpinner.setAdapter(bankAdapter);
        bankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {

                // Each selection updates both id fields, looks up the bank's onboarding URL and
                // redraws the form; an empty URL selects the full form.
                bankId = bankIds.get(position);
                bankIdInt = Integer.parseInt(bankIds.get(position));
                bankURL = Banks.getBankURL(parent.getContext(), bankIdInt);

                hasOnBoardingURL = !bankURL.isEmpty();
                handleUIElements(hasOnBoardingURL);
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void showErrorToast(final String errorLabel) {
        Toast.makeText(this, errorLabel, Toast.LENGTH_SHORT).show();
    }

    /**
     * Called with the registration outcome. It re-enables the send button and shows the error text
     * on failure. Otherwise it opens MainActivity with CLEAR_TOP and NEW_TASK and, for onboarding
     * banks, then opens bankURL in a browser.
     */
    @Override
    public void login(boolean success, String errorMessage) {
        sendButton.setEnabled(true);
        if (!success) {
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
            return;
        }

        if (!hasOnBoardingURL) {
            startActivity(new Intent(this, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }

        try {
            Uri uri = Uri.parse(bankURL);
            // MainActivity is started before the browser so that it lies underneath it. If no app
            // can view the URL, MainActivity has already been launched and only the toast is
            // added.
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.error_no_browser, Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }

    }

    @Override
    public void enableButton() {
        sendButton.setEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the application context, which NoSTUcardPresenter uses for strings, preferences and
     * the Banks repository.
     */
    @Override
    public Context context() {
        return getApplicationContext();
    }
}
