/*
 * Connects TermsAndConditionsFragment's text view, progress bar and content layout to the views
 * with ids text_show_terms, tos_progress_bar and tos_layout in an inflated layout. The constructor
 * fills all three fields and unbind nulls them again. unbind clears the target first, so only the
 * first call succeeds.
 */
package ch.garmero.stucard.view.terms;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

public class TermsAndConditionsFragment_ViewBinding implements Unbinder {
  private TermsAndConditionsFragment target;

  public TermsAndConditionsFragment_ViewBinding(TermsAndConditionsFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails when the layout has no view with the given id or
    // it is of another type.
    target.termsTv = Utils.findRequiredViewAsType(source, R.id.text_show_terms, "field 'termsTv'", TextView.class);
    target.tosProgressBar = Utils.findRequiredViewAsType(source, R.id.tos_progress_bar, "field 'tosProgressBar'", ProgressBar.class);
    target.tosLayout = Utils.findRequiredViewAsType(source, R.id.tos_layout, "field 'tosLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TermsAndConditionsFragment target = this.target;
    // A second unbind throws rather than touching a fragment that may already be gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.termsTv = null;
    target.tosProgressBar = null;
    target.tosLayout = null;
  }
}
