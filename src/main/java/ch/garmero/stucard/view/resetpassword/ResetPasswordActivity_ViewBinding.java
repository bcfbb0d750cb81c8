/*
 * Finds each of the activity's eleven views by id, assigns them to its fields, and sets them back
 * to null in unbind. findRequiredViewAsType throws if a view is missing or has the wrong type, and
 * its message uses the quoted field description. The one-argument constructor searches the
 * window's decor view, so it only works after the content view has been set.
 */
package ch.garmero.stucard.view.resetpassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity so unbind can clear its fields; a null value means the bindings are already
   * cleared.
   */
  private ResetPasswordActivity target;

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Uses the decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
    this.target = target;

    target.resetPasswordInput = Utils.findRequiredViewAsType(source, R.id.et_reset_password_email, "field 'resetPasswordInput'", EditText.class);
    target.resetPasswordBtn = Utils.findRequiredViewAsType(source, R.id.button_reset_password, "field 'resetPasswordBtn'", Button.class);
    target.resetEmailPassword = Utils.findRequiredViewAsType(source, R.id.reset_pass_email_layout, "field 'resetEmailPassword'", LinearLayout.class);
    target.resetConfirmCodeLayout = Utils.findRequiredViewAsType(source, R.id.reset_confirm_code_layout, "field 'resetConfirmCodeLayout'", LinearLayout.class);
    target.resetConfirmNewPassLayout = Utils.findRequiredViewAsType(source, R.id.reset_new_password_layout, "field 'resetConfirmNewPassLayout'", LinearLayout.class);
    target.resetConfirmNewPassEt = Utils.findRequiredViewAsType(source, R.id.et_reset_confirm_code, "field 'resetConfirmNewPassEt'", EditText.class);
    target.confirmCodeBtn = Utils.findRequiredViewAsType(source, R.id.button_reset_confirm_code, "field 'confirmCodeBtn'", Button.class);
    target.resetNewPassBtn = Utils.findRequiredViewAsType(source, R.id.button_reset_new_password, "field 'resetNewPassBtn'", Button.class);
    target.resetNewPassEt = Utils.findRequiredViewAsType(source, R.id.et_reset_new_pass, "field 'resetNewPassEt'", EditText.class);
    target.resetNewPassConfirmEt = Utils.findRequiredViewAsType(source, R.id.et_reset_new_pass_confirm, "field 'resetNewPassConfirmEt'", EditText.class);
    target.forgotPasswordTv = Utils.findRequiredViewAsType(source, R.id.forgot_password_text, "field 'forgotPasswordTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // Calling unbind a second time throws an error instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later call hits the check above.
    this.target = null;

    target.resetPasswordInput = null;
    target.resetPasswordBtn = null;
    target.resetEmailPassword = null;
    target.resetConfirmCodeLayout = null;
    target.resetConfirmNewPassLayout = null;
    target.resetConfirmNewPassEt = null;
    target.confirmCodeBtn = null;
    target.resetNewPassBtn = null;
    target.resetNewPassEt = null;
    target.resetNewPassConfirmEt = null;
    target.forgotPasswordTv = null;
  }
}
