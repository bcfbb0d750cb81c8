/*
 * Assigns ContestFragment's contest list from the inflated view and fails if that id is missing or
 * is not a RecyclerView; unbind sets it back to null and may be called only once.
 */
package ch.garmero.stucard.view.cms_view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

public class ContestFragment_ViewBinding implements Unbinder {
  private ContestFragment target;

  public ContestFragment_ViewBinding(ContestFragment target, View source) {
    this.target = target;

    target.contestRw = Utils.findRequiredViewAsType(source, R.id.contests_rw, "field 'contestRw'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contestRw = null;
  }
}
