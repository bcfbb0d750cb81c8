/*
 * Builds the home tab. It shows a carousel, rows of newest, liked and recommended deals and
 * contests, custom location boxes, a wheel button and a CMS card. It acts as the view for
 * HomePresenter. onCreateView chooses between loading cached data and a deal sync, and asks for
 * addresses, boxes and CMS content. The presenter then calls the show and sync methods here to
 * fill the screen. Shared state links the callbacks to the dialogs: the deal list, the zip and
 * city list, the picked address and the slider cycle flag. Each navigation replaces
 * android.R.id.tabcontent in the parent fragment manager and pushes a back-stack entry named
 * "home".
 */
package ch.garmero.stucard.view.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.garmero.stucard.R;
import ch.garmero.stucard.adapters.AutoCompleteAdapter;
import ch.garmero.stucard.adapters.HighlightsAdapter;
import ch.garmero.stucard.adapters.HighlightsContestAdapter;
import ch.garmero.stucard.adapters.RecyclerItemClickListener;
import ch.garmero.stucard.model.Address;
import ch.garmero.stucard.model.Carousel;
import ch.garmero.stucard.model.CmsModel;
import ch.garmero.stucard.model.Contest;
import ch.garmero.stucard.model.CustomBoxModel;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.model.RecommendDealModel;
import ch.garmero.stucard.model.WheelObjectModel;
import ch.garmero.stucard.repo.Contests;
import ch.garmero.stucard.repo.Deals;
import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.view.DealWheel;
import ch.garmero.stucard.view.DeepLinkHandler;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.ViewUtil;
import ch.garmero.stucard.view.cms_view.CmsFragment;
import ch.garmero.stucard.view.contestdetails.ContestDetailFragment;
import ch.garmero.stucard.view.dealdetails.DealDetailsFragment;
import ch.garmero.stucard.view.tagdeals.TagDealsFragment;
import ch.garmero.stucard.view.webview.WebViewActivity;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Transformers.BaseTransformer;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * Implements HomeView so HomePresenter can push data back to it, and receives carousel taps
 * through OnSliderClickListener.
 */
public class HomeFragment extends Fragment implements HomeView, BaseSliderView.OnSliderClickListener {

    /**
     * Used only when logging a failed dynamic-link lookup from the slider.
     */
    private static final String TAG = "HomeFragment";
    /**
     * Made visible by showCms only when the CMS info reports enabled; its click listener is also
     * set there.
     */
    @BindView(R.id.cms_home_layout)
    CardView cmsBtn;
    /**
     * Tapping it asks the presenter for the wheel. showWheel and isWheelEnabled hide it when the
     * wheel is disabled.
     */
    @BindView(R.id.wheel_home_layout)
    CardView wheelBtn;
    @BindView(R.id.recycler_newest_deals)
    RecyclerView newestDealsRecyclerView;
    @BindView(R.id.liked_deals_progressbar)
    AVLoadingIndicatorView likeDealsProgressBar;
    @BindView(R.id.newest_deals_progressbar)
    AVLoadingIndicatorView newestDealsProgressBar;
    @BindView(R.id.newest_contest_progressbar)
    AVLoadingIndicatorView newestContestProgressBar;
    /**
     * Shown when the wheel button is tapped and hidden again through hideProgressBarWheel;
     * hideProgressBars does not touch it.
     */
    @BindView(R.id.wheel_sync_progressbar)
    AVLoadingIndicatorView wheelProgressBar;
    @BindView(R.id.recycler_liked_deals)
    RecyclerView likedDealsRecyclerView;
    @BindView(R.id.recycler_newest_contests)
    RecyclerView newestContestsRecyclerView;
    /**
     * Made visible by showRecommendedDeals only for a non-empty list; nothing here hides it again.
     */
    @BindView(R.id.recommended_deals_tv)
    TextView recommendedDealsTv;
    @BindView(R.id.slider)
    SliderLayout recommendedDealsSlider;
    @BindView(R.id.custom_indicator)
    PagerIndicator invisibleIndicator;
    @BindView(R.id.add_custom_lists)
    FloatingActionButton addCustomListBtn;
    @BindView(R.id.recycler_recommender_deals)
    RecyclerView recommendedDeals;
    @BindView(R.id.recommended_contests_tv)
    TextView recommendedContestsTv;
    @BindView(R.id.recycler_recommender_contests)
    RecyclerView recommendedContests;
    /**
     * Holds one row per custom box that has deals; refreshBoxes empties and rebuilds it on every
     * call.
     */
    @BindView(R.id.myListsLayout)
    LinearLayout myListsLayout;
    /**
     * This and the next three views are wired by postFeedBack: any rating button hides the
     * feedback box and reveals the slider box.
     */
    @BindView(R.id.btn_dislike_recomanded)
    ImageView dislikedRecommendedBtn;
    @BindView(R.id.btn_neutral_recomanded)
    ImageView neutralRecommendedBtn;
    @BindView(R.id.btn_liked_recomanded)
    ImageView likedRecommendedBtn;
    @BindView(R.id.feedback_box)
    LinearLayout feedbackBox;
    @BindView(R.id.slider_box)
    RelativeLayout sliderBox;
    @BindView(R.id.home_content_layout)
    LinearLayout homeLayout;
    @BindView(R.id.cms_home_img)
    ImageView cmsImg;
    /**
     * Created in onCreate with this fragment as its view, so it outlives recreated views of the
     * same fragment instance.
     */
    private HomePresenter presenter;
    /**
     * Filled by getZipAndCitys. The same list instance is handed to the AutoCompleteAdapter in
     * showDialog, so it is refilled in place rather than replaced.
     */
    private List<Address> zipAndCityList;
    /**
     * Reset to null each time the add-box dialog opens, and read by that dialog's add button.
     */
    private Address address = null;
    /**
     * Filled by allDeals with every deal and passed to presenter.saveCustomBox when a box is
     * created.
     */
    List<Deal> dealList;
    /**
     * Built per fragment instance in onCreate and shut down in onDestroy; used for the CMS cover
     * image.
     */
    Picasso picasso;
    /**
     * Set by setupSlider to whether the carousel has more than one item; onResume restarts auto
     * cycling only when it is true.
     */
    private boolean sliderAutoCycle = true;

    /**
     * Runs once per fragment instance, before any view exists. It sets up the presenter and the
     * lists so presenter callbacks always find non-null collections.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new HomePresenter(this);

        zipAndCityList = new ArrayList<>();
        dealList = new ArrayList<>();

        // Without this flag onCreateOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true);

        // Image requests made through this Picasso instance go through an OkHttp client that
        // carries the authorization interceptor for the STUCARD_API base URL.
        picasso = new Picasso.Builder(getActivity())
                .downloader(new OkHttp3Downloader(new OkHttpClient.Builder()
                        .addInterceptor(ApiBuilder.getAuthorizationInterceptor(ApiBuilder.BaseUrl.STUCARD_API))
                        .build()))
                .build();

    }


    /**
     * The menu is cleared before inflating so that only the home menu is shown, not entries left
     * by another fragment.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();

        inflater.inflate(R.menu.home_menu, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);

        // Expanding the search item does not search in place; it swaps the tab content for
        // HomeSearchFragment with an empty query.
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // The keep flag for "home_query_keep" is stored as false before the search screen
                // opens.
                Prefs.saveSearchQueryKeepFlag("home_query_keep", getActivity(), false);

                getParentFragmentManager()
                        .beginTransaction()
                        .replace(android.R.id.tabcontent, HomeSearchFragment.newInstance(""), "home_search")
                        .addToBackStack("home")
                        .commit();

                // Returning true lets the action view expand; collapse is likewise always allowed.
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                return true;
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Binds the views and gives all five deal and contest lists a horizontal layout. It then
     * starts either the cached or the sync data path, and requests addresses, custom boxes and CMS
     * content.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.fragment_home, container, false);

        ButterKnife.bind(this, v);

        ViewUtil.setDisplayWidth(getActivity(), recommendedDealsSlider);

        // setHasFixedSize tells each RecyclerView that its own size does not depend on adapter
        // contents, which avoids a relayout when a new adapter is set.
        newestDealsRecyclerView.setHasFixedSize(true);
        newestDealsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL, false));

        likedDealsRecyclerView.setHasFixedSize(true);
        likedDealsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL, false));

        newestContestsRecyclerView.setHasFixedSize(true);
        newestContestsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        recommendedDeals.setHasFixedSize(true);
        recommendedDeals.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        recommendedContests.setHasFixedSize(true);
        recommendedContests.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        //checking data from prefs and if need sync or not
        if (!Prefs.shouldSync(getActivity()) && !Deals.emptyDeals(getActivity())) {
            // Cached path: no sync is due and deals are stored, so the progress bars go away at
            // once and highlights and all deals are loaded directly.
            hideProgressBars();

            presenter.fetchAllHighlights();
            presenter.getAllDeals();

        } else {
            // Sync path: the progress bars stay visible until the presenter calls dealsSync, which
            // then runs the same two fetches.
            presenter.syncDealsInUi();
        }

        // The progress bar is shown at tap time; the presenter answers through showWheel and
        // hideProgressBarWheel.
        wheelBtn.setOnClickListener(view -> {
            presenter.getWheelFromApi();
            wheelProgressBar.setVisibility(View.VISIBLE);
        });

        // Addresses feed the add-box autocomplete, and custom boxes arrive later in
        // showCustomBoxes.
        presenter.getAllAddresses();
        presenter.fetchCustomBoxes();

        // CMS content comes from the server when a network is available and from the local store
        // otherwise.
        if(Util.isNetworkAvailable(getActivity())){
            presenter.getCmsFromServer();
        }else{
            presenter.getCmsFromRealm();
        }


        //dialogs for custom boxes
        addCustomListBtn.setOnClickListener(view -> showDialog());

        return v;
    }


    /**
     * Hides the three list progress bars only; the wheel progress bar has its own handling.
     */
    private void hideProgressBars() {
        newestDealsProgressBar.hide();
        newestContestProgressBar.hide();
        likeDealsProgressBar.hide();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto cycling is stopped while the fragment is not in the foreground, and onResume
        // decides whether to restart it.
        recommendedDealsSlider.stopAutoCycle();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A carousel with one item keeps sliderAutoCycle false, so it is not restarted here.
        if (sliderAutoCycle) {
            recommendedDealsSlider.startAutoCycle();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs the presenter's pause with the fragment stop.
        presenter.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Picasso instance built in onCreate; it cannot load images after this.
        picasso.shutdown();
    }

    /**
     * Runs each time home becomes visible. It resets navigation and forces the toolbar and tabs
     * into their home state.
     */
    @Override
    public void onStart() {
        super.onStart();

        // Pops every entry on the parent back stack, so detail, search or CMS screens pushed under
        // "home" are gone when home starts again.
        getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The cast requires the host activity to be MainActivity, or a ClassCastException is
        // thrown.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.showTabs();
        mainActivity.changeTitle(getResources().getString(R.string.tab_home));
        mainActivity.setNormalToolbar();

        // The support action bar may be null. When it exists, the up arrow is turned off because
        // home is the top level.
        if(mainActivity.getSupportActionBar() != null){
            mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            mainActivity.getSupportActionBar().setHomeButtonEnabled(false);

        }
    }

    /**
     * Rebuilds all custom box rows from scratch. For each box it computes deal distances, builds
     * the row views and wires the close and item clicks. A row is attached only when its deal list
     * is non-empty. For example, with three boxes where the second has no deals, two rows are
     * added. The parallel arrays are sized to the box count and indexed by the loop counter.
     */
    private void refreshBoxes(final List<CustomBoxModel> customBoxModels) {

        final RecyclerView[] customList = new RecyclerView[customBoxModels.size()];
        final RelativeLayout[] customLayout = new RelativeLayout[customBoxModels.size()];
        final TextView[] customNameList = new TextView[customBoxModels.size()];
        final ImageView[] customCloseBtnList = new ImageView[customBoxModels.size()];
        final ImageView[] customDraggListBtn = new ImageView[customBoxModels.size()];

        // Old rows are removed first, so repeated calls do not stack duplicate boxes.
        myListsLayout.removeAllViews();

        for (int i = 0; i < customBoxModels.size(); i++) {

            // This local list shadows the field of the same name. The item listener below captures
            // it, so tap positions index into this box's own deals.
            List<Deal> dealList = calculateDealsLocation(customBoxModels.get(i).getLat(),
                    customBoxModels.get(i).getLng(),
                    customBoxModels.get(i).getDeals());

            // Fills slot i of the view arrays; it must run before those slots are used below.
            setUpListsLayouts(customList, customLayout, customNameList, customCloseBtnList, customDraggListBtn, i);

            customCloseBtnList[i].setAlpha(0.5f);

            // A final copy of the index, because the click listener runs later and cannot capture
            // the changing loop variable.
            final int position = i;

            customCloseBtnList[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The zip passed here is what the confirm dialog uses to delete the box; the
                    // name is only shown in the text.
                    showConfirmDialog(getActivity(), customBoxModels.get(position).getName(), customBoxModels.get(position).getZip());
                }
            });

            customList[i].setHasFixedSize(true);
            customList[i].setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

            final HighlightsAdapter customListAdapter = new HighlightsAdapter(getActivity(), dealList);

            customList[i].setAdapter(customListAdapter);

            customList[i].addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    String id = dealList.get(position).getId();
                    showDealDetails(id);
                }
            }));
            // The title is the custom_box_title string, a space, then the box name.
            customNameList[i].setText(String.format("%s %s", getString(R.string.custom_box_title), customBoxModels.get(i).getName()));

            if (!dealList.isEmpty()) {
                myListsLayout.addView(customLayout[i]);
            }
        }
    }

    /**
     * Creates the layout, list, title and close button for slot i and positions them inside a
     * RelativeLayout.
     */
    private void setUpListsLayouts(RecyclerView[] customList, RelativeLayout[] customLayout, TextView[] customNameList, ImageView[] customCloseBtnList, ImageView[] customDraggBtn, int i) {
        customLayout[i] = new RelativeLayout(getActivity());
        customList[i] = new RecyclerView(getActivity());
        customNameList[i] = new TextView(getActivity());
        customCloseBtnList[i] = new ImageView(getActivity());

        // Generated ids are needed because the RelativeLayout BELOW rule below refers to the close
        // button by id.
        customList[i].setId(View.generateViewId());
        customNameList[i].setId(View.generateViewId());
        customCloseBtnList[i].setId(View.generateViewId());

        customLayout[i].addView(customList[i]);
        customLayout[i].addView(customNameList[i]);
        customLayout[i].addView(customCloseBtnList[i]);

        RelativeLayout.LayoutParams boxNameLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        boxNameLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        // Density converts dp to pixels, and adding 0.5 before the int cast rounds to nearest. At
        // density 3.0, 16dp gives 48.5 and then 48px, and 8dp gives 24.5 and then 24px.
        float scale = getResources().getDisplayMetrics().density;
        //16dp
        int marginLeft = (int) (16 * scale + 0.5f);
        //8dp
        int marginBottom = (int) (8 * scale + 0.5f);

        // Only the left and bottom margins are scaled from dp; the top value 60 and right value 30
        // are passed as plain pixels.
        boxNameLp.setMargins(marginLeft, 60, 30, marginBottom);

        customNameList[i].setLayoutParams(boxNameLp);
        customNameList[i].setGravity(Gravity.AXIS_PULL_AFTER);
        // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        customNameList[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.medium_text_size));

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.setMargins(10, 60, 30, marginBottom);

        customCloseBtnList[i].setLayoutParams(lp);

        RelativeLayout.LayoutParams listParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        listParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // The deal list sits under the close button on the left, so the title and close button
        // share the top line.
        listParams.addRule(RelativeLayout.BELOW, customCloseBtnList[i].getId());

        customList[i].setLayoutParams(listParams);

        customCloseBtnList[i].setImageResource(R.drawable.ic_close_black);
    }

    /**
     * The Home navigation event is tracked only when the terms-and-conditions pref is true. It
     * fires each time carousel data is delivered.
     */
    @Override
    public void showCarousel(List<Carousel> carouselList) {
        if(Prefs.getIsTermsAndConditions(getActivity())){
            Tracker.instance().track(getContext(), "Navigation", "visited", "Home");
        }

        populateRecommendedDeals(carouselList);
    }

    @Override
    public void showNewsetDeals(List<Deal> currentTimeDeals) {
        populateNewestDealsRecyclerView(currentTimeDeals);
    }

    @Override
    public void showFavoriteDeals(List<Deal> favDeals) {
        populateLikedDealsRecyclerView(favDeals);
    }

    @Override
    public void showNewestContests(List<Contest> contests) {
        populateNewestContestsRecyclerView(contests);
    }

    /**
     * Unwraps each recommendation into its Deal for the adapter. The click handler reads the
     * original recommendation at the same position to track recommender and version fields.
     */
    @Override
    public void showRecommendedDeals(List<RecommendDealModel> recommendedDealsList) {
        // The header is only ever made visible here; an empty list leaves it as the layout sets
        // it.
        if (recommendedDealsList.size() > 0) {
            recommendedDealsTv.setVisibility(View.VISIBLE);
        }

        List<Deal> recommendedDeals = new ArrayList<>();

        for(RecommendDealModel recommendation: recommendedDealsList){
            recommendedDeals.add(recommendation.getDeal());
        }

        HighlightsAdapter recommendedDealsAdapter = new HighlightsAdapter(getActivity(), recommendedDeals);
        this.recommendedDeals.setAdapter(recommendedDealsAdapter);

        this.recommendedDeals.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Tracker.instance().track(getContext(), "RecommendationClick",
                        "id", recommendedDealsList.get(position).getDeal().getId(),
                        "recommender", recommendedDealsList.get(position).getRecommend(),
                        "rversion", recommendedDealsList.get(position).getRecommendVersion(),
                        "hversion", recommendedDealsList.get(position).getVersion());

                showDealDetails(recommendedDealsList.get(position).getDeal().getId());
            }
        }));
    }

    /**
     * Same pattern as the recommended deals, but contests are shown directly and each tap is
     * tracked as a RecommendationView with label contest.
     */
    @Override
    public void showRecommendedContests(List<Contest> recommendedContestsList) {
        if (recommendedContestsList.size() > 0) {
            recommendedContestsTv.setVisibility(View.VISIBLE);
        }

        HighlightsContestAdapter recommendedContestsAdapter = new HighlightsContestAdapter(getActivity(), recommendedContestsList);
        recommendedContests.setAdapter(recommendedContestsAdapter);

        recommendedContests.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Tracker.instance().track(getContext(), "RecommendationView",
                        "id", recommendedContestsList.get(position).getId(),
                        "label", "contest");

                showContest(recommendedContestsList.get(position).getId());
            }
        }));
    }

    /**
     * Clear and addAll keep the list instance that an open autocomplete adapter may hold.
     */
    @Override
    public void getZipAndCitys(List<Address> zipAndCity) {
        zipAndCityList.clear();
        zipAndCityList.addAll(zipAndCity);
    }

    /**
     * The synced flag is not read. The fetches always run and the progress bars are hidden, ending
     * the sync path started in onCreateView.
     */
    @Override
    public void dealsSync(boolean synced) {
        presenter.fetchAllHighlights();
        presenter.getAllDeals();

        hideProgressBars();
    }

    /**
     * Copies into the existing field list rather than keeping the caller's list.
     */
    @Override
    public void allDeals(List<Deal> deals) {
        dealList.clear();
        dealList.addAll(deals);
    }

    @Override
    public void contestsSync(boolean synced) {

    }

    @Override
    public void showCustomBoxes(List<CustomBoxModel> customBoxes) {
        refreshBoxes(customBoxes);
    }

    /**
     * Handles the cases in order. Disabled shows the expired dialog and hides the button.
     * Otherwise, participations at or over the daily limit show the limit dialog, so a count of 3
     * with a limit of 3 is refused. Anything else opens the wheel. requireActivity throws if the
     * fragment is no longer attached.
     */
    @Override
    public void showWheel(WheelObjectModel wheelObjectModel) {
        if (!wheelObjectModel.isEnabled()) {
            showWheelIsDisabledDialog();
            isWheelEnabled(false);
        }
        else if (wheelObjectModel.getParticipatedCount() >= wheelObjectModel.getParticipationDayLimit()) {
           showWheelDialog();
        }
        else {
            DealWheel.show(requireActivity(), wheelObjectModel);
        }

    }

    /**
     * The OK button also sets the wheel button to GONE when the dialog is dismissed.
     */
    private void showWheelIsDisabledDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.wheel_expired_message))
                .setNeutralButton(getString(R.string.global_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        wheelBtn.setVisibility(View.GONE);
                        dialog.dismiss();
                    }
                })
                .create();
        alertDialog.show();
    }

    /**
     * Informs the user that today's participation limit is reached; OK only dismisses.
     */
    private void showWheelDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.app_name))
                .setMessage(getString(R.string.wheel_participation_limit_reached))
                .setNeutralButton(getString(R.string.global_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        alertDialog.show();
    }

    @Override
    public void hideProgressBarWheel() {
        wheelProgressBar.setVisibility(View.GONE);
    }

    /**
     * Toggles between VISIBLE and GONE, so a hidden wheel takes no layout space.
     */
    @Override
    public void isWheelEnabled(boolean isEnabled) {
        if (isEnabled) {
            wheelBtn.setVisibility(View.VISIBLE);
        }
        else {
            wheelBtn.setVisibility(View.GONE);
        }
    }

    /**
     * The button becomes visible only for enabled info. The cover image and click listener are set
     * either way, and a failed image load falls back to the placeholder.
     */
    @Override
    public void showCms(CmsModel cmsModel) {

        if (cmsModel.getInfo().getIsEnabled()){
            cmsBtn.setVisibility(View.VISIBLE);
        }

        //loading image to home
        picasso.load(cmsModel.getInfo().getCoverImage())
                .error(R.drawable.placeholder)
                .into(cmsImg);

        // Opens CmsFragment with the same model object and records the transaction under "home".
        cmsBtn.setOnClickListener(view -> getParentFragmentManager()
                .beginTransaction()
                .replace(android.R.id.tabcontent, CmsFragment.newInstance(cmsModel), "cms")
                .addToBackStack("home")
                .commit());
    }

    /**
     * requireContext throws IllegalStateException when the fragment is detached, so presenter
     * calls must happen while it is attached.
     */
    @Override
    public Context context() {
        return requireContext();
    }

    private void populateRecommendedDeals(final List<Carousel> carouselList) {
        setupSlider(carouselList, recommendedDealsSlider);
    }

    /**
     * Tap positions index into the same list given to the adapter.
     */
    private void populateNewestContestsRecyclerView(final List<Contest> newestContests) {
        HighlightsContestAdapter adapter = new HighlightsContestAdapter(getActivity(), newestContests);
        newestContestsRecyclerView.setAdapter(adapter);

        newestContestsRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showContest(newestContests.get(position).getId());
            }
        }));
    }

    /**
     * Tap positions index into the same list given to the adapter and open the deal by id.
     */
    private void populateNewestDealsRecyclerView(final List<Deal> allDeals) {
        final HighlightsAdapter adapter = new HighlightsAdapter(getActivity(), allDeals);
        newestDealsRecyclerView.setAdapter(adapter);

        newestDealsRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showDealDetails(allDeals.get(position).getId());
            }
        }));
    }

    /**
     * Updates distances on the given deals in place and returns the same list. A box with either
     * coordinate equal to zero is treated as having no location, and the list comes back
     * unchanged. Online deals and addresses with a zero coordinate are skipped. distanceTo returns
     * meters, which are truncated to int and stored on each address. The smallest becomes the
     * deal's nearest location.
     */
    public List<Deal> calculateDealsLocation(double lat, double lng, List<Deal> customBoxesDeals) {
        System.currentTimeMillis();

        if (lat != 0 && lng != 0) {
            Location userLocation = new Location("my_location");
            userLocation.setLatitude(lat);
            userLocation.setLongitude(lng);

            for (Deal customBoxesDeal : customBoxesDeals) {

                List<Address> addressList = customBoxesDeal.addresses();

                if (!customBoxesDeal.online()) {
                    if (addressList != null && !addressList.isEmpty()) {
                        boolean firstLocation = true;
                        // mDistance starts at 0, so the firstLocation flag forces the first
                        // distance to be taken. Without it the minimum would stay 0.
                        int mDistance = 0;
                        for (Address address : addressList) {
                            if (address.getLat() != 0 && address.getLng() != 0) {
                                Location targetLocation = new Location("target");
                                targetLocation.setLatitude(address.getLat());
                                targetLocation.setLongitude(address.getLng());
                                int distance = (int) userLocation.distanceTo(targetLocation);

                                // Example: two addresses at 1200.7 m and 850.2 m are stored as
                                // 1200 and 850, and the nearest becomes 850.
                                if (mDistance > distance || firstLocation) {
                                    firstLocation = false;
                                    mDistance = distance;
                                }
                                address.setDistance(distance);
                            }
                        }
                        // A deal whose addresses all lack coordinates still gets a nearest
                        // location of 0 here.
                        customBoxesDeal.setNearestLocation(mDistance);
                    }
                }
            }
        }
        return customBoxesDeals;
    }

    /**
     * Tap positions index into the favorites list given to the adapter.
     */
    private void populateLikedDealsRecyclerView(final List<Deal> allDeals) {
        HighlightsAdapter adapter = new HighlightsAdapter(getActivity(), allDeals);
        likedDealsRecyclerView.setAdapter(adapter);

        likedDealsRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showDealDetails(allDeals.get(position).getId());
            }
        }));
    }

    /**
     * Replaces the tab content with deal details, passes "Home" as the source, and pushes a "home"
     * back-stack entry so back returns here.
     */
    private void showDealDetails(final String dealId) {
        getParentFragmentManager()
                .beginTransaction()
                .replace(android.R.id.tabcontent, DealDetailsFragment.newInstance(dealId, "Home"), "deal_detail")
                .addToBackStack("home")
                .commit();
    }

    /**
     * Add-box dialog. The address is set only when a suggestion is picked. It is cleared when the
     * dialog opens, and the value picked in this dialog decides whether the box is saved.
     */
    private void showDialog(){
        address = null;
        final Dialog alertDialog = new Dialog(getActivity());
        alertDialog.setTitle(R.string.button_add_box);

        alertDialog.setContentView(R.layout.alertdialog_custom_lists);

        final AutoCompleteTextView customBoxEt = alertDialog.findViewById(R.id.et_add_box);
        // The adapter reads the shared zipAndCityList, so suggestions reflect the last
        // getZipAndCitys call.
        final AutoCompleteAdapter adapter = new AutoCompleteAdapter(getActivity(), zipAndCityList);

        customBoxEt.setAdapter(adapter);
        customBoxEt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the suggestion object at the tapped index; typed text alone never sets
                // it.
                address = adapter.getObjectItem(i);
            }
        });

        Button addBtn = alertDialog.findViewById(R.id.btn_add_box);
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                //If edittext has valid data
                if (!TextUtils.isEmpty(customBoxEt.getText())) {
                    String boxName = customBoxEt.getText().toString();

                    // The empty check above guarantees at least one character for substring(0, 1),
                    // so "bern" becomes "Bern". The result is used only in the not-found message.
                    final String formattedBoxName = boxName.substring(0, 1).toUpperCase() + boxName.substring(1);
                    //save the box only if the picked address is a known location, else show the not found dialog
                    if (address != null && presenter.hasLocation(getActivity(), address.getZip())) {

                        // Typing a name without tapping a suggestion goes to the not-found branch,
                        // even when the text matches a known zip.
                        Tracker.instance().track(context(), "CustomBox", "zip", address.getZip(), "action", "created");

                        // The box is saved with the full deal list. fetchCustomBoxes then reloads
                        // the rows through showCustomBoxes.
                        presenter.saveCustomBox(getActivity(), address, dealList);
                        presenter.fetchCustomBoxes();
                        alertDialog.dismiss();
                    } else {
                        showNotFoundDialog(formattedBoxName);
                        alertDialog.dismiss();
                    }
                }
            }
        });
        alertDialog.show();
    }

    /**
     * Shows the formatted not-found message with the typed name; its OK button only dismisses.
     */
    private void showNotFoundDialog(String customBoxName) {

        final Dialog notFoundDialog = new Dialog(getActivity());
        notFoundDialog.setTitle(R.string.title_not_found);

        notFoundDialog.setContentView(R.layout.alertdialog_custom_notfound);

        TextView notFoundTv = notFoundDialog.findViewById(R.id.text_not_found);

        String errorMessage = String.format(getString(R.string.message_fmt_not_found), customBoxName);
        notFoundTv.setText(errorMessage);

        View okBtn = notFoundDialog.findViewById(R.id.btn_ok);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notFoundDialog.dismiss();
            }
        });

        notFoundDialog.show();
    }

    /**
     * Edit variant of the box dialog. It is prefilled with the current query, and suggestions come
     * from the given zips.
     */
    private void showDialog(final String query, List<String> boxZips) {
        final Dialog alertDialog = new Dialog(getActivity());
        alertDialog.setTitle(R.string.title_home_edit_custom_list);


        alertDialog.setContentView(R.layout.alertdialog_custom_lists);

        final AutoCompleteTextView customBoxEt = alertDialog.findViewById(R.id.et_add_box);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_1, boxZips);

        customBoxEt.setAdapter(adapter);
        customBoxEt.setText(query);

        Button addBtn = alertDialog.findViewById(R.id.btn_add_box);
        addBtn.setText(R.string.label_boxes_edit);
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!TextUtils.isEmpty(customBoxEt.getText())) {
                    // Copies the stored box set, then swaps the old query for the entered text in
                    // the copy before asking for the boxes again.
                    Set<String> customBoxesList = new HashSet<>(Prefs.getBoxes(getActivity()));
                    customBoxesList.remove(query);
                    customBoxesList.add(customBoxEt.getText().toString());
                    presenter.fetchCustomBoxes();
                    alertDialog.dismiss();
                }
            }
        });
        alertDialog.show();
    }

    /**
     * The dialog cannot be cancelled by touching outside or pressing back, so the user must choose
     * cancel or delete.
     */
    private void showConfirmDialog(final Context context, String boxName, final String zip) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        String dialogTitle = String.format(getString(R.string.delete_custom_box_title), boxName);
        String dialogMessage = String.format(getString(R.string.label_home_delete_box), boxName);

        builder
                .setTitle(dialogTitle)
                .setMessage(dialogMessage)
                .setCancelable(false)
                .setNegativeButton(R.string.label_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.button_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Delete tracks the zip, removes the box by zip and reloads the rows,
                        // which removes it from myListsLayout.
                        Tracker.instance().track(context, "CustomBox", "zip", zip, "action", "deleted");
                        presenter.removeCustomBoxToRealm(getActivity(), zip);
                        presenter.fetchCustomBoxes();
                    }
                })
                .setIconAttribute(android.R.attr.alertDialogIcon);

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * All three handlers do the same thing: thank the user, show the slider, make the feedback box
     * INVISIBLE so it keeps its space, and set the feedback flag. Which button was tapped is not
     * stored.
     */
    private void postFeedBack() {
        dislikedRecommendedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), R.string.global_thank_you, Toast.LENGTH_SHORT).show();
                sliderBox.setVisibility(View.VISIBLE);
                feedbackBox.setVisibility(View.INVISIBLE);
                Prefs.saveRecomandetFeedback(getActivity(),true);
            }
        });

        neutralRecommendedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), R.string.global_thank_you, Toast.LENGTH_SHORT).show();
                sliderBox.setVisibility(View.VISIBLE);
                feedbackBox.setVisibility(View.INVISIBLE);
                Prefs.saveRecomandetFeedback(getActivity(),true);
            }
        });

        likedRecommendedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), R.string.global_thank_you, Toast.LENGTH_SHORT).show();
                sliderBox.setVisibility(View.VISIBLE);
                feedbackBox.setVisibility(View.INVISIBLE);
                Prefs.saveRecomandetFeedback(getActivity(),true);
            }
        });
    }

    /**
     * Adds one DefaultSliderView per carousel item, each tagged with its id and type for
     * onSliderClick. The cycle settings then depend on how many items there are.
     */
    public void setupSlider(List<Carousel> carouselList, SliderLayout sliderLayout) {
        for(final Carousel carousel : carouselList){
            Log.d("mylog", carousel.getMood());

            DefaultSliderView sliderView = new DefaultSliderView(sliderLayout.getContext());

            // An empty description keeps the slide free of caption text.
            sliderView.description("");

            // An empty mood shows the placeholder directly; otherwise the image is loaded with the
            // placeholder as its error fallback.
            if (carousel.getMood().isEmpty()) {
                sliderView.image(R.drawable.placeholder);
            } else {
                sliderView.image(carousel.getMood()).error(R.drawable.placeholder);
            }

            sliderView.setScaleType(BaseSliderView.ScaleType.Fit).setOnSliderClickListener(this);

            // The bundle carries the item value under "id" and its type under "type", which
            // onSliderClick reads back.
            sliderView.bundle(new Bundle());
            sliderView.getBundle().putString("id", carousel.getCarouselItemValue());
            sliderView.getBundle().putString("type", carousel.getCarouselItemType());

            sliderLayout.addSlider(sliderView);
        }

        sliderLayout.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if(position == 5){
                    if(getActivity() != null) {
                        Prefs.getIsRecomandedFeedback(getActivity());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Remembered for onResume. One item gives false, so cycling stays off; three items give
        // true, with 4000 ms between automatic slide changes.
        sliderAutoCycle = carouselList.size() > 1;
        if (carouselList.size() > 1) {
            sliderLayout.setPresetTransformer(SliderLayout.Transformer.Default);
            sliderLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
            sliderLayout.setCustomAnimation(new DescriptionAnimation());
            sliderLayout.setDuration(4000);

        } else {
            sliderLayout.stopAutoCycle();
            sliderLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
            // An empty transformer makes a single slide move with no page animation.
            sliderLayout.setPagerTransformer(false, new BaseTransformer() {
                @Override
                protected void onTransform(View view, float v) {
                }
            });
        }
    }

    /**
     * The type is lowercased, so "URL" and "url" both match; unknown types do nothing. The contest
     * and deal cases navigate and track only when the item exists locally.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {
        // The "" default keeps toLowerCase from running on a missing type.
        String sliderType = slider.getBundle().getString("type", "").toLowerCase();

        switch(sliderType){
            case "url":
                Tracker.instance().track(getActivity(), "CarouselView", "url", slider.getBundle().getString("id", ""), "label", sliderType);
                String url = slider.getBundle().getString("id", "");

                if(url.startsWith("stucard://")){
                    MainActivity mainActivity = (MainActivity) getActivity();
                    DeepLinkHandler handler = new DeepLinkHandler(mainActivity);
                    handler.processScheme(url);
                }else if (url.startsWith(getString(R.string.stucard_dynamic_link_url))){
                    toDynamicLinks(url);
                }else{
                    startActivity(WebViewActivity.open(getActivity(), url, url));
                }

                break;

            case "contest":
                String contestId = slider.getBundle().getString("id", "");

                if(Contests.hasContest(contestId, getActivity())){
                    showContest(contestId);
                    Tracker.instance().track(getActivity(), "CarouselView", "id", contestId, "label", sliderType);
                }
                break;

            case "deal":
                String dealId = slider.getBundle().getString("id", "");
                if(Deals.hasDeal(dealId, getActivity())){
                    // The id passed to the details screen is whatever presenter.getDealId returns
                    // for the carousel value, not the raw value itself.
                    showDealDetails(presenter.getDealId(getActivity(), dealId));
                    Tracker.instance().track(getActivity(), "CarouselView", "id", dealId, "label", sliderType);
                }
                break;

            case "tag":
                Tracker.instance().track(getActivity(), "CarouselView", "tag", slider.getBundle().getString("id", ""), "label", sliderType);
                // Opens the deals for the tag value and pushes a "home" entry so back returns to
                // home.
                getParentFragmentManager()
                        .beginTransaction()
                        .replace(android.R.id.tabcontent, TagDealsFragment.newInstance(slider.getBundle().getString("id", "")), "tag_details")
                        .addToBackStack("home")
                        .commit();
                break;
        }
    }

    /**
     * Replaces the tab content with the contest details, passes "Home" as the source, and pushes a
     * "home" back-stack entry.
     */
    private void showContest(String contestId) {
        getParentFragmentManager().beginTransaction()
                .replace(android.R.id.tabcontent, ContestDetailFragment.newInstance(contestId, "Home"), "contest_details")
                .addToBackStack("home")
                .commit();
    }


    /**
     * Resolves the link asynchronously. A non-null result hands the resolved link to
     * DeepLinkHandler, null data does nothing, and a failure is only logged.
     */
    public void toDynamicLinks(String url) {
        Uri uri = Uri.parse(url);

        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(uri)
                .addOnSuccessListener(new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        if (pendingDynamicLinkData != null) {
                            MainActivity mainActivity = (MainActivity) getActivity();
                            DeepLinkHandler handler = new DeepLinkHandler(mainActivity);
                            handler.processScheme(pendingDynamicLinkData.getLink().toString());
                        }

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.d(TAG, "Error on Dynamic links from slider");
                    }
                });
    }
}
