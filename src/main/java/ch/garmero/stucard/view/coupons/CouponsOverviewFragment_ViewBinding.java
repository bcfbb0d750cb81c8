/*
 * Holds the ButterKnife binding for the coupons fragment. The constructor runs from
 * ButterKnife.bind and fills the fragment's eight view fields from the inflated layout. unbind
 * clears them and may run only once.
 */
package ch.garmero.stucard.view.coupons;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

public class CouponsOverviewFragment_ViewBinding implements Unbinder {
  private CouponsOverviewFragment target;

  public CouponsOverviewFragment_ViewBinding(CouponsOverviewFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails here, naming the
    // field in the message.
    target.couponRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_coupon, "field 'couponRecyclerView'", RecyclerView.class);
    target.activeCouponsBtn = Utils.findRequiredViewAsType(source, R.id.btn_active_coupons, "field 'activeCouponsBtn'", Button.class);
    target.usedCouponsBtn = Utils.findRequiredViewAsType(source, R.id.btn_used_coupons, "field 'usedCouponsBtn'", Button.class);
    target.noCouponsLayout = Utils.findRequiredViewAsType(source, R.id.no_coupons_layout, "field 'noCouponsLayout'", LinearLayout.class);
    target.nothingFoundTv = Utils.findRequiredViewAsType(source, R.id.nothing_found_text, "field 'nothingFoundTv'", TextView.class);
    target.nothingFoundImg = Utils.findRequiredViewAsType(source, R.id.no_coupon_img, "field 'nothingFoundImg'", ImageView.class);
    target.couponsProgressBar = Utils.findRequiredViewAsType(source, R.id.coupons_sync_progressbar, "field 'couponsProgressBar'", ProgressBar.class);
    target.couponsLayout = Utils.findRequiredViewAsType(source, R.id.coupons_layout, "field 'couponsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CouponsOverviewFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponRecyclerView = null;
    target.activeCouponsBtn = null;
    target.usedCouponsBtn = null;
    target.noCouponsLayout = null;
    target.nothingFoundTv = null;
    target.nothingFoundImg = null;
    target.couponsProgressBar = null;
    target.couponsLayout = null;
  }
}
