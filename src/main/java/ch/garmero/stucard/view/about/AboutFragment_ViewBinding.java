/*
 * Binds the three TextView fields of AboutFragment to views in the inflated layout and clears them
 * again on unbind. findRequiredViewAsType fails when an id is missing or has another type, and it
 * names the field in the message.
 */
package ch.garmero.stucard.view.about;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    target.creditsTv = Utils.findRequiredViewAsType(source, R.id.text_credits, "field 'creditsTv'", TextView.class);
    target.termsTv = Utils.findRequiredViewAsType(source, R.id.text_terms_and_conditions, "field 'termsTv'", TextView.class);
    target.text_show_data_protection = Utils.findRequiredViewAsType(source, R.id.text_show_data_protection, "field 'text_show_data_protection'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // Because target is nulled on the next line, a second unbind call throws here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditsTv = null;
    target.termsTv = null;
    target.text_show_data_protection = null;
  }
}
