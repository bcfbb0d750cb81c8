/*
 * Checks My bank for an active member: the drawer item starts WebViewActivity with the bank's URL,
 * and the meine-bank link opens MyBankFragment filled from the bank stored by the start-up sync.
 * Its link field opens the URL in the member's language, /de or /fr. A temporary member gets
 * neither the screen from the link nor the drawer item.
 */
package ch.garmero.stucard.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import ch.garmero.stucard.R;
import ch.garmero.stucard.repo.Banks;
import ch.garmero.stucard.util.Language;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.DeepLinkHandler;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.home.HomeFragment;
import ch.garmero.stucard.view.mybank.MyBankFragment;
import ch.garmero.stucard.view.settings.SettingsFragment;
import ch.garmero.stucard.view.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** My bank: the drawer item opens the bank's web page, the link its page in the app. */
public class MyBankTest extends MoreTestBase {

    @Test
    public void activeMemberSeesTheBanksPage() {
        MainActivity main = openMain("0791112233");
        waitFor(() -> !Banks.isMyBankEmpty(main)); // the start-up sync has stored the bank
        drawer(main, 3);
        // For an active member position 3 is My bank, and the German URL ends in /de.
        assertEquals("https://alpenbank.example/de", started(main, WebViewActivity.class).getStringExtra("url"));

        new DeepLinkHandler(main).processScheme("stucard://mehr/meine-bank");
        // Waits for a view with a non-empty name, since the fragment can be shown before the bank
        // data is bound.
        waitFor(() -> shown(main) instanceof MyBankFragment && shown(main).getView() != null
                && !text(shown(main).getView(), R.id.name_mybank).isEmpty());
        Fragment bank = shown(main);
        assertEquals("Deine Alpenbank", text(bank.getView(), R.id.name_mybank));
        // The description is compared after trim(), so whitespace around the shown text does not
        // matter.
        assertEquals("Jugendkonto ohne Gebühren.", text(bank.getView(), R.id.desc_mybank).trim());
        bank.getView().findViewById(R.id.text_url_or_code_mybank).performClick();
        assertEquals("https://alpenbank.example/de", started(main, WebViewActivity.class).getStringExtra("url"));
    }

    @Test
    public void frenchMembersOpenTheFrenchBankPage() {
        Prefs.saveLanguage(RuntimeEnvironment.getApplication(), Language.FRENCH);
        Prefs.setisAllowedtoChangeLanguageByDefault(RuntimeEnvironment.getApplication(), false);
        MainActivity main = openMain("0791112233");
        waitFor(() -> !Banks.isMyBankEmpty(main));
        new DeepLinkHandler(main).processScheme("stucard://mehr/meine-bank");
        waitFor(() -> shown(main) instanceof MyBankFragment && shown(main).getView() != null
                && !text(shown(main).getView(), R.id.name_mybank).isEmpty());
        shown(main).getView().findViewById(R.id.text_url_or_code_mybank).performClick();
        // The same bank opens its French page, ending in /fr, once the language is French.
        assertEquals("https://alpenbank.example/fr", started(main, WebViewActivity.class).getStringExtra("url"));
    }

    @Test
    public void onlyActiveMembersHaveABankPage() {
        MainActivity main = openMain("0792223344");
        // For a temporary member the link is ignored and the home screen stays.
        new DeepLinkHandler(main).processScheme("stucard://mehr/meine-bank");
        waitFor(() -> true);
        assertTrue(shown(main) instanceof HomeFragment);
        // Without My bank, position 3 holds the next item, Settings, as the line after checks.
        assertFalse(drawer(main, 3) instanceof MyBankFragment);
        assertTrue(shown(main) instanceof SettingsFragment);
    }
}
