/*
 * Shows the list of FAQ entries and opens a detail screen when one is tapped. onCreate builds a
 * FaqPresenter with this fragment as its view, and onCreateView binds the views and asks the
 * presenter to load. The presenter then calls showFaqs on the main thread, which hides the
 * progress bar and fills the RecyclerView. A tap comes back through OnFaqClick.onClick, which
 * stacks a FaqDetailsFragment on top of this one.
 */
package ch.garmero.stucard.view.faq;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.garmero.stucard.R;
import ch.garmero.stucard.adapters.FaqAdapter;
import ch.garmero.stucard.model.Faq;
import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.faqdetails.FaqDetailsFragment;

import java.util.List;

public class FaqOverviewFragment extends Fragment implements FaqView, OnFaqClick {

  /**
   * Both views stay null until ButterKnife.bind runs in onCreateView.
   */
  @BindView(R.id.recycler_faq) RecyclerView faqRecyclerView;
  @BindView(R.id.faq_progress_bar) ProgressBar faqProgressBar;
  /**
   * Created in onCreate, which runs before onCreateView calls fetchFaqs on it.
   */
  FaqPresenter presenter;

  public FaqOverviewFragment() {

  }

  public static FaqOverviewFragment newInstance() {
    return new FaqOverviewFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The presenter's constructor calls context() on this fragment, and context() reads
    // getActivity(), so the fragment must already be attached here.
    presenter = new FaqPresenter(this);

    ((MainActivity) getActivity()).hideTabs();
    ((MainActivity) getActivity()).setNormalToolbar();

    setHasOptionsMenu(true);
    ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    ((MainActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);

    // Records one visit each time the fragment is created.
    Tracker.instance().track(getContext(), "Navigation", "visited", "FAQ");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate(R.layout.fragment_faq, container, false);
    ButterKnife.bind(this, view);

    faqRecyclerView.setHasFixedSize(true);
    faqRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    // Loading starts only after binding, because showFaqs writes to the bound views.
    presenter.fetchFaqs();
    return view;
  }

  @Override public void onStart() {
    super.onStart();
    ((MainActivity) getActivity()).hideTabs();
    ((MainActivity) getActivity()).setNormalToolbar();
    // Unlike onCreate, this runs on every start: it locks the screen to portrait, sets the title
    // and repeats the toolbar setup.
    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    setHasOptionsMenu(true);
    ((MainActivity) getActivity()).changeTitle(getString(R.string.label_profile_faq));
    ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    ((MainActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
  }

  @Override public void onPause() {
    super.onPause();
    // Hands the pause on to the presenter, which holds the subscriptions passed to its subscribe
    // method.
    presenter.pause();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up arrow acts as back, which removes a stacked details screen or leaves this
    // one. The item still goes on to the default handling.
    if (item.getItemId() == android.R.id.home) {
      getActivity().onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  private void populateFaq(List<Faq> conditions) {
    // A new adapter is built for every list, with this fragment as its click callback.
    FaqAdapter faqAdapter = new FaqAdapter(getActivity(), conditions, this);
    faqRecyclerView.setAdapter(faqAdapter);
    faqAdapter.notifyDataSetChanged();
  }

  @Override public void showFaqs(List<Faq> faqs) {
    // The spinner is hidden and the list shown before the data is filled in.
    faqProgressBar.setVisibility(View.GONE);
    faqRecyclerView.setVisibility(View.VISIBLE);
    populateFaq(faqs);
  }

  @Override public Context context() {
    // Throws NullPointerException if the fragment is detached, because getActivity() then returns
    // null.
    return getActivity().getApplicationContext();
  }

  @Override public void onClick(String faqId) {
    // The details screen is added rather than replacing this one, so the list stays beneath it.
    // addToBackStack lets back remove it again.
    getParentFragmentManager().beginTransaction()
        .add(android.R.id.tabcontent, FaqDetailsFragment.newInstance(faqId))
        .addToBackStack(null)
        .commit();

    Tracker.instance().track(getContext(), "Faq", "faqId", faqId);
  }
}
