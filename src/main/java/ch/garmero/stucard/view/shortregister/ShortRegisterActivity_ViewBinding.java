/*
 * Connects ShortRegisterActivity's view fields to the views in its layout by id, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view. Each
 * lookup fails with an exception naming the field if the id is missing or the view has another
 * type.
 */
package ch.garmero.stucard.view.shortregister;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

import com.google.android.material.textfield.TextInputLayout;

public class ShortRegisterActivity_ViewBinding implements Unbinder {
  private ShortRegisterActivity target;

  public ShortRegisterActivity_ViewBinding(ShortRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShortRegisterActivity_ViewBinding(ShortRegisterActivity target, View source) {
    this.target = target;

    target.bankSpinner = Utils.findRequiredViewAsType(source, R.id.bank_spinner, "field 'bankSpinner'", Spinner.class);
    target.firstNameInput = Utils.findRequiredViewAsType(source, R.id.text_input_first_name, "field 'firstNameInput'", TextInputLayout.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.text_input_name, "field 'nameInput'", TextInputLayout.class);
    target.birthdayInput = Utils.findRequiredViewAsType(source, R.id.text_input_birthday, "field 'birthdayInput'", TextInputLayout.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.button_send, "field 'sendButton'", Button.class);
  }

  @Override
  public void unbind() {
    ShortRegisterActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.bankSpinner = null;
    target.firstNameInput = null;
    target.nameInput = null;
    target.birthdayInput = null;
    target.sendButton = null;
  }
}
