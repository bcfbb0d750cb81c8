/*
 * Shows one contest's details screen inside MainActivity and lets the user like it and take part
 * in it. ContestDetailPresenter loads the contest and reports back through the ContestDetailsView
 * callbacks showContest, isSuccessfulUpdated, favoriteUpdate and showTop. showContest fills the
 * texts in the user's language, fills the image slider and tints the collapsing toolbar from the
 * first mood image. It also wires the participate button to a flow chosen by the contest's type
 * id: direct entry, a single-choice radio dialog, a full-screen written answer, or a
 * multiple-choice checkbox dialog. The heart menu item changes a wish-list entry locally and on
 * the server, and favoriteUpdate re-enables the heart and undoes the local change when the server
 * call fails. Time on screen is measured from onCreate and sent in onDestroyView, but only once
 * showContest has stored a non-empty contest id.
 */
package ch.garmero.stucard.view.contestdetails;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.palette.graphics.Palette;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.AnswerModel;
import ch.garmero.stucard.model.Contest;
import ch.garmero.stucard.model.Top;
import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.util.Language;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.ViewUtil;
import ch.garmero.stucard.view.login.LoginActivity;

import com.daimajia.slider.library.SliderLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;

/**
 * Fragment that acts as the view half of the presenter pair: it reads the contest id from its
 * arguments, forwards user actions to the presenter and updates its widgets when the presenter
 * calls back.
 */
public class ContestDetailFragment extends Fragment implements ContestDetailsView{

    private ContestDetailPresenter presenter;
    private Unbinder unbinder;
    /**
     * Stays null until showContest runs; toggleLike, favoriteUpdate and applyAnswer dereference
     * it, so they depend on the contest having been shown first.
     */
    private Contest contest;
    /**
     * Assigned in onCreateOptionsMenu; toggleLike, checkLikeSelection and favoriteUpdate all
     * change this same menu item.
     */
    private MenuItem heart;
    /**
     * Shared by both terms dialogs; each call replaces the reference, so the dismiss listeners
     * always close the most recently built dialog.
     */
    AlertDialog termsOfContestDialog;
    /**
     * Shared by the single-choice and multiple-choice dialogs, so isSuccessfulUpdated dismisses
     * whichever of them was created last.
     */
    AlertDialog participateDialog;
    AlertDialog participateFullScreenDialog;
    /**
     * True while the written-answer dialog is open; isSuccessfulUpdated uses it to show the
     * success layout inside that dialog.
     */
    private boolean fullScreenDialog = false;
    private CollapsingToolbarLayout collapsingToolbar;
    private Toolbar toolbar;

    // time of entering the screen in millis, used in onDestroyView to track the time spent
    private long startTime;
    /**
     * Empty until showContest sets it; onDestroyView sends the time-spent event only when it is
     * non-empty.
     */
    private String contestId;
    /**
     * Stays null when the fragment was created without a tracking source, which makes
     * onDestroyView send the event without a source pair.
     */
    private String trackingSource;

    @BindView(R.id.images_slider)
    SliderLayout imageSlider;

    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;

    @BindView(R.id.text_contest_title)
    TextView title;

    @BindView(R.id.text_contest_desc)
    TextView description;

    @BindView(R.id.text_contest_text)
    TextView text;

    @BindView(R.id.text_until_date_contest)
    TextView untilDateTv;

    @BindView(R.id.contest_participate_btn)
    Button participateBtn;

    @BindView(R.id.contest_terms)
    LinearLayout contestTermsLayout;

    @BindView(R.id.participate_layout)
    LinearLayout participateLayout;

    @BindView(R.id.participate_progressbar)
    ProgressBar participateProgressBar;

    /**
     * These two layouts belong to the full-screen dialog's view, not the fragment's. They are null
     * until openFullscreenDialog assigns them.
     */
    ConstraintLayout participate_success_layout;
    ConstraintLayout participate_active_layout;

    /**
     * Passes an empty source, which setupDetails leaves out of the arguments entirely.
     */
    public static ContestDetailFragment newInstance(String contestId){
        return setupDetails(contestId, "");
    }

    /**
     * @param contestId id of the contest to show
     * @param trackingSource source passed to tracking when leaving the screen
     */
    public static ContestDetailFragment newInstance(String contestId, String trackingSource) {
        return setupDetails(contestId, trackingSource);
    }

    private static ContestDetailFragment setupDetails(String contestId, String trackingSource) {
        ContestDetailFragment tourDetailsFragment = new ContestDetailFragment();
        Bundle args = new Bundle();
        args.putString("id", contestId);
        // An empty source is not stored, so getString("tracking_source") later returns null and no
        // source is sent with the tracking event.
        if (!trackingSource.contentEquals("")) {
            args.putString("tracking_source", trackingSource);
        }
        tourDetailsFragment.setArguments(args);
        return tourDetailsFragment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as a back press; the item is still handed to super
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears the activity's items first so that only the details menu with the heart is shown.
        menu.clear();
        inflater.inflate(R.menu.details_menu,menu);

        heart = menu.findItem(R.id.heart);
        // Sets the heart icon from the presenter's local liked state; this works because the
        // presenter was created in onCreate, before the menu is built.
        checkLikeSelection();
        heart.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // When offline, only a toast is shown and the icon is left as it is. Returning
                // false leaves the click unconsumed, so normal menu handling still follows.
                if(Util.isNetworkAvailable(getActivity())) {
                    toggleLike();
                }else {
                    Toast.makeText(getActivity(), R.string.global_error_no_connection_label, Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Looks up the liked state by the argument id rather than the contest field, so it also works
     * before showContest has run.
     */
    private void checkLikeSelection(){
        if (presenter.isContestLiked(getArguments().getString("id")))
            heart.setIcon(R.drawable.heart_selected);
        else
            heart.setIcon(R.drawable.heart_unselected);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be created here because onCreateView calls fetchContest and onCreateOptionsMenu
        // queries it.
        this.presenter = new ContestDetailPresenter(this);

        // Hide tabs and the main toolbar while the details screen is shown
        ((MainActivity)getActivity()).hideTabs();
        ((MainActivity)getActivity()).hideToolbar();

        startTime = System.currentTimeMillis(); // we start counting when we enter screen
        // Reset so that a screen whose contest never loaded sends no time-spent event.
        contestId = "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contest_details, container, false);
        // Binding has to happen before fetchContest, because the presenter's callbacks write into
        // the bound views.
        unbinder = ButterKnife.bind(this, view);
        presenter.fetchContest(getArguments().getString("id"));
        // Users whose type is neither "active" nor "temporary" see a dimmed button with a login
        // label. The click handler in showContest makes the same check and sends them to
        // LoginActivity.
        if(!Prefs.getTypeOfUser(getActivity()).equals("active") && !Prefs.getTypeOfUser(getActivity()).equals("temporary")) {
            participateBtn.setAlpha(0.52f);
            participateBtn.setText(R.string.login_and_participate_label);
        }
        setupAnimationToolbar(view);
        ViewUtil.setDisplayWidth(getActivity(), appBarLayout);
        // Copied into the field only when present, so a missing argument leaves the field null.
        String trackingSource = getArguments().getString("tracking_source");

        if (trackingSource != null){
            this.trackingSource = trackingSource;
        }

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    /**
     * Flips the heart icon at once. When the network is up, it also dims the icon (alpha 100 of
     * 255) and disables the heart until favoriteUpdate restores it. It applies the change locally
     * before sending it to the server. A "like" or "dislike" tracking event is sent in every case.
     */
    private void toggleLike() {
        String action;
        if (!presenter.isContestLiked(getArguments().getString("id"))) {
            heart.setIcon(R.drawable.heart_selected);
            action = "like";
            if (Util.isNetworkAvailable(getActivity())) {
                heart.setEnabled(false);
                heart.getIcon().setAlpha(100);
                presenter.addWishContestLocally(contest.getId());
                presenter.addWishContestToServer(contest.getId());
            }
        } else {
            heart.setIcon(R.drawable.heart_unselected);
            action = "dislike";
            if (Util.isNetworkAvailable(getActivity())) {
                heart.setEnabled(false);
                heart.getIcon().setAlpha(100);
                presenter.removeWishContestLocally(contest.getId());
                presenter.removeWishContestToServer(contest.getId());
            }
        }
        Tracker.instance().track(getContext(), "Contest Like", "id", contest.getId(), "actionType", action);
    }

    @Override
    public void showContest(Contest contest) {
             // Storing the id here is what turns on time-spent tracking in onDestroyView.
             contestId = contest.getId();
             this.contest = contest;
             // Chooses between the participate button and the "already participated" layout before
             // any listener is attached.
             checkParticipate(contest);

             ViewUtil.setupSlider(contest.getMoodImage(), imageSlider);

             // German and English both read the base fields; every other language reads the French
             // fields.
             if(Prefs.getLanguage(getActivity()) == Language.GERMAN || Prefs.getLanguage(getActivity()) == Language.ENGLISH){
                 title.setText(contest.title());
                 description.setText(contest.text());
                 text.setText(contest.teaser());
             } else {
                 title.setText(contest.titleFr());
                 description.setText(contest.textFr());
                 text.setText(contest.teaserFr());
             }

        // A date equal to the all-zero string hides the until label instead of formatting it.
        if(!contest.date().equals("0000-00-00")) {
            untilDateTv.setText(Util.formatExpirDate(requireContext(), contest.date()));
        }else{
            untilDateTv.setVisibility(View.GONE);
        }

             changeToolbarColor(contest);
             // Offline shows a toast. Users who are not "active" or "temporary" go to the login
             // screen. Everyone else gets the flow for the contest's type id, and type ids other
             // than 1, 2, 3 and 5 do nothing.
             participateBtn.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                     if (Util.isNetworkAvailable(getActivity())){
                         if(!Prefs.getTypeOfUser(getActivity()).equals("active") && !Prefs.getTypeOfUser(getActivity()).equals("temporary")) {
                             startActivity(new Intent(getActivity(), LoginActivity.class));
                         } else {
                             switch (contest.getTypeId()) {
                                 case 1: // simple contest
                                     // A simple contest needs no answer. The button stays disabled
                                     // and the spinner visible until isSuccessfulUpdated hides the
                                     // spinner and, on failure, enables the button again.
                                     presenter.participateContest(contest.getId());
                                     participateBtn.setEnabled(false);
                                     participateProgressBar.setVisibility(View.VISIBLE);
                                     Tracker.instance().track(getActivity(), "Participation", "contestID", contest.getId());
                                     break;
                                 case 2: // single choice
                                     showContestDialog(contest);
                                     break;
                                 case 3: // written answer
                                     openFullscreenDialog(contest);
                                     break;
                                 case 5: // multiple-choice
                                     showMultipleChoiceContestDialog(contest);
                             }
                         }
                     }else {
                         Toast.makeText(getActivity(), R.string.global_error_no_connection_label, Toast.LENGTH_SHORT).show();
                     }
                 }// end onclick
             });

             // Opens the web-based terms dialog; showTop later installs the same handler again.
             contestTermsLayout.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                     showTOP();
                 }
             });
    }

    /**
     * Renders the terms from a Top object as localized HTML. The dialog cannot be cancelled, so
     * its one visible button, labelled participate, is the only way to close it, and that button
     * only dismisses it.
     */
    private void showTermsOfParticipation(Top top) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View alertView = getLayoutInflater().inflate(R.layout.dialog_terms, null);
        builder.setView(alertView);
        termsOfContestDialog = builder.create();
        termsOfContestDialog.setCancelable(false);

        Button declineBtn = alertView.findViewById(R.id.decline_btn);
        Button agreeBtn = alertView.findViewById(R.id.agree_btn);
        TextView terms = alertView.findViewById(R.id.text_terms);
        terms.setText(Util.getLocalizedTopHtml(Prefs.getLanguage(getActivity()), top));

        declineBtn.setText(R.string.dialog_button_participate);
        agreeBtn.setVisibility(View.GONE);

        declineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                termsOfContestDialog.dismiss();
            }
        });

        termsOfContestDialog.show();
    }

    /**
     * Loads the terms page into a WebView inside a dialog that cannot be cancelled. German users
     * get the default page, and every other language asks for the French version through a query
     * parameter.
     */
    private void showTOP() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        View alertView = getLayoutInflater().inflate(R.layout.dialog_terms_contest, null);
        builder.setView(alertView);
        termsOfContestDialog = builder.create();
        termsOfContestDialog.setCancelable(false);


        WebView webView = alertView.findViewById(R.id.webview_terms_constest);
        ProgressBar progressBar = alertView.findViewById(R.id.progress_bar);
        Button declineBtn = alertView.findViewById(R.id.decline_btn);
        Button agreeBtn = alertView.findViewById(R.id.agree_btn);

        webView.getSettings().setJavaScriptEnabled(true);
        if(Prefs.getLanguage(requireContext()) == Language.GERMAN)
             webView.loadUrl("https://www.contests.example/teilnahmebedingungen/");
            else
        webView.loadUrl("https://www.contests.example/teilnahmebedingungen/?setLang=fr");

        // Shows the dialog's progress bar from page start until the page finishes, so the user
        // sees that loading is going on.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });

        // The agree button is hidden and the decline button is relabelled to participate, but
        // clicking it only closes the dialog.
        declineBtn.setText(R.string.dialog_button_participate);
        agreeBtn.setVisibility(View.GONE);

        declineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                termsOfContestDialog.dismiss();
            }
        });

        termsOfContestDialog.show();
    }

    /**
     * Single-choice flow (type 2): shows the question, fills the radio group through
     * createRadioButton and keeps the dialog in participateDialog so that callbacks can close it.
     */
    private void showContestDialog(final Contest contest){

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final View alertView = getActivity().getLayoutInflater().inflate(R.layout.alertdialog_contest_participate, null);

        TextView question = alertView.findViewById(R.id.question_participate_tv);
        question.setText(contest.question());

        //radio buttons with answers
        RadioGroup rgAnswers = alertView.findViewById(R.id.radiobuttons_answers);

        builder.setView(alertView);
        participateDialog = builder.create();

        Button participateButton = alertView.findViewById(R.id.question_participate_btn);
        ImageView closeButton = alertView.findViewById(R.id.close_btn_dialog);
        ProgressBar participateProgressBar = alertView.findViewById(R.id.write_question_progressbar);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                participateDialog.dismiss();
            }
        });

        // The dialog itself is passed in so the participate listener can dismiss it once an answer
        // is sent.
        createRadioButton(rgAnswers,contest, participateButton, participateDialog, participateProgressBar);
        participateDialog.show();
    }

    /**
     * Multiple-choice flow (type 5): creates one checkbox for each answer and sends the checked
     * answer ids as a single comma-joined string.
     */
    private void showMultipleChoiceContestDialog(final Contest contest) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final View alertView = getActivity().getLayoutInflater().inflate(R.layout.alertdialog_contest_participate, null);

        TextView question = alertView.findViewById(R.id.question_participate_tv);
        question.setText(contest.question());

        //CheckBox with answers
        LinearLayout checkBoxButtons = alertView.findViewById(R.id.checkbox_answers);
        CheckBox checkbox = new CheckBox(getContext());
        ArrayList<AnswerModel> answersList = new ArrayList<>(contest.getAnswerList());
        ArrayList<CheckBox> arrayOfCheckbox = new ArrayList<>();
        for (int i = 0; i < answersList.size(); i++) {
            checkbox = new CheckBox(getContext());
            // Each answer id string is parsed into the checkbox's view id, so ids must be numeric;
            // a non-numeric id throws NumberFormatException while the dialog is being built.
            checkbox.setId(Integer.parseInt(answersList.get(i).getId()));
            checkbox.setText(answersList.get(i).getAnswer());
            checkbox.setTag(Integer.parseInt(answersList.get(i).getId()));
            arrayOfCheckbox.add(checkbox);
            checkBoxButtons.addView(checkbox);
        }

        builder.setView(alertView);
        participateDialog = builder.create();

        Button participateButton = alertView.findViewById(R.id.question_participate_btn);
        ImageView closeButton = alertView.findViewById(R.id.close_btn_dialog);
        ProgressBar participateProgressBar = alertView.findViewById(R.id.write_question_progressbar);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                participateDialog.dismiss();
            }
        });

        participateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checked view ids are joined with a trailing comma. For example, with ids 4
                // and 7 checked the string is "4,7,". With nothing checked the string stays empty
                // and no request is sent.
                StringBuilder answers = new StringBuilder();
                CheckBox checkbox;
                for (int i = 0; i < arrayOfCheckbox.size(); i++) {
                    if (arrayOfCheckbox.get(i).isChecked()) {
                        checkbox = arrayOfCheckbox.get(i);
                        answers.append(checkbox.getId()).append(",");
                    }
                }
                if (!TextUtils.isEmpty(answers)) {
                    Tracker.instance().track(getActivity(), "Participation", "contestID", contest.getId(), "answerID", answers.toString());
                    presenter.participateWithAnswersContestMultipleChoice(contest.getId(), answers.toString());
                }
                // The dialog closes whether or not anything was sent; this flow shows no spinner.
                participateDialog.dismiss();
            }

        });

        participateDialog.show();
    }

    /**
     * Written-answer flow (type 3). Setting the flag lets isSuccessfulUpdated switch this dialog
     * to its success layout instead of dismissing it. Only the close button resets the flag.
     */
    public void openFullscreenDialog(Contest contest) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.FullscreenDialogTheme);
        View alertView = getLayoutInflater().inflate(R.layout.fullscreen_dialog, null);
        builder.setView(alertView);

        participateFullScreenDialog = builder.create();
        fullScreenDialog = true;

        ImageButton closeBtn = alertView.findViewById(R.id.fullscreen_dialog_close);
        TextView contestTitle = alertView.findViewById(R.id.contest_title);
        TextView contestHeader = alertView.findViewById(R.id.contest_header);
        EditText contestAnswers = alertView.findViewById(R.id.contest_answers);
        // This local button shadows the fragment field of the same name; applyAnswer disables the
        // field, not this button.
        Button participateBtn = alertView.findViewById(R.id.contest_participate_btn);
        participate_success_layout = alertView.findViewById(R.id.participate_success_layout);
        participate_active_layout = alertView.findViewById(R.id.participate_active_layout);

        contestTitle.setText(contest.getTitle());
        contestHeader.setText(contest.question());

        closeBtn.setOnClickListener(v -> {
            participateFullScreenDialog.dismiss();
            fullScreenDialog = false;
        });
        // The raw text is passed on; applyAnswer trims it only to test for emptiness and sends it
        // as entered.
        participateBtn.setOnClickListener(v -> applyAnswer(contestAnswers.getText().toString()));
        participateFullScreenDialog.show();
    }

    private void showContestDialogWithText(Contest contest) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final View rulesAlertView = getActivity().getLayoutInflater().inflate(R.layout.alertdialog_participate_write, null);
        TextView contestQuestionTv = rulesAlertView.findViewById(R.id.text_question_contest);
        contestQuestionTv.setText(contest.question());
        final EditText contestAnswerEt = rulesAlertView.findViewById(R.id.et_question_contest);
        builder.setView(rulesAlertView);
        builder.setCancelable(false);
        participateDialog = builder.create();

        Button submit = rulesAlertView.findViewById(R.id.btn_next_contest_question);
        ImageView closeBtn = rulesAlertView.findViewById(R.id.close_btn_dialog);
        ProgressBar progressBar = rulesAlertView.findViewById(R.id.write_question_progressbar);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                participateDialog.dismiss();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String answer = contestAnswerEt.getText().toString();
                if (!answer.trim().isEmpty()) {
                    Tracker.instance().track(getActivity(), "Participation", "contestID", contest.getId(), "answerText", answer);
                    presenter.participateWithTextContest(contest.getId(), answer);
                    progressBar.setVisibility(View.VISIBLE);
                    submit.setEnabled(false);
                } else
                    Toast.makeText(getActivity(), R.string.empty_answer_toast, Toast.LENGTH_SHORT).show();
            }
        });
        participateDialog.show();
    }

    @Override
    public void isSuccessfulUpdated(boolean isUpdated, String message) {
        // The bound views may already be null if the view was destroyed before the result arrived.
        if(participateProgressBar != null)
             participateProgressBar.setVisibility(View.GONE);

        if(isUpdated){
            // Success in the full-screen flow is shown inside the still-open dialog, which the
            // user then closes with its close button.
            if (fullScreenDialog && participateFullScreenDialog !=null && participate_active_layout!=null && participate_success_layout!=null){
                participate_active_layout.setVisibility(View.GONE);
                participate_success_layout.setVisibility(View.VISIBLE);
            }
            if(participateDialog!=null)
                participateDialog.dismiss();
            // Skips the screen update when the fragment is no longer attached.
            if(getContext() != null){
                participateBtn.setVisibility(View.GONE);
                participateLayout.setVisibility(View.VISIBLE);
            }
        }else {
            // Re-enables the button that the simple-contest flow disabled, so the user can try
            // again.
            if(participateBtn != null)
                participateBtn.setEnabled(true);
            showFailContestDialog(message);
        }
    }

    /**
     * Shows the presenter's message with a single OK button that only dismisses it.
     */
    private void showFailContestDialog(String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message).setNeutralButton(getString(R.string.global_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void favoriteUpdate(boolean isUpdated) {
        boolean isLiked = presenter.isContestLiked(getArguments().getString("id"));
        heart.setEnabled(true);
        heart.getIcon().setAlpha(255);
        if (!isUpdated) {
            if (!isLiked)
                presenter.addWishContestLocally(contest.getId());
            else
                presenter.removeWishContestLocally(contest.getId());
            checkLikeSelection();
        }
    }

    @Override
    public void showTop(Top top) {
        // Points the terms row at the web terms dialog, the same handler that showContest
        // installs.
        contestTermsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTOP();
            }
        });
    }

    /**
     * Participated contests show the confirmation layout in place of the button, and the two views
     * are never visible together.
     */
    private void checkParticipate(Contest contest){
        if(contest.isParticipated()) {
            participateBtn.setVisibility(View.GONE);
            participateLayout.setVisibility(View.VISIBLE);
        }else {
            participateLayout.setVisibility(View.GONE);
            participateBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Portrait mode only
       getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public Context context() {
        return getActivity().getApplicationContext();
    }

    /**
     * Installs this layout's toolbar as the activity's action bar with an up arrow and no title,
     * and switches its background as the app bar collapses.
     */
    private void setupAnimationToolbar(View view) {
        toolbar = view.findViewById(R.id.anim_toolbar);
        toolbar.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.gradient_transparent));
        collapsingToolbar = view.findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitleEnabled(false);
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.setSupportActionBar(toolbar);
        if (mainActivity.getSupportActionBar() != null) {
            mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mainActivity.getSupportActionBar().setHomeButtonEnabled(true);
        mainActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Without this call the fragment's onCreateOptionsMenu, and so the heart item, would not
        // be created.
        setHasOptionsMenu(true);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (getActivity() != null) {
                    if (ContestDetailFragment.this.toolbar != null) {
                        // Fully collapsed means the offset equals minus the collapsing height plus
                        // the toolbar height. For example, with heights of 600 and 150, an offset
                        // of -450 gives a transparent toolbar, and any other offset keeps the
                        // gradient.
                        if (verticalOffset == -collapsingToolbar.getHeight() + toolbar.getHeight()) {
                            toolbar.setBackground(ContextCompat.getDrawable(getActivity(), R.color.transparent));
                        } else {
                            toolbar.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.gradient_transparent));
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads the first mood image, or the placeholder drawable when there is none, with Picasso,
     * then uses Palette to colour the collapsing toolbar and its scrims. If loading fails, the
     * failure callback does nothing and the colours stay unchanged.
     */
    private void changeToolbarColor(Contest contest) {
        Target target = new Target() {

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
                    @Override
                    public void onGenerated(Palette palette) {
                        // Prefers the vibrant swatch; without one it falls back to the muted
                        // colour and then to the theme's colorPrimary.
                        if (palette.getVibrantSwatch() != null) {
                            int vibrantColor = palette.getVibrantSwatch().getRgb();
                            collapsingToolbar.setBackgroundColor(vibrantColor);
                            collapsingToolbar.setStatusBarScrimColor(palette.getDarkMutedColor(vibrantColor));
                            collapsingToolbar.setContentScrimColor(palette.getMutedColor(vibrantColor));
                        } else {
                            TypedValue primaryValue = new TypedValue();
                            collapsingToolbar.getContext().getTheme().resolveAttribute(com.facebook.R.attr.colorPrimary, primaryValue, true);
                            // The inner call yields the muted colour, or colorPrimary when there
                            // is none, and the outer call passes that same value as its own
                            // default.
                            int mutedColor = palette.getMutedColor(palette.getMutedColor(primaryValue.data));
                            collapsingToolbar.setBackgroundColor(mutedColor);
                            collapsingToolbar.setStatusBarScrimColor(palette.getDarkMutedColor(mutedColor));
                            collapsingToolbar.setContentScrimColor(palette.getMutedColor(mutedColor));
                        }
                    }
                });
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };

        // The null, empty-list and empty-first-string checks all lead to the placeholder.
        if (contest.getMoodImage() != null && !contest.getMoodImage().isEmpty() && !contest.getMoodImage().get(0).isEmpty()) {
            Picasso.with(getActivity()).load(contest.getMoodImage().get(0)).into(target);
        } else {
            Picasso.with(getActivity()).load(R.drawable.placeholder).into(target);
        }
    }

    /**
     * Adds one radio button for each answer, using the parsed answer id as the view id, and binds
     * the participate button to send the checked id.
     */
    private void createRadioButton(final RadioGroup rgAnswers, final Contest contest, Button btnParticipate, final AlertDialog dialog, final ProgressBar progressBar) {
        RadioButton[] rb = new RadioButton[contest.getAnswerList().size()];
        rgAnswers.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < contest.getAnswerList().size(); i++) {
            rb[i] = new RadioButton(getActivity());
            rgAnswers.addView(rb[i]);
            rb[i].setText(contest.getAnswerList().get(i).getAnswer());
            rb[i].setId(Integer.parseInt(contest.getAnswerList().get(i).getId()));
        }

        btnParticipate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A checked id of -1 means nothing is selected, so the user is asked to pick one
                // answer.
                if (rgAnswers.getCheckedRadioButtonId() != -1) {
                    progressBar.setVisibility(View.VISIBLE);
                    int id = rgAnswers.getCheckedRadioButtonId();
                    // The view found here has the checked id itself, so the value sent equals id.
                    View radioButton = rgAnswers.findViewById(id);
                    Tracker.instance().track(getActivity(), "Participation", "contestID", contest.getId(), "answerID", Integer.toString(radioButton.getId()));
                    presenter.participateWithAnswersContest(contest.getId(), Integer.toString(radioButton.getId()));
                    // The dialog, and its spinner with it, closes at once; the result arrives
                    // later through isSuccessfulUpdated.
                    dialog.dismiss();
                }else{
                    Toast.makeText(getActivity(), R.string.toast_contest_one_answer, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (!(contestId.equals(""))) {
            long diff = System.currentTimeMillis() - startTime;
            // Integer division drops the remainder, so 12,345 ms is reported as 12 seconds.
            long timeSpentInSec = diff / 1000;
            // Tracking
                String trackingSource = this.trackingSource;
                if(trackingSource != null){
                    // The id falls back to "0" when the contest field is null.
                    Tracker.instance().track(getContext(), "Contest", "contestId", (contest != null ? contest.getId() : "0"), "timeSpent", String.valueOf(timeSpentInSec), "source", this.trackingSource);
                }else {
                    Tracker.instance().track(getContext(), "Contest", "contestId", (contest != null ? contest.getId() : "0"), "timeSpent", String.valueOf(timeSpentInSec));
                }
        }
        // After unbinding, the bound view fields are null; isSuccessfulUpdated checks the spinner
        // and button for null before using them.
        unbinder.unbind();
    }

    /**
     * Sends a written answer after a blank check and disables the fragment's participate button; a
     * blank answer only shows a toast.
     */
    public void applyAnswer(String answer) {
        if (!answer.trim().isEmpty()) {
            Tracker.instance().track(getActivity(), "Participation", "contestID", contest.getId(), "answerText", answer);
            presenter.participateWithTextContest(contest.getId(), answer);
            participateBtn.setEnabled(false);
        } else
            Toast.makeText(getActivity(), R.string.empty_answer_toast, Toast.LENGTH_SHORT).show();
    }
}
