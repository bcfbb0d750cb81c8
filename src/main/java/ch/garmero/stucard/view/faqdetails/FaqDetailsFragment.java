/*
 * Shows one FAQ's question and answer in the user's chosen language. newInstance stores the id in
 * the arguments, and onCreateView reads it back and asks FaqDetailsPresenter to load it. The
 * presenter calls showFaq on the main thread, which renders the answer from HTML with tappable
 * links.
 */
package ch.garmero.stucard.view.faqdetails;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.Faq;
import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.util.Language;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.MainActivity;

public class FaqDetailsFragment extends Fragment implements FaqDetailsView {
  @BindView(R.id.faq_webview) WebView faqWebview;
  @BindView(R.id.faq_details_answer) TextView faqDetailsAnswer;
  @BindView(R.id.faq_details_question) TextView faqDetailsQuestion;
  @BindView(R.id.faq_details_layout) LinearLayout faq_details_layout;
  private FaqDetailsPresenter presenter;

  /**
   * The "faqId" key must match the key that onCreateView reads.
   */
  public static FaqDetailsFragment newInstance(String answerId) {
    Bundle args = new Bundle();
    args.putString("faqId", answerId);
    FaqDetailsFragment fragment = new FaqDetailsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The presenter constructor calls context(), which needs the fragment attached to its
    // activity.
    presenter = new FaqDetailsPresenter(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_faq_details, container, false);
    ButterKnife.bind(this, view);

    Tracker.instance()
        .track(getContext(), "Navigation", "visited", "FAQ Details");

    // A missing id becomes an empty string. getArguments() is non-null only when the fragment was
    // made through newInstance.
    String faqIdFromBundle = (getArguments().getString("faqId") != null) ? getArguments().getString("faqId") : "";
    presenter.fetchFaq(faqIdFromBundle);
    return view;
  }

  @Override
  public void onStart() {
    super.onStart();
    ((MainActivity) getActivity()).hideTabs();
    ((MainActivity) getActivity()).setNormalToolbar();
    // Needed for onOptionsItemSelected to be called on this fragment.
    setHasOptionsMenu(true);
    ((MainActivity) getActivity()).changeTitle(getString(R.string.label_profile_faq));
    ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    ((MainActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
  }

  @Override public void onPause() {
    super.onPause();
    presenter.pause();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // Every item goes to the default handling. Unlike the overview, this fragment does not map
    // home to back itself.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void showFaq(Faq faq) {
    // Only GERMAN picks question() and answer(). Every other language value uses the questionfr()
    // and answerfr() fields.
    Language language = Prefs.getLanguage(this.context());
    if(language.equals(Language.GERMAN)){
      faqDetailsQuestion.setText(faq.question());
      // Html.fromHtml turns the answer's markup into styled text, and any links become URL spans.
      faqDetailsAnswer.setText(Html.fromHtml(faq.answer()));
    }else {
      faqDetailsQuestion.setText(faq.questionfr());
      faqDetailsAnswer.setText(Html.fromHtml(faq.answerfr()));
    }

    // Removes any click listener from the question, the layout and the answer.
    faqDetailsQuestion.setOnClickListener(null);
    faq_details_layout.setOnClickListener(null);
    faqDetailsAnswer.setOnClickListener(null);
    // The answer needs LinkMovementMethod for the spans from Html.fromHtml to respond to taps.
    faqDetailsAnswer.setMovementMethod(LinkMovementMethod.getInstance());
  }



  @Override
  public Context context() {
    // Throws NullPointerException when the fragment is detached, because getActivity() is then
    // null.
    return getActivity().getApplicationContext();
  }
}
