/*
 * Wires the coupon details fragment's view fields to views in its inflated layout and later clears
 * them again. The constructor looks up each view in source by resource id and assigns it to the
 * matching fragment field, and unbind reverses this by nulling the same fields. The only state is
 * the stored target, so a binding is constructed once per inflated layout and unbind may run once
 * after that.
 */
package ch.garmero.stucard.view.couponsdetails;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

public class CouponDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it is non-null from construction until the first unbind,
   * which is how a repeated unbind is detected.
   */
  private CouponDetailsFragment target;

  /**
   * source must be the root view that contains every listed id. Each lookup throws if the id is
   * absent or the view is not of the requested class, so a layout change that drops or retypes one
   * of these views makes construction fail instead of leaving a null field. The quoted string only
   * names the field in that failure message.
   */
  public CouponDetailsFragment_ViewBinding(CouponDetailsFragment target, View source) {
    this.target = target;

    target.couponImg = Utils.findRequiredViewAsType(source, R.id.img_coupon_details, "field 'couponImg'", ImageView.class);
    target.couponTitleTv = Utils.findRequiredViewAsType(source, R.id.text_title_coupon_details, "field 'couponTitleTv'", TextView.class);
    target.couponDescTv = Utils.findRequiredViewAsType(source, R.id.text_desc_coupon_details, "field 'couponDescTv'", TextView.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'couponLayout'", LinearLayout.class);
    target.activateBtn = Utils.findRequiredViewAsType(source, R.id.btn_activate_coupon, "field 'activateBtn'", Button.class);
    target.couponCountDownHoursTv = Utils.findRequiredViewAsType(source, R.id.coupon_countdown_hours, "field 'couponCountDownHoursTv'", TextView.class);
    target.couponCountDownMinutesTv = Utils.findRequiredViewAsType(source, R.id.coupon_countdown_minutes, "field 'couponCountDownMinutesTv'", TextView.class);
    target.couponCountDownSecondsTv = Utils.findRequiredViewAsType(source, R.id.coupon_countdown_seconds, "field 'couponCountDownSecondsTv'", TextView.class);
    target.barcodImg = Utils.findRequiredViewAsType(source, R.id.img_barcod_coupon, "field 'barcodImg'", ImageView.class);
    target.textCouponUrl = Utils.findRequiredViewAsType(source, R.id.text_coupon_url, "field 'textCouponUrl'", TextView.class);
    // The field name and the id differ here: the view is found under text_url_or_code and stored
    // as textCode.
    target.textCode = Utils.findRequiredViewAsType(source, R.id.text_url_or_code, "field 'textCode'", TextView.class);
    target.textCodeLayout = Utils.findRequiredViewAsType(source, R.id.text_code_layout, "field 'textCodeLayout'", LinearLayout.class);
    // Likewise couponLayoutActivate is filled from the id coupon_detail_layout, not from a
    // similarly named id.
    target.couponLayoutActivate = Utils.findRequiredViewAsType(source, R.id.coupon_detail_layout, "field 'couponLayoutActivate'", LinearLayout.class);
    target.couponLayoutUsed = Utils.findRequiredViewAsType(source, R.id.coupon_layout_used, "field 'couponLayoutUsed'", LinearLayout.class);
    target.usedCouponMsgTv = Utils.findRequiredViewAsType(source, R.id.used_coupon_msg, "field 'usedCouponMsgTv'", TextView.class);
    target.couponDealValue = Utils.findRequiredViewAsType(source, R.id.text_value_coupon_details, "field 'couponDealValue'", TextView.class);
    target.couponDealDescription = Utils.findRequiredViewAsType(source, R.id.text_subtitle_coupon_details, "field 'couponDealDescription'", TextView.class);
    target.textCodeCoupon = Utils.findRequiredViewAsType(source, R.id.text_code_coupon, "field 'textCodeCoupon'", TextView.class);
    target.textExpireCoupon = Utils.findRequiredViewAsType(source, R.id.text_expire_coupons, "field 'textExpireCoupon'", TextView.class);
    target.stepsList = Utils.findRequiredViewAsType(source, R.id.list_steps, "field 'stepsList'", ListView.class);
    target.couponPartnerImg = Utils.findRequiredViewAsType(source, R.id.coupon_detail_partner_img, "field 'couponPartnerImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local so the field can be cleared before the fragment's references
    // are released.
    CouponDetailsFragment target = this.target;
    // A second unbind finds the target already null and throws, so each binding must be paired
    // with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every view reference lets the view hierarchy be collected while the fragment
    // object lives on; code that reads these fields after unbind gets null.
    target.couponImg = null;
    target.couponTitleTv = null;
    target.couponDescTv = null;
    target.couponLayout = null;
    target.activateBtn = null;
    target.couponCountDownHoursTv = null;
    target.couponCountDownMinutesTv = null;
    target.couponCountDownSecondsTv = null;
    target.barcodImg = null;
    target.textCouponUrl = null;
    target.textCode = null;
    target.textCodeLayout = null;
    target.couponLayoutActivate = null;
    target.couponLayoutUsed = null;
    target.usedCouponMsgTv = null;
    target.couponDealValue = null;
    target.couponDealDescription = null;
    target.textCodeCoupon = null;
    target.textExpireCoupon = null;
    target.stepsList = null;
    target.couponPartnerImg = null;
  }
}
