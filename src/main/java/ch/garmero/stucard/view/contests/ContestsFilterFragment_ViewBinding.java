/*
 * Connects the filter fragment's two view fields to the views with matching ids in the inflated
 * layout, failing if either is missing or of another type, and clears them again on unbind.
 */
package ch.garmero.stucard.view.contests;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

public class ContestsFilterFragment_ViewBinding implements Unbinder {
  private ContestsFilterFragment target;

  public ContestsFilterFragment_ViewBinding(ContestsFilterFragment target, View source) {
    this.target = target;

    target.filterRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_filter_contest_category, "field 'filterRecyclerView'", RecyclerView.class);
    target.filterFavoritesChbx = Utils.findRequiredViewAsType(source, R.id.chbx_filter_favorites, "field 'filterFavoritesChbx'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ContestsFilterFragment target = this.target;
    // A second unbind is rejected, so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterRecyclerView = null;
    target.filterFavoritesChbx = null;
  }
}
