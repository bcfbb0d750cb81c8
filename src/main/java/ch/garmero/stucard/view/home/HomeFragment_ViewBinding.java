/*
 * Connects the 24 view fields of HomeFragment to views found by id in its inflated layout, and
 * sets all of them back to null on unbind. The constructor runs on the UI thread after the layout
 * exists. Unbind can run only once, because the first call clears the stored target. The fields
 * cover the recommendation slider with its like, neutral and dislike buttons, the deal and contest
 * lists with their loading indicators, the custom lists area, and the wheel and cms cards.
 */
package ch.garmero.stucard.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wang.avi.AVLoadingIndicatorView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    // The target is stored so that unbind can reach the same fragment later; the lookups below
    // assume source already holds the home layout.
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when its id is absent or
    // the view has another class, so the layout must contain all 24 ids.
    target.recommendedDealsSlider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'recommendedDealsSlider'", SliderLayout.class);
    target.newestDealsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_newest_deals, "field 'newestDealsRecyclerView'", RecyclerView.class);
    target.likedDealsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_liked_deals, "field 'likedDealsRecyclerView'", RecyclerView.class);
    target.newestContestsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_newest_contests, "field 'newestContestsRecyclerView'", RecyclerView.class);
    // Field and id names differ here and on the next line: recommendedContests reads
    // recycler_recommender_contests and recommendedDeals reads recycler_recommender_deals.
    target.recommendedContests = Utils.findRequiredViewAsType(source, R.id.recycler_recommender_contests, "field 'recommendedContests'", RecyclerView.class);
    target.recommendedDeals = Utils.findRequiredViewAsType(source, R.id.recycler_recommender_deals, "field 'recommendedDeals'", RecyclerView.class);
    target.myListsLayout = Utils.findRequiredViewAsType(source, R.id.myListsLayout, "field 'myListsLayout'", LinearLayout.class);
    target.addCustomListBtn = Utils.findRequiredViewAsType(source, R.id.add_custom_lists, "field 'addCustomListBtn'", FloatingActionButton.class);
    target.feedbackBox = Utils.findRequiredViewAsType(source, R.id.feedback_box, "field 'feedbackBox'", LinearLayout.class);
    target.sliderBox = Utils.findRequiredViewAsType(source, R.id.slider_box, "field 'sliderBox'", RelativeLayout.class);
    // The three rating buttons use ids spelled with recomanded, and these must match the layout
    // ids exactly.
    target.dislikedRecommendedBtn = Utils.findRequiredViewAsType(source, R.id.btn_dislike_recomanded, "field 'dislikedRecommendedBtn'", ImageView.class);
    target.recommendedDealsTv = Utils.findRequiredViewAsType(source, R.id.recommended_deals_tv, "field 'recommendedDealsTv'", TextView.class);
    target.recommendedContestsTv = Utils.findRequiredViewAsType(source, R.id.recommended_contests_tv, "field 'recommendedContestsTv'", TextView.class);
    target.neutralRecommendedBtn = Utils.findRequiredViewAsType(source, R.id.btn_neutral_recomanded, "field 'neutralRecommendedBtn'", ImageView.class);
    target.likedRecommendedBtn = Utils.findRequiredViewAsType(source, R.id.btn_liked_recomanded, "field 'likedRecommendedBtn'", ImageView.class);
    // Bound like any other view under the field name invisibleIndicator; its visibility is not set
    // here.
    target.invisibleIndicator = Utils.findRequiredViewAsType(source, R.id.custom_indicator, "field 'invisibleIndicator'", PagerIndicator.class);
    target.homeLayout = Utils.findRequiredViewAsType(source, R.id.home_content_layout, "field 'homeLayout'", LinearLayout.class);
    target.newestDealsProgressBar = Utils.findRequiredViewAsType(source, R.id.newest_deals_progressbar, "field 'newestDealsProgressBar'", AVLoadingIndicatorView.class);
    target.likeDealsProgressBar = Utils.findRequiredViewAsType(source, R.id.liked_deals_progressbar, "field 'likeDealsProgressBar'", AVLoadingIndicatorView.class);
    target.newestContestProgressBar = Utils.findRequiredViewAsType(source, R.id.newest_contest_progressbar, "field 'newestContestProgressBar'", AVLoadingIndicatorView.class);
    // wheelBtn and cmsBtn are typed as CardView, so code using them gets the card itself, not a
    // Button.
    target.wheelBtn = Utils.findRequiredViewAsType(source, R.id.wheel_home_layout, "field 'wheelBtn'", CardView.class);
    target.wheelProgressBar = Utils.findRequiredViewAsType(source, R.id.wheel_sync_progressbar, "field 'wheelProgressBar'", AVLoadingIndicatorView.class);
    target.cmsBtn = Utils.findRequiredViewAsType(source, R.id.cms_home_layout, "field 'cmsBtn'", CardView.class);
    target.cmsImg = Utils.findRequiredViewAsType(source, R.id.cms_home_img, "field 'cmsImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target null and throws, so unbind must run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the old view tree; using any of them
    // afterwards throws NullPointerException.
    target.recommendedDealsSlider = null;
    target.newestDealsRecyclerView = null;
    target.likedDealsRecyclerView = null;
    target.newestContestsRecyclerView = null;
    target.recommendedContests = null;
    target.recommendedDeals = null;
    target.myListsLayout = null;
    target.addCustomListBtn = null;
    target.feedbackBox = null;
    target.sliderBox = null;
    target.dislikedRecommendedBtn = null;
    target.recommendedDealsTv = null;
    target.recommendedContestsTv = null;
    target.neutralRecommendedBtn = null;
    target.likedRecommendedBtn = null;
    target.invisibleIndicator = null;
    target.homeLayout = null;
    target.newestDealsProgressBar = null;
    target.likeDealsProgressBar = null;
    target.newestContestProgressBar = null;
    target.wheelBtn = null;
    target.wheelProgressBar = null;
    target.cmsBtn = null;
    target.cmsImg = null;
  }
}
