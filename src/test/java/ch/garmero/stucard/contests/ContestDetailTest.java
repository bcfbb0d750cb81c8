/*
 * Exercises the contest detail screen inside MainActivity. A contest is reached by tapping its
 * card in the Contests tab or through its deep link. The participate button then either sends a
 * plain entry or opens a question dialog with single choice, multiple choice or written text. Each
 * test checks two things: the screen, where success shows the participate layout and hides the
 * button, and the participations the backend recorded for the member at the given index. Further
 * tests cover a guest sent to login, a server refusal, the terms dialog and an unreachable server.
 */
package ch.garmero.stucard.contests;

import static ch.garmero.stucard.contests.Screens.contestTitle;
import static ch.garmero.stucard.contests.Screens.list;
import static ch.garmero.stucard.contests.Screens.openMain;
import static ch.garmero.stucard.contests.Screens.tab;
import static ch.garmero.stucard.contests.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStub;
import ch.garmero.stucard.AppTestBase;
import ch.garmero.stucard.R;
import ch.garmero.stucard.repo.Contests;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.DealsApi;
import ch.garmero.stucard.view.DeepLinkHandler;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.login.LoginActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ContestDetailTest extends AppTestBase {

    /** Opens the contest through its deep link, as a notification or a link in the app does. */
    private static void open(MainActivity main, String id) {
        new DeepLinkHandler(main).processScheme("stucard://wettbewerbe/" + id);
        contestTitle(main);
    }

    private static void participate(MainActivity main) {
        main.findViewById(R.id.contest_participate_btn).performClick();
        waitFor(() -> true);
    }

    private static boolean participated(MainActivity main) {
        // Both must hold, the joined layout visible and the button gone; either one alone counts
        // as not joined.
        return main.findViewById(R.id.participate_layout).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.contest_participate_btn).getVisibility() == View.GONE;
    }

    /** The answers the stand-in recorded for this member (0 Anna, 1 Tim, 2 Gina), by contest id. */
    private static JsonObject answers(int member) {
        // The index selects the entry in the server's members array, and the returned object is
        // keyed by contest id as a string.
        return BackendStub.state().getAsJsonArray("members").get(member).getAsJsonObject().getAsJsonObject("participations");
    }

    @Test
    public void takingPartStaysAfterTheNextSync() {
        MainActivity main = openMain("0791112233", 2);
        tab(main, 3);
        // Position 3 is the open-air contest, which opens no question dialog, so a single tap on
        // participate sends the entry.
        tap(list(main, R.id.recycler_competitions), 3);
        assertEquals("2 Tickets fürs Open Air", contestTitle(main));
        participate(main);
        waitFor(() -> participated(main));
        // Member 0 is the one signed in here, and contest 11 is the one just joined.
        assertTrue(answers(0).has("11"));

        // The next sync, here the Contests tab's own fetch into an empty store, keeps it.
        main.onBackPressed();
        // Emptying the store forces the tab to reload from the server, so after the reload the
        // participated icon can only come from the server's data.
        Contests.deleteAllContests(main);
        // Switching away and back reopens the Contests tab, and that triggers its fetch.
        tab(main, 0);
        tab(main, 3);
        RecyclerView grid = list(main, R.id.recycler_competitions);
        // Waits for both the full count and a bound view holder at position 3, because holders are
        // laid out only after the adapter fills.
        waitFor(() -> grid.getAdapter().getItemCount() == 4 && grid.findViewHolderForAdapterPosition(3) != null);
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.participate_img).getVisibility());
    }

    @Test
    public void singleChoiceNeedsAnAnswer() {
        MainActivity main = openMain("0791112233", 2);
        open(main, "12");
        participate(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Wie heisst der See in Genf?", ((TextView) dialog.findViewById(R.id.question_participate_tv)).getText().toString());
        // Sending with no choice made only shows the hint toast; the dialog stays open for the
        // choice.
        dialog.findViewById(R.id.question_participate_btn).performClick();
        assertEquals("Bitte wähle eine Antwort.", ShadowToast.getTextOfLatestToast());
        // Answer options use their answer ids as view ids, so 21 is the option whose id is
        // recorded as the answer.
        dialog.findViewById(21).performClick();
        dialog.findViewById(R.id.question_participate_btn).performClick();
        waitFor(() -> participated(main));
        assertEquals("21", answers(0).get("12").getAsString());
    }

    @Test
    public void writtenAnswerNeedsText() {
        MainActivity main = openMain("0791112233", 2);
        open(main, "13");
        participate(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText answer = dialog.findViewById(R.id.contest_answers);
        // Blank text counts as no answer, so it is trimmed before the check.
        answer.setText("  ");
        dialog.findViewById(R.id.contest_participate_btn).performClick();
        assertEquals("Bitte gib eine Antwort ein.", ShadowToast.getTextOfLatestToast());
        answer.setText("Bohemian Rhapsody");
        dialog.findViewById(R.id.contest_participate_btn).performClick();
        waitFor(() -> participated(main));
        // The success layout is shown inside the same dialog that took the answer.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.participate_success_layout).getVisibility());
        assertEquals("Bohemian Rhapsody", answers(0).get("13").getAsString());
    }

    @Test
    public void multipleChoiceSendsEveryCheckedAnswer() {
        MainActivity main = openMain("0792223344", 0);
        open(main, "14");
        participate(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Sending with no box ticked closes the dialog without sending, so nothing is recorded for
        // member 1.
        dialog.findViewById(R.id.question_participate_btn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(answers(1).has("14"));

        participate(main);
        dialog = ShadowDialog.getLatestDialog();
        // Each checked id is followed by a comma, so ticking 24 and 26 sends "24,26," with a
        // trailing comma.
        dialog.findViewById(24).performClick();
        dialog.findViewById(26).performClick();
        dialog.findViewById(R.id.question_participate_btn).performClick();
        waitFor(() -> participated(main));
        assertEquals("24,26,", answers(1).get("14").getAsString());
    }

    @Test
    public void refusalShowsTheServerMessage() {
        MainActivity main = openMain("0791112233", 2);
        open(main, "11");
        // The member takes part on another device meanwhile.
        ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API, DealsApi.class)
                .participateContest("tok-active-anna", "de", "1", "11").toBlocking().first();
        participate(main);
        // The refusal appears in a dialog's standard message view, which may not exist yet, so
        // null is checked on each poll.
        waitFor(() -> {
            Dialog refusal = ShadowDialog.getLatestDialog();
            TextView message = refusal == null ? null : refusal.findViewById(android.R.id.message);
            return message != null && message.getText().toString().equals("Du nimmst schon teil.");
        });
        assertFalse(participated(main));
    }

    @Test
    public void guestIsSentToLogin() {
        MainActivity main = openMain("0793334455", 0);
        open(main, "11");
        // For a guest the button carries a login prompt instead of the participate label.
        assertEquals("Anmelden und teilnehmen", ((Button) main.findViewById(R.id.contest_participate_btn)).getText().toString());
        participate(main);
        // Tapping it starts LoginActivity and records no entry for member 2.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(answers(2).has("11"));
    }

    @Test
    public void termsOpenInADialog() {
        MainActivity main = openMain("0791112233", 2);
        open(main, "11");
        main.findViewById(R.id.contest_terms).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView page = dialog.findViewById(R.id.webview_terms_constest);
        assertEquals("https://www.contests.example/teilnahmebedingungen/", shadowOf(page).getLastLoadedUrl());
        // The terms are shown in a WebView, and the agree button is hidden, so the dialog is only
        // for reading them.
        assertEquals(View.GONE, dialog.findViewById(R.id.agree_btn).getVisibility());
        dialog.findViewById(R.id.decline_btn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void failedTakingPartCanBeTriedAgain() {
        MainActivity main = openMain("0791112233", 2);
        open(main, "11");
        // With the backend stopped the request fails; the button becomes enabled again so the
        // member can retry, and the joined state is not shown.
        BackendStub.stop();
        participate(main);
        waitFor(() -> main.findViewById(R.id.contest_participate_btn).isEnabled());
        assertFalse(participated(main));
    }
}
