/*
 * Connects the eight view fields of ActivateCoupons to the inflated coupon layout and releases
 * them on unbind. The constructor keeps the fragment as target and resolves each id within the
 * source view. findRequiredViewAsType throws if an id is absent or the view is not of the expected
 * class, and it puts the field name in the message. After unbind, every field is null again.
 */
package ch.garmero.stucard.view.activatecoupons;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

public class ActivateCoupons_ViewBinding implements Unbinder {
  private ActivateCoupons target;

  public ActivateCoupons_ViewBinding(ActivateCoupons target, View source) {
    this.target = target;

    target.activateLayout = Utils.findRequiredViewAsType(source, R.id.coupon_layout_atv, "field 'activateLayout'", LinearLayout.class);
    target.failedLayout = Utils.findRequiredViewAsType(source, R.id.coupon_layout_failed, "field 'failedLayout'", LinearLayout.class);
    target.successLayout = Utils.findRequiredViewAsType(source, R.id.coupon_layout_success, "field 'successLayout'", LinearLayout.class);
    target.activateCouponEt = Utils.findRequiredViewAsType(source, R.id.et_activate_coupon, "field 'activateCouponEt'", EditText.class);
    target.activateCouponBtn = Utils.findRequiredViewAsType(source, R.id.btn_activate_coupon, "field 'activateCouponBtn'", Button.class);
    target.showCouponsBtn = Utils.findRequiredViewAsType(source, R.id.btn_show_coupons, "field 'showCouponsBtn'", Button.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.btn_cancel_coupons, "field 'cancelBtn'", Button.class);
    target.tryAgainBtn = Utils.findRequiredViewAsType(source, R.id.btn_try_again_coupons, "field 'tryAgainBtn'", Button.class);
  }

  @Override
  public void unbind() {
    ActivateCoupons target = this.target;
    // This check guards against a double unbind, and because target is nulled before the fields,
    // it trips on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activateLayout = null;
    target.failedLayout = null;
    target.successLayout = null;
    target.activateCouponEt = null;
    target.activateCouponBtn = null;
    target.showCouponsBtn = null;
    target.cancelBtn = null;
    target.tryAgainBtn = null;
  }
}
