/*
 * Shows a survey in one of four modal dialogs: swipe cards, a choice between two images, typed
 * answers, or ticked answers. Each one sends the collected answers to the repository. Each show
 * method inflates its own layout and wires listeners that add one SlideAnswer per slide to a list
 * owned by that call. Its skip or done button then passes a SentSurvey to finishSurvey, which
 * sends it on a background thread. The static dialog and counter are shared by all four methods: a
 * dialog is built, and counter reset to 0, only while dialog is null. Skip, done and the
 * no-connection cancel button each set dialog back to null.
 */
package ch.garmero.stucard.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import ch.garmero.stucard.R;
import ch.garmero.stucard.adapters.SurveyAdapter;
import ch.garmero.stucard.model.MyResponse;
import ch.garmero.stucard.model.SentSurvey;
import ch.garmero.stucard.model.Slide;
import ch.garmero.stucard.model.SlideAnswer;
import ch.garmero.stucard.model.Survey;
import ch.garmero.stucard.repo.SurveyRepo;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.util.L;
import ch.garmero.stucard.util.Util;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Has only static members, so counter and dialog last as long as the class stays loaded, and only
 * one survey dialog is tracked at a time.
 */
public class Surveys {

    /**
     * Zero-based index of the slide on screen in the XY, question and profile dialogs. It is reset
     * to 0 only when a new dialog is created and is shown one-based by updateCounterOf.
     */
    private static int counter;
    /**
     * The survey dialog currently held, where null means the next show call builds a fresh one.
     * Listeners read this field when clicked, so they act on whatever dialog it holds at that
     * moment.
     */
    private static AlertDialog dialog;

    /**
     * Needs context to be a MainActivity, because the layout is inflated through its inflater; any
     * other Context throws ClassCastException. A card leaving to the left records "0" and one
     * leaving to the right records "1".
     */
    public static void showLikeDislikeSurvey(final Context context, final Survey survey, final SurveyRepo surveyRepo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);


        View hView = ((MainActivity) context).getLayoutInflater().inflate(R.layout.dialog_survey, null);

        builder.setView(hView);


        // The inflated view is attached only when the dialog is created here. If a dialog is
        // already held, it and counter are kept, and this call's view is not put into it.
        if (dialog == null) {
            counter = 0;
            dialog = builder.create();
            // With cancelable off, back presses and outside taps leave the dialog open, so it
            // closes through skip, done or the no-connection cancel button.
            dialog.setCancelable(false);
        }


        final SwipeFlingAdapterView flingContainer = hView.findViewById(R.id.swipe_frame);
        ImageView skipBtn = hView.findViewById(R.id.btn_skip_survey);
        final LinearLayout layoutSurveySuccess = hView.findViewById(R.id.survey_success_layout);
        final LinearLayout surveyLayout = hView.findViewById(R.id.survey_layout);
        Button donebuttonhear = hView.findViewById(R.id.btn_done_survey);
        // Filled in swipe order by the fling callbacks and sent unchanged by skip or done. It
        // belongs to this call, so answers are lost if the dialog is closed any other way.
        final List<SlideAnswer> answers = new ArrayList<>();


        skipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network the dialog stays open and the answers gathered so far are
                // kept, so the user can tap again after the alert.
                if (!Util.isNetworkAvailable(context)) {
                    showNoConnectionDialog(context, dialog);
                    return;
                }
                dialog.dismiss();
                dialog = null;
                // Skip sends 1 as the second argument and done sends 0; both send the answers
                // collected so far, which may be none.
                finishSurvey(new SentSurvey(survey.getId(), 1, answers.size(), answers), surveyRepo);
            }
        });

        donebuttonhear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!Util.isNetworkAvailable(context)) {
                    showNoConnectionDialog(context, dialog);
                    return;
                }
                dialog.dismiss();
                dialog = null;
                finishSurvey(new SentSurvey(survey.getId(), 0, answers.size(), answers), surveyRepo);

            }
        });

        // The adapter shows survey.getSlideList() itself, so removing from that list is what drops
        // the front card, and the Survey passed in is changed by the swipes.
        final SurveyAdapter arrayAdapter = new SurveyAdapter(context, survey.getSlideList());

        flingContainer.setAdapter(arrayAdapter);

        flingContainer.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
            @Override
            public void removeFirstObjectInAdapter() {
                // Index 0 is the card that just left; the adapter is then refreshed from the
                // shortened list.
                survey.getSlideList().remove(0);
                arrayAdapter.notifyDataSetChanged();

                // When the last card has gone, the swipe area is replaced by the success layout
                // that holds the done button.
                if (survey.getSlideList().size() < 1) {
                    L.d("orientation empty called");
                    surveyLayout.setVisibility(View.GONE);
                    layoutSurveySuccess.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onLeftCardExit(Object dataObject) {
                // Slide ids are strings parsed to int, so a non-numeric id throws
                // NumberFormatException inside the swipe callback.
                final int slide_id = Integer.parseInt(((Slide) dataObject).getId());
                Log.d("slide_id", "" + slide_id);
                answers.add(new SlideAnswer(slide_id, "0"));
                if (survey.getSlideList().size() < 1) {
                    L.d("orientation empty called");
                    surveyLayout.setVisibility(View.GONE);
                    layoutSurveySuccess.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onRightCardExit(Object dataObject) {
                int slide_id = Integer.parseInt(((Slide) dataObject).getId());
                Log.d("slide_id", "" + slide_id);
                answers.add(new SlideAnswer(slide_id, "1"));

            }

            @Override
            public void onAdapterAboutToEmpty(int itemsInAdapter) {
                arrayAdapter.notifyDataSetChanged();
            }

            @Override
            public void onScroll(float scrollProgressPercent) {
                View view = flingContainer.getSelectedView();
                if (view != null) {
                    // Progress has opposite signs for the two directions. For -0.5 the right
                    // indicator gets alpha 0.5 and the left gets 0; for 0.3 the left gets 0.3 and
                    // the right gets 0.
                    view.findViewById(R.id.item_swipe_right_indicator).setAlpha(scrollProgressPercent < 0 ? -scrollProgressPercent : 0);
                    view.findViewById(R.id.item_swipe_left_indicator).setAlpha(scrollProgressPercent > 0 ? scrollProgressPercent : 0);
                }
            }
        });


        // The window takes the full screen width and 90% of the height; for example, a 1080 x 2000
        // pixel display gives 1080 x 1800.
        int width = context.getResources().getDisplayMetrics().widthPixels;

        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.90);

        // A dialog that is already on screen is neither shown again nor resized. The size is
        // applied through the window after show.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();

            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(width, height);
            }
        }

    }

    /**
     * Reads the height from the view's layout params, not its measured size, so it can be
     * MATCH_PARENT (-1) or WRAP_CONTENT (-2). A view without layout params throws here.
     */
    public static int getScreenHeight(View v) {
        return v.getLayoutParams().height;
    }

    /**
     * Each slide offers two images. A tap records the vote, shows two bars sized from the slide's
     * stored x and y counts plus this vote, and enables Next. Needs a MainActivity context and at
     * least one slide, because slide 0 is read unconditionally below.
     */
    public static void showXYSurvey(final Context context, final Survey survey, final SurveyRepo surveyRepo) {


        // This is the survey's own list; nothing here removes from it, and counter indexes into
        // it.
        final List<Slide> slides = survey.getSlideList();


        AlertDialog.Builder builder = new AlertDialog.Builder(context);


        View hView = ((MainActivity) context).getLayoutInflater().inflate(R.layout.dialog_survey_xy, null);

        final LinearLayout surveyLayout = hView.findViewById(R.id.layout_survey_xy);
        final LinearLayout doneSurveyLayout = hView.findViewById(R.id.layout_survey_done_xy);
        final RelativeLayout contentSurveyLayout = hView.findViewById(R.id.content_survey_layout);
        ImageView btnSkipSurvey = hView.findViewById(R.id.btn_skip_survey);
        ImageView btnFirst = hView.findViewById(R.id.btn_first_survey_xy);
        ImageView btnSecond = hView.findViewById(R.id.btn_second_survey_xy);
        final LinearLayout countLayout = hView.findViewById(R.id.count_layout);
        final TextView textCountOf = hView.findViewById(R.id.text_count_of);
        final TextView textCountAll = hView.findViewById(R.id.text_count_all);

        Button btnDone = hView.findViewById(R.id.btn_done_survey_xy);
        final TextView textDoneLeft = hView.findViewById(R.id.done_text_left);
        final TextView textDoneRight = hView.findViewById(R.id.done_text_right);
        final TextView textDoneLeftOutside = hView.findViewById(R.id.done_text_left_outside);
        final TextView textDoneRightOutside = hView.findViewById(R.id.done_text_right_outside);


        Button btnNext = hView.findViewById(R.id.btn_next_survey_xy);
        final RelativeLayout rightView = hView.findViewById(R.id.right_view_survey_xy);
        final RelativeLayout leftView = hView.findViewById(R.id.left_view_survey_xy);
        final TextView textTitle = hView.findViewById(R.id.text_title_survey);

        final List<SlideAnswer> answers = new ArrayList<>();


        builder.setView(hView);
        // As in showLikeDislikeSurvey, this call's view and a zero counter apply only when no
        // dialog is held.
        if (dialog == null) {
            counter = 0;
            dialog = builder.create();
        }

        // Builds one Picasso instance per call whose OkHttp client carries the API authorization
        // interceptor, so every image load below goes through it.
        final Picasso picasso = new Picasso.Builder(context)
                .downloader(
                        new OkHttp3Downloader(
                                new OkHttpClient.Builder()
                                        .addInterceptor(ApiBuilder.getAuthorizationInterceptor(ApiBuilder.BaseUrl.STUCARD_API))
                                        .build()
                        )
                ).build();
        // setOnDismissListener replaces any earlier listener, so on a reused dialog only this
        // call's Picasso instance is shut down on dismiss.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                picasso.shutdown();
            }
        });

        textTitle.setText(slides.get(0).getTitle());
        picasso.load(slides.get(0).getImageOne()).into(btnFirst);
        picasso.load(slides.get(0).getImageTwo()).into(btnSecond);


        // With a single slide the "n of m" counter is hidden.
        if (survey.getSlideList().size() <= 1) {
            countLayout.setVisibility(View.GONE);
        }
        // Next stays disabled and dimmed to 0.4 until one of the two images is tapped.
        btnNext.setEnabled(false);
        btnNext.setAlpha(0.4f);
        updateCounterOf(textCountOf);
        setTextViewNumber(textCountAll, slides.size());
        btnFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Slide slide = slides.get(counter);

                rightView.setVisibility(View.VISIBLE);
                leftView.setVisibility(View.VISIBLE);

                // The current vote is counted in along with the existing stats
                double sum = slide.getStats().getxCount() + slide.getStats().getyCount() + 1;
                // The first image adds its vote to x. With x=3 and y=1: sum=5, right=0.8 and
                // left=0.2. With no stored votes, right=1.0 and left=0.0.
                double right = (slide.getStats().getxCount() + 1) / sum;

                double left = slide.getStats().getyCount() / sum;


                // Both images are disabled so a slide gets only one vote; Next turns them back on.
                btnFirst.setEnabled(false);
                btnSecond.setEnabled(false);

                // The share held in right sizes leftView and the share in left sizes rightView. In
                // the example, leftView takes 80% of contentSurveyLayout's height and rightView
                // 20%, and leftView gets the selected colour.
                leftView.getLayoutParams().height = (int) (contentSurveyLayout.getHeight() * right);
                rightView.getLayoutParams().height = (int) (contentSurveyLayout.getHeight() * left);
                leftView.setBackgroundColor(context.getColor(R.color.transparent_blue_selected));
                rightView.setBackgroundColor(context.getColor(R.color.transparent_blue));

                // leftView's share goes first. In the example, 0.8 keeps the left label inside and
                // 0.2 moves the right label outside.
                addTextVisible(right, left, textDoneLeft, textDoneLeftOutside, textDoneRight, textDoneRightOutside);
                // Shares are rounded to whole percentages with English digits; 0.8 gives "80%" and
                // 2/3 gives "67%". Both the inside and outside labels get the same text, so
                // whichever is visible is correct.
                textDoneLeft.setText(String.format(Locale.ENGLISH, "%d", Math.round(right * 100)) + "%");
                textDoneRight.setText(String.format(Locale.ENGLISH, "%d", Math.round(left * 100)) + "%");


                textDoneLeftOutside.setText(String.format(Locale.ENGLISH, "%d", Math.round(right * 100)) + "%");
                textDoneRightOutside.setText(String.format(Locale.ENGLISH, "%d", Math.round(left * 100)) + "%");

                // Needed because the heights were changed directly on the layout params, which the
                // views do not pick up by themselves.
                leftView.requestLayout();
                rightView.requestLayout();

                btnNext.setEnabled(true);
                btnNext.setAlpha(1f);


                // The answer is keyed to the slide at counter; Next advances counter only after
                // this, so the vote belongs to the slide just shown.
                answers.add(new SlideAnswer(Integer.parseInt(slides.get(counter).getId()), "0"));
            }
        });


        btnSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Slide slide = slides.get(counter);

                rightView.setVisibility(View.VISIBLE);
                leftView.setVisibility(View.VISIBLE);

                btnFirst.setEnabled(false);
                btnSecond.setEnabled(false);
                // The second image adds its vote to y. With x=3 and y=1: left=3/5=0.6 and
                // right=2/5=0.4, and here rightView gets the selected colour.
                double left = (slide.getStats().getxCount()) / (slide.getStats().getxCount() + slide.getStats().getyCount() + 1.0);

                double right = (slide.getStats().getyCount() + 1.0) / (slide.getStats().getxCount() + slide.getStats().getyCount() + 1.0);


                leftView.getLayoutParams().height = (int) (contentSurveyLayout.getHeight() * left);
                rightView.getLayoutParams().height = (int) (contentSurveyLayout.getHeight() * right);

                leftView.setBackgroundColor(context.getColor(R.color.transparent_blue));
                rightView.setBackgroundColor(context.getColor(R.color.transparent_blue_selected));
                addTextVisible(left, right, textDoneLeft, textDoneLeftOutside, textDoneRight, textDoneRightOutside);

                textDoneLeft.setText(String.format(Locale.ENGLISH, "%d", Math.round(left * 100)) + "%");
                textDoneRight.setText(String.format(Locale.ENGLISH, "%d", Math.round(right * 100)) + "%");

                textDoneLeftOutside.setText(String.format(Locale.ENGLISH, "%d", Math.round(left * 100)) + "%");
                textDoneRightOutside.setText(String.format(Locale.ENGLISH, "%d", Math.round(right * 100)) + "%");
                leftView.requestLayout();
                rightView.requestLayout();

                btnNext.setEnabled(true);
                btnNext.setAlpha(1f);

                answers.add(new SlideAnswer(Integer.parseInt(slides.get(counter).getId()), "1"));


            }
        });

        btnSkipSurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Util.isNetworkAvailable(context)) {
                    showNoConnectionDialog(context, dialog);
                    return;
                }
                dialog.dismiss();
                dialog = null;
                finishSurvey(new SentSurvey(survey.getId(), 1, answers.size(), answers), surveyRepo);
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resets the two images and Next, ready for the following slide.
                btnFirst.setEnabled(true);
                btnSecond.setEnabled(true);
                btnNext.setEnabled(false);
                btnNext.setAlpha(0.4f);

                // Advances while a later slide exists. With 3 slides, counter goes 0 to 1 to 2,
                // and the third press hides the question area, skip button and counter and shows
                // the done layout, leaving counter at 2.
                if (counter < slides.size() - 1) {

                    // The bars and outside labels are hidden again. The inside labels are set
                    // again by addTextVisible at the next vote.
                    rightView.setVisibility(View.GONE);
                    leftView.setVisibility(View.GONE);

                    textDoneRightOutside.setVisibility(View.GONE);
                    textDoneLeftOutside.setVisibility(View.GONE);

                    counter++;
                    textTitle.setText(slides.get(counter).getTitle());
                    picasso.load(slides.get(counter).getImageOne()).into(btnFirst);
                    picasso.load(slides.get(counter).getImageTwo()).into(btnSecond);


                } else {

                    surveyLayout.setVisibility(View.GONE);
                    btnSkipSurvey.setVisibility(View.GONE);
                    countLayout.setVisibility(View.GONE);
                    doneSurveyLayout.setVisibility(View.VISIBLE);

                }
                // Runs on both branches; after the last slide it shows the same number again.
                updateCounterOf(textCountOf);

            }
        });


        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (!Util.isNetworkAvailable(context)) {
                    showNoConnectionDialog(context, dialog);
                    return;
                }
                // Here finishSurvey runs before the dismiss. It only subscribes, so the order does
                // not change what is sent.
                finishSurvey(new SentSurvey(survey.getId(), 0, answers.size(), answers), surveyRepo);
                dialog.dismiss();
                dialog = null;
            }
        });

        // Applied on every call, whether or not this call created the dialog.
        dialog.setCancelable(false);

        int width = context.getResources().getDisplayMetrics().widthPixels;

        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.90);

        if (dialog != null && !dialog.isShowing()) {
            dialog.show();

            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(width, height);
            }
        }
    }

    // Shares of 20% or less are labelled outside their bar instead of inside it
    private static void addTextVisible(double left, double right, TextView textDoneLeft, TextView textDoneLeftOutside, TextView textDoneRight, TextView textDoneRightOutside) {


        Log.d("calculate", left + " " + right);

        // The boundary is inclusive: a share of exactly 0.2 is labelled outside, while 0.21 is
        // labelled inside.
        if (left <= 0.2) {
            textDoneLeft.setVisibility(View.GONE);
            textDoneLeftOutside.setVisibility(View.VISIBLE);
        } else {
            textDoneLeft.setVisibility(View.VISIBLE);
            textDoneLeftOutside.setVisibility(View.GONE);
        }


        if (right <= 0.2) {
            textDoneRight.setVisibility(View.GONE);
            textDoneRightOutside.setVisibility(View.VISIBLE);
        } else {
            textDoneRight.setVisibility(View.VISIBLE);
            textDoneRightOutside.setVisibility(View.GONE);
        }


    }

    private static void setTextViewNumber(TextView textView, int number) {
        // Uses the default locale, so digits follow the device language, unlike the percentages,
        // which are fixed to Locale.ENGLISH.
        String formattedNumber = String.format(Locale.getDefault(), "%d", number);
        textView.setText(formattedNumber);
    }

    private static void updateCounterOf(TextView textView) {
        // Shows counter one-based: counter 0 displays 1.
        setTextViewNumber(textView, counter + 1);
    }

    /**
     * Asks each slide's title as an open question and records the typed text. Needs a MainActivity
     * context and a non-empty slide list, because the slide at counter is read before any input.
     */
    public static void showQuestionSurvey(Context context, final Survey survey, final SurveyRepo surveyRepo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);


        View hView = ((MainActivity) context).getLayoutInflater().inflate(R.layout.dialog_survey_open_question, null);
        final LinearLayout linearLayout = hView.findViewById(R.id.layout_survey_question);
        final LinearLayout layoutSurveyDone = hView.findViewById(R.id.layout_survey_done_question);
        final LinearLayout countLayout = hView.findViewById(R.id.count_layout);
        ImageView skipBtn = hView.findViewById(R.id.btn_skip_survey);
        final TextView textCountOf = hView.findViewById(R.id.text_count_of);
        final TextView textTitle = hView.findViewById(R.id.text_title_survey);
        final TextView textCountAll = hView.findViewById(R.id.text_count_all);
        final TextView questionTxt = hView.findViewById(R.id.text_question_survey);
        final EditText editText = hView.findViewById(R.id.et_question_survey);
        Button btnNext = hView.findViewById(R.id.btn_next_survey_question);
        Button doneButton = hView.findViewById(R.id.btn_done_survey_question);

        builder.setView(hView);

        if (dialog == null) {
            counter = 0;
            dialog = builder.create();
        }

        final List<SlideAnswer> answers = new ArrayList<>();

        btnNext.setEnabled(false);
        btnNext.setAlpha(0.5f);


        // Only onTextChanged acts. Next is enabled exactly while the field holds some text, and
        // spaces alone count as text.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().isEmpty()) {
                    btnNext.setEnabled(false);
                    btnNext.setAlpha(0.5f);
                } else {
                    btnNext.setEnabled(true);
                    btnNext.setAlpha(1f);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The question shown is the slide at counter, which is 0 on a freshly built dialog.
        dialog.setCancelable(false);
        questionTxt.setText(survey.getSlideList().get(counter).getTitle());
        textTitle.setText(survey.getTitle());

        if (survey.getSlideList().size() <= 1) {
            countLayout.setVisibility(View.GONE);
        }

        updateCounterOf(textCountOf);

        setTextViewNumber(textCountAll, survey.getSlideList().size());
        skipBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!Util.isNetworkAvailable(context)) {
                    showNoConnectionDialog(context, dialog);
                    return;
                }
                dialog.dismiss();
                dialog = null;
                finishSurvey(new SentSurvey(survey.getId(), 1, answers.size(), answers), surveyRepo);
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (editText.getText().toString().equals("")) {
                    Toast.makeText(context, R.string.answer_cant_be_empty, Toast.LENGTH_SHORT).show();
                    return;
                }

                Slide slide = survey.getSlideList().get(counter);

                // The text is stored unchanged, so leading and trailing spaces are sent as typed.
                answers.add(new SlideAnswer(Integer.parseInt(slide.getId()), editText.getText().toString()));

                // Clearing the field fires the watcher, which disables Next again for the new
                // question. On the last slide the keyboard is hidden before the done layout
                // appears.
                if (counter < survey.getSlideList().size() - 1) {
                    counter++;
                    questionTxt.setText(survey.getSlideList().get(counter).getTitle());
                    editText.setText("");
                } else {
                    Util.hideKeyboard(hView, context);
                    linearLayout.setVisibility(View.GONE);
                    layoutSurveyDone.setVisibility(View.VISIBLE);
                }

                updateCounterOf(textCountOf);

            }
        });


        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!Util.isNetworkAvailable(context)) {
                    showNoConnectionDialog(context, dialog);
                    return;
                }

                dialog.dismiss();
                dialog = null;
                finishSurvey(new SentSurvey(survey.getId(), 0, answers.size(), answers), surveyRepo);
            }
        });

        int width = context.getResources().getDisplayMetrics().widthPixels;

        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.90);

        if (dialog != null && !dialog.isShowing()) {
            dialog.show();

            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(width, height);
            }
        }

    }

    /**
     * Lists each slide's predefined answers as CheckBoxes inside a RadioGroup. RadioGroup makes
     * only RadioButtons exclusive, so several boxes can be ticked. Next is never disabled here, so
     * a slide can be answered with nothing ticked.
     */
    public static void showProfileSurvey(Context context, final Survey survey, final SurveyRepo surveyRepo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        View hView = ((MainActivity) context).getLayoutInflater().inflate(R.layout.dialog_survey_profile, null);
        final LinearLayout linearLayout = hView.findViewById(R.id.layout_survey_question);
        final LinearLayout layoutSurveyDone = hView.findViewById(R.id.layout_survey_done_question);
        final LinearLayout countLayout = hView.findViewById(R.id.count_layout);
        ImageView skipBtn = hView.findViewById(R.id.btn_skip_survey);
        final TextView textCountOf = hView.findViewById(R.id.text_count_of);

        final TextView textCountAll = hView.findViewById(R.id.text_count_all);
        final TextView questionTxt = hView.findViewById(R.id.text_question_survey);
        final RadioGroup radioGroup = hView.findViewById(R.id.radiogroup);

        Button btnNext = hView.findViewById(R.id.btn_next_survey_question);
        Button doneButton = hView.findViewById(R.id.btn_done_survey_question);

        builder.setView(hView);

        if (dialog == null) {
            counter = 0;
            dialog = builder.create();
            // Only a dialog built in this call is made non-cancelable here; a reused one keeps its
            // earlier setting.
            dialog.setCancelable(false);
        }

        final List<SlideAnswer> answers = new ArrayList<>();

        // Cleared first so the group holds only the current slide's boxes, added in the same order
        // as its answers list.
        radioGroup.removeAllViews();

        for (int i = 0; i < survey.getSlideList().get(counter).getAnswers().size(); i++) {
            final CheckBox radioButton = new CheckBox(context);
            radioButton.setPadding(5, 5, 5, 5);

            radioButton.setText(survey.getSlideList().get(counter).getAnswers().get(i).getAnswerTitle());
            radioGroup.addView(radioButton);
        }

        questionTxt.setText(survey.getSlideList().get(counter).getTitle());

        if (survey.getSlideList().size() <= 1) {
            countLayout.setVisibility(View.GONE);
        }

        updateCounterOf(textCountOf);

        setTextViewNumber(textCountAll, survey.getSlideList().size());

        skipBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!Util.isNetworkAvailable(context)) {
                    showNoConnectionDialog(context, dialog);
                    return;
                }
                dialog.dismiss();
                dialog = null;
                finishSurvey(new SentSurvey(survey.getId(), 1, answers.size(), answers), surveyRepo);
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Slide slide = survey.getSlideList().get(counter);

                // The ticked answers' titles are sent joined by ",", e.g. "Technik,Medizin", or
                // "" when none is ticked.
                List<String> ticked = new ArrayList<>();
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    // The cast holds because only CheckBoxes are added to radioGroup here. Child i
                    // maps to answer i because the boxes are added in list order.
                    CheckBox checkBox = (CheckBox) radioGroup.getChildAt(i);
                    if (checkBox.isChecked()) {
                        ticked.add(slide.getAnswers().get(i).getAnswerTitle());
                    }
                }
                answers.add(new SlideAnswer(Integer.parseInt(slide.getId()), TextUtils.join(",", ticked)));


                // Same advance-or-finish step as in the other dialogs. The boxes are rebuilt for
                // the next slide, so ticks do not carry over.
                if (counter < survey.getSlideList().size() - 1) {
                    counter++;
                    radioGroup.removeAllViews();

                    questionTxt.setText(survey.getSlideList().get(counter).getTitle());

                    for (int i = 0; i < survey.getSlideList().get(counter).getAnswers().size(); i++) {
                        final CheckBox radioButton = new CheckBox(context);
                        radioButton.setPadding(5, 5, 5, 5);
                        radioButton.setText(survey.getSlideList().get(counter).getAnswers().get(i).getAnswerTitle());
                        radioGroup.addView(radioButton);
                    }
                } else {
                    linearLayout.setVisibility(View.GONE);
                    layoutSurveyDone.setVisibility(View.VISIBLE);
                }

                updateCounterOf(textCountOf);

            }
        });


        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!Util.isNetworkAvailable(context)) {
                    showNoConnectionDialog(context, dialog);
                    return;
                }
                dialog.dismiss();
                dialog = null;
                finishSurvey(new SentSurvey(survey.getId(), 0, answers.size(), answers), surveyRepo);
            }
        });

        int width = context.getResources().getDisplayMetrics().widthPixels;

        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.90);


        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(width, height);
            }
        }

    }

    /**
     * Sends the result on the io scheduler and observes on the main thread. All three callbacks
     * are empty, so the response and any error are dropped, and callers have already closed the
     * dialog or are about to.
     */
    private static void finishSurvey(SentSurvey surveyResult, SurveyRepo surveyRepo) {
        surveyRepo.finishSurvey(surveyResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(MyResponse myResponse) {
                    }
                });
    }

    /**
     * Try again only closes this alert, leaving the survey dialog and its answers in place for
     * another tap on skip or done.
     */
    private static void showNoConnectionDialog(Context context, final Dialog myDialog) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setMessage(R.string.no_connection_survey);

        alertDialog.setPositiveButton(context.getString(R.string.label_try_again), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alertDialog.setNegativeButton(context.getString(R.string.label_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Cancel closes the survey dialog too, so its answers are never sent, and the next
                // show call starts from a new dialog with counter 0.
                myDialog.dismiss();
                // The class name is needed because the click parameter shadows the static field
                // called dialog.
                Surveys.dialog = null;
            }
        });

        alertDialog.create().show();
    }
}
