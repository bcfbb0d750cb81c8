/*
 * Shows one CMS page built from a serialized CmsModel: a carousel of linked images, an HTML intro,
 * an optional bottom link button and up to two tabs listing the page's deals and contests.
 * onCreate builds a Picasso instance whose image requests go through the API authorization
 * interceptor. onCreateView then binds the views, fills them from the model and creates the child
 * DealsFragment and ContestFragment once per fragment instance. Search text typed in the toolbar
 * is passed to both child adapters, and a static query plus a saved flag let that text reappear
 * after returning from a contest detail. Slider cycling follows onPause and onResume, and
 * onDestroyView reports the time spent on the page before unbinding the views.
 */
package ch.garmero.stucard.view.cms_view;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ch.garmero.stucard.R;
import ch.garmero.stucard.adapters.TabAdapter;
import ch.garmero.stucard.model.CmsCarousel;
import ch.garmero.stucard.model.CmsModel;
import ch.garmero.stucard.model.Contest;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.WrapContentHeightViewPager;
import ch.garmero.stucard.view.DeepLinkHandler;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.ViewUtil;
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
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.mikepenz.iconics.Iconics;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

public class CmsFragment extends Fragment implements BaseSliderView.OnSliderClickListener, SearchView.OnQueryTextListener {

    @BindView(R.id.custom_indicator)
    PagerIndicator invisibleIndicator;
    @BindView(R.id.slider)
    SliderLayout recommendedDealsSlider;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    WrapContentHeightViewPager viewPager;
    @BindView(R.id.nested_sw)
    NestedScrollView nestedScrollView;
    @BindView(R.id.cms_desc_webview)
    WebView cmsDescWebView;
    @BindView(R.id.text_button_cms)
    TextView buttonText;

    /**
     * Held as ArrayList copies of the model's lists because the child newInstance methods put them
     * in a Bundle; ContestFragment.newInstance takes an ArrayList.
     */
    ArrayList<Deal> dealsList;
    ArrayList<Contest> contests;

    /**
     * Created only on the first onCreateView of this instance, so a view rebuilt after returning
     * from the back stack reuses the same child fragments; onPageSelected and updateSearch reach
     * into them directly.
     */
    DealsFragment dealsFragment;
    ContestFragment contestFragment;

    private TabAdapter adapter;

    /**
     * Owned by this fragment: built in onCreate, handed to every carousel slide, and shut down in
     * onDestroy.
     */
    Picasso picasso;

    private CmsModel cmsModel;

    private Unbinder unbinder;

    /**
     * Set in onCreateView and read in onDestroyView to compute the seconds reported to Tracker.
     */
    private long startTime;

    /**
     * Static so ContestFragment can read it: true when the latest search text was blank, in which
     * case a contest click does not ask for the query to be restored.
     */
    public static boolean isEmptySearch;
    private SearchView searchView;
    /**
     * Last non-blank search text; static so it outlives this instance and can be put back into the
     * SearchView when the keep flag is set.
     */
    private static String query = "";
    private boolean firstTimeIns = true;


    /**
     * Stores the model under the same key that onCreateView reads it from.
     */
    public static CmsFragment newInstance(CmsModel cmsModel){
        CmsFragment cmsFragment = new CmsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cms_model", cmsModel);
        cmsFragment.setArguments(bundle);
        return cmsFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Every request from this Picasso passes through the authorization interceptor for the
        // STUCARD_API base URL. This runs before onCreateView, which needs picasso for
        // setupSlider.
        picasso = new Picasso.Builder(getActivity())
                .downloader(new OkHttp3Downloader(
                        new OkHttpClient.Builder()
                                .addInterceptor(ApiBuilder.getAuthorizationInterceptor(ApiBuilder.BaseUrl.STUCARD_API))
                                        .build()))
                .build();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cms_layout, container, false);
        unbinder = ButterKnife.bind(this,view);
        // Reset each time the view is rebuilt, so the tracked time covers only the current view.
        startTime = System.currentTimeMillis();

        cmsModel = (CmsModel) getArguments().getSerializable("cms_model");
        ViewUtil.setDisplayWidth(getActivity(), recommendedDealsSlider);

        setupSlider(cmsModel.getData().getCarousel(),recommendedDealsSlider);

        // A new adapter for each view, filled below with only the tabs whose list is non-empty.
        adapter = new TabAdapter(getChildFragmentManager(),getActivity());

        ((MainActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((MainActivity)getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        ((MainActivity)getActivity()).setNormalToolbar();

        // Any value Color.parseColor rejects is caught below and leaves the default backgrounds
        // unchanged.
        if(cmsModel.getInfo().getBackgroundColorHex() != null && !cmsModel.getInfo().getBackgroundColorHex().isEmpty()){
            try {
                String parsestring = cmsModel.getInfo().getBackgroundColorHex();

                // expand short form colors like #abc to #aabbcc
                if(parsestring.length() <= 4 ) {
                    // For example "#1f8" becomes "#11ff88"; a short string that does not match,
                    // such as "red", is left as is and parsed by name.
                    parsestring = parsestring.replaceAll("#([0-9a-fA-F])([0-9a-fA-F])([0-9a-fA-F])", "#$1$1$2$2$3$3");
                    cmsDescWebView.setBackgroundColor(Color.parseColor(parsestring));
                }
                nestedScrollView.setBackgroundColor(Color.parseColor(parsestring));
                cmsDescWebView.setBackgroundColor(Color.parseColor(parsestring));


            } catch (Exception e) {
                //do nothing color background
            }

        }

        // Text and link are checked separately; a missing value for either one hides the button.
        if(cmsModel.getInfo().getBottomButtonText() != null && !cmsModel.getInfo().getBottomButtonText().isEmpty()){
            buttonText.setText(cmsModel.getInfo().getBottomButtonText());
        }else{
            buttonText.setVisibility(View.GONE);
        }

        if(cmsModel.getInfo().getBottomButtonLink() != null && !cmsModel.getInfo().getBottomButtonLink().isEmpty()){
            //set button on click listener
            MainActivity mainActivity = (MainActivity) getActivity();
            final DeepLinkHandler linker =new DeepLinkHandler(mainActivity);
            // The link is re-read from cmsModel at click time and routed one of three ways: an app
            // scheme goes straight to DeepLinkHandler, a URL with the app's dynamic link prefix is
            // resolved first, and anything else opens in WebViewActivity.
            buttonText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cmsModel.getInfo().getBottomButtonLink().startsWith("stucard://")){
                        linker.processScheme(cmsModel.getInfo().getBottomButtonLink());
                    } else if (cmsModel.getInfo().getBottomButtonLink().startsWith(getString(R.string.stucard_dynamic_link_url))) {
                        Uri uri = Uri.parse(cmsModel.getInfo().getBottomButtonLink());
                        // Resolution is asynchronous; DeepLinkHandler runs only on success with
                        // non-null data, and a failure is only logged, so the tap then has no
                        // visible effect.
                        FirebaseDynamicLinks.getInstance()
                                .getDynamicLink(uri)
                                .addOnSuccessListener(new OnSuccessListener<PendingDynamicLinkData>() {
                                    @Override
                                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                                        if (pendingDynamicLinkData != null) {
                                            linker.processScheme(pendingDynamicLinkData.getLink().toString());
                                        }
                                    }
                                })
                                .addOnFailureListener(new OnFailureListener() {
                                    @Override
                                    public void onFailure(Exception e) {
                                        Log.d(Iconics.TAG, "Error on Dynamic links from slider");
                                    }
                                });
                    }else{
                        startActivity(WebViewActivity.open(getActivity(),cmsModel.getInfo().getBottomButtonLink(),cmsModel.getInfo().getBottomButtonLink()));
                    }
                }
            });
        }else{
            buttonText.setVisibility(View.GONE);
        }

        // The intro text is loaded as an HTML document in UTF-8.
        cmsDescWebView.loadData(cmsModel.getInfo().getIntroText(),"text/html","UTF-8");


        dealsList = new ArrayList<>(cmsModel.getData().getDeals().size());
        dealsList.addAll(cmsModel.getData().getDeals());

        contests = new ArrayList<>(cmsModel.getData().getContests().size());
        contests.addAll(cmsModel.getData().getContests());

        if (firstTimeIns) {
            dealsFragment = DealsFragment.newInstance(dealsList);
            contestFragment = ContestFragment.newInstance(contests);
            firstTimeIns = false;
        }

        viewPager.setNestedScrollingEnabled(false);

        // A tab is added only for a non-empty list, and either list being empty hides the tab
        // strip; with deals only, for example, the pager holds one page and no tabs show. When
        // both lists exist, deals are page 0 and contests page 1.
        if(!dealsList.isEmpty()){
            adapter.addFragment(dealsFragment, getString(R.string.tab_deals));
        }else{
            tabLayout.setVisibility(View.GONE);
        }

        if(!contests.isEmpty()){
            adapter.addFragment(contestFragment, getString(R.string.tab_contests));
        }else{
            tabLayout.setVisibility(View.GONE);
        }

        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Hides both lists, then shows the one matching the selected page in the order set
                // above; both child fragments must already have created their views.
                contestFragment.contestRw.setVisibility(View.GONE);
                dealsFragment.dealsRw.setVisibility(View.GONE);
                if(position==0){
                    dealsFragment.dealsRw.setVisibility(View.VISIBLE);
                }else if (position == 1){
                    contestFragment.contestRw.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after setAdapter so the tab strip is built from the pages just added.
        tabLayout.setupWithViewPager(viewPager);

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.home_menu, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchItem.getActionView();
        searchView.setFocusableInTouchMode(true);

        searchView.setQueryHint(getString(R.string.searchView_hint));
        searchView.setOnQueryTextListener(this);
        // ContestFragment sets the keep flag when a contest is opened during a non-blank search.
        // The flag is consumed once here and the saved query is restored without submitting;
        // otherwise the saved query is cleared.
        if(Prefs.getSearchQueryKeepFlag("queryContestKeep", getActivity())){
            Prefs.saveSearchQueryKeepFlag("queryContestKeep",getActivity(),false);
            searchView.setQuery(query,false);
        }else{
            query = "";
        }

        // Replaces the default close action so that it only clears the text.
        searchView.findViewById(R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setQuery("",false);
            }
        });

        // Collapsing the search action navigates back instead of only closing the field.
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true; //true to expand
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                getActivity().onBackPressed();
                return true; //true to collapse
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // The assignment inside the condition records whether the trimmed text is blank, and only
        // non-blank text is saved. Typing "  " after "pizza" keeps "pizza" as the saved query,
        // while the filter still receives the blank text.
        if(!(isEmptySearch = query.trim().isEmpty())){
            CmsFragment.query = query;
        }
        updateSearch(query);
        return false;
    }

    /**
     * Blank queries are passed on as well, so clearing the search resets the filter. An adapter
     * that is still null is skipped.
     */
    public void updateSearch(String query) {
        if(dealsFragment != null){
            if (dealsFragment.getAdapter() != null) {
                dealsFragment.getAdapter().updateVisibleDeals(query);
            }
        }
        if(contestFragment != null){
            if (contestFragment.getContestsAdapter() != null) {
                contestFragment.getContestsAdapter().updateVisibleContests(query);
            }
        }
    }

    /**
     * Builds one slide per carousel entry. Each slide loads through the fragment's Picasso and
     * carries its id and link in a Bundle for onSliderClick; each entry's image and id must be
     * non-null.
     */
    public void setupSlider(List<CmsCarousel> list, SliderLayout slider){

        for (CmsCarousel recommendedDeal : list){

            Log.d("mylog",recommendedDeal.getImage());

            DefaultSliderView imageView = new DefaultSliderView(slider.getContext());
            imageView.setPicasso(picasso);
            imageView.description("");

            // An empty image string shows the placeholder directly; otherwise the placeholder
            // appears only if loading fails.
            if(recommendedDeal.getImage().isEmpty()){
                imageView.image(R.drawable.placeholder);
            }else if (!recommendedDeal.getImage().isEmpty()){
                imageView.image(recommendedDeal.getImage()).error(R.drawable.placeholder);
            }

            imageView.setScaleType(BaseSliderView.ScaleType.Fit).setOnSliderClickListener(this);

            imageView.bundle(new Bundle());
            imageView.getBundle().putString("id", recommendedDeal.getId().toString());
            imageView.getBundle().putString("link",recommendedDeal.getLink());

            slider.addSlider(imageView);

        }

        slider.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // With several slides the slider cycles using the default transformer and a 4000 ms
        // duration; a single slide stops cycling. The indicator is hidden in both cases.
        if(list.size()>1) {
            slider.setPresetTransformer(SliderLayout.Transformer.Default);
            slider.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
            slider.setCustomAnimation(new DescriptionAnimation());
            slider.setDuration(4000);
        }else{
            slider.stopAutoCycle();
            slider.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);

            // a single slide gets no page transition
            slider.setPagerTransformer(false, new BaseTransformer() {
                @Override
                protected void onTransform(View view, float v) {
                }
            });
        }
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        // A missing or empty link ignores the tap. Unlike the bottom button, URLs with the dynamic
        // link prefix are not resolved here and open in the web view like any other non-app link.
        String linkText =  slider.getBundle().getString("link","");
        if (linkText != null && !linkText.isEmpty()){
            if (linkText.startsWith("stucard://")){
                MainActivity mainActivity = (MainActivity) getActivity();
                final DeepLinkHandler linker =new DeepLinkHandler(mainActivity);
                linker.processScheme(linkText);
            }else{
                startActivity(WebViewActivity.open(getActivity(),linkText,linkText));
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tracks the page id and the whole seconds since onCreateView; for example, 95400 ms is
        // reported as "95".
        Context context = getContext();
        Tracker.instance().track(context, "App CMS View",
                "id", String.valueOf(cmsModel.getInfo().getId()),
                "timeSpent", String.valueOf((System.currentTimeMillis()-startTime)/1000));
        // Clears the bound view fields; the next onCreateView binds them again.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Shut down here and not in onDestroyView, because picasso is created in onCreate and
        // serves every view this instance builds.
        picasso.shutdown();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume so the carousel does not cycle while the fragment is paused.
        recommendedDealsSlider.stopAutoCycle();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cycling restarts only when there is more than one slide, matching setupSlider, which
        // stops cycling for a single slide.
        if (cmsModel.getData().getCarousel().size() > 1) {
            recommendedDealsSlider.startAutoCycle();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from a contest detail, and resets MainActivity's
        // tabs, toolbar and title for this page.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.hideTabs();
        mainActivity.setNormalToolbar();
        mainActivity.changeTitle("");

        if(mainActivity.getSupportActionBar()!= null){
            mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mainActivity.getSupportActionBar().setHomeButtonEnabled(true);
        mainActivity.setNormalToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back; super is still called for every item.
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
