/*
 * Binds and releases the activity's annotated view fields by id. The two-argument constructor
 * looks up each view in the given root and stores it in the matching field of the target. unbind
 * sets those fields back to null and may be called only once per binding.
 */
package ch.garmero.stucard.view.nostucard;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

import com.google.android.material.textfield.TextInputLayout;

public class NoSTUcardActivity_ViewBinding implements Unbinder {
  private NoSTUcardActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  public NoSTUcardActivity_ViewBinding(NoSTUcardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoSTUcardActivity_ViewBinding(NoSTUcardActivity target, View source) {
    this.target = target;

    // Each lookup needs a view of the given type under that id; the quoted field name is used in
    // the failure message.
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.button_send, "field 'sendButton'", Button.class);
    target.firstNameInput = Utils.findRequiredViewAsType(source, R.id.text_input_first_name, "field 'firstNameInput'", TextInputLayout.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.text_input_name, "field 'nameInput'", TextInputLayout.class);
    target.zipCodeInput = Utils.findRequiredViewAsType(source, R.id.text_input_zip_code, "field 'zipCodeInput'", TextInputLayout.class);
    target.streetInput = Utils.findRequiredViewAsType(source, R.id.text_input_phone, "field 'streetInput'", TextInputLayout.class);
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.text_input_email, "field 'emailInput'", TextInputLayout.class);
    target.birthdayInput = Utils.findRequiredViewAsType(source, R.id.text_input_birthday, "field 'birthdayInput'", TextInputLayout.class);
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.text_input_password, "field 'passwordInput'", TextInputLayout.class);
    target.ressetPasswordInput = Utils.findRequiredViewAsType(source, R.id.text_input_resset_password, "field 'ressetPasswordInput'", TextInputLayout.class);
    target.ort = Utils.findRequiredViewAsType(source, R.id.text_input_ort, "field 'ort'", TextInputLayout.class);
    target.wunchKontalbankInput = Utils.findRequiredViewAsType(source, R.id.text_input_wunch_kontalbank, "field 'wunchKontalbankInput'", TextInputLayout.class);
    target.bankSpinner = Utils.findRequiredViewAsType(source, R.id.bank_spinner, "field 'bankSpinner'", Spinner.class);
    target.genderSpinner = Utils.findRequiredViewAsType(source, R.id.gender_spinner, "field 'genderSpinner'", Spinner.class);
    target.genderText = Utils.findRequiredViewAsType(source, R.id.gender_text, "field 'genderText'", TextView.class);
    target.labelInfoSentText = Utils.findRequiredViewAsType(source, R.id.text_view_label_info_sent, "field 'labelInfoSentText'", TextView.class);
  }

  @Override
  public void unbind() {
    NoSTUcardActivity target = this.target;
    // A cleared target marks a binding that was already used, so a second unbind fails instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to the views.
    target.sendButton = null;
    target.firstNameInput = null;
    target.nameInput = null;
    target.zipCodeInput = null;
    target.streetInput = null;
    target.emailInput = null;
    target.birthdayInput = null;
    target.passwordInput = null;
    target.ressetPasswordInput = null;
    target.ort = null;
    target.wunchKontalbankInput = null;
    target.bankSpinner = null;
    target.genderSpinner = null;
    target.genderText = null;
    target.labelInfoSentText = null;
  }
}
