/*
 * Wires the deal details fragment's view fields to views in its inflated layout and releases them
 * again. The constructor resolves each id in source and stores the cast view in the fragment,
 * covering the image slider and its indicator, text fields, two recycler views, the app bar, the
 * steps list, the code button with its progress bar and the opening hours list. unbind nulls the
 * same fields. The stored target is the only state, so each binding supports a single unbind.
 */
package ch.garmero.stucard.view.dealdetails;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.google.android.material.appbar.AppBarLayout;

public class DealDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its being null marks the binding as already cleared.
   */
  private DealDetailsFragment target;

  /**
   * Every id must exist under source with a matching view class; otherwise the lookup throws and
   * the fragment never gets a partly filled set of fields. The quoted field name appears only in
   * that failure message.
   */
  public DealDetailsFragment_ViewBinding(DealDetailsFragment target, View source) {
    this.target = target;

    // The slider and its pager indicator come from the slider library, so the layout must declare
    // those exact classes at these ids.
    target.imageSlider = Utils.findRequiredViewAsType(source, R.id.images_slider, "field 'imageSlider'", SliderLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.custom_indicator, "field 'indicator'", PagerIndicator.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.text_deal_title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.text_deal_desc, "field 'desc'", TextView.class);
    target.partnerLogo = Utils.findRequiredViewAsType(source, R.id.img_partner_logo, "field 'partnerLogo'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text_deal_text, "field 'text'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.text_deal_value, "field 'value'", TextView.class);
    target.url = Utils.findRequiredViewAsType(source, R.id.text_deal_url, "field 'url'", TextView.class);
    target.nearestLocationTv = Utils.findRequiredViewAsType(source, R.id.text_nearest_location, "field 'nearestLocationTv'", TextView.class);
    target.partnerNameTv = Utils.findRequiredViewAsType(source, R.id.text_partner, "field 'partnerNameTv'", TextView.class);
    target.locationsRecycleView = Utils.findRequiredViewAsType(source, R.id.locations_recycle, "field 'locationsRecycleView'", RecyclerView.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.text_deal_location, "field 'locationTv'", TextView.class);
    target.locationLabelTv = Utils.findRequiredViewAsType(source, R.id.deal_details_location_label, "field 'locationLabelTv'", TextView.class);
    // The app bar must be a material AppBarLayout, since the cast is checked against that class.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.otherDealsRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_other_deals, "field 'otherDealsRecycler'", RecyclerView.class);
    target.onlineLayout = Utils.findRequiredViewAsType(source, R.id.layout_online, "field 'onlineLayout'", LinearLayout.class);
    // urlOrCodeText is found under the id text_url_or_code; the field name differs from the id.
    target.urlOrCodeText = Utils.findRequiredViewAsType(source, R.id.text_url_or_code, "field 'urlOrCodeText'", TextView.class);
    target.stepsList = Utils.findRequiredViewAsType(source, R.id.list_steps, "field 'stepsList'", ListView.class);
    target.dealCodeBtn = Utils.findRequiredViewAsType(source, R.id.deal_code_btn, "field 'dealCodeBtn'", Button.class);
    target.dealCodeLayout = Utils.findRequiredViewAsType(source, R.id.deal_code_layout, "field 'dealCodeLayout'", RelativeLayout.class);
    target.codeProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'codeProgressBar'", ProgressBar.class);
    // The opening hours view must be an ExpandableListView, not a plain ListView like stepsList.
    target.openingHoursList = Utils.findRequiredViewAsType(source, R.id.openingHoursList, "field 'openingHoursList'", ExpandableListView.class);
    target.deal_detail_colourkey_flag = Utils.findRequiredViewAsType(source, R.id.deal_detail_colourkey_flag, "field 'deal_detail_colourkey_flag'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local so the field can be cleared first, which makes a second unbind
    // detectable.
    DealDetailsFragment target = this.target;
    // Calling unbind twice throws, so the fragment must release each binding exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the view hierarchy be collected while the fragment remains;
    // any later access to these fields sees null.
    target.imageSlider = null;
    target.indicator = null;
    target.title = null;
    target.desc = null;
    target.partnerLogo = null;
    target.text = null;
    target.value = null;
    target.url = null;
    target.nearestLocationTv = null;
    target.partnerNameTv = null;
    target.locationsRecycleView = null;
    target.locationTv = null;
    target.locationLabelTv = null;
    target.appBarLayout = null;
    target.otherDealsRecycler = null;
    target.onlineLayout = null;
    target.urlOrCodeText = null;
    target.stepsList = null;
    target.dealCodeBtn = null;
    target.dealCodeLayout = null;
    target.codeProgressBar = null;
    target.openingHoursList = null;
    target.deal_detail_colourkey_flag = null;
  }
}
