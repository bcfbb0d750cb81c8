/*
 * Runs a three-step password reset screen: the user enters an email or phone number, then a
 * verification code, then a new password twice. Each button hands its input to the presenter,
 * which reports back through the ResetPasswordView methods. On success the activity changes which
 * of three LinearLayouts is visible and updates the heading text. On failure it shows the message
 * in a toast. The identity field from step one is read again in steps two and three. Finishing the
 * last step opens a dialog whose OK button closes the activity.
 */
package ch.garmero.stucard.view.resetpassword;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.garmero.stucard.R;

/**
 * Serves as the click listener for all three buttons and as the view that the presenter calls
 * back.
 */
public class ResetPasswordActivity extends AppCompatActivity implements View.OnClickListener, ResetPasswordView {

    @BindView(R.id.forgot_password_text)
    TextView forgotPasswordTv;

    @BindView(R.id.et_reset_password_email)
    EditText resetPasswordInput;

    @BindView(R.id.button_reset_password)
    Button resetPasswordBtn;

    @BindView(R.id.reset_pass_email_layout)
    LinearLayout resetEmailPassword;

    @BindView(R.id.reset_confirm_code_layout)
    LinearLayout resetConfirmCodeLayout;

    @BindView(R.id.reset_new_password_layout)
    LinearLayout resetConfirmNewPassLayout;

    /**
     * This field is bound to the verification code input, and its text is sent as the code.
     */
    @BindView(R.id.et_reset_confirm_code)
    EditText resetConfirmNewPassEt;

    @BindView(R.id.button_reset_confirm_code)
    Button confirmCodeBtn;

    @BindView(R.id.button_reset_new_password)
    Button resetNewPassBtn;

    @BindView(R.id.et_reset_new_pass)
    EditText resetNewPassEt;

    @BindView(R.id.et_reset_new_pass_confirm)
    EditText resetNewPassConfirmEt;

    /**
     * Created only after binding, because the presenter constructor calls context() at once.
     */
    ResetPasswordPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        // Binding must come before the setOnClickListener calls below, since the view fields are
        // still null until it runs.
        ButterKnife.bind(this);
        presenter = new ResetPasswordPresenter(this);
        resetPasswordBtn.setOnClickListener(this);
        confirmCodeBtn.setOnClickListener(this);
        resetNewPassBtn.setOnClickListener(this);
    }

    private void sendResetPassword() {
        presenter.send(resetPasswordInput.getText().toString());
    }

    @Override
    public void showSent(boolean success, String message) {
        if (success) {
            showCodeConfirmLayout();
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showSentBeta(boolean success, String message, String code) {
        if (success) {
            showCodeConfirmLayout();
            Toast.makeText(this, "Code: " + code, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Step two: only the code layout stays visible, and the heading switches to its second text.
     */
    private void showCodeConfirmLayout() {
        forgotPasswordTv.setText(R.string.label_login_forgot_password_2);
        resetEmailPassword.setVisibility(View.GONE);
        resetConfirmCodeLayout.setVisibility(View.VISIBLE);
        resetConfirmNewPassLayout.setVisibility(View.GONE);
    }

    /**
     * Despite the name, this shows step three, the new-password form; success itself is reported
     * by the dialog.
     */
    private void showSuccessLayout() {
        forgotPasswordTv.setText(R.string.label_login_forgot_password_3);
        resetEmailPassword.setVisibility(View.GONE);
        resetConfirmCodeLayout.setVisibility(View.GONE);
        resetConfirmNewPassLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void verifyEmailCode(boolean success, String message) {
        if (success) {
            showSuccessLayout();
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendNewPassword(boolean success, String message) {
        if (success) {
            showSuccessDialog();
        }else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showErrorToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void showSuccessDialog() {
        // The dialog cannot be cancelled, so the only way out is OK, which dismisses it and
        // finishes the activity.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.title_login_reset_password))
                .setIcon(R.drawable.test_verification)
                .setMessage(getString(R.string.label_login_reset_password))
                .setCancelable(false)
                .setNeutralButton(getString((R.string.global_ok)), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });

        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    @Override
    public void onClick(View view) {
        // Routes the click by view id; the last case needs no break because nothing follows it.
        switch (view.getId()) {
            case R.id.button_reset_password:
                sendResetPassword();
                break;
            case R.id.button_reset_confirm_code:
                sendConfirmCode();
                break;
            case R.id.button_reset_new_password:
                sendNewPassword();
        }
    }

    private void sendNewPassword() {
        // Sends the step-one identity, the step-two code and both new-password entries; the
        // presenter checks that the two entries match.
        presenter.sendnewPassword(resetPasswordInput.getText().toString(), resetConfirmNewPassEt.getText().toString(), resetNewPassEt.getText().toString(), resetNewPassConfirmEt.getText().toString());
    }

    private void sendConfirmCode() {
        // The identity is read from the step-one field, which stays filled while its layout is
        // hidden.
        presenter.verifyResetPass(resetPasswordInput.getText().toString(), resetConfirmNewPassEt.getText().toString());
    }


    @Override
    public Context context() {
        // The presenter uses this application context for string resources, the network check and
        // building the phone-number utility.
        return getApplicationContext();
    }
}
