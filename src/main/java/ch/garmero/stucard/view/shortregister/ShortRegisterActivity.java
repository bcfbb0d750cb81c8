/*
 * Shows a short registration form (first name, last name, birthday and a bank picker) and hands it
 * to ShortRegisterPresenter when the send button is tapped. On creation it binds the views,
 * creates the presenter and asks it for the bank list, which arrives later in showBanks. The
 * chosen bank's id and the birthday in yyyy-MM-dd form are kept in fields and read on each send.
 * The presenter answers through showErrorToast, login and enableButton, and each of them
 * re-enables the send button; a successful login opens MainActivity.
 */
package ch.garmero.stucard.view.shortregister;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.Bank;
import ch.garmero.stucard.util.ValidatedInput;
import ch.garmero.stucard.view.MainActivity;

import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class ShortRegisterActivity  extends AppCompatActivity implements ShortRegisterView {
    ShortRegisterPresenter presenter;

    @BindView(R.id.text_input_first_name) TextInputLayout firstNameInput;
    @BindView(R.id.text_input_name) TextInputLayout nameInput;
    @BindView(R.id.text_input_birthday) TextInputLayout birthdayInput;
    @BindView(R.id.button_send) Button sendButton;
    @BindView(R.id.bank_spinner) Spinner bankSpinner;

    /**
     * ISO form of the picked birthday; it stays empty until a date is chosen, while the visible
     * field shows dd.MM.yyyy.
     */
    String birthDayIsoDate = "";

    /**
     * Id of the selected bank as a decimal string; null until the spinner reports a selection.
     */
    private String bankId;
    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_short_register);
        // Binding has to happen before the presenter and the setup methods run, because they use
        // the bound views; fetchBanks fills the spinner later, asynchronously.
        ButterKnife.bind(this);
        presenter = new ShortRegisterPresenter(this);
        presenter.fetchBanks();

        setupSendButton();
        setupBirthdayEdit();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    // set up send button
    private void setupSendButton() {
        // The three validators are built once and captured by the click listener; each one
        // requires a non-empty field and is given the red colour.
        int normalColor = ContextCompat.getColor(ShortRegisterActivity.this, R.color.red);
        final ValidatedInput firstNameValidator = new ValidatedInput(firstNameInput, ValidatedInput.NOT_EMPTY, getString(R.string.label_error_first_name), normalColor);
        final ValidatedInput nameInputValidator = new ValidatedInput(nameInput, ValidatedInput.NOT_EMPTY, getString(R.string.label_error_name), normalColor);
        final ValidatedInput birthDayValidator = new ValidatedInput(birthdayInput, ValidatedInput.NOT_EMPTY, getString(R.string.label_error_birthday), normalColor);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // birthDayIsoDate and bankId are read when the button is tapped, so the latest
                // choices are sent.
                presenter.send(nameInputValidator, firstNameValidator, birthDayValidator, birthDayIsoDate, bankId);
            }
        });
    }

    private void setupBirthdayEdit() {

        // Fails at once if the layout's TextInputLayout has no edit text, since every later line
        // dereferences it.
        if (birthdayInput.getEditText() == null) {
            throw new IllegalStateException("TextInputLayout has no TextInputEditText");
        }

        // Not focusable, so a tap opens the date picker instead of a keyboard and the birthday can
        // only be entered through the dialog.
        birthdayInput.getEditText().setFocusable(false);
        birthdayInput.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on 1 February 2000, because the month argument 1 is zero-based.
                DatePickerDialog datePickerDialog = new DatePickerDialog(ShortRegisterActivity.this,
                                                                         R.style.MyDialogTheme,
                                                                         new DatePickerDialog.OnDateSetListener() {
                                                                             @Override
                                                                             public void onDateSet(DatePicker view, int year,
                                                                                                   int monthOfYear, int dayOfMonth) {
                                                                                 // monthOfYear is zero-based like GregorianCalendar's
                                                                                 // month, so picking 15 March 2001 arrives as (2001,
                                                                                 // 2, 15), is shown as 15.03.2001 and is stored as
                                                                                 // 2001-03-15; Locale.US keeps ASCII digits whatever
                                                                                 // the device locale.
                                                                                 GregorianCalendar calendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);
                                                                                 Date chosenDate = calendar.getTime();
                                                                                 birthdayInput.getEditText().setText(new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(chosenDate));
                                                                                 birthDayIsoDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(chosenDate);
                                                                             }
                                                                         }, 2000, 1, 1);

                // Dates after the current moment cannot be picked, so the birthday cannot lie in
                // the future.
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();
            }
        });
    }

    /**
     * Spinner position i matches banks.get(i) because names are added in list order; the listener
     * relies on this to turn a position into an id.
     */
    public void showBanks(final List<Bank> banks) {
        List<String> bankNames = new ArrayList<>();
        for (Bank bank : banks) {
            bankNames.add(bank.getName());
        }

        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, bankNames);
        adapter.setDropDownViewResource(R.layout.custom_spinner_language);

        bankSpinner.setPrompt(getString(R.string.label_select_bank));
        bankSpinner.setAdapter(adapter);
        bankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // For example, with banks [A (id 7), B (id 12)], selecting position 1 sets bankId
                // to "12".
                bankId = Integer.toString(banks.get(pos).getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void showErrorToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        sendButton.setEnabled(true);
    }

    /**
     * On success MainActivity is started with CLEAR_TOP and NEW_TASK; on failure the message is
     * shown as a toast. In both cases the send button becomes usable again.
     */
    public void login(boolean isSuccess, String message) {
        if (isSuccess) {
            Intent intent = new Intent(ShortRegisterActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
        sendButton.setEnabled(true);
    }

    @Override
    public void enableButton() {
        sendButton.setEnabled(true);
    }

    @Override
    public Context context() {
        // Returns the application context, so the presenter and the repositories it builds are
        // given that rather than this activity.
        return this.getApplicationContext();
    }
}
