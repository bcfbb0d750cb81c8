/*
 * Shows the credits list inside MainActivity. onCreate makes a CreditsPresenter with this fragment
 * as its view. onCreateView binds the RecyclerView and asks the presenter for libraries, and the
 * presenter answers through showCredits, which installs a CreditsAdapter. onStart reshapes the
 * host activity's chrome each time the fragment becomes visible: portrait only, tabs hidden, plain
 * toolbar, title and an Up arrow that is routed to the activity's back handling.
 */
package ch.garmero.stucard.view.about.credits;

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
import ch.garmero.stucard.adapters.CreditsAdapter;
import ch.garmero.stucard.model.Library;
import ch.garmero.stucard.view.MainActivity;

import java.util.ArrayList;

/**
 * Lists the libraries read from assets/libraries.json. Opened from AboutFragment inside
 * MainActivity; Up behaves like back.
 */
public class CreditsFragment extends Fragment implements CreditsView {

    /**
     * Filled by ButterKnife.bind in onCreateView and null before that, so showCredits must not run
     * any earlier.
     */
    @BindView(R.id.recycler_credits)
    RecyclerView creditsRecyclerView;
    private CreditsPresenter presenter;

    public static CreditsFragment newInstance() {
        return new CreditsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, which runs before onCreateView, so the presenter is already set
        // when onCreateView uses it.
        presenter = new CreditsPresenter(this);
        // Without this the fragment gets no onOptionsItemSelected calls, and Up would do nothing
        // here.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.framgnet_credits, container, false);
        ButterKnife.bind(this, view);
        creditsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The asset is read synchronously, so the list is filled before the view is returned.
        presenter.fetchLibraries();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast assumes MainActivity hosts this fragment; any other host throws
        // ClassCastException here.
        MainActivity activity = (MainActivity) getActivity();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.hideTabs();
        activity.setNormalToolbar();
        activity.changeTitle(getString(R.string.label_profile_credits));
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }
        // The result of super is returned even after home has been handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showCredits(ArrayList<Library> libaryarray) {
        creditsRecyclerView.setAdapter(new CreditsAdapter(getActivity(), libaryarray));
    }

    @Override
    public Context context() {
        return getActivity();
    }
}
