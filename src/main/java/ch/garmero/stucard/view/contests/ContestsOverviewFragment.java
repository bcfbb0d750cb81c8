/*
 * Shows the contests grid with live search, a filter bar and a suggestion panel for searches that
 * match nothing. On view creation it either starts a full load behind a progress indicator, ended
 * in contestFinished, or loads stored contests directly; results come back through showContests,
 * which rebuilds the adapter and listeners. The static queryText carries the last non-blank query
 * across instances, and a stored keep flag, set when a contest is opened, decides in
 * onCreateOptionsMenu whether that query is restored or cleared. Detail and filter screens replace
 * this one in the tab container with back-stack entries.
 */
package ch.garmero.stucard.view.contests;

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
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.garmero.stucard.R;
import ch.garmero.stucard.adapters.ContestsAdapter;
import ch.garmero.stucard.adapters.RecyclerItemClickListener;
import ch.garmero.stucard.model.Contest;
import ch.garmero.stucard.repo.Contests;
import ch.garmero.stucard.repo.SuggestWord;
import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.util.L;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.contestdetails.ContestDetailFragment;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ContestsOverviewFragment extends Fragment implements ContestsView, SearchView.OnQueryTextListener {
    private ContestsPresenter presenter;

    @BindView(R.id.recycler_competitions)
    RecyclerView competitionsRecyclerView;

    @BindView(R.id.btn_suggest_contests)
    Button suggestBtn;

    @BindView(R.id.suggest_word_layout_contests)
    LinearLayout suggestLayout;

    @BindView(R.id.suggest_word_image)
    ImageView suggestWordImage;

    @BindView(R.id.nothing_found_text)
    TextView nothingFoundText;

    @BindView(R.id.delete_filters_btn)
    ImageView deleteFiltersBtn;

    @BindView(R.id.filter_tv)
    TextView filterTv;

    @BindView(R.id.contests_progressbar)
    AVLoadingIndicatorView contestsProgressBar;

    @BindView(R.id.contests_view)
    LinearLayout contestsView;

    @BindView(R.id.filter_layout)
    LinearLayout filterLayout;

    SearchView searchView;
    SuggestWord suggest;
    ContestsAdapter contestsAdapter;
    private RecyclerItemClickListener contestClickListener;

    /**
     * Static, so it survives fragment re-creation; blank input never overwrites it, so it holds
     * the last non-blank query.
     */
    private static String queryText = "";
    /**
     * True when the latest query change was blank after trimming; decides whether an opened
     * contest is tracked as a search result and whether the query is kept.
     */
    private boolean isEmptySearch;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ContestsPresenter(this);
        // An empty adapter, so search callbacks have something to filter before the first
        // showContests replaces it.
        contestsAdapter = new ContestsAdapter(getActivity(), new ArrayList<>());
        suggest = new SuggestWord(getActivity());
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_contest, container, false);

        ButterKnife.bind(this, view);

        // A pending sync or an empty local store triggers the full load and hides the content
        // until contestFinished shows it; otherwise the indicator is hidden at once and the
        // contests are loaded without it.
        if (Prefs.shouldSync(getActivity()) || Contests.emptyContests(getActivity())) {
            presenter.fetchContestsOnUi();
            contestsView.setVisibility(View.GONE);
        } else {
            contestsProgressBar.hide();
            presenter.fetchCompetitions();
            contestsView.setVisibility(View.VISIBLE);
        }

        competitionsRecyclerView.setHasFixedSize(true);
        competitionsRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        suggestBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the search field's current text, not queryText; blank or whitespace-only
                // text is neither saved nor sent.
                String suggestWordText = searchView.getQuery().toString();
                if (!suggestWordText.trim().isEmpty()) {
                    suggest.saveSuggestWord(suggestWordText);
                    suggest.sendSuggestWord(suggestWordText);

                    Tracker.instance().track(getActivity(), "Suggest", "suggestText", suggestWordText, "suggestType", "CONTEST");
                }

                // Afterwards the field is set back to queryText without submitting, and the list
                // is refiltered with an empty query, which also marks the search empty and
                // refreshes the suggestion panel.
                searchView.setQuery(queryText, false);
                onQueryTextChange("");
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Re-enabled here because the filter menu item turns the options menu off before leaving
        // this screen.
        setHasOptionsMenu(true);

        MainActivity mainActivity = (MainActivity) getActivity();
        // The cast requires a MainActivity host; the screen is locked to portrait each time it
        // starts.
        mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mainActivity.changeTitle(getResources().getString(R.string.tab_contests));
        mainActivity.showTabs();

        mainActivity.setNormalToolbar();

        // Removes the up arrow that the filter screen enables.
        mainActivity.getSupportActionBar().setHomeButtonEnabled(false);
        mainActivity.getSupportActionBar().setDisplayShowHomeEnabled(false);
        mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    @Override
    public void showContests(final List<Contest> contests) {
        L.d("contests: " + contests.toString());

        Log.d("contest_sync", "show contests");

        // Click listeners are set again on every delivery; each call replaces the previous
        // listener, so they do not pile up.
        deleteFiltersBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.deleteContestFilter();
            }
        });

        filterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showContestFilterFragment();
            }
        });

        // A fresh adapter holds the delivered list; the search callbacks use this field, so from
        // now on they filter the new data.
        contestsAdapter = new ContestsAdapter(getActivity(), contests);

        // Evaluated against the unfiltered adapter and then overridden by showFilterLayout, which
        // shows the filter-empty message when the list is empty and no query is remembered.
        updateSuggestionLayoutVisibility();
        showFilterLayout(contests);

        competitionsRecyclerView.setAdapter(contestsAdapter);
        // The remembered query is reapplied to the new data; when it is non-blank the panel is
        // recomputed from the filtered adapter, since showFilterLayout hid it.
        contestsAdapter.updateVisibleContests(queryText);
        if (!queryText.isEmpty()) {
            updateSuggestionLayoutVisibility();
        }

        Tracker.instance().track(this.getContext(), "Navigation", "visited", "Contests");

        // The touch listener is kept in a field and removed before a new one is added, because
        // RecyclerView keeps every added touch listener and one tap would otherwise open several
        // details.
        if (contestClickListener != null) {
            competitionsRecyclerView.removeOnItemTouchListener(contestClickListener);
        }
        competitionsRecyclerView.addOnItemTouchListener(
                contestClickListener = new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {

                    @Override
                    public void onItemClick(View view, int position) {
                        // The position is resolved through the adapter, so it refers to the
                        // currently filtered list.
                        Contest contest = contestsAdapter.getContestAt(position);

                        if (!isEmptySearch) {
                            Tracker.instance().track(getContext(), "Search", "typedIn", queryText, "clicked", contest.getId(), "type", "CONTEST");
                        }

                        // Stores whether the query is restored when this screen's menu is built
                        // again after returning from the detail; only a non-blank search sets it.
                        Prefs.saveSearchQueryKeepFlag("queryContestKeep", getActivity(), !isEmptySearch);

                        showCompetitonDetails(contest.getId());
                    }
                }));
    }

    @Override
    public void isFilterEnable(boolean isFilterEnable) {
        if (isFilterEnable) {
            filterLayout.setVisibility(View.VISIBLE);
        } else {
            filterLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void contestFinished(boolean isFinished) {
        // Ends the loading state started in onCreateView by hiding the indicator and revealing the
        // content.
        contestsProgressBar.hide();
        contestsView.setVisibility(View.VISIBLE);

        Log.d("contest_sync", "finished");
    }

    @Override
    public void onPause() {
        super.onPause();

        // A search left without opening a contest is tracked with an empty clicked id;
        // whitespace-only queries are not tracked.
        if (!queryText.trim().isEmpty()) {
            Tracker.instance().track(getContext(), "Search", "typedIn", queryText, "clicked", "", "type", "CONTEST");
        }

        presenter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including the return from the filter screen.
        presenter.checkFilter();
    }

    private void showCompetitonDetails(String id) {
        getParentFragmentManager().beginTransaction().replace(android.R.id.tabcontent, ContestDetailFragment.newInstance(id), "contests_detail")
                .addToBackStack("contests").commit();
    }

    @Override
    public Context context() {
        return getActivity().getApplicationContext();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu comes from the activity's inflater rather than the passed one and holds both
        // the search and the filter item.
        getActivity().getMenuInflater().inflate(R.menu.main_menu_with_filter, menu);

        MenuItem searchViewMenuItem = menu.findItem(R.id.action_search);
        MenuItem filterViewMenuItem = menu.findItem(R.id.action_filter);

        searchView = (SearchView) searchViewMenuItem.getActionView();
        searchView.clearFocus();
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(getString(R.string.searchView_hint));

        // The close button only clears the text; it does not collapse the search view.
        ImageView closeButtonImage = (ImageView) searchView.findViewById(com.facebook.R.id.search_close_btn);
        closeButtonImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setQuery("", false);
            }
        });

        // The keep flag is read once and reset, so the query survives only one return from a
        // detail; without the flag queryText is cleared before being put in the field.
        if (Prefs.getSearchQueryKeepFlag("queryContestKeep", getActivity())) {
            Prefs.saveSearchQueryKeepFlag("queryContestKeep", getActivity(), false);
            searchViewMenuItem.expandActionView();
        } else {
            queryText = "";
        }

        searchView.setQuery(queryText, false);

        filterViewMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The options menu is turned off before navigating; onStart turns it back on when
                // this screen starts again.
                setHasOptionsMenu(false);
                showContestFilterFragment();
                return true;
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    private void showContestFilterFragment() {
        // Unlike the detail screen, this entry has no tag or name; the filter screen's home arrow
        // pops it.
        getParentFragmentManager().beginTransaction().replace(android.R.id.tabcontent, ContestsFilterFragment.newInstance())
                .addToBackStack(null).commit();
    }

    @Override
    public boolean onQueryTextSubmit(String queryDeal) {
        contestsAdapter.updateVisibleContests(queryDeal);
        // Returning false leaves the SearchView's own submit handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String queryDeal) {
        contestsAdapter.updateVisibleContests(queryDeal);

        // Blank input marks the search empty but leaves queryText as it was: typing "ab" and then
        // deleting both letters leaves queryText at "a", the last non-blank value.
        isEmptySearch = queryDeal.trim().isEmpty();

        if (!isEmptySearch) {
            queryText = queryDeal;
            // Every non-blank change is tracked, so each keystroke is a separate event.
            Tracker.instance().track(this.getContext(), "Keystroke", "input", queryText, "label", "search");
        }
        updateSuggestionLayoutVisibility();

        return false;
    }

    private void showFilterLayout(List<Contest> contests) {
        // Applies only when the delivered list itself is empty and no query is remembered; the
        // suggest button is hidden because there is no word to suggest.
        if (contests.size() < 1 && queryText.isEmpty()) {
            nothingFoundText.setText(getString(R.string.label_no_deals_filter));
            suggestWordImage.setImageResource(R.drawable.filter_icon_round);
            suggestBtn.setVisibility(View.GONE);
            suggestLayout.setVisibility(View.VISIBLE);
        } else {
            suggestLayout.setVisibility(View.GONE);
        }
    }

    private void updateSuggestionLayoutVisibility() {
        // Uses the adapter's count after any query was applied; an empty result with a remembered
        // query fills the message with the contests title, the query and the title again, and
        // offers the suggest button.
        if (contestsAdapter.getItemCount() > 0) {
            suggestLayout.setVisibility(View.GONE);
        } else if (contestsAdapter.getItemCount() < 1 && !queryText.isEmpty()) {
            nothingFoundText.setText(String.format(getString(R.string.label_nothing_found), getString(R.string.tab_contests), queryText, getString(R.string.tab_contests)));
            suggestWordImage.setImageResource(R.drawable.search_round_background);
            suggestBtn.setVisibility(View.VISIBLE);
            suggestLayout.setVisibility(View.VISIBLE);
        } else {
            suggestLayout.setVisibility(View.GONE);
        }
    }

}
