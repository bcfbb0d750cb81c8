/*
 * Drives the survey dialog that MainActivity shows on start and checks the answers BackendStub
 * recorded. Each test signs a member in with main, waits for the showing dialog with survey(),
 * taps its buttons, and runs the main looper's clock with later so the app's delayed posts happen.
 * It then polls answers, which joins one survey's recorded slides. The second test depends on
 * order: each new MainActivity start serves the next survey in the member's line, so its steps
 * cannot be reordered or split without changing which survey appears.
 */
package ch.garmero.stucard.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import ch.garmero.stucard.R;
import ch.garmero.stucard.view.MainActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;

import backend.BackendStub;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SurveysTest extends Screens {

    /** The answers the stand-in recorded for a survey, e.g. "41=1 42=0". */
    static String answers(String surveyId) {
        // Pairs are joined in the order the records sit in the state's "survey_answers" array. For
        // example, survey 31 with slide 41 answered 1 and slide 42 answered 0 gives "41=1 42=0".
        StringBuilder sb = new StringBuilder();
        JsonObject state = BackendStub.state();
        // If nothing has been recorded yet, the key is absent and an empty array is walked
        // instead, so the result is "", which the skip check compares against.
        for (JsonElement e : state.has("survey_answers") ? state.getAsJsonArray("survey_answers") : new JsonArray()) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("surveyId").getAsString().equals(surveyId)) {
                // The space is added only once sb holds a pair, so there is no leading or trailing
                // separator.
                sb.append(sb.length() > 0 ? " " : "").append(a.get("slideId").getAsString()).append('=').append(a.get("answers").getAsString());
            }
        }
        return sb.toString();
    }

    static String text(Dialog d, int id) {
        // If the id is not in the dialog, findViewById gives null and getText throws a
        // NullPointerException.
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** The main screen's start shows the like-or-dislike cards; the swipes go out with finishsurvey. */
    @Test
    public void startShowsTheSurveyAndSendsTheSwipes() {
        // A null intent is a plain start that carries no notification action.
        main("0791112233", null);
        Dialog d = survey();
        SwipeFlingAdapterView cards = d.findViewById(R.id.swipe_frame);
        // A right swipe is recorded as 1 and a left swipe as 0, as the expected "41=1 42=0" shows.
        cards.getTopCardListener().selectRight();
        // Runs one second of the main looper's clock so the swipe's delayed posts run before the
        // next card is taken.
        later(1000);
        cards.getTopCardListener().selectLeft();
        later(1000);
        // After the second and last card, the success layout shows and nothing has been sent yet.
        assertEquals(View.VISIBLE, d.findViewById(R.id.survey_success_layout).getVisibility());
        d.findViewById(R.id.btn_done_survey).performClick();
        // Answers go out only when done is tapped, and sending is asynchronous, hence the poll.
        waitFor(() -> answers("31").equals("41=1 42=0"));
        assertFalse(d.isShowing());
    }

    /** Each further start brings the next kind: x-or-y with the stand-in's stats, open question, two profile questions (done, skipped). */
    @Test
    public void theOtherKindsAreAnsweredOnLaterStarts() {
        main("0791112233", null);
        // Skipping sends no slides but still adds survey 31 to the member's surveys_done, so the
        // next start serves survey 32.
        survey().findViewById(R.id.btn_skip_survey).performClick();
        waitFor(() -> member("0791112233").has("surveys_done"));
        assertEquals("", answers("31"));

        // A second MainActivity in the same test counts as the next app start.
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog d = survey();
        d.findViewById(R.id.btn_first_survey_xy).performClick();
        // The percentage shown after a choice comes from BackendStub's stats, not from this
        // member's own answer.
        assertEquals("59%", text(d, R.id.done_text_left));
        d.findViewById(R.id.btn_next_survey_xy).performClick();
        assertEquals("Kino oder Konzert?", text(d, R.id.text_title_survey));
        d.findViewById(R.id.btn_second_survey_xy).performClick();
        assertEquals("62%", text(d, R.id.done_text_right));
        d.findViewById(R.id.btn_next_survey_xy).performClick();
        d.findViewById(R.id.btn_done_survey_xy).performClick();
        // The first button is recorded as 0 and the second as 1.
        waitFor(() -> answers("32").equals("43=0 44=1"));

        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog q = survey();
        assertEquals("Welchen Partner sollen wir als Nächstes holen?", text(q, R.id.text_question_survey));
        // An empty answer is refused with a toast, and the dialog stays on the question.
        q.findViewById(R.id.btn_next_survey_question).performClick();
        assertEquals(q.getContext().getString(R.string.answer_cant_be_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) q.findViewById(R.id.et_question_survey)).setText("Ein Kino in Luzern");
        q.findViewById(R.id.btn_next_survey_question).performClick();
        q.findViewById(R.id.btn_done_survey_question).performClick();
        waitFor(() -> answers("33").equals("45=Ein Kino in Luzern"));

        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog p = survey();
        RadioGroup choices = p.findViewById(R.id.radiogroup);
        // The choices are CheckBoxes inside a RadioGroup, so more than one can be ticked. Two
        // ticks are joined by a comma, as in "Technik,Medizin".
        assertEquals(4, choices.getChildCount());
        assertEquals("Technik", ((CheckBox) choices.getChildAt(1)).getText().toString());
        choices.getChildAt(1).performClick();
        choices.getChildAt(2).performClick();
        p.findViewById(R.id.btn_next_survey_question).performClick();
        assertEquals("Wie kommst du zur Uni?", text(p, R.id.text_question_survey));
        // The second question is passed without a choice and is recorded with an empty value,
        // "47=".
        p.findViewById(R.id.btn_next_survey_question).performClick();
        assertEquals(View.VISIBLE, p.findViewById(R.id.layout_survey_done_question).getVisibility());
        p.findViewById(R.id.btn_done_survey_question).performClick();
        assertFalse(p.isShowing());
        waitFor(() -> answers("34").equals("46=Technik,Medizin 47="));

        // The next start brings the other profile survey, not this one, at its first slide; skipped after one.
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog p2 = survey();
        assertEquals("Was machst du am Wochenende?", text(p2, R.id.text_question_survey));
        ((RadioGroup) p2.findViewById(R.id.radiogroup)).getChildAt(0).performClick();
        p2.findViewById(R.id.btn_next_survey_question).performClick();
        // Skipping after one answered slide still sends that slide, so only "48=Sport" is
        // recorded.
        p2.findViewById(R.id.btn_skip_survey).performClick();
        waitFor(() -> answers("35").equals("48=Sport"));
        // surveys_done lists skipped and finished surveys alike, in the order they were closed.
        assertEquals("[\"31\",\"32\",\"33\",\"34\",\"35\"]", member("0791112233").get("surveys_done").toString());
    }

    /** Cancelled offline after one swipe, the survey comes back whole on the next start. */
    @Test
    public void surveyCancelledOfflineComesBackWhole() {
        MainActivity main = main("0791112233", null);
        Dialog d = survey();
        ((SwipeFlingAdapterView) d.findViewById(R.id.swipe_frame)).getTopCardListener().selectRight();
        later(1000);
        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network info is kept so it can be restored before the next start, which must reach
        // BackendStub to fetch the survey again.
        NetworkInfo online = network.getActiveNetworkInfo();
        // Setting null makes the app see no connection, so the skip raises an alert instead of
        // sending.
        shadowOf(network).setActiveNetworkInfo(null);
        d.findViewById(R.id.btn_skip_survey).performClick();
        // The negative button cancels, leaving the survey unfinished.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(network).setActiveNetworkInfo(online);

        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog again = survey();
        // Two cards again means the one swipe made before cancelling was not kept.
        assertEquals(2, ((SwipeFlingAdapterView) again.findViewById(R.id.swipe_frame)).getAdapter().getCount());
    }
}
