/*
 * Drives a three-step phone login screen: the user enters a phone number, then a received code,
 * then confirms to enter the main screen. Each button click disables the pressed button, shows the
 * progress indicator and hands the input to PhoneLoginPresenter. The presenter answers through the
 * PhoneLoginView callbacks, which re-enable buttons, hide the indicator and then show an error or
 * switch to the next step. Each step is shown by toggling three LinearLayouts, three step
 * indicator bars and three step labels so that exactly one of each is active.
 */
package ch.garmero.stucard.view.phonelogin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.BanModel;
import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.banview.BanActivity;

import com.wang.avi.AVLoadingIndicatorView;

public class PhoneLoginActivity extends AppCompatActivity implements PhoneLoginView {

    @BindView(R.id.phone_login_btn) Button phoneLoginBtn;
    @BindView(R.id.phone_login_et) EditText phoneLoginEt;
    @BindView(R.id.send_phone_login_et) EditText sendPhoneLoginEt;
    @BindView(R.id.send_phone_login_btn) Button sendPhoneLoginBtn;
    @BindView(R.id.send_phone_login_layout) LinearLayout sendPhoneLayout;
    @BindView(R.id.send_verification_login_layout) LinearLayout verificationLayout;
    @BindView(R.id.phone_number_success_layout) LinearLayout successLayout;
    @BindView(R.id.logo_top) ImageView logoTop;
    /**
     * The bars sendView, verifyView and successView mark the current step by their background
     * color, which changeView sets.
     */
    @BindView(R.id.send_view) View sendView;
    @BindView(R.id.verify_view) View verifyView;
    @BindView(R.id.success_view) View successView;
    @BindView(R.id.verification_step_one) TextView verificationStepOne;
    @BindView(R.id.verification_step_two) TextView verificationStepTwo;
    @BindView(R.id.verification_step_three) TextView verificationStepThree;
    @BindView(R.id.phone_login_success_btn) Button phoneSuccessBtn;
    @BindView(R.id.login_progressbar) AVLoadingIndicatorView progressBar;
    @BindView(R.id.login_desc_text) TextView loginDescriptionTv;
    @BindView(R.id.phone_login_tryagain_tv) TextView sendCodeAaginTv;

    /**
     * Created in onCreate after binding, because its constructor calls context() on this activity.
     */
    PhoneLoginPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);
        // Views must be bound before the presenter and the click listeners below use them; until
        // then every @BindView field is null.
        ButterKnife.bind(this);
        // The presenter constructor builds a phone number validator from context(), so it is
        // created only once the activity is set up.
        this.presenter = new PhoneLoginPresenter(this);

        //Request code
        this.sendPhoneLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the button blocks repeat submissions until sendPhoneNumber or
                // errorToast enables it again.
                sendPhoneLoginBtn.setEnabled(false);
                progressBar.smoothToShow();
                String phoneNumber = sendPhoneLoginEt.getText().toString();
                hideKeyboard();
                presenter.sendPhoneNumber(phoneNumber);
            }
        });

        //Verify Code
        this.phoneLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phoneLoginBtn.setEnabled(false);
                progressBar.smoothToShow();
                String code = phoneLoginEt.getText().toString();
                // The code check sends the number again, read from the first step's field.
                // showCodeLayout hides that field but does not clear it, so it still holds the
                // number entered at step one.
                String phoneNum = sendPhoneLoginEt.getText().toString();
                hideKeyboard();
                presenter.sendVerificationCode(phoneNum, code);
            }
        });

        this.phoneSuccessBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doLogin();
            }
        });

        this.sendCodeAaginTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going back to step one keeps the typed number in its field, so the user can edit
                // it and request a new code.
                showPhoneLayout();
            }
        });
    }

    @Override
    public void sendPhoneNumber(boolean success, String message) {
        this.sendPhoneLoginBtn.setEnabled(true);
        this.progressBar.smoothToHide();
        if(!success) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } else {
            showCodeLayout();
        }
    }

    @Override
    public void login(boolean success, String message) {

        this.phoneLoginBtn.setEnabled(true);
        this.progressBar.smoothToHide();

        if(!success) {
            // setCompoundDrawables draws nothing unless the drawable has bounds, hence the
            // explicit 120 by 120 pixel box before attaching it.
            Drawable error = ContextCompat.getDrawable(this, R.drawable.diverses_unsuccessful);
            error.setBounds(0, 0, 120, 120);
            this.phoneLoginEt.setCompoundDrawables(error, null, null, null);
            this.phoneLoginEt.setCompoundDrawablePadding(10);
            // Clearing the text lets the error message show as the hint next to the error icon,
            // until showCodeLayout resets both.
            this.phoneLoginEt.setText("");
            this.phoneLoginEt.setHint(message);
        } else {
            showSuccessLayout();
        }
    }

    @Override
    public void errorToast(String message) {
        phoneLoginBtn.setEnabled(true);
        sendPhoneLoginBtn.setEnabled(true);
        progressBar.smoothToHide();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showBanDialog(BanModel ban) {
        // The ban content is passed under the "Ban_Html_View" extra key, which BanActivity must
        // read under the same key.
        Intent intent = new Intent(this, BanActivity.class);
        intent.putExtra("Ban_Html_View", ban.getContent());
        startActivity(intent);
    }

    @Override
    public Context context() {
        // The application context outlives this activity; the presenter uses it for string
        // lookups, the network check and building the phone number validator.
        return getApplicationContext();
    }

    public void doLogin() {

        // The "Login" event is tracked only when Prefs.getToken returns a non-empty string.
        if(!Prefs.getToken(this).isEmpty()) {
            Tracker.instance().track(this, "Login");
        }

        Intent intent = new Intent(PhoneLoginActivity.this, MainActivity.class);
        // finish() drops this screen from the back stack, and FLAG_ACTIVITY_CLEAR_TOP clears any
        // activities above an existing MainActivity in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public void showPhoneLayout() {
        this.loginDescriptionTv.setText(R.string.verification_step1);
        this.verificationLayout.setVisibility(View.GONE);
        this.sendPhoneLayout.setVisibility(View.VISIBLE);
        this.successLayout.setVisibility(View.GONE);
        changeView(this.sendView, this.verifyView, this.successView);
        changeTextviewVisibility(this.verificationStepOne, this.verificationStepTwo, this.verificationStepThree);
        this.logoTop.setImageResource(R.drawable.test_login);
    }

    public void showCodeLayout() {
        // Resets what a failed login left behind: the error icon, the cleared text and the error
        // message used as the hint.
        this.phoneLoginEt.setCompoundDrawables(null, null, null, null);
        this.phoneLoginEt.setText("");
        this.phoneLoginEt.setHint(R.string.login_hint_enter_code);
        this.loginDescriptionTv.setText(R.string.verification_step2);
        this.verificationLayout.setVisibility(View.VISIBLE);
        this.sendPhoneLayout.setVisibility(View.GONE);
        this.successLayout.setVisibility(View.GONE);
        changeView(this.verifyView, this.sendView, this.successView);
        changeTextviewVisibility(this.verificationStepTwo, this.verificationStepOne, this.verificationStepThree);
        this.logoTop.setImageResource(R.drawable.test_login);
    }

    public void showSuccessLayout() {
        this.loginDescriptionTv.setText(R.string.verification_step3);
        this.verificationLayout.setVisibility(View.GONE);
        this.sendPhoneLayout.setVisibility(View.GONE);
        this.successLayout.setVisibility(View.VISIBLE);
        // Only the success step swaps the top logo; the other two steps use the same image.
        this.logoTop.setImageResource(R.drawable.test_verification);
        changeView(this.successView, this.verifyView, this.sendView);
        changeTextviewVisibility(this.verificationStepThree, this.verificationStepTwo, this.verificationStepOne);
    }

    /**
     * Highlights onView with the primary color and dims the other two with light_white; callers
     * pass the active step's bar first.
     */
    private void changeView(View onView, View off1, View off2) {
        onView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        off1.setBackgroundColor(ContextCompat.getColor(this, R.color.light_white));
        off2.setBackgroundColor(ContextCompat.getColor(this, R.color.light_white));
    }

    /**
     * Same pattern for the step labels: only the first argument stays visible, and GONE removes
     * the other two from layout.
     */
    private void changeTextviewVisibility(TextView on, TextView off1, TextView off2) {
        on.setVisibility(View.VISIBLE);
        off1.setVisibility(View.GONE);
        off2.setVisibility(View.GONE);
    }

    public void hideKeyboard() {
        // getCurrentFocus returns null when no view has focus; then there is no window token to
        // pass and the keyboard is left alone.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
