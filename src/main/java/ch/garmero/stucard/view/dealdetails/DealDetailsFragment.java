/*
 * Shows one deal in detail: the fragment gets a deal id and an optional tracking source through
 * its arguments and asks the presenter for that deal when its view is built. The screen is filled
 * as the presenter calls back through the DealDetailsView methods. showDeal is the central step:
 * it stores the deal, asks the presenter for colour-key deals and opening hours, builds either the
 * online redemption section or the nearest-location section, and tints the collapsing toolbar from
 * the deal's image. The heart menu item toggles the favourite locally and on the server, and stays
 * greyed out until isSuccessfulUpdated re-enables it or rolls the change back. When the view is
 * destroyed, the time since onCreate is tracked and the view bindings are released.
 */
package ch.garmero.stucard.view.dealdetails;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ch.garmero.stucard.R;
import ch.garmero.stucard.adapters.DiscountAdapter;
import ch.garmero.stucard.adapters.LocationsAdapter;
import ch.garmero.stucard.adapters.RecyclerItemClickListener;
import ch.garmero.stucard.model.Address;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.util.Language;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.ViewUtil;
import ch.garmero.stucard.view.dealdetails.openingHours.OpeningHourResponse;
import ch.garmero.stucard.view.dealdetails.openingHours.OpeningHoursAdapter;
import ch.garmero.stucard.view.dealdetails.openingHours.OpeningHoursModel;
import ch.garmero.stucard.view.deals.DealsOverviewFragment;
import ch.garmero.stucard.view.login.LoginActivity;
import ch.garmero.stucard.view.webview.WebViewActivity;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class DealDetailsFragment extends Fragment implements DealDetailsView {
    private static final String TAG = "DealDetailsFragment";
    /**
     * Compared in showDeal with getNearestLocation: values up to this bound are printed with the
     * metre format, and larger ones are divided by 1000 and printed with the kilometre format.
     */
    private static final int DISTANCE_THRESHOLD_KM = 1000;

    private DealDetailsPresenter presenter;
    private MenuItem heart;
    /**
     * Null until showDeal runs. toggleLike returns early while it is null, and onDestroyView then
     * tracks "0" as the id.
     */
    private Deal deal;
    private Toolbar toolbar;
    /**
     * Set in onCreate rather than onCreateView, so the time tracked in onDestroyView counts from
     * creation of the fragment.
     */
    private long startTime;
    private CollapsingToolbarLayout collapsingToolbar;
    /**
     * Stays null when no source was passed, which makes onDestroyView send the tracking event
     * without a "source" pair.
     */
    private String trackingSource;
    /**
     * Empty from onCreate until showDeal sets it, and onDestroyView tracks time spent only once it
     * is non-empty.
     */
    private String dealId;
    private Unbinder unbinder;
    /**
     * Holds the Picasso target in a field because Picasso keeps targets only weakly. Without this
     * reference the target could be collected before the bitmap arrives, and the toolbar would
     * never be tinted.
     */
    private Target toolbarTarget;

    /**
     * These bound views are valid from ButterKnife.bind in onCreateView until unbind in
     * onDestroyView.
     */
    @BindView(R.id.images_slider) SliderLayout imageSlider;
    @BindView(R.id.custom_indicator)PagerIndicator indicator;
    @BindView(R.id.text_deal_title) TextView title;
    @BindView(R.id.text_deal_desc) TextView desc;
    @BindView(R.id.text_deal_text) TextView text;
    @BindView(R.id.text_deal_value) TextView value;
    @BindView(R.id.text_url_or_code) TextView urlOrCodeText;
    @BindView(R.id.text_deal_location) TextView locationTv;
    @BindView(R.id.text_deal_url) TextView url;
    @BindView(R.id.text_partner) TextView partnerNameTv;
    @BindView(R.id.img_partner_logo) ImageView partnerLogo;
    @BindView(R.id.text_nearest_location) TextView nearestLocationTv;
    @BindView(R.id.recycler_other_deals) RecyclerView otherDealsRecycler;
    @BindView(R.id.locations_recycle) RecyclerView locationsRecycleView;
    @BindView(R.id.layout_online) LinearLayout onlineLayout;
    @BindView(R.id.list_steps) ListView stepsList;
    @BindView(R.id.appbar) AppBarLayout appBarLayout;
    @BindView(R.id.deal_code_btn) Button dealCodeBtn;
    @BindView(R.id.deal_code_layout)RelativeLayout dealCodeLayout;
    @BindView(R.id.deal_details_location_label) TextView locationLabelTv;
    @BindView(R.id.progress)ProgressBar codeProgressBar;
    @BindView(R.id.openingHoursList)ExpandableListView openingHoursList;
    @BindView(R.id.deal_detail_colourkey_flag)ImageView deal_detail_colourkey_flag;


    /**
     * Passing an empty source means setupDetails leaves "tracking_source" out of the arguments.
     */
    public static DealDetailsFragment newInstance(String dealId) {
        return setupDetails(dealId, "");
    }

    public static DealDetailsFragment newInstance(String dealId, String trackingSource) {
        return setupDetails(dealId, trackingSource);
    }

    private static DealDetailsFragment setupDetails(String dealId, String trackingSource) {
        DealDetailsFragment fragment = new DealDetailsFragment();
        Bundle args = new Bundle();
        args.putString("id", dealId);

        // An empty source is not stored, so getString("tracking_source") returns null later and
        // trackingSource stays null.
        if (!trackingSource.contentEquals("")) args.putString("tracking_source", trackingSource);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new DealDetailsPresenter(this);
        // Measured once per fragment instance, so returning to this fragment from the back stack
        // does not restart the timer.
        startTime = System.currentTimeMillis();
        dealId = "";
    }
    /**
     * Reduces an opening-hours text to its digits, en dashes, colons, commas and spaces, and
     * returns null for null input. Example: "9:00 AM – 6:00 PM" becomes "9:00  – 6:00 ", because
     * the letters are dropped but the spaces around them remain.
     */
    public String getOnlyNumerics(String str) {

        if (str == null) {
            return null;
        }

        StringBuilder strBuff = new StringBuilder();
        char c;

        for (int i = 0; i < str.length() ; i++) {

            c = str.charAt(i);

            // Any other character, including letters and hyphens other than the en dash, is
            // dropped.
            if (Character.isDigit(c)||c=='–'||c==':'||c==','||c==' ') {
                strBuff.append(c);
            }
        }

        // Text without any digit (e.g. "Closed") is kept as a whole
        if (!str.matches(".*\\d.*")) {
            strBuff.append(str);
        }
        return strBuff.toString();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // When the activity was started from a notification, the first selected item opens the
        // deals overview on top instead of going back. The extra is then removed, so later
        // selections take the normal path.
        if(getActivity().getIntent().hasExtra("dealIdFromNotification")){
            getParentFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.tabcontent, new DealsOverviewFragment())
                    .addToBackStack(null)
                    .commit();
            getActivity().getIntent().removeExtra("dealIdFromNotification");
            return true;
        }else if(item.getItemId() == android.R.id.home){

            getActivity().onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater i, @Nullable ViewGroup c, @Nullable Bundle s) {
        View view =  i.inflate(R.layout.fragment_deal_details, c, false);
        // The @BindView fields can be used only after this call, so everything below it, and every
        // presenter callback, relies on it.
        unbinder = ButterKnife.bind(this, view);

        // Without an id no fetch starts, so showDeal never runs and dealId stays empty.
        if (getArguments().getString("id") != null) {
            presenter.fetchDeal(getArguments().getString("id"));
        }

        String source = getArguments().getString("tracking_source");
        if (source != null ) {
            trackingSource = source;
        }

        locationsRecycleView.setHasFixedSize(true);
        // Both lists scroll with the page instead of on their own, so nested scrolling is turned
        // off and their layout managers are vertical.
        locationsRecycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        locationsRecycleView.setNestedScrollingEnabled(false);
        otherDealsRecycler.setHasFixedSize(true);
        otherDealsRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        otherDealsRecycler.setNestedScrollingEnabled(false);

        setupAnimationToolbar(view);
        ViewUtil.setDisplayWidth(getActivity(), appBarLayout);
        return view;
    }

    @Override public void onStart() {
        super.onStart();
        // Locks the screen to portrait while the deal is shown. The cast requires the host to be
        // MainActivity, because its own toolbar and tabs are hidden in favour of the fragment's
        // collapsing toolbar.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        MainActivity activity = (MainActivity) getActivity();
        activity.hideToolbar();
        activity.hideTabs();
    }

    private void setupAnimationToolbar(View view) {
        toolbar = view.findViewById(R.id.anim_toolbar);
        // Starts with the gradient background, which is kept while the app bar is expanded.
        toolbar.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.gradient_transparent));
        collapsingToolbar = view.findViewById(R.id.collapsing_toolbar); collapsingToolbar.setTitleEnabled(false);

        // Makes the fragment's onCreateOptionsMenu and onOptionsItemSelected run for this toolbar
        // once it is the activity's action bar.
        setHasOptionsMenu(true);
        MainActivity activity = (MainActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        activity.getSupportActionBar().setHomeButtonEnabled(true);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (getActivity() == null || toolbar == null) return;

                // The offset reaches minus (collapsing height minus toolbar height) only when the
                // bar is fully collapsed. Example: 600px and 168px give -432. At that point the
                // gradient is removed so that the content scrim colour shows through.
                if (verticalOffset == -collapsingToolbar.getHeight() + toolbar.getHeight()) {
                    toolbar.setBackground(ContextCompat.getDrawable(getActivity(), R.color.transparent));
                } else {
                    toolbar.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.gradient_transparent));
                }
            }
        });
    }

    @Override public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        // Clears the host's items first so that only the details menu, holding the heart, appears.
        menu.clear();
        inflater.inflate(R.menu.details_menu, menu);
        heart = menu.findItem(R.id.heart);
        // Sets the heart icon from the stored like state before any click.
        checkFavoriteSelection();
        heart.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override public boolean onMenuItemClick(MenuItem item) {
                // Without a connection nothing is changed and a toast is shown. Returning false
                // lets normal menu handling continue, so onOptionsItemSelected still runs.
                boolean isConnectionAvailable = Util.isNetworkAvailable(getActivity());
                if (!isConnectionAvailable) {
                    Toast.makeText(getActivity(), R.string.global_error_no_connection_label, Toast.LENGTH_SHORT).show();
                    return false;
                }

                toggleLike();
                return false;
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Flips the favourite state of the deal from the arguments. The icon changes at once, then
     * local and server updates are sent when a connection exists. While they run the heart is
     * disabled and dimmed to alpha 100 of 255, and isSuccessfulUpdated reverses it.
     */
    private void toggleLike() {
        if (deal == null) return;
        // The state read here is the state before the flip. A liked deal (true) is unliked in the
        // else branch.
        boolean selected = presenter.isDealLiked(this.getArguments().getString("id"));
        String value = "dislike";

        checkFavoriteSelection();

        if (!selected) {
            heart.setIcon(R.drawable.heart_selected);

            boolean isConnectionAvailable = Util.isNetworkAvailable(getActivity());
            if (isConnectionAvailable) {
                heart.setEnabled(false);
                heart.getIcon().setAlpha(100);
                presenter.addDealFavorite(deal.getId());
                presenter.addDealsToServer(deal.getId());
            }
            value = "like";
        } else {
            heart.setIcon(R.drawable.heart_unselected);

            boolean isConnectionAvailable = Util.isNetworkAvailable(getActivity());
            if (isConnectionAvailable) {
                heart.setEnabled(false);
                heart.getIcon().setAlpha(100);
                presenter.removeDealFavorite(deal.getId());
                presenter.removeDealFavoriteToServer(deal.getId());
            }
        }

        // The action type is "like" or "dislike" according to the new state and is tracked even
        // when no server update was sent.
        Tracker.instance().track(getContext(), "Deal Like", "id", deal.getId(), "actionType", value);
    }

    /**
     * Sorts the list in place by ascending distance and returns the same list. The locations
     * adapter and openAddress both index this sorted order, so a row position maps to the right
     * address.
     */
    private List<Address> sortAddresses(List<Address> addresses) {
        Collections.sort(addresses, new Comparator<Address>() {
            @Override public int compare(Address o1, Address o2) {
                if (o1.getDistance() == o2.getDistance()) { return 0; }
                else if (o1.getDistance() < o2.getDistance()) { return -1; } return 1;
            }
        });
        return addresses;
    }

    /**
     * Shows the colour-key flag only when every deal in the list is a colour-key deal.
     */
    @Override
    public void checkColorKey(List<Deal> deals)
    {
        boolean deal_flag = false;

        // With a single deal, its own flag decides.
        if (deals.size() == 1)
        {
            deal_flag = deals.get(0).isColourkey_deal();
        }
        else {
            // The count equals the list size only after the last matching deal, so one
            // non-colour-key deal keeps the flag false. An empty list never enters the loop and
            // hides the flag.
            int i = 0;
            for (Deal deal : deals) {
                if (deal.isColourkey_deal()) {
                    i++;
                }
                if (i == deals.size()) {
                    deal_flag = true;
                }
            }
        }

        if (!deal_flag)
        {
            deal_detail_colourkey_flag.setVisibility(View.GONE);
        }else {
            deal_detail_colourkey_flag.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a one-group expandable list: its header is the open or closed label, and its children
     * are one row per weekday. A null response leaves the list without an adapter.
     */
    @Override
    public void showOpeningHours(OpeningHourResponse openingHourResponse)
    {
        if (openingHourResponse != null) {
            String openingHoursToday = openingHourResponse.getOpeningHoursToday();

            List<String> parentHeaderTitles = new ArrayList<>();

            if(openingHourResponse.getOpenNow()){
                parentHeaderTitles.add(getString(R.string.general_open));
            }else {

                parentHeaderTitles.add(getString(R.string.general_closed));
            }

            boolean isOpened = openingHourResponse.getOpenNow();

            List<OpeningHoursModel> childItems = new ArrayList<>();
            // Each entry is split at its first colon. Example: "Monday: 9:00 AM – 6:00 PM" gives
            // the day "Monday", and skipping the colon and one space gives the time "9:00 AM –
            // 6:00 PM", which getOnlyNumerics then reduces.
            for (int i = 0; i < openingHourResponse.getOpeningHours().size(); i++) {
                String day = StringUtils.substringBefore(openingHourResponse.getOpeningHours().get(i), ":");
                String openingHour = openingHourResponse.getOpeningHours().get(i);
                String time = openingHour.substring(openingHour.indexOf(":") + 2);

                childItems.add(i, new OpeningHoursModel(day, getOnlyNumerics(time)));
            }

            HashMap<String, List<OpeningHoursModel>> childData = new HashMap<>();
            // The children are keyed by the single header title, so the adapter looks them up with
            // that same string.
            childData.put(parentHeaderTitles.get(0), childItems);

            // Today's hours and the open flag are passed separately, so the adapter can show them
            // in the header.
            OpeningHoursAdapter openingHoursAdapter = new OpeningHoursAdapter(getContext(), parentHeaderTitles, childData, isOpened, getOnlyNumerics(openingHoursToday));
            openingHoursList.setAdapter(openingHoursAdapter);
        }
    }

    @Override public void showDeal(final Deal deal) {
        // Asks the presenter about the partner's deals; the result is expected back through
        // checkColorKey.
        presenter.checkColorKeyDeals(deal.partnerId());

        // A non-empty dealId from here on enables time tracking in onDestroyView.
        dealId = deal.getId();
        this.deal = deal;
        ViewUtil.setupSlider(deal.getMoodImage(), imageSlider);
        imageSlider.setCustomIndicator(indicator);
        // The title is set again further down from the language-specific fields.
        title.setText(deal.title());
        // The addresses are sorted only further down, so this uses the first address in the order
        // received. A deal without addresses has no hours to ask for.
        if (deal.addresses().size() > 0) {
            presenter.fetchOpeningHours(deal.partner() + ", " + deal.addresses().get(0).formatted());
        }
        // A blank description hides the view. In the German and English branch below, the text is
        // still set, but the view stays hidden.
        if (deal.description() == null || deal.description().trim().isEmpty()) {
            desc.setVisibility(View.GONE);
        } else {
            desc.setText(deal.description());
        }

        // Hidden by default and shown only for online deals, so offline deals never show the
        // redemption area.
        onlineLayout.setVisibility(View.GONE);
        if (deal.online()) {

            Drawable img = ContextCompat.getDrawable(getActivity(), R.drawable.ic_link_black);
            // setCompoundDrawables draws only within explicit bounds, so the icon is given a fixed
            // 60 by 60 pixel box.
            img.setBounds(0, 0, 60, 60);
            nearestLocationTv.setCompoundDrawables(img, null, null, null);

            nearestLocationTv.setText(R.string.label_online);
            onlineLayout.setVisibility(View.VISIBLE);


            // Only users whose type is "active" or "temporary" get the code or link. Any other
            // type sees a login prompt, and the steps list is hidden.
            if (!Prefs.getTypeOfUser(getContext()).equals("active") && !Prefs.getTypeOfUser(getContext()).equals("temporary")) {

                stepsList.setVisibility(View.GONE);
                urlOrCodeText.setText(R.string.log_in_for_web_label);
                urlOrCodeText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                urlOrCodeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                });

            } else {

                // The online deal type selects the redemption UI. Types 1 and 3 fetch a code on
                // request, type 2 opens the deal link directly, and any other value hides all
                // redemption views.
                switch (deal.getOnlineDealArt()) {
                    case 1:
                    case 3:
                        dealCodeLayout.setVisibility(View.VISIBLE);
                        dealCodeBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.getDealCode(deal.getId());
                                codeProgressBar.setVisibility(View.VISIBLE);
                                Tracker.instance().track(DealDetailsFragment.this.getContext(), "OnlineDealCodeRequest", "deal", deal.getId());
                            }
                        });

                        urlOrCodeText.setVisibility(View.GONE);
                        stepsList.setVisibility(View.GONE);

                        break;
                    // The link icon is placed on the right, at its intrinsic size.
                    case 2:

                        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.ic_link_black);
                        urlOrCodeText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

                        urlOrCodeText.setText(R.string.label_online_deal);
                        urlOrCodeText.setOnClickListener(new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                startActivity(WebViewActivity.open(getActivity(), deal.link(), deal.link()));
                            }
                        });

                        break;

                    default:
                        dealCodeLayout.setVisibility(View.GONE);
                        urlOrCodeText.setVisibility(View.GONE);
                        stepsList.setVisibility(View.GONE);

                }

            }

            List<String> steps ;
            // French users get the French steps and every other language gets the default steps,
            // unlike the title branch below, which groups German with English.
            if(Prefs.getLanguage(getActivity())==Language.FRENCH){
                steps = deal.getStepsFr();
              }
            else {
                steps = deal.getSteps();
            }

            stepsList.setAdapter(new ArrayAdapter<String>(getContext(), R.layout.steps_list_layout, Util.convertListWithNumbers(steps)));
            // Fixes the list's height to hold every row at once inside the scrolling page,
            // counting 60dp per row plus one divider per row. Example: three steps at density 2.0
            // with 2px dividers give 3*120 + 3*2 = 366px.
            stepsList.getLayoutParams().height = (steps.size() * dp2px(60)) + (steps.size() * stepsList.getDividerHeight());
        } else {
            // A distance of 0 is treated as having no location, and shows the no-location label.
            if (deal.getNearestLocation() == 0) {
                nearestLocationTv.setText(R.string.label_no_location);
                Drawable img = ContextCompat.getDrawable(getActivity(), R.drawable.ic_place_black);
                img.setBounds(0, 0, 60, 60);
                nearestLocationTv.setCompoundDrawables(img, null, null, null);
            } else {

                Drawable img = ContextCompat.getDrawable(getActivity(), R.drawable.ic_place_black);
                img.setBounds(0, 0, 60, 60);
                nearestLocationTv.setCompoundDrawables(img, null, null, null);

                if (deal.getNearestLocation() <= DISTANCE_THRESHOLD_KM) {
                    nearestLocationTv.setText(String.format(getString(R.string.units_fmt_m),
                            deal.getNearestLocation()));
                } else {
                    // The float division keeps one fractional part. Example: 2500 becomes 2.5
                    // before formatting.
                    nearestLocationTv.setText(String.format(getString(R.string.units_fmt_km),
                            ((float) deal.getNearestLocation() / 1000)));
                }

            }
        }

        // A missing or failing logo shows the placeholder drawable.
        Picasso.with(getContext())
                .load(deal.logo())
                .error(ContextCompat.getDrawable(getActivity(), R.drawable.placeholder))
                .into(partnerLogo);

        // Sorting here comes after the opening-hours request above, so that request used the
        // unsorted first address, while the location list, the location text and openAddress(0)
        // use the nearest one.
        sortAddresses(deal.addresses());

        LocationsAdapter adapter = new LocationsAdapter(getActivity(), deal.addresses());
        locationsRecycleView.setAdapter(adapter);
        // A new touch listener is added each time showDeal runs, and a tap opens the address at
        // the tapped position in the sorted list.
        locationsRecycleView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {openAddress(position);
            }
        }));

        //values
        partnerNameTv.setText(deal.partner());
        value.setText(deal.value());
        if (deal.online()) {
            locationTv.setText(R.string.label_online);
        } else {
            // For offline deals without addresses, the location text keeps its layout default.
            if (deal.addresses().size() > 0){
                locationTv.setText(deal.addresses().get(0).formatted());
            }
        }

        url.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // A non-empty link opens the link and is tracked as "discountLink". Otherwise the
                // partner url opens and is tracked as "url".
                if(deal.link() != null && !deal.link().isEmpty()){
                    startActivity(WebViewActivity.open(getActivity(), deal.link(), deal.link()));
                    Tracker.instance().track(getContext(), "PartnerLink", "partner", deal.partnerId(), "discountLink", deal.link());
                }else{
                    startActivity(WebViewActivity.open(getActivity(), deal.url(), deal.link()));
                    Tracker.instance().track(getContext(), "PartnerLink", "partner", deal.partnerId(), "url", deal.url());
                }
            }
        });


        nearestLocationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Online deals have no address list to open. Otherwise index 0 is the nearest
                // address, because the list was sorted above.
                if (!deal.online())
                    openAddress(0);
            }
        });

        // Online deals hide every address view, including the label.
        if (deal.online()) {
            locationLabelTv.setVisibility(View.GONE);
            locationsRecycleView.setVisibility(View.GONE);
            locationTv.setVisibility(View.GONE);
        }
        // German and English use the default fields, and any other language uses the French ones.
        // This replaces the title set earlier.
        if(Prefs.getLanguage(getActivity())==Language.GERMAN || Prefs.getLanguage(getActivity())==Language.ENGLISH) {

            title.setText(deal.title());
            desc.setText(deal.description());
            text.setText(deal.text());
        }else {
            title.setText(deal.getTitleFr());
            desc.setText(deal.getDescriptionFr());
            text.setText(deal.getTextFr());
        }
        // Runs last, once all the text is in place, because the toolbar tint arrives
        // asynchronously.
        changeToolbarColor(deal);
    }

    /**
     * Adds a map fragment for the chosen address on top of this one, with a back-stack entry so
     * back returns here, then tracks the store click. The position must be valid in
     * deal.addresses().
     */
    private void openAddress(Integer pos) {
        getParentFragmentManager().beginTransaction().add(android.R.id.tabcontent, MapFragment.newInstance(deal.addresses().get(pos), deal.getId())).addToBackStack(null).commit();

        Tracker.instance()
                .track(getContext(), "StoreClick", "deal", deal.getId(), "store", Integer.toString(deal.addresses().get(pos).getId()));
    }

    private void checkFavoriteSelection() {
        // Reads the like state by the id from the arguments, not by the loaded deal, so it works
        // before showDeal has run.
        boolean selected = presenter.isDealLiked(getArguments().getString("id"));
        if (selected) {
            heart.setIcon(R.drawable.heart_selected);
        }
        else {
            heart.setIcon(R.drawable.heart_unselected);
        }
    }

    private int dp2px(int dp) {
        // The scale is the logical density. Example: density 2.0 makes 60dp 120px.
        float scale = getResources().getDisplayMetrics().density;
        return Math.round(dp * scale);
    }

    private void changeToolbarColor(final Deal deal) {
        // Uses the first mood image, or the partner logo when there is none, as the colour source
        // for the toolbar.
        Picasso.with(getActivity()).load(!deal.getMoodImage().isEmpty() ? deal.getMoodImage().get(0) : deal.logo()).into(toolbarTarget = new Target() {
            @Override public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
                    @Override public void onGenerated(Palette palette) {
                        // A vibrant colour drives the background. The status bar and content
                        // scrims use the dark muted and muted swatches, falling back to that
                        // vibrant colour when a swatch is missing.
                        if (palette.getVibrantSwatch() != null) {
                            int color = palette.getVibrantSwatch().getRgb();
                            collapsingToolbar.setBackgroundColor(color);
                            collapsingToolbar.setStatusBarScrimColor(palette.getDarkMutedColor(color));
                            collapsingToolbar.setContentScrimColor(palette.getMutedColor(color));
                        } else {
                            TypedValue typedValue = new TypedValue();
                            collapsingToolbar.getContext().getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
                            // Without a vibrant swatch, the theme's colorPrimary, resolved from
                            // the toolbar's theme, is the final fallback whenever the palette has
                            // no muted swatch.
                            int primaryColor = palette.getMutedColor(palette.getMutedColor(typedValue.data));
                            collapsingToolbar.setBackgroundColor(primaryColor);
                            collapsingToolbar.setStatusBarScrimColor(palette.getDarkMutedColor(primaryColor));
                            collapsingToolbar.setContentScrimColor(palette.getMutedColor(primaryColor));
                        }
                    }
                });
            }
            @Override
            public void onBitmapFailed(Drawable errorDrawable) { }

            @Override public void onPrepareLoad(Drawable placeHolderDrawable) { }
        });
    }

    /**
     * Needs the fragment to be attached, since it goes through getActivity.
     */
    @Override public Context context() {
        return getActivity().getApplicationContext();
    }

    /**
     * Hides the list of other deals when it is empty, but still sets the adapter.
     */
    @Override public void showOthers(List<Deal> discounts) {
        otherDealsRecycler.setVisibility(discounts.size() > 0 ? View.VISIBLE : View.GONE);
        otherDealsRecycler.setAdapter(new DiscountAdapter(getContext(), discounts));
    }

    @Override public void showDealCode(final String dealCode, String error, boolean status) {

        // Sets the link icon on the nearest-location text again, at the same 60 by 60 pixel bounds
        // as in showDeal.
        Drawable img = ContextCompat.getDrawable(getActivity(), R.drawable.ic_link_black);
        img.setBounds(0, 0, 60, 60);
        nearestLocationTv.setCompoundDrawables(img, null, null, null);

        codeProgressBar.setVisibility(View.GONE);

        // On success the request button is replaced by the code text with a copy icon, and the
        // steps are shown.
        if (status) {
            dealCodeLayout.setVisibility(View.GONE);
            dealCodeBtn.setVisibility(View.GONE);
            urlOrCodeText.setVisibility(View.VISIBLE);
            stepsList.setVisibility(View.VISIBLE);

            Drawable copyIcon = ContextCompat.getDrawable(getActivity(), R.drawable.ic_diverses);
            urlOrCodeText.setCompoundDrawablesWithIntrinsicBounds(null, null, copyIcon, null);


            // Users who are neither "active" nor "temporary" get a login prompt instead of the
            // code, and the steps are hidden again.
            if (!Prefs.getTypeOfUser(getContext()).equals("active") && !Prefs.getTypeOfUser(getContext()).equals("temporary")) {
                stepsList.setVisibility(View.GONE);
                urlOrCodeText.setText(R.string.log_in_for_code_label);
                urlOrCodeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                });
            }else {
                urlOrCodeText.setText(dealCode);
                urlOrCodeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the shown code to the clipboard, with no label, and confirms with
                        // a toast.
                        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(null, urlOrCodeText.getText().toString());
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(getContext(), R.string.label_copied, Toast.LENGTH_SHORT).show();

                        // Type 3 deals also open the deal link after the copy, so the code can be
                        // pasted on the partner's page.
                        if (deal.getOnlineDealArt() == 3) {
                            startActivity(WebViewActivity.open(getActivity(), deal.link(), deal.link()));
                        }

                        Tracker.instance()
                                .track(DealDetailsFragment.this.getContext(), "OnlineDeal", "status", "copied", "id", dealId);
                    }
                });
            }
        } else {

            // On failure the code and steps are hidden, and the presenter's error text is shown as
            // a toast.
            urlOrCodeText.setVisibility(View.GONE);
            stepsList.setVisibility(View.GONE);
            Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Ends a like toggle: the heart is enabled again at full alpha. On failure, the local state is
     * flipped back (the liked deal is unliked or the unliked deal is liked again), and the icon is
     * refreshed from the reverted state.
     */
    @Override public void isSuccessfulUpdated(boolean successful) {
        boolean selected = presenter.isDealLiked(getArguments().getString("id"));

        heart.setEnabled(true);
        heart.getIcon().setAlpha(255);

        if (!successful) {
            if (!selected){
                presenter.addDealFavorite(deal.getId());
            }else {
                presenter.removeDealFavorite(deal.getId());
            }
            checkFavoriteSelection();
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();

        // Time is tracked only when showDeal has run. Example: 95400 ms since onCreate is sent as
        // "95", because the division truncates to whole seconds.
        if (!dealId.equals("")) {
            long timeSpended = ((System.currentTimeMillis() - startTime) / 1000);
            if (trackingSource != null) {
                Tracker.instance()
                        .track(
                                getContext(),
                                "Deal",
                                "dealId",
                                deal != null ? deal.getId() : "0",
                                "timeSpent",
                                String.valueOf(timeSpended),
                                "source",
                                trackingSource
                        );
            } else {
                Tracker.instance()
                        .track(
                                getContext(),
                                "Deal",
                                "dealId",
                                deal != null ? deal.getId() : "0",
                                "timeSpent",
                                String.valueOf(timeSpended)
                        );
            }
        }
        // Releases the bound views last, after tracking, so no callback may touch them until
        // onCreateView binds again.
        unbinder.unbind();
    }

    @Override public void onPause() {
        super.onPause();
        // Lets the presenter stop its work while the fragment is not in the foreground.
        presenter.pause();
    }

}
