/*
 * Connects each layout view to its PhoneLoginActivity field. The constructor looks up every view
 * by id in the given root and stores it in the matching field, and unbind sets all of those fields
 * back to null. ButterKnife.bind(this) in PhoneLoginActivity.onCreate fills the fields this way
 * before any listener uses them. Every lookup is required, so a layout that lacks one of these
 * ids, or holds a view of another type, fails during binding rather than at first use.
 */
package ch.garmero.stucard.view.phonelogin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

import com.wang.avi.AVLoadingIndicatorView;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; its null value marks that the bindings were cleared.
   */
  private PhoneLoginActivity target;

  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // For an activity the lookup root is the window's decor view, which contains the content set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target, View source) {
    this.target = target;

    target.phoneLoginBtn = Utils.findRequiredViewAsType(source, R.id.phone_login_btn, "field 'phoneLoginBtn'", Button.class);
    target.phoneLoginEt = Utils.findRequiredViewAsType(source, R.id.phone_login_et, "field 'phoneLoginEt'", EditText.class);
    target.sendPhoneLoginEt = Utils.findRequiredViewAsType(source, R.id.send_phone_login_et, "field 'sendPhoneLoginEt'", EditText.class);
    target.sendPhoneLoginBtn = Utils.findRequiredViewAsType(source, R.id.send_phone_login_btn, "field 'sendPhoneLoginBtn'", Button.class);
    target.sendPhoneLayout = Utils.findRequiredViewAsType(source, R.id.send_phone_login_layout, "field 'sendPhoneLayout'", LinearLayout.class);
    target.verificationLayout = Utils.findRequiredViewAsType(source, R.id.send_verification_login_layout, "field 'verificationLayout'", LinearLayout.class);
    target.successLayout = Utils.findRequiredViewAsType(source, R.id.phone_number_success_layout, "field 'successLayout'", LinearLayout.class);
    target.logoTop = Utils.findRequiredViewAsType(source, R.id.logo_top, "field 'logoTop'", ImageView.class);
    // These three bars only need background colors, so they are looked up as plain View without a
    // type check.
    target.sendView = Utils.findRequiredView(source, R.id.send_view, "field 'sendView'");
    target.verifyView = Utils.findRequiredView(source, R.id.verify_view, "field 'verifyView'");
    target.successView = Utils.findRequiredView(source, R.id.success_view, "field 'successView'");
    target.verificationStepOne = Utils.findRequiredViewAsType(source, R.id.verification_step_one, "field 'verificationStepOne'", TextView.class);
    target.verificationStepTwo = Utils.findRequiredViewAsType(source, R.id.verification_step_two, "field 'verificationStepTwo'", TextView.class);
    target.verificationStepThree = Utils.findRequiredViewAsType(source, R.id.verification_step_three, "field 'verificationStepThree'", TextView.class);
    target.phoneSuccessBtn = Utils.findRequiredViewAsType(source, R.id.phone_login_success_btn, "field 'phoneSuccessBtn'", Button.class);
    target.loginDescriptionTv = Utils.findRequiredViewAsType(source, R.id.login_desc_text, "field 'loginDescriptionTv'", TextView.class);
    target.sendCodeAaginTv = Utils.findRequiredViewAsType(source, R.id.phone_login_tryagain_tv, "field 'sendCodeAaginTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.login_progressbar, "field 'progressBar'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // A second call to unbind finds target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views; any later use of them in
    // the activity would hit null.
    target.phoneLoginBtn = null;
    target.phoneLoginEt = null;
    target.sendPhoneLoginEt = null;
    target.sendPhoneLoginBtn = null;
    target.sendPhoneLayout = null;
    target.verificationLayout = null;
    target.successLayout = null;
    target.logoTop = null;
    target.sendView = null;
    target.verifyView = null;
    target.successView = null;
    target.verificationStepOne = null;
    target.verificationStepTwo = null;
    target.verificationStepThree = null;
    target.phoneSuccessBtn = null;
    target.loginDescriptionTv = null;
    target.sendCodeAaginTv = null;
    target.progressBar = null;
  }
}
