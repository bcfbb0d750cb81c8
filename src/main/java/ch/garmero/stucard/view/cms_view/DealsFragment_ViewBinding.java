/*
 * Assigns DealsFragment's dealsRw field the RecyclerView with id deals_rw from the given view,
 * throwing if it is missing or of another type, and nulls the field on unbind.
 */
package ch.garmero.stucard.view.cms_view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

public class DealsFragment_ViewBinding implements Unbinder {
  private DealsFragment target;

  public DealsFragment_ViewBinding(DealsFragment target, View source) {
    this.target = target;

    target.dealsRw = Utils.findRequiredViewAsType(source, R.id.deals_rw, "field 'dealsRw'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DealsFragment target = this.target;
    // Each binding can be unbound once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dealsRw = null;
  }
}
