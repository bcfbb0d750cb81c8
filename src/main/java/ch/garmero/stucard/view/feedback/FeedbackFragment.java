/*
 * Shows a feedback form inside MainActivity. The user types text, the send button is enabled only
 * for 1 to 500 characters, and a click passes the text to FeedBackPresenter. The presenter is
 * created in onCreate, before onCreateView wires the views. The result comes back through
 * isSendSuccessful, which either leaves the screen or re-enables the button. onStart sets up the
 * host toolbar and turns on the options menu so the up arrow reaches onOptionsItemSelected.
 */
package ch.garmero.stucard.view.feedback;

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
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.garmero.stucard.R;
import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.view.MainActivity;

import com.google.android.material.textfield.TextInputEditText;

public class FeedbackFragment extends Fragment implements FeedBackView {


    /**
     * Both view fields are filled by ButterKnife.bind in onCreateView and stay null before it
     * runs.
     */
    @BindView(R.id.text_feedback)
    TextInputEditText feedbackEt;
    @BindView(R.id.btn_send_feedback)
    Button sendFeedbackBtn;

    FeedBackPresenter presenter;

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here, before onCreateView, so the click listener always finds a presenter; this
        // fragment is handed over in its role as FeedBackView.
        presenter = new FeedBackPresenter(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar up arrow; it only arrives here because onStart calls
            // setHasOptionsMenu(true) and enables the home button.
            case android
                    .R
                    .id
                    .home:
                Util.hideKeyboard(feedbackEt, getActivity());
                // The keyboard is hidden first, and then the back press leaves the feedback
                // screen.
                getActivity().onBackPressed();
                break;
        }

        // Even after handling home, control falls through to super, so the returned value is the
        // superclass result rather than true.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_feedback, container, false);
        ButterKnife.bind(this, v);

        // Runs each time the view is created, not once per fragment instance.
        Tracker.instance().track(getContext(), "Navigation", "visited", "Feedback");

        sendFeedbackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The trimmed text is used only for the emptiness check, so whitespace-only input
                // such as three spaces passes the length gate but ends here as empty.
                String feedbackTxt = feedbackEt.getText().toString().trim();

                if (TextUtils.isEmpty(feedbackTxt)) {
                    Toast.makeText(getActivity(), R.string.feedback_empty_label, Toast.LENGTH_SHORT).show();
                } else {
                    // Disabled so the text cannot be sent again while a send is pending;
                    // isSendSuccessful(false) enables it again.
                    sendFeedbackBtn.setEnabled(false);
                    // Tracking and sending both use the untrimmed text, so leading and trailing
                    // spaces are kept.
                    Tracker.instance().track(getContext(), "FeedBack", "feedback", feedbackEt.getText().toString());
                    presenter.sendFeedBack(feedbackEt.getText().toString());
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService
                            (Context.INPUT_METHOD_SERVICE);
                    // container is final so this listener can reach it; the window token of its
                    // root view selects the window whose keyboard is closed.
                    imm.hideSoftInputFromWindow(container.getRootView().getWindowToken(), 0);
                }
            }
        });

        // The watcher reacts only to later edits, so the button keeps its layout state until the
        // first change.
        changeButtonState();

        return v;
    }

    /**
     * Changing button state regarding text length
     */
    private void changeButtonState() {
        feedbackEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Length counts raw characters, spaces included: 0 or 501 disables the button and
                // dims it to 0.37 alpha, while 1 through 500 enables it at full opacity.
                if (charSequence.length() < 1 || charSequence.length() > 500) {
                    sendFeedbackBtn.setEnabled(false);
                    sendFeedbackBtn.setAlpha(0.37f);
                } else {
                    sendFeedbackBtn.setEnabled(true);
                    sendFeedbackBtn.setAlpha(1f);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity) getActivity()).hideTabs();
        // Portrait orientation is requested on the host activity while this screen starts.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setHasOptionsMenu(true);
        ((MainActivity) getActivity()).setNormalToolbar();
        ((MainActivity) getActivity()).changeTitle(getString(R.string.label_profile_feedback));
        ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((MainActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public void isSendSuccessful(boolean isSuccessful) {
        if (isSuccessful) {
            Toast.makeText(getActivity(), R.string.thank_you_feedback_msg, Toast.LENGTH_SHORT).show();
            // On success the thank-you toast is shown and the back press leaves the form.
            getActivity().onBackPressed();
        } else {
            Toast.makeText(getActivity(), R.string.feedback_was_not_sent_msg, Toast.LENGTH_SHORT).show();
            // Re-enables the button that the click handler disabled, so the user can retry; alpha
            // is left unchanged because only the text watcher dims it.
            sendFeedbackBtn.setEnabled(true);
        }
    }

    @Override
    public Context context() {
        // Returns the application context, which outlives the activity; getActivity() must not be
        // null when this is called.
        return getActivity().getApplicationContext();
    }
}
