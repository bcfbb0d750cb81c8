/*
 * Collects a wish-deal text and sends it through the presenter, which reports the outcome back
 * through isSendSuccessful. The send button is disabled for each send and enabled again only when
 * a result arrives while the fragment is still attached; a text watcher also enables or dims it as
 * the field fills or empties. In onStart the host is cast to MainActivity, portrait is locked and
 * an up arrow is shown, which hides the keyboard and goes back.
 */
package ch.garmero.stucard.view.wishdeal;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.garmero.stucard.R;
import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.view.MainActivity;

public class WishDealFragment extends Fragment implements WishDealView {

  public static WishDealFragment newInstance() {
    return new WishDealFragment();
  }

  /**
   * Created in onCreate, which runs before onCreateView, so the click listener always has a
   * presenter.
   */
  WishDealPresenter presenter;
  @BindView(R.id.text_wishdeal) EditText wishDealEt;
  @BindView(R.id.btn_send_wishdeal) Button wishDealBtn;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter = new WishDealPresenter(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, final ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_wish_deals, container, false);
    ButterKnife.bind(this, rootView);
    Tracker.instance().track(getContext(), "Navigation", "visited", "Wish Deal");

    wishDealBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Text of only spaces counts as empty and just shows a toast; otherwise the untrimmed text
        // is tracked and sent.
        if (TextUtils.isEmpty(wishDealEt.getText().toString().trim())) {
          Toast.makeText(getActivity(), R.string.enter_wish_deal_message, Toast.LENGTH_SHORT)
              .show();
        } else {
          // Blocks repeat sends until isSendSuccessful enables the button again.
          wishDealBtn.setEnabled(false);
          Tracker.instance()
              .track(getContext(), "WishDeal", "wishdeal", wishDealEt.getText().toString());
          presenter.sendWishDeal(wishDealEt.getText().toString());
          InputMethodManager imm =
              (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
          // Hides the keyboard using the window token of the container's root view.
          imm.hideSoftInputFromWindow(container.getRootView().getWindowToken(), 0);
        }
      }
    });
    changeButtonState();
    return rootView;
  }

  /**
   * Only registers a watcher, so the button keeps its layout state until the first edit. Length
   * counts spaces, so a field holding "  " enables the button, and the click check then rejects
   * it.
   */
  private void changeButtonState() {
    wishDealEt.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (charSequence.length() < 1) {
          wishDealBtn.setEnabled(false);
          wishDealBtn.setAlpha(0.37f);
        } else {
          wishDealBtn.setEnabled(true);
          wishDealBtn.setAlpha(1);
        }
      }

      @Override public void afterTextChanged(Editable editable) {
      }
    });
  }

  @Override public void onStart() {
    super.onStart();
    ((MainActivity) getActivity()).setNormalToolbar();
    ((MainActivity) getActivity()).hideTabs();
    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    ((MainActivity) getActivity()).changeTitle(getString(R.string.label_profile_wishdeal));

    // Needed so onOptionsItemSelected receives the up arrow press.
    setHasOptionsMenu(true);
    ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    ((MainActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      Util.hideKeyboard(wishDealEt, getActivity());
      getActivity().onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Does nothing once the fragment is detached, since getActivity() then returns null. On success
   * the fragment closes itself after the thank-you toast; on failure it stays so the user can
   * retry.
   */
  @Override public void isSendSuccessful(boolean isSent) {
    if (getActivity() != null) {
      if (isSent) {
        Toast.makeText(getActivity(), R.string.thank_you_feedback_msg, Toast.LENGTH_SHORT).show();
        getActivity().onBackPressed();
      } else {
        Toast.makeText(getActivity(), R.string.wish_deal_not_sent_msg, Toast.LENGTH_SHORT).show();
      }
      wishDealBtn.setEnabled(true);
    }
  }

  /**
   * Hands out the application context rather than the activity itself.
   */
  @Override public Context context() {
    return getActivity().getApplicationContext();
  }
}
