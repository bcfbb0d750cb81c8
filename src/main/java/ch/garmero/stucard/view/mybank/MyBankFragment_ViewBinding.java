/*
 * Connects MyBankFragment's six view fields to views under the fragment's inflated root and clears
 * them again. The only constructor takes an explicit root, matching ButterKnife.bind(this, view)
 * in onCreateView. Each lookup fails when the id is missing or the view has another type. unbind
 * nulls all fields and throws if it is called a second time.
 */
package ch.garmero.stucard.view.mybank;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

public class MyBankFragment_ViewBinding implements Unbinder {
  private MyBankFragment target;

  /**
   * source must be the inflated fragment layout, because every lookup searches only beneath it.
   */
  public MyBankFragment_ViewBinding(MyBankFragment target, View source) {
    this.target = target;

    target.myBankName = Utils.findRequiredViewAsType(source, R.id.name_mybank, "field 'myBankName'", TextView.class);
    target.myBankDesc = Utils.findRequiredViewAsType(source, R.id.desc_mybank, "field 'myBankDesc'", TextView.class);
    target.myBankImage = Utils.findRequiredViewAsType(source, R.id.images_slider, "field 'myBankImage'", ImageView.class);
    target.urlBtn = Utils.findRequiredViewAsType(source, R.id.text_url_or_code_mybank, "field 'urlBtn'", TextView.class);
    target.myBankLayout = Utils.findRequiredViewAsType(source, R.id.mybank_layout, "field 'myBankLayout'", LinearLayout.class);
    target.myProgressBar = Utils.findRequiredViewAsType(source, R.id.mybank_progressbar, "field 'myProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyBankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myBankName = null;
    target.myBankDesc = null;
    target.myBankImage = null;
    target.urlBtn = null;
    target.myBankLayout = null;
    target.myProgressBar = null;
  }
}
