/*
 * Connects FaqDetailsFragment's web view, two text views and layout to the inflated layout. Each
 * one is found by id and must exist with the expected type, or findRequiredViewAsType throws.
 * unbind sets all four fields to null and forgets the fragment.
 */
package ch.garmero.stucard.view.faqdetails;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

public class FaqDetailsFragment_ViewBinding implements Unbinder {
  private FaqDetailsFragment target;

  @UiThread
  public FaqDetailsFragment_ViewBinding(FaqDetailsFragment target, View source) {
    this.target = target;

    target.faqWebview = Utils.findRequiredViewAsType(source, R.id.faq_webview, "field 'faqWebview'", WebView.class);
    target.faqDetailsAnswer = Utils.findRequiredViewAsType(source, R.id.faq_details_answer, "field 'faqDetailsAnswer'", TextView.class);
    target.faqDetailsQuestion = Utils.findRequiredViewAsType(source, R.id.faq_details_question, "field 'faqDetailsQuestion'", TextView.class);
    target.faq_details_layout = Utils.findRequiredViewAsType(source, R.id.faq_details_layout, "field 'faq_details_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqDetailsFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment is kept in a local variable, so the field can be cleared first and the views
    // still nulled through that variable.
    this.target = null;

    target.faqWebview = null;
    target.faqDetailsAnswer = null;
    target.faqDetailsQuestion = null;
    target.faq_details_layout = null;
  }
}
