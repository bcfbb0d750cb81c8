/*
 * Checks the FAQ list the app loads from the server, then reads an answer through the drawer as a
 * German and as a French member. answer() opens the main screen, waits until the start-up sync has
 * stored three FAQs, and opens the FAQ list from the drawer position given. It then taps a row to
 * reach FaqDetailsFragment and returns the question and answer texts that screen shows.
 */
package ch.garmero.stucard.more;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.Faq;
import ch.garmero.stucard.repo.Faqs;
import ch.garmero.stucard.util.Language;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.faq.FaqOverviewFragment;
import ch.garmero.stucard.view.faqdetails.FaqDetailsFragment;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The FAQ, answered by the running stand-in. */
public class FaqTest extends MoreTestBase {

    @Test
    public void faqsComeFromTheStandIn() {
        Context context = RuntimeEnvironment.getApplication();
        // Read once; the entries come in server order, index 1 holding the coupon question and
        // index 2 the French answer "Rien.".
        List<Faq> faqs = new Faqs(context).getFaqOnUi().toBlocking().first();
        assertEquals(3, faqs.size());
        assertEquals("Wie aktiviere ich einen Coupon?", faqs.get(1).question());
        assertEquals("Rien.", faqs.get(2).answerfr());
    }

    /**
     * Opens the FAQ from the drawer item at this position, checks the first question and taps the
     * row at this index; returns the question and answer shown.
     */
    private static String[] answer(String phone, int position, String first, int row) {
        MainActivity main = openMain(phone);
        waitFor(() -> new Faqs(main).allFaqs().toBlocking().first().size() == 3); // the start-up sync
        Fragment list = drawer(main, position);
        assertTrue(list instanceof FaqOverviewFragment);
        RecyclerView rows = view(list, R.id.recycler_faq);
        // Rows are bound asynchronously; reading or clicking before all three exist would find
        // null children.
        waitFor(() -> rows.getChildCount() == 3);
        assertEquals(first, text(rows.getChildAt(0), R.id.faq_title));
        rows.getChildAt(row).performClick();
        // Waits for both the details screen and a non-empty answer, since the fragment can be
        // shown before its text is filled.
        waitFor(() -> shown(main) instanceof FaqDetailsFragment && !text(shown(main).getView(), R.id.faq_details_answer).isEmpty());
        // The question comes first, then the answer, matching the expected arrays in the tests.
        return new String[] {text(shown(main).getView(), R.id.faq_details_question), text(shown(main).getView(), R.id.faq_details_answer)};
    }

    @Test
    public void readAnAnswer() {
        assertArrayEquals(new String[] {"Wie aktiviere ich einen Coupon?", "Im Portemonnaie den Coupon öffnen und aktivieren."},
                answer("0791112233", 7, "Wie erhalte ich die STUcard?", 1));
    }

    @Test
    public void frenchMembersReadTheFrenchAnswer() {
        // Both prefs are set before openMain, so the main screen is built in French from the
        // start.
        Prefs.saveLanguage(RuntimeEnvironment.getApplication(), Language.FRENCH);
        Prefs.setisAllowedtoChangeLanguageByDefault(RuntimeEnvironment.getApplication(), false);
        // A temporary member has no "My bank" item, so the FAQ is one position up.
        assertArrayEquals(new String[] {"Combien coûte l'app?", "Rien."},
                answer("0792223344", 6, "Comment obtenir la STUcard?", 2));
    }
}
