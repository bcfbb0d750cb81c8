/*
 * Shows the deals grid with search, filter entry, favorites and empty-state messages. onCreateView
 * either asks DealsPresenter to sync, hiding the grid until syncDeals arrives, or to load the
 * stored deals. Each showDeals builds a new DealsAdapter and narrows it by the current query.
 * Search text flows from the SearchView through onQueryTextChange into the adapter and into
 * queryText, which the empty-state logic and tracking read. A heart tap changes the favorite
 * locally and sends it to the server, parks the heart in a map by deal id, and isSuccessfulUpdated
 * re-enables it and rolls back on failure. Filter and detail screens replace this fragment on the
 * back stack, and onStart clears that stack again.
 */
package ch.garmero.stucard.view.deals;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.provider.Settings;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.garmero.stucard.R;
import ch.garmero.stucard.adapters.DealsAdapter;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.repo.Deals;
import ch.garmero.stucard.repo.SuggestWord;
import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.dealdetails.DealDetailsFragment;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DealsOverviewFragment extends Fragment implements DealsView, SearchView.OnQueryTextListener, DealClickListener {
    /**
     * Replaced on every showDeals; the empty one made in onCreate only serves calls that arrive
     * before the first load.
     */
    private DealsAdapter dealsAdapter;
    private DealsPresenter presenter;
    /**
     * Set in onCreateOptionsMenu; the suggest and close buttons read it, so they rely on the menu
     * having been created.
     */
    private SearchView searchView;

    @BindView(R.id.recycler_deals)
    RecyclerView dealsRecyclerView;
    @BindView(R.id.deals_progressbar)
    AVLoadingIndicatorView progressBar;
    @BindView(R.id.filter_layout)
    LinearLayout filterLayout;
    @BindView(R.id.filter_tv)
    TextView filterTv;
    @BindView(R.id.delete_filters_btn)
    ImageView deleteFiltersBtn;
    @BindView(R.id.no_deal_found_img)
    ImageView noDealFound;
    @BindView(R.id.nothing_found_text)
    TextView nothingFoundText;
    @BindView(R.id.btn_suggest)
    Button suggestBtn;
    @BindView(R.id.suggest_word_layout)
    LinearLayout suggestLayout;
    @BindView(R.id.location_deals_layout)
    LinearLayout locationDealsLayout;
    @BindView(R.id.deals_view)
    LinearLayout dealsView;
    private SuggestWord suggest;
    /**
     * Last non-blank search text; blank input leaves it unchanged. Starts empty, so showDeals
     * applies no text filter before any search.
     */
    private String queryText = "";
    /**
     * True when the latest text change was blank; decides whether a deal click is tracked as a
     * search result and whether the query is kept for the return from details.
     */
    private boolean isEmptySearch;

    DealClickListener listener;
    /**
     * Hearts waiting for a server reply, by deal id. isSuccessfulUpdated re-enables and redraws
     * the matching view.
     */
    private final Map<String, ImageView> hearts = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new DealsPresenter(this);
        dealsAdapter = new DealsAdapter(getActivity(), new ArrayList<>(), this);
        setHasOptionsMenu(true);
        suggest = new SuggestWord(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View main = inflater.inflate(R.layout.fragment_deals, container, false);
        ButterKnife.bind(this, main);

        // recycler view
        dealsRecyclerView.setHasFixedSize(true);
        // Two columns of deal cards.
        dealsRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        // show the geo location dialog on first start
        if (Prefs.isFirstTimeGeoLocationAdded(getActivity())) {
            showGeoDialog();
        }

        // A sync is forced when the pref asks for one or nothing is stored yet; the grid stays
        // hidden behind the progress indicator until syncDeals runs.
        if (Prefs.shouldSync(getActivity()) || Deals.emptyDeals(getActivity())) {
            dealsView.setVisibility(View.GONE);
            presenter.syncDealsInUi();
        } else {
            progressBar.hide();
            dealsView.setVisibility(View.VISIBLE);
            presenter.fetchDeals();
        }

        suggestBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the box directly, since queryText may still hold an older non-blank value.
                String query = searchView.getQuery().toString();

                // Blank queries are not saved, sent or tracked, but the search is still cleared
                // below.
                if (!query.trim().isEmpty()) {
                    suggest.saveSuggestWord(query);
                    suggest.sendSuggestWord(query);
                    Tracker.instance().track(getActivity(), "Suggest", "suggestText", query, "suggestType", "DEAL");
                }
                searchView.setQuery("", false);
                // Refreshes the adapter and empty state for the now empty query.
                onQueryTextChange("");
            }
        });

        locationDealsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the system location settings; onResume re-checks location and hides this
                // banner if it was turned on.
                getActivity().startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });

        return main;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.main_menu_with_filter, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        MenuItem filterItem = menu.findItem(R.id.action_filter);

        searchView = (SearchView) searchItem.getActionView();
        searchView.clearFocus();
        searchView.setOnQueryTextListener(this);

        searchView.setQueryHint(getString(R.string.searchView_hint));
        ImageView closeButton = (ImageView) searchView.findViewById(com.facebook.R.id.search_close_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setQuery("", false);
            }
        });

        // onDealClick sets this flag when a search was active; it is reset here, so the search box
        // reopens with the old query only once after returning from details.
        if (Prefs.getSearchQueryKeepFlag("queryDealsKeep", getActivity())) {
            Prefs.saveSearchQueryKeepFlag("queryDealsKeep", getActivity(), false);
            searchItem.expandActionView();
        } else {
            // Without the flag the previous query is dropped and the search opens empty.
            queryText = "";
        }
        searchView.setQuery(queryText, false);

        filterItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // The menu is turned off while the filter screen shows; onStart turns it on again
                // when this fragment returns.
                setHasOptionsMenu(false);
                showFilterFragment();
                return true;
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Util.isLocationEnabled(getActivity())) {
            locationDealsLayout.setVisibility(View.GONE);
        } else {
            locationDealsLayout.setVisibility(View.VISIBLE);
        }
        Tracker.instance().track(getContext(), "Navigation", "visited", "Deals");

        // Filter state is re-checked on each resume, such as after returning from the filter
        // screen.
        presenter.checkFilter();
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Filtering already happens on each change, so submit adds nothing and is left to the
        // SearchView.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // filter the deals
        dealsAdapter.updateVisibleDeals(s);

        // Assigns isEmptySearch and tests it in one step: only non-blank text updates queryText
        // and is tracked, so typing "a" and then erasing it leaves queryText as "a".
        if (!(isEmptySearch = s.trim().isEmpty())) {
            queryText = s;
            Tracker.instance().track(getContext(), "Keystroke", "input", queryText, "label", "search");
        }
        updateSuggestLayout();
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // On leaving, the last non-blank query is tracked as a search with no clicked deal.
        if (!queryText.trim().isEmpty()) {
            Tracker.instance().track(getContext(), "Search", "typedIn", queryText, "clicked", "", "type", "DEAL");
        }
        presenter.pause();
    }

    @Override
    public void onStart() {
        super.onStart();
        setHasOptionsMenu(true);
        // Pops every back stack entry, including filter or detail screens pushed from here, so
        // this fragment is the root again.
        getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        MainActivity activity = (MainActivity) getActivity();
        activity.showTabs();
        activity.changeTitle(getResources().getString(R.string.tab_deals));
        activity.setNormalToolbar();
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setHomeButtonEnabled(false);
            activity.getSupportActionBar().setDisplayShowHomeEnabled(false);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    /**
     * The null check covers calls that come before onCreateView has bound the banner.
     */
    public void changeView(final boolean isLocationEnabled) {
        if (locationDealsLayout != null) {
            if (isLocationEnabled) {
                locationDealsLayout.setVisibility(View.GONE);
            } else {
                locationDealsLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showDeals(List<Deal> deals) {
        Log.d("deals", "inside deals");
        deleteFiltersBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.deleteFilters();
            }
        });

        filterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterFragment();
            }
        });

        // set adapter
        dealsAdapter = new DealsAdapter(getActivity(), deals, this);
        dealsRecyclerView.setAdapter(dealsAdapter);

        dealsAdapter.updateVisibleDeals(queryText);

        updateSuggestLayout();
        showFilterLayout(deals);
    }

    private void showFilterLayout(List<Deal> deals) {
        // An empty list with no search means the filter excluded everything: the filter icon and
        // message show without the suggest button.
        if (deals.size() < 1 && queryText.isEmpty()) {
            nothingFoundText.setText(getString(R.string.label_no_deals_filter));
            noDealFound.setImageResource(R.drawable.filter_icon_round);
            suggestBtn.setVisibility(View.GONE);
            suggestLayout.setVisibility(View.VISIBLE);
        } else {
            updateSuggestLayout();
        }
    }

    private void updateSuggestLayout() {
        // Three cases: matches hide the panel; no matches with a query show the "nothing found"
        // text and the suggest button; anything else hides the panel.
        if (dealsAdapter.getItemCount() > 0) {
            suggestLayout.setVisibility(View.GONE);
        } else if (dealsAdapter.getItemCount() < 1 && !queryText.isEmpty()) {
            // The format receives the deal label, the query and the deal label again.
            nothingFoundText.setText(String.format(getString(R.string.label_nothing_found), getString(R.string.label_deal), queryText, getString(R.string.label_deal)));
            noDealFound.setImageResource(R.drawable.search_round_background);
            suggestBtn.setVisibility(View.VISIBLE);
            suggestLayout.setVisibility(View.VISIBLE);
        } else {
            suggestLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps in the filter screen in the tab content container; addToBackStack lets back return
     * here.
     */
    private void showFilterFragment() {
        getParentFragmentManager().beginTransaction()
                .replace(android.R.id.tabcontent, DealsFilterFragment.newInstance())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void isFilterEnable(boolean isEnabled) {
        if (isEnabled) {
            filterLayout.setVisibility(View.VISIBLE);
        } else {
            filterLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void syncDeals(boolean isSuccessful) {
        // Runs whether or not the sync succeeded: the grid is shown and the stored deals are
        // loaded.
        progressBar.hide();
        dealsView.setVisibility(View.VISIBLE);
        presenter.checkFilter();
        presenter.fetchDeals();
    }

    @Override
    public void onDealClick(Deal deal, int position) {
        // The deal opened comes from the adapter at this position, while tracking uses the deal
        // passed in.
        Deal p = dealsAdapter.getDealAt(position);
        if (!isEmptySearch) {
            Tracker.instance().track(getContext(), "Search", "typedIn", queryText, "clicked", deal.getId(), "type", "DEAL");
        }
        // The query is kept for the return trip only when the search was non-blank;
        // onCreateOptionsMenu consumes the flag.
        Prefs.saveSearchQueryKeepFlag("queryDealsKeep", getContext(), !isEmptySearch);
        showDealDetails(p.getId());
    }

    private void showDealDetails(String dealId) {
        getParentFragmentManager().beginTransaction()
                .replace(android.R.id.tabcontent, DealDetailsFragment.newInstance(dealId))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public Context context() {
        return getActivity().getApplicationContext();
    }

    @Override
    public void onFavClick(Deal deal, ImageView item, int position) {
        // Without network nothing changes: no local toggle, no server call and no entry in hearts.
        if (!Util.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), R.string.global_error_no_connection_label, Toast.LENGTH_SHORT).show();
            return;
        }

        // Stored before the toggle so the server reply can find this heart to re-enable it.
        hearts.put(deal.getId(), item);
        toggleLike(deal.getId(), item, deal);
    }

    private void toggleLike(String iconId, ImageView item, Deal deal) {
        String trackingValue;
        // Read before any change, so it names the state being left.
        boolean isLiked = presenter.isDealLiked(iconId);
        checkFavoriteSelection(item, deal.getId());

        if (!isLiked) {
            trackingValue = "like";

            item.setImageResource(R.drawable.heart_selected);
            if (Util.isNetworkAvailable(getActivity())) {
                item.setEnabled(false);
                // Disabled and dimmed to alpha 100 of 255 until isSuccessfulUpdated restores 255.
                item.setImageAlpha(100);

                // The local favorite changes first, then the server request; a failed reply undoes
                // the local change.
                presenter.addDealFavorite(deal.getId());
                presenter.addDealsToServer(deal.getId());
            }
        } else {
            trackingValue = "dislike";

            item.setImageResource(R.drawable.heart_unselected);
            if (Util.isNetworkAvailable(getActivity())) {
                item.setEnabled(false);
                item.setImageAlpha(100);

                presenter.removeDealFavorite(deal.getId());
                presenter.removeDealFavoriteToServer(deal.getId());
            }
        }

        Tracker.instance().track(getContext(), "Deal Like", "id", deal.getId(), "actionType", trackingValue);
    }

    private void checkFavoriteSelection(ImageView iconHeart, String id) {
        boolean isLiked = presenter.isDealLiked(id);
        if (isLiked) {
            iconHeart.setImageResource(R.drawable.heart_selected);
        } else {
            iconHeart.setImageResource(R.drawable.heart_unselected);
        }
    }

    @Override
    public void isSuccessfulUpdated(boolean isSuccessful, String iconId) {
        // Read after the local change, so it is the new state: an unlike that fails finds isLiked
        // false and adds the favorite back.
        boolean isLiked = presenter.isDealLiked(iconId);
        // Removed whether or not the update worked, so each pending heart is released once.
        ImageView pendingHeart = hearts.remove(iconId);

        if (pendingHeart != null) {
            pendingHeart.setEnabled(true);
            pendingHeart.setImageAlpha(255);
        }

        if (isSuccessful) {
            return;
        } else {
            // revert the local favorite state after a failed server update
            if (!isLiked) {
                presenter.addDealFavorite(iconId);
            } else {
                presenter.removeDealFavorite(iconId);
            }

            if (pendingHeart != null) {
                // Redraws the heart from the restored state.
                checkFavoriteSelection(pendingHeart, iconId);
            }
        }
    }

    private void showGeoDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle(R.string.geo_dialog_title);
        alertDialog.setMessage(R.string.geo_dialog_mesage);

        alertDialog.setNeutralButton(getActivity().getString(R.string.global_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Prefs.saveIsFirstTimeGeoLocationAdded(getActivity(), false);
                dialog.dismiss();
            }
        });
        // Not cancelable, so the only way out is OK, which records the dialog as seen.
        alertDialog.setCancelable(false);
        AlertDialog alert = alertDialog.create();
        alert.show();
    }
}
