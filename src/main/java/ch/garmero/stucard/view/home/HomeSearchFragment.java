/*
 * The home tab's search screen: it loads all offers once, filters them as the user types in the
 * toolbar search field, and opens deal or contest details on tap. OfferPresenter and
 * SearchSuggestionPresenter call back into showOffers and showSearchSuggestions. The text listener
 * depends on the adapter that showOffers creates, and retries until it exists. Typed text is
 * shared through the query field and Prefs: onStop sets a keep flag, and showOffers uses it to
 * restore the last text when the fragment comes back. Empty input shows the suggestion list, and
 * input with no match shows a prompt to suggest the word.
 */
package ch.garmero.stucard.view.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.garmero.stucard.R;
import ch.garmero.stucard.adapters.OfferAdapter;
import ch.garmero.stucard.adapters.RecyclerItemClickListener;
import ch.garmero.stucard.model.Contest;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.model.Offer;
import ch.garmero.stucard.repo.SuggestWord;
import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.contestdetails.ContestDetailFragment;
import ch.garmero.stucard.view.dealdetails.DealDetailsFragment;

import java.util.List;

public class HomeSearchFragment extends Fragment implements OffersView, HomeSearchView {

    @BindView(R.id.recycler_offers)
    RecyclerView recyclerView;
    @BindView(R.id.home_search_suggestions)
    LinearLayout suggestionLayout;
    @BindView(R.id.home_search_list)
    ListView suggestionList;
    @BindView(R.id.search_home_layout)
    RelativeLayout homeSearchLayout;
    @BindView(R.id.suggest_word_layout_home)
    LinearLayout suggestWordLayout;
    @BindView(R.id.nothing_found_text)
    TextView nothingFoundText;
    @BindView(R.id.btn_suggest_home)
    Button suggestBtn;

    private OfferPresenter offerPresenter;
    /**
     * Null until showOffers runs, and the text listener treats null as "offers still loading".
     */
    private OfferAdapter offerAdapter;
    private SuggestWord suggest;
    private SearchSuggestionPresenter searchSuggestionPresenter;
    private SearchView searchView;
    /**
     * Last text seen by the text listener. The close button, item clicks and onStop track it, and
     * the suggest button resets it.
     */
    private String query;
    private final Handler retryHandler = new Handler(Looper.getMainLooper());

    /**
     * The query goes into the arguments bundle so it survives fragment recreation. showOffers
     * reads it back and applies it over any restored text.
     */
    public static HomeSearchFragment newInstance(String query) {
        HomeSearchFragment fragment = new HomeSearchFragment();
        Bundle args = new Bundle();
        args.putString("query", query);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offerPresenter = new OfferPresenter(this);
        suggest = new SuggestWord(getActivity());
        searchSuggestionPresenter = new SearchSuggestionPresenter(this);
        setHasOptionsMenu(true);
        // getArguments() is dereferenced without a check, so the fragment has to be created
        // through newInstance. A blank or missing argument leaves query null.
        if (getArguments().getString("query") != null && !getArguments().getString("query").trim().isEmpty()) {
            query = getArguments().getString("query");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_search, container, false);
        ButterKnife.bind(this, view);
        // Loading runs in the background, and the list arrives later through showOffers on the
        // main thread, after this method has returned.
        offerPresenter.fetchSearchResults();

        recyclerView.setLayoutManager(new LinearLayoutManager(HomeSearchFragment.this.getActivity(), RecyclerView.VERTICAL, false));
        // This replaces the linear manager set just before, so offers end up in a two-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        Tracker.instance().track(getContext(), "Navigation", "visited", "Home Search");

        searchSuggestionPresenter.fetchSearchSuggestions();

        suggestBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // searchView is only assigned in onPrepareOptionsMenu, so this click relies on the
                // menu having been prepared.
                String word = searchView.getQuery().toString();
                if (!word.trim().isEmpty()) {
                    suggest.saveSuggestWord(word);
                    suggest.sendSuggestWord(word);
                    Tracker.instance().track(getActivity(), "Suggest", "suggestText", word, "suggestType", "HOME");
                }
                // Clearing the field runs the text listener with empty text, which switches back
                // to the suggestion list. The thank-you toast is shown even when the word was
                // blank and nothing was sent.
                query = "";
                searchView.setQuery(query, false);
                Toast.makeText(getActivity(), getString(R.string.global_thank_you), Toast.LENGTH_SHORT).show();
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast assumes the host activity is always MainActivity.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.showTabs();
        mainActivity.setNormalToolbar();

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The search field opens at once. Collapsing it later goes back through the collapse
        // listener below.
        searchItem.expandActionView();

        searchView = (SearchView) searchItem.getActionView();
        searchView.setFocusableInTouchMode(true);
        searchView.setQueryHint(getString(R.string.searchView_hint));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView's default behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // retry shortly until the offers have been loaded
                if (offerAdapter == null) {
                    // The handler is bound to the main thread's looper. A change made before
                    // loading finishes replaces any pending retry, retrying every 100 ms until
                    // offerAdapter is set.
                    retryHandler.removeCallbacksAndMessages(null);
                    retryHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onQueryTextChange(newText);
                        }
                    }, 100);
                    return false;
                }
                // Empty text shows the suggestion list. Any other text narrows the adapter to that
                // text and shows the results layout.
                if (newText.length() == 0 || offerAdapter == null) {
                    suggestionLayout.setVisibility(View.VISIBLE);
                    homeSearchLayout.setVisibility(View.GONE);
                } else {
                    offerAdapter.updateVisibleOffers(newText);
                    suggestionLayout.setVisibility(View.GONE);
                    homeSearchLayout.setVisibility(View.VISIBLE);
                }

                // After filtering, zero items for non-empty text swaps the grid for the
                // suggest-word panel, with the typed text formatted into the not-found message.
                if (offerAdapter.getItemCount() < 1 && newText.length() > 0) {
                    recyclerView.setVisibility(View.GONE);
                    suggestWordLayout.setVisibility(View.VISIBLE);
                    nothingFoundText.setText(String.format(getString(R.string.message_fmt_not_found), newText));
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    suggestWordLayout.setVisibility(View.GONE);
                }

                if (!newText.trim().isEmpty()) {
                    Tracker.instance().track(getContext(), "Keystroke", "input", newText, "label", "search");
                }
                // Saved under "queryTextHome" so that showOffers can restore it when the keep flag
                // is set.
                Prefs.setSearchQuery("queryTextHome", getContext(), newText);
                query = newText;
                return false;
            }
        });

        searchView.findViewById(R.id.search_close_btn).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // Tracked before clearing, because clearing runs the listener and overwrites query
                // with an empty string.
                if (query != null && !query.trim().isEmpty()) {
                    Tracker.instance().track(getContext(), "Search", "typedIn", query, "type", "unknown");
                }
                searchView.setQuery("", false);

            }
        });

        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing the search field leaves the screen through a back press instead of
                // staying on an empty search.
                getActivity().onBackPressed();
                return true;
            }
        });

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first removes items added by the activity or other fragments. This runs before
        // onPrepareOptionsMenu, so the suggestion list is shown until text arrives.
        menu.clear();
        inflater.inflate(R.menu.home_menu, menu);
        suggestionLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void showOffers(List<Offer> offers) {
        // check if activities context is null
        if (getActivity() == null) return;

        // A new adapter is built on each delivery, and from then on the text listener stops
        // retrying and filters directly.
        offerAdapter = new OfferAdapter(getActivity(), offers);
        recyclerView.setAdapter(offerAdapter);

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Offer ofr = offerAdapter.getOfferAt(position);
                Fragment detailsFragment;
                if (ofr instanceof Deal) {
                    detailsFragment = DealDetailsFragment.newInstance(ofr.getId(), "Home Search");
                    Tracker.instance().track(getContext(), "Search", "typedIn", query, "clicked", ofr.getId(), "type", "DEAL");
                } else if (ofr instanceof Contest) {
                    detailsFragment = ContestDetailFragment.newInstance(ofr.getId(), "Home Search");
                    Tracker.instance().track(getContext(), "Search", "typedIn", query, "clicked", ofr.getId(), "type", "CONTEST");
                } else {
                    // Only Deal and Contest have detail screens; any other Offer subtype throws,
                    // naming its title.
                    throw new TypeNotPresentException(ofr.getTitle(), null);
                }
                // The details replace the tab content and go on the "home_search" back stack. Back
                // therefore returns here, and the keep flag set in onStop restores the text.
                getParentFragmentManager().beginTransaction()
                        .replace(android.R.id.tabcontent, detailsFragment, null)
                        .addToBackStack("home_search")
                        .commit();
            }
        }));

        // The flag is set by onStop, so coming back from another screen restores the saved text
        // once and then clears the flag. Otherwise the text already in the field is kept.
        if (Prefs.getSearchQueryKeepFlag("home_query_keep", getContext())) {
            Prefs.saveSearchQueryKeepFlag("home_query_keep", getContext(), false);
            query = Prefs.getSearchQuery("queryTextHome", getContext());
        } else {
            query = searchView.getQuery().toString();

        }

        if (searchView != null) {
            searchView.setQuery(query, false);
        }

        // A non-blank argument query overrides the restored text and shows the results layout
        // directly.
        if (getArguments().getString("query") != null && !getArguments().getString("query").isEmpty()) {
            suggestionLayout.setVisibility(View.GONE);
            homeSearchLayout.setVisibility(View.VISIBLE);
            searchView.setQuery(getArguments().getString("query"), false);
        }

    }

    @Override
    public Context context() {
        // The presenters build their repositories from this, so it is null if they are created
        // while the fragment is detached.
        return getActivity();
    }

    @Override
    public void showSearchSuggestions(List<String> searchList) {
        if (suggestionList != null) {
            // Each row is inflated from item_row_search_suggestions, and its text goes into
            // search_suggestion_row.
            ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.item_row_search_suggestions, R.id.search_suggestion_row, searchList);
            suggestionList.setAdapter(adapter);

            suggestionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // The keyboard is hidden only when some view in the activity currently has
                    // focus.
                    if (getActivity().getCurrentFocus() != null) {
                        InputMethodManager imm = (InputMethodManager) getActivity().
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    // Putting the suggestion into the field runs the text listener, which filters
                    // exactly as if it had been typed.
                    searchView.setQuery(suggestionList.getItemAtPosition(position).toString(), false);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending retries are dropped so that none runs against the destroyed views.
        retryHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The last query is tracked on leaving, and the keep flag is set so that the next
        // showOffers restores the saved text.
        if (query != null && !query.trim().isEmpty()) {
            Tracker.instance().track(getContext(), "Search", "typedIn", query, "type", "unknown");
        }
        Prefs.saveSearchQueryKeepFlag("home_query_keep", getActivity(), true);
    }
}
