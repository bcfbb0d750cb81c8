/*
 * Shows and edits the deals filter: a favorites checkbox plus sideways lists of categories and
 * cantons. onCreate builds a FilterPresenter bound to this view. onCreateView binds the views,
 * sets up both lists' layout managers and calls presenter.fetchFilter. showFilter, the FilterView
 * callback, takes a Filter, copies it into the widgets and wires handlers that report each change
 * to the presenter. Each tap on a row flips three things in step: the row's look, the model
 * entry's selected flag and the presenter's filter. While visible it hides the activity tabs and
 * shows an up arrow that acts as back.
 */
package ch.garmero.stucard.view.deals;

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
import ch.garmero.stucard.adapters.FilterAddressAdapter;
import ch.garmero.stucard.adapters.FilterCategoryAdapter;
import ch.garmero.stucard.adapters.RecyclerItemClickListener;
import ch.garmero.stucard.model.Filter;
import ch.garmero.stucard.model.FilterAddress;
import ch.garmero.stucard.model.FilterCategory;
import ch.garmero.stucard.view.MainActivity;

public class DealsFilterFragment extends Fragment implements FilterView {
    @BindView(R.id.recycler_filter_category)
    RecyclerView categoryRecyclerView;
    @BindView(R.id.recycler_filter_location)
    RecyclerView locationRecyclerView;
    @BindView(R.id.chbx_filter_favorites)
    CheckBox favoriteChbx;

    /**
     * Created in onCreate, so it exists before onCreateView calls fetchFilter and before any click
     * handler uses it.
     */
    FilterPresenter presenter;

    public static DealsFilterFragment newInstance () {
        return new DealsFilterFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onOptionsItemSelected receives the toolbar home (up) press.
        setHasOptionsMenu(true);
        presenter = new FilterPresenter(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onStart acts like the back button, which pops this fragment
            // off the back stack the overview pushed it onto.
            case android.R.id.home:
                getActivity().onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View main = inflater.inflate(R.layout.fragment_filter, container, false);
        ButterKnife.bind(this, main);

        // Layout managers are set before the fetch so the lists can lay out as soon as showFilter
        // supplies adapters.
        instantiateRecyclerViews();

        presenter.fetchFilter();

        return main;
    }

    @Override
    public void onStart () {
        super.onStart();

        // Requires MainActivity as host; any other activity makes this cast throw
        // ClassCastException.
        MainActivity activity = (MainActivity) getActivity();
        // Tabs stay hidden while filtering; the overview's onStart shows them again.
        activity.hideTabs();
        activity.setNormalToolbar();
        activity.changeTitle(getResources().getString(R.string.title_filter));
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setHomeButtonEnabled(true);
    }

    private void instantiateRecyclerViews () {
        // categories
        categoryRecyclerView.setHasFixedSize(true);
        // setHasFixedSize tells RecyclerView that changes to the items do not resize the list
        // itself.
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // address list
        locationRecyclerView.setHasFixedSize(true);
        locationRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void showFilter (final Filter filter) {
        // favorites
        if (filter.isFavorites()) {
            // Set before the listener below is attached, so on the first call this initial state
            // is not sent to the presenter.
            favoriteChbx.setChecked(true);
        } else {
            favoriteChbx.setChecked(false);
        }
        favoriteChbx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Each checkbox change goes to the presenter at once rather than when the screen
                // is left.
                presenter.updateFavoriteFlag(isChecked);
            }
        });


        // categories view
        FilterCategoryAdapter categoryAdapter = new FilterCategoryAdapter(getActivity(), filter.getCategories());
        categoryRecyclerView.setAdapter(categoryAdapter);
        // RecyclerItemClickListener reports the tapped row view and its position; the row view's
        // selected flag, not the model, decides whether the tap turns the category off or on.
        categoryRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Example: tapping the third chip gives position 2, which reads
                // getCategories().get(2), the entry the adapter drew there.
                FilterCategory category = filter.getCategories().get(position);
                if (view.findViewById(R.id.item_row_filter_layout).isSelected()) {
                    // set color of the row when its not clicked
                    view.findViewById(R.id.item_row_filter_layout).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white_grey));
                    // set text
                    ((TextView)view.findViewById(R.id.text_title_filter)).setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_grey));
                    // update filter
                    presenter.updateFilterCategories(category.getName(), false);

                    // Model flag and view flag are cleared together, so the next tap, which tests
                    // the view flag, takes the other branch.
                    category.setSelected(false);
                    view.findViewById(R.id.item_row_filter_layout).setSelected(false);

                    // set image
                    ((ImageView) view.findViewById(R.id.img_filter)).setImageDrawable(FilterCategoryViewUtil.getFilterDrawable(getContext(),false, category.getName()));
                } else {
                    // set color of the row when its clicked
                    view.findViewById(R.id.item_row_filter_layout).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                    // set text
                    ((TextView)view.findViewById(R.id.text_title_filter)).setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                    // update filter
                    presenter.updateFilterCategories(category.getName(), true);

                    // Mirror of the off branch: once set, the next tap on this row goes to the
                    // deselect branch.
                    category.setSelected(true);
                    view.findViewById(R.id.item_row_filter_layout).setSelected(true);

                    // set image
                    ((ImageView) view.findViewById(R.id.img_filter)).setImageDrawable(FilterCategoryViewUtil.getFilterDrawable(getContext(),true, category.getName()));
                }
            }
        }));

        // address list view
        FilterAddressAdapter locationAdapter = new FilterAddressAdapter(getActivity(), filter.getAddressList());
        locationRecyclerView.setAdapter(locationAdapter);
        locationRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same pattern as categories, but the presenter is keyed by canton instead of
                // category name.
                FilterAddress address = filter.getAddressList().get(position);
                if (view.findViewById(R.id.item_row_filter_layout).isSelected()) {
                    // set color of the row when its not clicked
                    view.findViewById(R.id.item_row_filter_layout).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white_grey));
                    // set text
                    ((TextView)view.findViewById(R.id.text_title_filter)).setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_grey));
                    // update filter
                    presenter.updateFilterAddress(address.getCanton(), false);

                    address.setSelected(false);
                    view.findViewById(R.id.item_row_filter_layout).setSelected(false);

                    // set image and its state alpha
                    ((ImageView) view.findViewById(R.id.img_filter)).setImageResource(R.drawable.ic_place_black);
                    // A deselected place icon is drawn at 37% opacity; the select branch restores
                    // full opacity before swapping the icon.
                    view.findViewById(R.id.img_filter).setAlpha(0.37f);
                } else {
                    view.findViewById(R.id.img_filter).setAlpha(1f);
                    // set image
                    ((ImageView) view.findViewById(R.id.img_filter)).setImageResource(R.drawable.ic_place_white_48dp);
                    // set color of the row when its clicked
                    view.findViewById(R.id.item_row_filter_layout).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                    // set text
                    ((TextView)view.findViewById(R.id.text_title_filter)).setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                    // update filter
                    presenter.updateFilterAddress(address.getCanton(), true);

                    address.setSelected(true);
                    view.findViewById(R.id.item_row_filter_layout).setSelected(true);
                }
            }
        }));
    }

    @Override
    public Context context() {
        // Returns the application context, which outlives this fragment and its activity.
        return getActivity().getApplicationContext();
    }
}
