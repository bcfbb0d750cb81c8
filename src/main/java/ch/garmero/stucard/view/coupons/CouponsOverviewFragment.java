/*
 * Shows the user's coupons in one RecyclerView, with two tab buttons that switch between the
 * active and used lists and a toolbar search that filters the visible list. When the view is
 * created, the presenter either fetches fresh lists from the server or loads the stored ones, and
 * in both cases it calls back getAllCoupons, which runs refreshAllCoupons. That method moves
 * active coupons whose validity window has passed into the used list and reports them used. It
 * then builds an adapter for the selected tab and wires the tab buttons. A search flag kept in
 * Prefs lets the query come back when the menu is rebuilt after a coupon's details were opened.
 */
package ch.garmero.stucard.view.coupons;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.garmero.stucard.R;
import ch.garmero.stucard.adapters.CouponsAdapter;
import ch.garmero.stucard.adapters.RecyclerItemClickListener;
import ch.garmero.stucard.model.Coupon;
import ch.garmero.stucard.model.FailedCoupons;
import ch.garmero.stucard.repo.Coupons;
import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.repo.UserLogin;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.couponsdetails.CouponDetailsFragment;

import java.util.List;

public class CouponsOverviewFragment extends Fragment
        implements SearchView.OnQueryTextListener, CouponsView {

    /**
     * Static, so all instances share it. newInstance sets it and the first networked onCreateView
     * clears it, so only that view creation syncs with the server. Later view creations, such as
     * returning from details, load the stored lists.
     */
    private static boolean shouldSync;

    @BindView(R.id.recycler_coupon)
    RecyclerView couponRecyclerView;
    @BindView(R.id.btn_active_coupons)
    Button activeCouponsBtn;
    @BindView(R.id.btn_used_coupons)
    Button usedCouponsBtn;
    @BindView(R.id.no_coupons_layout)
    LinearLayout noCouponsLayout;
    @BindView(R.id.nothing_found_text)
    TextView nothingFoundTv;
    @BindView(R.id.no_coupon_img)
    ImageView nothingFoundImg;
    @BindView(R.id.coupons_sync_progressbar)
    ProgressBar couponsProgressBar;
    @BindView(R.id.coupons_layout)
    LinearLayout couponsLayout;

    private CouponsAdapter activeCouponsAdapter;
    private CouponsAdapter usedCouponsAdapter;
    // The one row listener of the list; each refresh puts its own in place of the last.
    private RecyclerItemClickListener couponClickListener;
    /**
     * Selects the shown tab; refreshAllCoupons, the search callback and the row click all read it
     * to pick a list.
     */
    private boolean isActiveCoupons = true;
    private SearchView searchView;
    private MenuItem searchMenuItem;

    // Querytext
    private boolean isEmptySearch;
    /**
     * Holds the last non-blank query, because onQueryTextChange stores only non-blank text.
     */
    private String queryText = "";

    // Coupon Repo
    private Coupons couponsRepo;

    // MVP
    private CouponsPresenter presenter;


    public CouponsOverviewFragment() { }


    /**
     * Sets the shared sync flag so the first view of the new instance fetches from the server.
     */
    public static CouponsOverviewFragment newInstance() {
        shouldSync = true;
        return new CouponsOverviewFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hide Tabs
        ((MainActivity) getActivity()).hideTabs();
        setHasOptionsMenu(true);
        // Used only by sendUsedCoupon; the presenter builds its own repository.
        couponsRepo = new Coupons(getActivity());

        if (((MainActivity) getActivity()).getSupportActionBar() != null) {
            ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((MainActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
            ((MainActivity) getActivity()).setNormalToolbar();
        }
        // Built here, before onCreateView, which calls into it straight away.
        presenter = new CouponsPresenter(this);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.home_menu, menu);
        searchMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchMenuItem.getActionView();
        searchView.clearFocus();
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(getString(R.string.searchView_hint));
        // Set by a row click while a search was non-blank. It is cleared at once so it restores
        // only one menu rebuild, and the search view is reopened. Without the flag the query
        // starts empty.
        if (Prefs.getSearchQueryKeepFlag("queryCouponsKeep", getActivity())) {
            Prefs.saveSearchQueryKeepFlag("queryCouponsKeep", getActivity(), false);
            searchMenuItem.expandActionView();
        } else {
            queryText = "";
        }
        searchView.setQuery(queryText, false);

        ImageView closeIcon = searchView.findViewById(com.facebook.R.id.search_close_btn);
        // Replaces the close button's click handling so a tap only clears the text, with no
        // submit.
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setQuery("", false);
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_coupons, container, false);
        ButterKnife.bind(this, view);

        // With network on a sync pass, the spinner shows and the list stays hidden until the
        // presenter delivers. Offline, shouldSync stays true, so the next view creation with
        // network still syncs.
        if (Util.isNetworkAvailable(getActivity()) && shouldSync) {
            shouldSync = false;
            presenter.getCouponsOnUI();
            couponsProgressBar.setVisibility(View.VISIBLE);
            couponsLayout.setVisibility(View.GONE);
        } else
            presenter.getAllCoupons();
        return view;
    }


    /**
     * Changes both lists in place, and the tab listeners below keep these same list objects.
     */
    public void refreshAllCoupons(List<Coupon> activeCoupons, List<Coupon> usedCoupons) {
        // Check expired
        for (int i = 0; i < activeCoupons.size(); i++) {
            Coupon c = activeCoupons.get(i);
            // A missing activation date is passed as an empty string. An empty validation time
            // falls back to 12 minutes, as in the coupon details.
            long validity = Util.compareDatesToMilliSecondsWithAddedDate(
                    Util.getCurrentIsoDate(),
                    c.getActivateDate() != null ? c.getActivateDate() : "",
                    Util.getCouponValidationMinutes(c));
            // Only coupons with status "active" move when the computed time is negative. Example:
            // for active [A, B, C] with B expired at i=1, B goes to the front of the used list and
            // is removed, and i drops back to 0. The loop's increment then sets it to 1, so C, now
            // at index 1, is still checked.
            if(validity < 0 && c.getActivateStatus().equals("active")) {
                sendUsedCoupon(
                        c.getId(),
                        Integer.toString(UserLogin.getUser(getActivity()).getMemberId()));
                // Inserting at index 0 puts the newest expiries at the top of the used list.
                usedCoupons.add(0, activeCoupons.get(i));
                activeCoupons.remove(i);
                i--;
            }
        }

        // Rebuilds only the selected tab and colours its button.
        if (isActiveCoupons) {
            refreshActiveCoupons(usedCoupons, activeCoupons);
            changeTabs(activeCouponsBtn, usedCouponsBtn);
        } else {
            refreshUsedCoupons(usedCoupons, activeCoupons);
            changeTabs(usedCouponsBtn, activeCouponsBtn);
        }

        // Apply the current search query to the visible list
        if (queryText != null) {
            if (isActiveCoupons && activeCouponsAdapter != null)
                activeCouponsAdapter.updateVisibleCoupons(queryText);
            else if (!isActiveCoupons && usedCouponsAdapter != null)
            usedCouponsAdapter.updateVisibleCoupons(queryText);
        }

        // New listeners replace the old ones on each refresh, so the tabs always use the latest
        // lists. Collapsing the search first closes the search field before the tab's list is
        // rebuilt.
        activeCouponsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (searchMenuItem != null)
                    searchMenuItem.collapseActionView();
                isActiveCoupons = true;
                refreshActiveCoupons(usedCoupons, activeCoupons);
                changeTabs(activeCouponsBtn, usedCouponsBtn);

                Tracker.instance().track(getContext(), "Navigation", "visited", "Available Coupons");
            }
        });

        usedCouponsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (searchMenuItem != null)
                    searchMenuItem.collapseActionView();
                isActiveCoupons = false;
                refreshUsedCoupons(usedCoupons, activeCoupons);
                changeTabs(usedCouponsBtn, activeCouponsBtn);

                Tracker.instance().track(getContext(), "Navigation", "visited", "Used Coupons");
            }
        });
    }


    /**
     * Online, the use is sent to the server and marked locally. Offline, it is marked locally and
     * a FailedCoupons record with status "used" is saved in the repository.
     */
    private void sendUsedCoupon(String couponId, String userId) {
        if (Util.isNetworkAvailable(getActivity())) {
            couponsRepo.useCouponToServer(couponId, userId);
            couponsRepo.makeCouponUsed(couponId, "used");
        } else {
            couponsRepo.makeCouponUsed(couponId, "used");
            FailedCoupons couponFail = new FailedCoupons(userId, couponId, "used");
            couponsRepo.saveCouponFail(couponFail);
        }
    }


    /**
     * Runs each time the fragment starts, including on return from the back stack. It locks
     * portrait and redoes the toolbar setup.
     */
    @Override
    public void onStart() {
        super.onStart();
        MainActivity activity = (MainActivity) getActivity();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.hideTabs();
        setHasOptionsMenu(true);
        ((MainActivity) getActivity()).changeTitle(getString(R.string.toolbar_title_coupons));
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        activity.getSupportActionBar().setHomeButtonEnabled(true);
        activity.setNormalToolbar();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow acts as back; the item still goes to super, and super's result is
        // returned.
        if (item.getItemId() == android.R.id.home)
            getActivity().onBackPressed();

        return super.onOptionsItemSelected(item);
    }


    /**
     * Selected gets white text on the primary colour and unselected the reverse. The getActivity
     * check skips colouring when the fragment is detached.
     */
    private void changeTabs(Button selected, Button unselected) {
        if (selected != null && getActivity() != null) {
            selected.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            selected.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        }

        if (unselected != null && getActivity() != null) {
            unselected.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            unselected.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        }
    }


    /**
     * An empty list on the active tab shows the empty state with the active icon. Otherwise a new
     * adapter and layout manager are set on every call.
     */
    private void refreshActiveCoupons(final List<Coupon> usedCoupons, final List<Coupon> activeCoupons) {
        if (activeCoupons.size() < 1 && isActiveCoupons) {
            nothingFoundImg.setImageResource(R.drawable.coupon_round_icon);
            nothingFoundTv.setText(R.string.coupons_available_no_coupons);
            noCouponsLayout.setVisibility(View.VISIBLE);
            couponRecyclerView.setVisibility(View.GONE);
        } else {
            noCouponsLayout.setVisibility(View.GONE);
            couponRecyclerView.setVisibility(View.VISIBLE);

            activeCouponsAdapter = new CouponsAdapter(getActivity(), activeCoupons);
            couponRecyclerView.setAdapter(activeCouponsAdapter);
            couponRecyclerView.setHasFixedSize(true);
            couponRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            // Removes the previous row listener before adding the new one. Without this, each
            // refresh would stack another listener, and one tap would open details several times.
            couponRecyclerView.removeOnItemTouchListener(couponClickListener);
            couponRecyclerView.addOnItemTouchListener(couponClickListener =
                    new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Navigate to Fragment
                            if (isActiveCoupons)
                                getParentFragmentManager().beginTransaction()
                                        .replace(android.R.id.tabcontent, CouponDetailsFragment.newInstance(activeCoupons.get(position).getId()))
                                        .addToBackStack(null)
                                        .commit();
                            else
                                getParentFragmentManager().beginTransaction()
                                        .replace(android.R.id.tabcontent, CouponDetailsFragment.newInstance(usedCoupons.get(position).getId()))
                                        .addToBackStack(null)
                                        .commit();

                            // Saves true when the search is non-blank, so onCreateOptionsMenu
                            // reopens the search on return.
                            Prefs.saveSearchQueryKeepFlag("queryCouponsKeep", getContext(), !isEmptySearch);
                        }
                    }));
        }
    }


    /**
     * Mirrors refreshActiveCoupons for the used tab, with the used icon and text in the empty
     * state.
     */
    private void refreshUsedCoupons(final List<Coupon> usedCoupons, final List<Coupon> activeCoupons) {
        if (usedCoupons.size() < 1 && !isActiveCoupons) {
            nothingFoundImg.setImageResource(R.drawable.used_coupon_round_icon);
            nothingFoundTv.setText(R.string.coupons_used_no_coupons);
            noCouponsLayout.setVisibility(View.VISIBLE);
            couponRecyclerView.setVisibility(View.GONE);

        } else {
            noCouponsLayout.setVisibility(View.GONE);
            couponRecyclerView.setVisibility(View.VISIBLE);

            usedCouponsAdapter = new CouponsAdapter(getActivity(), usedCoupons);
            couponRecyclerView.setAdapter(usedCouponsAdapter);
            couponRecyclerView.setHasFixedSize(true);
            couponRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            couponRecyclerView.removeOnItemTouchListener(couponClickListener);
            couponRecyclerView.addOnItemTouchListener(couponClickListener =
                    new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Navigate to Fragment
                            if (isActiveCoupons)
                                getParentFragmentManager().beginTransaction()
                                        .replace(android.R.id.tabcontent, CouponDetailsFragment.newInstance(activeCoupons.get(position).getId()))
                                        .addToBackStack(null)
                                        .commit();
                            else
                                getParentFragmentManager().beginTransaction()
                                        .replace(android.R.id.tabcontent, CouponDetailsFragment.newInstance(usedCoupons.get(position).getId()))
                                        .addToBackStack(null)
                                        .commit();

                            Prefs.saveSearchQueryKeepFlag("queryCouponsKeep", getContext(), !isEmptySearch);
                        }
                    }));
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Called here and again in onStop, so a normal stop reaches the presenter twice.
        presenter.pause();
    }


    @Override
    public boolean onQueryTextChange(String query) {
        Log.d("mytagg", queryText);
        if (queryText != null) {
            // MyCoupons
            if (isActiveCoupons && activeCouponsAdapter != null)
                activeCouponsAdapter.updateVisibleCoupons(query);
            else if (!isActiveCoupons && usedCouponsAdapter != null)
                usedCouponsAdapter.updateVisibleCoupons(query);

            isEmptySearch = query.trim().isEmpty();

        }
        if (!isEmptySearch)
            queryText = query;

        // Returning false leaves the SearchView's default handling in place.
        return false;
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit does nothing extra because filtering already runs on every change.
        return false;
    }

    @Override
    public void getAllCoupons(List<Coupon> activeCoupons, List<Coupon> usedCoupons) {
        couponsProgressBar.setVisibility(View.GONE);
        couponsLayout.setVisibility(View.VISIBLE);
        refreshAllCoupons(activeCoupons, usedCoupons);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.pause();
    }

    @Override
    public Context context() {
        // The presenter's constructor uses this to build its repository, so the activity must
        // already be attached.
        return getActivity();
    }

    @Override
    public void removeProgressBar() {
        couponsProgressBar.setVisibility(View.GONE);
    }
}
