/*
 * Shows the terms and conditions, preferring a copy loaded through the UI request when the network
 * is up and otherwise showing the stored terms. onCreate records the visit and builds the
 * presenter. onCreateView picks the load path from the network state and sets the spinner and
 * content visibility to match. Either path ends in getTerms, which swaps the spinner for the
 * content and renders the HTML for the language saved in the preferences. onStart sets up the
 * hosting MainActivity with a fixed title, portrait orientation and an up button.
 */
package ch.garmero.stucard.view.terms;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.Tos;
import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.view.MainActivity;

public class TermsAndConditionsFragment extends Fragment implements TermsView {

    @BindView(R.id.text_show_terms) TextView termsTv;
    @BindView(R.id.tos_progress_bar) ProgressBar tosProgressBar;
    @BindView(R.id.tos_layout) LinearLayout tosLayout;
    private TermsPresenter presenter;

    public static TermsAndConditionsFragment newInstance() {
        return new TermsAndConditionsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tracker.instance().track(getContext(), "Navigation", "visited", "Terms And Conditions");
        presenter = new TermsPresenter(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_terms_and_conditions, container, false);
        ButterKnife.bind(this, view);

        // Online, the spinner stays visible until getTerms arrives; offline, the layout is shown
        // at once and filled when the stored terms load.
        if (Util.isNetworkAvailable(getActivity())) {
            presenter.fetchTosOnUi();
            tosProgressBar.setVisibility(View.VISIBLE);
            tosLayout.setVisibility(View.GONE);
        } else {
            presenter.fetchTos();
            tosProgressBar.setVisibility(View.GONE);
            tosLayout.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity) getActivity()).hideTabs();
        ((MainActivity) getActivity()).setNormalToolbar();
        ((MainActivity) getActivity()).changeTitle(
                getString(R.string.label_about_show_terms_conditions));
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setHasOptionsMenu(true);
        ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((MainActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void getTerms(Tos tos) {
        tosProgressBar.setVisibility(View.GONE);
        tosLayout.setVisibility(View.VISIBLE);

        if (tos != null) {
            // The language comes from the saved preferences, so the text follows the app's
            // language setting rather than the device locale.
            termsTv.setText(
                    Util.getLocalizedTosHtml(Prefs.getLanguage(getActivity()), tos));
        }
    }

    @Override
    public Context context() {
        return getActivity().getApplicationContext();
    }
}
