/*
 * Connects CmsFragment's @BindView fields to views in the inflated layout and clears them again.
 * The constructor looks up each id in the given view and fails if a view is missing or has the
 * wrong type. unbind may run only once and sets every field back to null.
 */
package ch.garmero.stucard.view.cms_view;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;
import ch.garmero.stucard.util.WrapContentHeightViewPager;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.google.android.material.tabs.TabLayout;

public class CmsFragment_ViewBinding implements Unbinder {
  private CmsFragment target;

  /**
   * All fields are filled here together, so a layout change that drops or retypes any of these ids
   * breaks binding of the whole page.
   */
  public CmsFragment_ViewBinding(CmsFragment target, View source) {
    this.target = target;

    target.invisibleIndicator = Utils.findRequiredViewAsType(source, R.id.custom_indicator, "field 'invisibleIndicator'", PagerIndicator.class);
    target.recommendedDealsSlider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'recommendedDealsSlider'", SliderLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", WrapContentHeightViewPager.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_sw, "field 'nestedScrollView'", NestedScrollView.class);
    target.cmsDescWebView = Utils.findRequiredViewAsType(source, R.id.cms_desc_webview, "field 'cmsDescWebView'", WebView.class);
    target.buttonText = Utils.findRequiredViewAsType(source, R.id.text_button_cms, "field 'buttonText'", TextView.class);
  }

  @Override
  public void unbind() {
    CmsFragment target = this.target;
    // A second unbind call fails instead of passing silently, because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invisibleIndicator = null;
    target.recommendedDealsSlider = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.nestedScrollView = null;
    target.cmsDescWebView = null;
    target.buttonText = null;
  }
}
