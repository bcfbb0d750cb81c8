/*
 * Connects TagDealsFragment's recycler field to the view with id tag_deals_recycler in an inflated
 * layout, and clears it again. The constructor fills the field; unbind nulls it and works only
 * once.
 */
package ch.garmero.stucard.view.tagdeals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

public class TagDealsFragment_ViewBinding implements Unbinder {
  private TagDealsFragment target;

  public TagDealsFragment_ViewBinding(TagDealsFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails when the layout has no view with this id.
    target.tagDealsRecyclerView = Utils.findRequiredViewAsType(source, R.id.tag_deals_recycler, "field 'tagDealsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TagDealsFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagDealsRecyclerView = null;
  }
}
