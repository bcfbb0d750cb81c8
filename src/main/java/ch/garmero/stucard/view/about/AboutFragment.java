/*
 * Shows the About screen inside MainActivity. It adjusts the host's toolbar and tabs, records a
 * navigation event, and wires three text links. Two of the links replace the tab content container
 * with the credits or the terms fragment and push that change onto the back stack, so Back returns
 * here. The third link starts a web view activity. The toolbar Up button is routed to the
 * activity's back handling, and every lifecycle step casts the host to MainActivity, so the
 * fragment works only inside that activity.
 */
package ch.garmero.stucard.view.about;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.garmero.stucard.R;
import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.about.credits.CreditsFragment;
import ch.garmero.stucard.view.terms.TermsAndConditionsFragment;
import ch.garmero.stucard.view.webview.WebViewActivity;

public class AboutFragment extends Fragment {

    /**
     * These fields are filled by AboutFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView, and they stay null before that call.
     */
    @BindView(R.id.text_credits)
    TextView creditsTv;
    @BindView(R.id.text_terms_and_conditions)
    TextView termsTv;
    @BindView(R.id.text_show_data_protection)
    TextView text_show_data_protection;

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity()).hideTabs();
        setHasOptionsMenu(true);
        ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((MainActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        ((MainActivity) getActivity()).setNormalToolbar();
        // The visit is counted once per fragment creation, not on each return from the back stack,
        // because it runs in onCreate.
        Tracker.instance().track(getContext(), "Navigation", "visited", "About");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        ButterKnife.bind(this, view);
        creditsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // replace removes whatever fragment is in android.R.id.tabcontent, and
                // addToBackStack(null) lets Back undo the change and bring this screen back.
                getParentFragmentManager().beginTransaction().replace(android.R.id.tabcontent, CreditsFragment.newInstance()).addToBackStack(null).commit();
            }
        });

        termsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragmentManager().beginTransaction().replace(android.R.id.tabcontent, TermsAndConditionsFragment.newInstance()).addToBackStack(null).commit();
            }
        });

        text_show_data_protection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page opens in a separate activity rather than through a fragment
                // transaction, so this fragment stays underneath it in the activity stack.
                startActivity(WebViewActivity.open(getContext(), "https://www.vendor.example/disclaimer/", null));
            }
        });

        TextView versionTextView = view.findViewById(R.id.text_version);
        // The version label is a fixed literal set in code, so it changes only when this line is
        // edited.
        versionTextView.setText("3.10.9");
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        setHasOptionsMenu(true);
        MainActivity activity = (MainActivity) getActivity();
        // Portrait is requested every time the screen starts, including on return from the back
        // stack.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.hideTabs();
        activity.changeTitle(getString(R.string.label_profile_about));
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        activity.getSupportActionBar().setHomeButtonEnabled(true);
        activity.setNormalToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // Up is treated like Back and pops the last transaction, but the super call still runs and
        // its result is returned unchanged.
        if (id == android.R.id.home) {
            getActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
