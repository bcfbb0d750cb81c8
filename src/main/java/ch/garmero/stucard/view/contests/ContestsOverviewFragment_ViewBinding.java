/*
 * Connects the ten view fields of the contests overview to the views with matching ids in the
 * inflated layout and clears them again on unbind. The constructor fails as soon as one view is
 * missing or of another type, so the fragment's layout must contain all ten.
 */
package ch.garmero.stucard.view.contests;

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

public class ContestsOverviewFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as cleared.
   */
  private ContestsOverviewFragment target;

  public ContestsOverviewFragment_ViewBinding(ContestsOverviewFragment target, View source) {
    this.target = target;

    // Each lookup is by id within the given root view, and the quoted field name appears in the
    // error if the lookup fails.
    target.competitionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_competitions, "field 'competitionsRecyclerView'", RecyclerView.class);
    target.suggestLayout = Utils.findRequiredViewAsType(source, R.id.suggest_word_layout_contests, "field 'suggestLayout'", LinearLayout.class);
    target.suggestWordImage = Utils.findRequiredViewAsType(source, R.id.suggest_word_image, "field 'suggestWordImage'", ImageView.class);
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", LinearLayout.class);
    target.suggestBtn = Utils.findRequiredViewAsType(source, R.id.btn_suggest_contests, "field 'suggestBtn'", Button.class);
    target.nothingFoundText = Utils.findRequiredViewAsType(source, R.id.nothing_found_text, "field 'nothingFoundText'", TextView.class);
    target.deleteFiltersBtn = Utils.findRequiredViewAsType(source, R.id.delete_filters_btn, "field 'deleteFiltersBtn'", ImageView.class);
    target.filterTv = Utils.findRequiredViewAsType(source, R.id.filter_tv, "field 'filterTv'", TextView.class);
    target.contestsProgressBar = Utils.findRequiredViewAsType(source, R.id.contests_progressbar, "field 'contestsProgressBar'", AVLoadingIndicatorView.class);
    target.contestsView = Utils.findRequiredViewAsType(source, R.id.contests_view, "field 'contestsView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContestsOverviewFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field of the fragment is null until the next bind.
    target.competitionsRecyclerView = null;
    target.suggestLayout = null;
    target.suggestWordImage = null;
    target.filterLayout = null;
    target.suggestBtn = null;
    target.nothingFoundText = null;
    target.deleteFiltersBtn = null;
    target.filterTv = null;
    target.contestsProgressBar = null;
    target.contestsView = null;
  }
}
