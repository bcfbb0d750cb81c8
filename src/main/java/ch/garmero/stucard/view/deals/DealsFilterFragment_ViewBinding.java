/*
 * Connects DealsFilterFragment to its layout. The constructor finds the category list, the
 * location list and the favorites checkbox by id in the given root view and stores each in the
 * fragment's field; it fails if a view is missing or of the wrong type. unbind nulls those fields
 * and the held target, and a second unbind throws IllegalStateException.
 */
package ch.garmero.stucard.view.deals;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

public class DealsFilterFragment_ViewBinding implements Unbinder {
  private DealsFilterFragment target;

  public DealsFilterFragment_ViewBinding(DealsFilterFragment target, View source) {
    this.target = target;

    target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_filter_category, "field 'categoryRecyclerView'", RecyclerView.class);
    target.locationRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_filter_location, "field 'locationRecyclerView'", RecyclerView.class);
    target.favoriteChbx = Utils.findRequiredViewAsType(source, R.id.chbx_filter_favorites, "field 'favoriteChbx'", CheckBox.class);
  }

  @Override
  public void unbind() {
    DealsFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryRecyclerView = null;
    target.locationRecyclerView = null;
    target.favoriteChbx = null;
  }
}
