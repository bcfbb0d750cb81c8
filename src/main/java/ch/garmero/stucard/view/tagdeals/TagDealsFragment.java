/*
 * Shows the deals that carry one tag as a vertical list and opens a deal's details when a row is
 * tapped. newInstance stores the tag in the arguments, and both onCreateView and onStart read it
 * back from there. onCreate builds the presenter, onCreateView binds the views and asks the
 * presenter for the tag's deals, and the presenter later calls showTagDeals, which installs the
 * adapter and the tap handler. onStart sets up the hosting MainActivity for this screen: tabs
 * hidden, the tag as title, portrait orientation and an up button.
 */
package ch.garmero.stucard.view.tagdeals;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.garmero.stucard.R;
import ch.garmero.stucard.adapters.RecyclerItemClickListener;
import ch.garmero.stucard.adapters.TagDealAdapter;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.dealdetails.DealDetailsFragment;

import java.util.List;

public class TagDealsFragment extends Fragment implements TagView {

    /**
     * Filled by ButterKnife.bind in onCreateView, so it is null before the view exists.
     */
    @BindView(R.id.tag_deals_recycler) RecyclerView tagDealsRecyclerView;

    private TagDealsPresenter presenter;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow triggers a back navigation, and every item still reaches the
        // superclass handler.
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new TagDealsPresenter(this);
    }

    /**
     * Keeping the tag in the arguments bundle under "tag" lets a recreated fragment still know
     * which tag to load.
     */
    public static TagDealsFragment newInstance(String tag){
        TagDealsFragment tagDealsFragment = new TagDealsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        tagDealsFragment.setArguments(bundle);
        return tagDealsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tag_deals, container, false);
        ButterKnife.bind(this, view);
        // The request goes out before the list is configured; results are delivered through the
        // main-thread scheduler, so the layout manager below is already in place when showTagDeals
        // sets the adapter.
        presenter.fetchDeals(getArguments().getString("tag"));

        tagDealsRecyclerView.setHasFixedSize(true);
        tagDealsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        return view;
    }

    @Override
    public void onStart() {
        // Every cast here requires the host activity to be a MainActivity.
        super.onStart();
        ((MainActivity) getActivity()).hideTabs();
        ((MainActivity) getActivity()).setNormalToolbar();
        ((MainActivity) getActivity()).changeTitle(getArguments().getString("tag"));
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setHasOptionsMenu(true);
        ((MainActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((MainActivity)getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void showTagDeals(final List<Deal> deals) {
        // A visit is recorded each time a deal list arrives, not when the screen opens.
        Tracker.instance().track(getContext(), "Navigation", "visited", "Tag Deals");
        final TagDealAdapter tagDealsAdapter = new TagDealAdapter(getActivity(), deals);
        tagDealsRecyclerView.setAdapter(tagDealsAdapter);
        // Row positions index straight into the delivered list, so tapping the third row opens the
        // details of deals.get(2).
        tagDealsRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(),
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        showDealDetails(deals.get(position).getId());
                    }
                }));
    }

    @Override
    public Context context() {
        // The presenter builds its Deals repository from this context, so it must be answerable by
        // the time onCreate creates the presenter.
        return getActivity().getApplicationContext();
    }

    /**
     * Replaces the content of the tabcontent container and pushes the change onto the back stack,
     * so pressing back returns to this tag list.
     */
    private void showDealDetails(String dealId){
        getParentFragmentManager()
                .beginTransaction()
                .replace(android.R.id.tabcontent, DealDetailsFragment.newInstance(dealId),
                        "deal_detail")
                .addToBackStack("home")
                .commit();
    }
}
