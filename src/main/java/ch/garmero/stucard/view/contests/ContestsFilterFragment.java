/*
 * Shows the contest filter screen: a horizontal row of category tiles and a favourites checkbox,
 * both loaded from the stored filter. The presenter is created once in onCreate and asked for the
 * filter each time the views are built. The result arrives in showFilter, which fills the list and
 * attaches the listeners. Each tile tap or checkbox change is written straight back through the
 * presenter, and the tile's colours, icon and selected flag are switched in place without
 * reloading the list. The toolbar's home arrow leaves the screen through the activity's back
 * handling.
 */
package ch.garmero.stucard.view.contests;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.garmero.stucard.R;
import ch.garmero.stucard.adapters.FilterContestCategoryAdapter;
import ch.garmero.stucard.adapters.RecyclerItemClickListener;
import ch.garmero.stucard.model.Filter;
import ch.garmero.stucard.model.FilterContestCategory;
import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.view.MainActivity;

public class ContestsFilterFragment extends Fragment implements ContestsFilterView {
    public static ContestsFilterFragment newInstance() {
        return new ContestsFilterFragment();
    }

    /**
     * Created in onCreate, so it outlives view rebuilds; it is paused on every view teardown.
     */
    private ContestsFilterPresenter presenter;

    @BindView(R.id.recycler_filter_contest_category)
    RecyclerView filterRecyclerView;

    @BindView(R.id.chbx_filter_favorites)
    CheckBox filterFavoritesChbx;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onOptionsItemSelected is not called, so the home arrow would
        // do nothing on this screen.
        setHasOptionsMenu(true);

        presenter = new ContestsFilterPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_contests_filter, container, false);

        ButterKnife.bind(this, view);

        filterRecyclerView.setHasFixedSize(true);
        // Horizontal and not reversed, so the category tiles sit in one scrollable row.
        filterRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // The filter arrives later on the main thread through showFilter, after the bound views
        // exist; the list stays empty until then.
        presenter.fetchFilter();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Called before the superclass tears the view down, matching the fetch made on every view
        // creation.
        presenter.pause();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The cast requires MainActivity as host; any other host throws ClassCastException here.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.hideTabs();
        mainActivity.setNormalToolbar();
        mainActivity.changeTitle(getResources().getString(R.string.title_filter));
        // Together with the home handling in onOptionsItemSelected, this turns the toolbar icon
        // into a back arrow for this screen.
        mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mainActivity.getSupportActionBar().setHomeButtonEnabled(true);

        Tracker.instance().track(this.getContext(), "Navigation", "visited", "ContestFilter");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Uses the activity's back handling, which pops the back-stack entry the contests list
            // added when opening this screen; the superclass result is still returned.
            getActivity().onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showFilter(final Filter filter) {
        // The checkbox is synced before its listener is attached below, so this initial state is
        // not written back through the presenter.
        if (filter.isContestFavorites()) {
            filterFavoritesChbx.setChecked(true);
        } else {
            filterFavoritesChbx.setChecked(false);
        }

        // The adapter and the click handler share the same category list, so a tapped position
        // indexes both.
        FilterContestCategoryAdapter filterContestCategoryAdapter = new FilterContestCategoryAdapter(getActivity(), filter.getContestCategories());
        filterRecyclerView.setAdapter(filterContestCategoryAdapter);

        filterRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        FilterContestCategory currentCategory = filter.getContestCategories().get(position);

                        // The row layout's selected flag decides the toggle: a selected tile is
                        // switched off with grey colours and icon, otherwise it is switched on
                        // with the primary colour and white icon.
                        if (view.findViewById(R.id.item_row_filter_layout).isSelected()) {
                            view.findViewById(R.id.item_row_filter_layout).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white_grey));
                            ((TextView) view.findViewById(R.id.text_title_filter)).setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_grey));

                            // The stored filter is updated first, then the in-memory category and
                            // the view flag, so the next tap on this row reads the new state.
                            presenter.updateFilterCategories(currentCategory.getName(), false);
                            currentCategory.setSelected(false);
                            view.findViewById(R.id.item_row_filter_layout).setSelected(false);
                            ((ImageView) view.findViewById(R.id.img_filter)).setImageResource(FilterContestViewUtil.grayImage(currentCategory.getName()));
                            // Stops here so the select branch below does not immediately reselect
                            // the tile.
                            return;
                        }

                        view.findViewById(R.id.item_row_filter_layout).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                        ((TextView) view.findViewById(R.id.text_title_filter)).setTextColor(ContextCompat.getColor(getActivity(), R.color.white));

                        presenter.updateFilterCategories(currentCategory.getName(), true);
                        currentCategory.setSelected(true);
                        view.findViewById(R.id.item_row_filter_layout).setSelected(true);
                        ((ImageView) view.findViewById(R.id.img_filter)).setImageResource(FilterContestViewUtil.whiteImage(currentCategory.getName()));
                    }
                })
        );

        filterFavoritesChbx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Every later check change is saved at once; there is no confirm step on this
                // screen.
                presenter.updateFavoriteContestFlag(isChecked);
            }
        });
    }

    @Override
    public Context context() {
        // Returns the application context rather than the activity; getActivity is non-null from
        // onCreate on, where the presenter first calls this.
        return getActivity().getApplicationContext();
    }
}
