/*
 * Shows a two-column grid of deals handed in through the fragment arguments and opens a deal's
 * detail screen when an item is tapped. newInstance stores the list in the argument bundle under
 * "deals_list", and onCreateView reads it back under that same key. onCreateView then builds the
 * adapter and attaches a touch listener that turns the tapped position into a deal id through that
 * adapter.
 */
package ch.garmero.stucard.view.cms_view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.garmero.stucard.R;
import ch.garmero.stucard.adapters.DealsAdapter;
import ch.garmero.stucard.adapters.RecyclerItemClickListener;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.dealdetails.DealDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public class DealsFragment extends Fragment {

    @BindView(R.id.deals_rw)
    RecyclerView dealsRw;
    private DealsAdapter adapter;

    /**
     * The list goes into the Bundle with putSerializable, which is why the parameter is the
     * Serializable ArrayList rather than a plain List.
     */
    public static DealsFragment newInstance(ArrayList<Deal> deals) {
        DealsFragment fragment = new DealsFragment();
        Bundle args = new Bundle();
        args.putSerializable("deals_list", deals);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns null until onCreateView has run, because the adapter is only created there.
     */
    public DealsAdapter getAdapter() {
        return adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.deals_fragment, container, false);
        ButterKnife.bind(this, view);
        dealsRw.setHasFixedSize(true);
        dealsRw.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        dealsRw.setNestedScrollingEnabled(false);

        // Requires the fragment to have been built through newInstance, since otherwise
        // getArguments() has no "deals_list" entry to read.
        List<Deal> data = (List<Deal>) getArguments().getSerializable("deals_list");
        adapter = new DealsAdapter(getActivity(), data);
        dealsRw.setAdapter(adapter);
        dealsRw.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        // The keep flag under "queryContestKeep" is written only while CmsFragment
                        // reports a non-empty search, and it is written before the detail screen
                        // opens.
                        if (!CmsFragment.isEmptySearch) {
                            Prefs.saveSearchQueryKeepFlag("queryContestKeep", getActivity(), true);
                        }

                        // The position comes from RecyclerItemClickListener and is resolved
                        // against the adapter's current data, so only the deal's id is passed on.
                        Deal deal = adapter.getDealAt(position);
                        String id = deal.getId();
                        showDealDetails(id);
                    }
                })
        );

        return view;
    }

    private void showDealDetails(String id) {
        // Replaces whatever sits in android.R.id.tabcontent, and addToBackStack(null) lets Back
        // pop the detail screen and restore this grid.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.tabcontent, DealDetailsFragment.newInstance(id))
                .addToBackStack(null)
                .commit();
    }
}
