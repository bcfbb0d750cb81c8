/*
 * Shows the sign-in form and routes its taps. The sign-in button hands the typed identifier and
 * password to LoginPresenter, and the other three links open the reset-password, short-register
 * and sign-up screens. The presenter reports back through the LoginView callbacks. A result code
 * of 0 opens MainActivity in a cleared task, while any other code or any validation failure
 * appears as a short toast.
 */
package ch.garmero.stucard.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.garmero.stucard.R;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.nostucard.NoSTUcardActivity;
import ch.garmero.stucard.view.resetpassword.ResetPasswordActivity;
import ch.garmero.stucard.view.shortregister.ShortRegisterActivity;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener, LoginView {

    LoginPresenter presenter;

    @BindView(R.id.text_signup)
    TextView signUp;

    @BindView(R.id.button_signin)
    Button signInBtn;

    @BindView(R.id.text_login_reset_password)
    TextView resetPasswordTv;

    @BindView(R.id.text_login_short_register)
    TextView shortRegister;

    @BindView(R.id.text_login_email)
    EditText emailEt;

    @BindView(R.id.text_login_password)
    EditText passwordEt;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The presenter can be built before binding because its constructor only needs context(),
        // which does not touch the bound views.
        presenter = new LoginPresenter(this);
        // Binding must come before the listener calls below, because the view fields stay null
        // until then.
        ButterKnife.bind(this);

        signUp.setOnClickListener(this);
        signInBtn.setOnClickListener(this);
        resetPasswordTv.setOnClickListener(this);
        shortRegister.setOnClickListener(this);
    }

    private void sendLogin() {
        // Both fields are passed untrimmed, and the presenter decides whether the identifier is an
        // email or a phone number.
        presenter.send(this, emailEt.getText().toString(), passwordEt.getText().toString());
    }


    @Override
    public void onClick(View view) {
        // Each case matches one of the four views given this listener in onCreate, and any other
        // id is ignored.
        switch (view.getId()) {
            case R.id.button_signin:
                this.sendLogin();
                break;
            case R.id.text_login_reset_password:
                startActivity(new Intent(this, ResetPasswordActivity.class));
                break;
            case R.id.text_login_short_register:
                startActivity(new Intent(this, ShortRegisterActivity.class));
                break;
            case R.id.text_signup:
                startActivity(new Intent(this, NoSTUcardActivity.class));
                // Only the sign-up link records an event, named "Lead", through Util.logEventMeta.
                Util.logEventMeta(this, "Lead");
                break;

        }
    }

    @Override
    public void showSent(int resultCode, String msg) {
        if (resultCode == 0) {
            // CLEAR_TOP with NEW_TASK, followed by finish(), means that pressing back in
            // MainActivity does not return to the login form.
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
        } else {
            Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showErrorToast(String msg) {
        Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Context context() {
        // Returns the application context rather than the activity, so what the presenter receives
        // is not tied to this activity's lifetime.
        return getApplicationContext();
    }
}
