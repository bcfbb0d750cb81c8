/*
 * Looks up ten views of a contest detail layout by id and assigns them to the matching
 * ContestDetailFragment fields, then nulls each of those fields on unbind. Every lookup uses
 * findRequiredViewAsType, which throws when the id is absent or the view has another type, so
 * construction stops at the first mismatch. The target reference is kept only between construction
 * and unbind.
 */
package ch.garmero.stucard.view.contestdetails;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

import com.daimajia.slider.library.SliderLayout;
import com.google.android.material.appbar.AppBarLayout;

public class ContestDetailFragment_ViewBinding implements Unbinder {
  private ContestDetailFragment target;

  /**
   * source must be the inflated root that contains all ten ids. The quoted field description is
   * what appears in the error when a lookup fails.
   */
  public ContestDetailFragment_ViewBinding(ContestDetailFragment target, View source) {
    this.target = target;

    target.imageSlider = Utils.findRequiredViewAsType(source, R.id.images_slider, "field 'imageSlider'", SliderLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.text_contest_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.text_contest_desc, "field 'description'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text_contest_text, "field 'text'", TextView.class);
    target.participateLayout = Utils.findRequiredViewAsType(source, R.id.participate_layout, "field 'participateLayout'", LinearLayout.class);
    target.contestTermsLayout = Utils.findRequiredViewAsType(source, R.id.contest_terms, "field 'contestTermsLayout'", LinearLayout.class);
    target.participateBtn = Utils.findRequiredViewAsType(source, R.id.contest_participate_btn, "field 'participateBtn'", Button.class);
    target.untilDateTv = Utils.findRequiredViewAsType(source, R.id.text_until_date_contest, "field 'untilDateTv'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.participateProgressBar = Utils.findRequiredViewAsType(source, R.id.participate_progressbar, "field 'participateProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ContestDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means any later unbind call fails the null check
    // above instead of running again.
    this.target = null;

    target.imageSlider = null;
    target.title = null;
    target.description = null;
    target.text = null;
    target.participateLayout = null;
    target.contestTermsLayout = null;
    target.participateBtn = null;
    target.untilDateTv = null;
    target.appBarLayout = null;
    target.participateProgressBar = null;
  }
}
