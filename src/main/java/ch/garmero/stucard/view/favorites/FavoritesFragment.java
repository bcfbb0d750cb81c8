/*
 * Displays the user's saved deals and contests in two two-column grids. When neither list has
 * entries, it shows an empty-state message with two tappable words instead. onCreate builds a
 * FavoritesPresenter with this fragment as its view. onCreateView binds the layout's views and
 * then asks the presenter to fetch, and the presenter calls back into showFavorites synchronously
 * to fill the grids or the empty state. Tapping a grid item replaces the tab content with a detail
 * fragment on the back stack. The hosting activity must be MainActivity, because onStart and the
 * click handlers cast to it.
 */
package ch.garmero.stucard.view.favorites;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.garmero.stucard.R;
import ch.garmero.stucard.adapters.ContestsAdapter;
import ch.garmero.stucard.adapters.DealsAdapter;
import ch.garmero.stucard.adapters.RecyclerItemClickListener;
import ch.garmero.stucard.model.Contest;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.contestdetails.ContestDetailFragment;
import ch.garmero.stucard.view.dealdetails.DealDetailsFragment;

import java.util.List;

/**
 * This fragment shows all favorites of the user.
 */
public class FavoritesFragment extends Fragment implements FavoritesView {

    /**
     * Created in onCreate, before any view exists. Its constructor already calls context(), so the
     * fragment must be attached by then.
     */
    private FavoritesPresenter presenter;
    /**
     * Fills the viewport only in the empty state, so its child is stretched to the full height;
     * this is turned off again when favorites are shown.
     */
    @BindView(R.id.favorites_scrollview)
    ScrollView favoritesScroll;
    /**
     * Holds both favorite sections and is hidden as a whole when there are no favorites.
     */
    @BindView(R.id.favorites_layout)
    LinearLayout favoritesLayout;
    @BindView(R.id.recycler_wishlist_deals)
    RecyclerView dealsFavoriteRecylcer;
    @BindView(R.id.recycler_wishlist_contests)
    RecyclerView contestsFavoriteRecylcer;
    /**
     * Empty-state text, shown only when both lists are empty; createLink turns two words of it
     * into links.
     */
    @BindView(R.id.empty_view)
    TextView emptyTv;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    /**
     * Heading above the deals grid, hidden when there are no favorite deals; favoriteContestTv
     * plays the same role for contests.
     */
    @BindView(R.id.favorites_rabbate_tv)
    TextView favoriteRabbateTv;
    @BindView(R.id.favorite_contests_tv)
    TextView favoriteContestTv;

    /**
     * Instantiate new fragment.
     *
     * @return fragment as new instance.
     */
    public static FavoritesFragment newInstance() {
        return new FavoritesFragment();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new FavoritesPresenter(this);
        // Logs the visit in onCreate, so it counts fragment creations rather than view creations.
        Tracker.instance().track(getContext(), "Navigation", "visited", "Favorites");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final android.view.View view =
            inflater.inflate(R.layout.fragment_wishlist_details, container, false);
        // Binding must come before fetchFavorites, because the presenter answers synchronously
        // through showFavorites, which writes to the bound views.
        ButterKnife.bind(this, view);

        presenter.fetchFavorites();

        dealsFavoriteRecylcer.setHasFixedSize(true);
        // Each grid has two columns. Nested scrolling is off so both grids scroll with the outer
        // ScrollView rather than on their own.
        dealsFavoriteRecylcer.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        dealsFavoriteRecylcer.setNestedScrollingEnabled(false);

        contestsFavoriteRecylcer.setHasFixedSize(true);
        contestsFavoriteRecylcer.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        contestsFavoriteRecylcer.setNestedScrollingEnabled(false);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast throws a ClassCastException under any other host activity.
        final MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.hideTabs();
        mainActivity.setNormalToolbar();
        mainActivity.changeTitle(getString(R.string.label_profile_favorite));

        // Locks the activity to portrait while this screen is showing.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mainActivity.getSupportActionBar().setHomeButtonEnabled(true);

        // Needed so that onOptionsItemSelected receives taps on the home (up) button.
        setHasOptionsMenu(true);
    }

    /**
     * Chooses between two states: empty when both lists are empty, otherwise adapters are attached
     * and only the sections with entries keep their headings. For example, two deals and no
     * contests show the deals grid and hide the contests heading, while the contests grid gets an
     * adapter over an empty list.
     */
    private void populateLikedOffers(final List<Deal> deals, final List<Contest> contests) {
        if (deals.isEmpty() && contests.isEmpty()) {
            favoritesScroll.setFillViewport(true);
            favoritesLayout.setVisibility(android.view.View.GONE);
            emptyTv.setVisibility(android.view.View.VISIBLE);
            emptyImg.setVisibility(android.view.View.VISIBLE);
            emptyTv.setText(getString(R.string.no_favorites_exists));
            // Marks the deals and contests tab labels inside the empty message as links. The first
            // switches MainActivity to tab number 2 and the second to tab number 3.
            createLink(emptyTv, emptyTv.getText().toString(), getString(R.string.tab_deals), getString(R.string.tab_contests), new ClickableSpan() {
                @Override
                public void onClick(final android.view.View view) {
                    ((MainActivity) getActivity()).changeToTabNumber(2);
                }

                @Override
                public void updateDrawState(final TextPaint dealShopTypeTv) {
                    // Removes the default underline and paints the word in the primary colour, so
                    // it reads as a coloured link.
                    dealShopTypeTv.setUnderlineText(false);
                    dealShopTypeTv.setColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                }
            }, new ClickableSpan() {
                @Override
                public void onClick(final android.view.View view) {
                    ((MainActivity) getActivity()).changeToTabNumber(3);
                }

                @Override
                public void updateDrawState(final TextPaint tp) {
                    tp.setUnderlineText(false);
                    tp.setColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                }
            });
        } else {
            ContestsAdapter adapter;
            DealsAdapter dealAdapter;
            dealAdapter = new DealsAdapter(getActivity(), deals);
            adapter = new ContestsAdapter(getActivity(), contests);
            // A size of zero or less is the same as empty. Only the heading is hidden; the empty
            // grid stays attached.
            if (deals.size() <= 0) {
                favoriteRabbateTv.setVisibility(android.view.View.GONE);
            }
            if (contests.size() <= 0) {
                favoriteContestTv.setVisibility(android.view.View.GONE);
            }

            dealsFavoriteRecylcer.setAdapter(dealAdapter);
            // The click position indexes the same deals list that was handed to the adapter, so
            // both must stay in step. The detail fragment replaces the tab content container and
            // is pushed on the back stack, so Back returns here.
            dealsFavoriteRecylcer.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(android.view.View view, int position) {
                    getParentFragmentManager()
                        .beginTransaction()
                        .replace(android.R.id.tabcontent, DealDetailsFragment.newInstance(deals.get(position).getId()), null)
                        .addToBackStack(null)
                        .commit();
                }
            }));
            contestsFavoriteRecylcer.setAdapter(adapter);
            contestsFavoriteRecylcer.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(android.view.View view, int position) {
                    // Same navigation as for deals, passing the contest's id to
                    // ContestDetailFragment.
                    getParentFragmentManager()
                        .beginTransaction()
                        .replace(android.R.id.tabcontent, ContestDetailFragment.newInstance(contests.get(position).getId()), null)
                        .addToBackStack(null)
                        .commit();
                }
            }));
            // Sets the non-empty state explicitly, so the result does not depend on the layout's
            // default visibilities.
            favoritesScroll.setFillViewport(false);
            favoritesLayout.setVisibility(android.view.View.VISIBLE);
            emptyTv.setVisibility(android.view.View.GONE);
            emptyImg.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * Removes every URLSpan in place and returns the same object. Other spans, such as the
     * ClickableSpans from createLink, are left untouched.
     */
    private Spannable stripLinks(final Spannable spannable) {
        final URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
        for (final URLSpan span : spans) {
            spannable.removeSpan(span);
        }
        return spannable;
    }

    /**
     * Each span runs from the first occurrence of its word to the end of that word's last
     * occurrence. For example, if link1 starts at index 8 with length 5 and occurs once, span1
     * covers 8 to 13; a second occurrence at 30 would stretch it to 35, covering the text in
     * between. Both words must occur in the text, since a missing one gives index -1 and setSpan
     * rejects a negative start.
     */
    private void createLink(final TextView tv, final String text, final String link1, final String link2, final ClickableSpan span1, final ClickableSpan span2) {
        final Spannable spannable = new SpannableString(text);
        final int firstPosition = text.indexOf(link1);
        final int lastPosition = text.lastIndexOf(link1);
        final int lastPositionSpan2 = text.lastIndexOf(link2);
        final int firstPositionSpan2 = text.indexOf(link2);
        spannable.setSpan(span1, firstPosition, lastPosition + link1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(span2, firstPositionSpan2, lastPositionSpan2 + link2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(stripLinks(spannable));
        // LinkMovementMethod routes taps on the text to the ClickableSpans' onClick methods.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Home (up) acts like Back. The item is still passed to super, and super's result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showFavorites(final List<Deal> deals, final List<Contest> contests) {
        populateLikedOffers(deals, contests);
    }

    @Override
    public Context context() {
        // Returns the application context, which the presenter keeps, so it is not tied to the
        // activity's lifecycle. The fragment must be attached, since getActivity() is null
        // otherwise.
        return getActivity().getApplicationContext();
    }
}
