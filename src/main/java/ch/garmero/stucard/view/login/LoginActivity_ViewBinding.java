/*
 * Connects LoginActivity's six view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view, while the two-argument form searches
 * any given root. Each lookup fails if the id is missing or the view has another type. unbind
 * nulls every field and may be called only once.
 */
package ch.garmero.stucard.view.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the window's root, so it contains every view set through setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // The description string names the field in the error that is raised when the view is absent.
    target.signUp = Utils.findRequiredViewAsType(source, R.id.text_signup, "field 'signUp'", TextView.class);
    target.signInBtn = Utils.findRequiredViewAsType(source, R.id.button_signin, "field 'signInBtn'", Button.class);
    target.resetPasswordTv = Utils.findRequiredViewAsType(source, R.id.text_login_reset_password, "field 'resetPasswordTv'", TextView.class);
    target.shortRegister = Utils.findRequiredViewAsType(source, R.id.text_login_short_register, "field 'shortRegister'", TextView.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.text_login_email, "field 'emailEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.text_login_password, "field 'passwordEt'", EditText.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signUp = null;
    target.signInBtn = null;
    target.resetPasswordTv = null;
    target.shortRegister = null;
    target.emailEt = null;
    target.passwordEt = null;
  }
}
