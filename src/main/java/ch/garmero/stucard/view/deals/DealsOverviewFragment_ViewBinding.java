/*
 * Binds the views of a deals overview layout onto the fields of a DealsOverviewFragment, and later
 * clears them. The constructor looks up eleven required views by id in the given root view and
 * casts each one to its field's type. unbind nulls those same fields so the fragment no longer
 * holds the views. A binding can be unbound only once.
 */
package ch.garmero.stucard.view.deals;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

import com.wang.avi.AVLoadingIndicatorView;

public class DealsOverviewFragment_ViewBinding implements Unbinder {
  private DealsOverviewFragment target;

  /**
   * Each lookup is required: with Butter Knife's Utils, a missing id or a view of another class
   * fails with an exception that names the field from its description string. The layout must
   * therefore contain all eleven ids.
   */
  public DealsOverviewFragment_ViewBinding(DealsOverviewFragment target, View source) {
    this.target = target;

    target.dealsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_deals, "field 'dealsRecyclerView'", RecyclerView.class);
    target.suggestLayout = Utils.findRequiredViewAsType(source, R.id.suggest_word_layout, "field 'suggestLayout'", LinearLayout.class);
    target.suggestBtn = Utils.findRequiredViewAsType(source, R.id.btn_suggest, "field 'suggestBtn'", Button.class);
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", LinearLayout.class);
    target.nothingFoundText = Utils.findRequiredViewAsType(source, R.id.nothing_found_text, "field 'nothingFoundText'", TextView.class);
    target.noDealFound = Utils.findRequiredViewAsType(source, R.id.no_deal_found_img, "field 'noDealFound'", ImageView.class);
    target.deleteFiltersBtn = Utils.findRequiredViewAsType(source, R.id.delete_filters_btn, "field 'deleteFiltersBtn'", ImageView.class);
    target.filterTv = Utils.findRequiredViewAsType(source, R.id.filter_tv, "field 'filterTv'", TextView.class);
    target.dealsView = Utils.findRequiredViewAsType(source, R.id.deals_view, "field 'dealsView'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.deals_progressbar, "field 'progressBar'", AVLoadingIndicatorView.class);
    target.locationDealsLayout = Utils.findRequiredViewAsType(source, R.id.location_deals_layout, "field 'locationDealsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DealsOverviewFragment target = this.target;
    // A second call finds target already null and throws, because the first call cleared it on the
    // next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the fragment with no reference to any of the views once
    // unbinding is done.
    target.dealsRecyclerView = null;
    target.suggestLayout = null;
    target.suggestBtn = null;
    target.filterLayout = null;
    target.nothingFoundText = null;
    target.noDealFound = null;
    target.deleteFiltersBtn = null;
    target.filterTv = null;
    target.dealsView = null;
    target.progressBar = null;
    target.locationDealsLayout = null;
  }
}
