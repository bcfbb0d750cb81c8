/*
 * Butter Knife binding that fills six MainActivity view fields by id and clears them again on
 * unbind.
 */
package ch.garmero.stucard.view;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, android.view.View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class; a missing required
    // view makes Butter Knife throw, with the field name in the message.
    target.tabHost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'tabHost'", MyFragmentTabHost.class);
    target.navigationBtn = Utils.findRequiredViewAsType(source, R.id.navigation_button, "field 'navigationBtn'", RelativeLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, android.R.id.tabcontent, "field 'layout'", FrameLayout.class);
    target.badgeTab = Utils.findRequiredViewAsType(source, R.id.badge_id, "field 'badgeTab'", TextView.class);
    target.myRelativeLayout = Utils.findRequiredViewAsType(source, R.id.my_layout, "field 'myRelativeLayout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_activity, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object lives on.
    target.tabHost = null;
    target.navigationBtn = null;
    target.layout = null;
    target.badgeTab = null;
    target.myRelativeLayout = null;
    target.progressBar = null;
  }
}
