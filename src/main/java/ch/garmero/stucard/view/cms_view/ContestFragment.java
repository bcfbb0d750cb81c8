/*
 * Lists a page's contests in a two-column grid and opens a contest's detail when a cell is tapped.
 * The contests come in through the arguments written by newInstance, and the adapter built from
 * them is exposed so CmsFragment can filter it during a search. A tap also sets the query keep
 * flag that CmsFragment checks when it builds its options menu again.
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
import ch.garmero.stucard.adapters.ContestsAdapter;
import ch.garmero.stucard.adapters.RecyclerItemClickListener;
import ch.garmero.stucard.model.Contest;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.contestdetails.ContestDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class ContestFragment extends Fragment {

    /**
     * Package-private so CmsFragment can toggle its visibility when the pager page changes.
     */
    @BindView(R.id.contests_rw)
    RecyclerView contestRw;

    private ContestsAdapter contestsAdapter;

    /**
     * Null until onCreateView has run, which is why CmsFragment checks it before filtering.
     */
    public ContestsAdapter getContestsAdapter(){return contestsAdapter;}

    public static ContestFragment newInstance(ArrayList<Contest> contests){
        ContestFragment contestFragment = new ContestFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("contest_list", contests);

        contestFragment.setArguments(bundle);
        return contestFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contests_fragment,container,false);
        ButterKnife.bind(this,view);

        List<Contest> contests = (List<Contest>) this.getArguments().getSerializable("contest_list");

        contestRw.setHasFixedSize(true);
        contestRw.setLayoutManager(new GridLayoutManager(getActivity(),2));
        contestRw.setNestedScrollingEnabled(false);

        contestsAdapter = new ContestsAdapter(getActivity(), contests);

        contestRw.setAdapter(contestsAdapter);

        contestRw.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The flag is set only while the search text is non-blank, so CmsFragment restores
                // the query when the user comes back.
                if(!CmsFragment.isEmptySearch) {
                    Prefs.saveSearchQueryKeepFlag("queryContestKeep", getActivity(), true);
                }
                showCompetitonDetails(contestsAdapter.getContestAt(position).getId());
            }
        }));

        return view;
    }

    /**
     * Replaces the activity's android.R.id.tabcontent container and adds the change to the back
     * stack under "cms", so back returns to the CMS page.
     */
    private void showCompetitonDetails(String id){
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.tabcontent, ContestDetailFragment.newInstance(id), "contests_detail")
                .addToBackStack("cms")
                .commit();
    }

}
