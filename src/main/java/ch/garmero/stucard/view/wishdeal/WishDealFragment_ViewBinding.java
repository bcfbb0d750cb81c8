/*
 * Sets the fragment's two view fields from the inflated layout by id and type, failing when a view
 * is missing or of another type, and sets them to null again on unbind. The target is held until
 * unbind, and a second unbind throws an IllegalStateException.
 */
package ch.garmero.stucard.view.wishdeal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

public class WishDealFragment_ViewBinding implements Unbinder {
  private WishDealFragment target;

  public WishDealFragment_ViewBinding(WishDealFragment target, View source) {
    this.target = target;

    target.wishDealEt = Utils.findRequiredViewAsType(source, R.id.text_wishdeal, "field 'wishDealEt'", EditText.class);
    target.wishDealBtn = Utils.findRequiredViewAsType(source, R.id.btn_send_wishdeal, "field 'wishDealBtn'", Button.class);
  }

  @Override
  public void unbind() {
    WishDealFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wishDealEt = null;
    target.wishDealBtn = null;
  }
}
