/*
 * Connects FaqOverviewFragment's list and progress bar to the inflated layout. The constructor
 * looks up each id and throws if a view is missing or has the wrong type. unbind sets both fields
 * back to null.
 */
package ch.garmero.stucard.view.faq;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

public class FaqOverviewFragment_ViewBinding implements Unbinder {
  private FaqOverviewFragment target;

  @UiThread
  public FaqOverviewFragment_ViewBinding(FaqOverviewFragment target, View source) {
    this.target = target;

    target.faqRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_faq, "field 'faqRecyclerView'", RecyclerView.class);
    target.faqProgressBar = Utils.findRequiredViewAsType(source, R.id.faq_progress_bar, "field 'faqProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqOverviewFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faqRecyclerView = null;
    target.faqProgressBar = null;
  }
}
