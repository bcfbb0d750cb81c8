/*
 * Links FeedbackFragment's two view fields to views in an inflated layout and clears them again on
 * unbind, matching the @BindView ids on the fragment.
 */
package ch.garmero.stucard.view.feedback;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

import com.google.android.material.textfield.TextInputEditText;

public class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment target;

  @UiThread
  public FeedbackFragment_ViewBinding(FeedbackFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is missing or
    // the view has another type.
    target.sendFeedbackBtn = Utils.findRequiredViewAsType(source, R.id.btn_send_feedback, "field 'sendFeedbackBtn'", Button.class);
    target.feedbackEt = Utils.findRequiredViewAsType(source, R.id.text_feedback, "field 'feedbackEt'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    FeedbackFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendFeedbackBtn = null;
    target.feedbackEt = null;
  }
}
