/*
 * Checks MainActivity for a signed-in member against BackendStub's members: data synced into
 * Realm, the regional campaign, tabs and badge, the drawer by member kind, the terms dialog
 * through agreement or three declines, and logout by the settings button or by a rejected token.
 * Started activities are checked with StartTest.started. drawer reads names from the drawer's
 * laid-out rows. termsDialog finds the showing dialog with an agree button. member returns a
 * member's "user" object.
 */
package ch.garmero.stucard.start;

import static ch.garmero.stucard.start.StartTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStub;
import ch.garmero.stucard.AppTestBase;
import ch.garmero.stucard.R;
import ch.garmero.stucard.model.GeoFence;
import ch.garmero.stucard.repo.CampaignRepo;
import ch.garmero.stucard.repo.realm.RealmContest;
import ch.garmero.stucard.repo.realm.RealmDeal;
import ch.garmero.stucard.repo.realm.RealmGeoFence;
import ch.garmero.stucard.repo.realm.RealmPayment;
import ch.garmero.stucard.repo.realm.RealmTos;
import ch.garmero.stucard.repo.realm.RealmUser;
import ch.garmero.stucard.repo.realm.RealmUserBank;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.phonelogin.PhoneLoginActivity;

import com.google.gson.JsonElement;

import io.realm.Realm;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The main screen once logged in, the terms of service and logging out. */
public class MainScreenTest extends AppTestBase {

    @Test
    @Config(qualifiers = "h720dp")  // room for every drawer item
    public void mainScreenShowsTabsBadgeDrawerAndSyncedData() {
        signIn("0791112233");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Realm realm = Realm.getDefaultInstance();
        // Sync is asynchronous, so all four tables are polled until each has rows.
        waitFor(() -> realm.where(RealmDeal.class).count() > 0 && realm.where(RealmContest.class).count() > 0
                && realm.where(RealmUserBank.class).count() > 0 && realm.where(RealmPayment.class).count() > 0);
        // the regional campaign running now, with its age range
        waitFor(() -> realm.where(RealmGeoFence.class).count() > 0);
        GeoFence campaign = new CampaignRepo(main).getAllLocalCampaigns().get(0);
        assertEquals("Langstrasse", campaign.getName());
        assertEquals(16, campaign.getAge().getMin());
        assertEquals(30, campaign.getAge().getMax());
        assertNotNull(main.getSupportActionBar());  // the toolbar
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabWidget().getTabCount(); i++) {
            // Titles are read from each tab's custom tab_title view, not from the tab's indicator.
            titles.add(title(tabs, i).getText().toString());
        }
        assertEquals(Arrays.asList("Home", "Wallet", "Deals", "Wettbewerbe", "Mehr"), titles);
        TextView badge = main.findViewById(R.id.badge_id);
        waitFor(() -> "4".equals(badge.getText().toString()));  // Anna's unseen notifications
        assertEquals(Arrays.asList("Mitteilungen", "Favoriten", "Meine Bank", "Einstellungen", "Feedback",
                "Wunsch-Deal", "FAQ", "Über die App"), drawer(main, null));

        // a tap on a tab switches to it, and its title turns blue
        tabs.getTabWidget().getChildTabViewAt(2).performClick();
        waitFor(() -> true);
        assertEquals("deals", tabs.getCurrentTabTag());
        // Only the selected tab's title takes colorPrimary, so tab 0, the previous one, must
        // differ.
        assertEquals(main.getColor(R.color.colorPrimary), title(tabs, 2).getCurrentTextColor());
        assertNotEquals(main.getColor(R.color.colorPrimary), title(tabs, 0).getCurrentTextColor());
    }

    private static TextView title(TabHost tabs, int index) {
        return tabs.getTabWidget().getChildTabViewAt(index).findViewById(R.id.tab_title);
    }

    @Test
    public void drawerOffersMyBankOnlyToActiveMembersWithABank() {
        signIn("0793334455");  // Gina, a guest without a bank
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only the first three names are compared: for a member without a bank, Einstellungen
        // follows Favoriten directly.
        assertEquals(Arrays.asList("Mitteilungen", "Favoriten", "Einstellungen"), drawer(main, null).subList(0, 3));
    }

    @Test
    public void termsDialogAfterLoginComesBackUntilAgreed() {
        Context ctx = signIn("0792223344");  // Tim has not accepted the terms
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog terms = termsDialog();
        assertTrue(((TextView) terms.findViewById(R.id.text_terms)).getText().toString().contains("Version 3"));
        // Not cancelable, so back or an outside tap cannot close it without an answer.
        assertFalse(shadowOf(terms).isCancelable());
        terms.dismiss();  // the app is closed without an answer; the next start asks again
        Realm realm = Realm.getDefaultInstance();
        // The terms must be stored in Realm before the restart, which shows them again from there.
        waitFor(() -> realm.where(RealmTos.class).count() > 0);
        Robolectric.buildActivity(MainActivity.class).setup();
        terms = termsDialog();
        terms.findViewById(R.id.agree_btn).performClick();
        assertTrue(Prefs.getIsTermsAndConditions(ctx));
        assertFalse(terms.isShowing());
        waitFor(() -> member("0792223344").get("is_tos_accepted").getAsBoolean());
    }

    @Test
    public void thirdDeclineOfTheTermsLogsOut() {
        Context ctx = signIn("0792223344");
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog terms = termsDialog();
        // Each round checks that the member is still logged in, declines, and confirms the alert
        // with its neutral button. After the third decline the member is logged out.
        for (int i = 1; i <= 3; i++) {
            assertTrue(Prefs.getIsLogedIn(ctx));
            terms.findViewById(R.id.decline_btn).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
            // Runs the main looper's queued work so each decline's handling finishes before the
            // next round.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(Prefs.getIsLogedIn(ctx));
        assertNotNull(started(PhoneLoginActivity.class));
        // Declining never sets the server's accepted flag.
        assertFalse(member("0792223344").get("is_tos_accepted").getAsBoolean());
    }

    @Test
    public void logoutFromSettingsClearsTheLoginAndTheLocalData() {
        Context ctx = signIn("0791112233");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Realm realm = Realm.getDefaultInstance();
        waitFor(() -> realm.where(RealmDeal.class).count() > 0);
        drawer(main, "Einstellungen");
        waitFor(() -> main.findViewById(R.id.btn_logout_settings) != null);
        main.findViewById(R.id.btn_logout_settings).performClick();
        // Logout clears the token to "", the login flag and both Realm tables, then starts the
        // phone login and finishes this activity.
        assertEquals("", Prefs.getToken(ctx));
        assertFalse(Prefs.getIsLogedIn(ctx));
        assertEquals(0, realm.where(RealmUser.class).count() + realm.where(RealmDeal.class).count());
        assertNotNull(started(PhoneLoginActivity.class));
        assertTrue(main.isFinishing());
    }

    @Test
    public void removedMemberIsLoggedOutOnTheNextStart() {
        Context ctx = signIn("0793334455");
        // When the first-login flag is false, the start runs the profile check.
        Prefs.saveisFirstTimeLogin(false, ctx);  // a later start: the profile check runs
        // BackendStub answers this token with 403, which triggers the same logout as the settings
        // button.
        Prefs.saveToken(ctx, "tok-removed-rita");  // whose member the server no longer knows (403)
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> !Prefs.getIsLogedIn(ctx));
        assertEquals("", Prefs.getToken(ctx));
        assertNotNull(started(PhoneLoginActivity.class));
        assertTrue(main.isFinishing());
    }

    /** Opens the drawer with the "more" button and returns its item names; clicks the one named. */
    static List<String> drawer(MainActivity main, String click) {
        main.findViewById(R.id.navigation_button).performClick();
        // One second of the main looper's clock lets the drawer open and lay out its rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = main.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view);
        List<String> names = new ArrayList<>();
        // getChildCount counts only rows on screen, so items scrolled out of view are neither
        // listed nor clickable.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_name);
            // Rows without a name view are skipped.
            if (name == null) continue;
            names.add(name.getText().toString());
            // The click does not stop the loop, so the returned list is complete. A null click
            // matches no name.
            if (name.getText().toString().equals(click)) list.getChildAt(i).performClick();
        }
        return names;
    }

    static Dialog termsDialog() {
        // A one-element array lets the lambda store its find, since captured locals must be
        // effectively final. If several dialogs match, the last one in shown order wins.
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.agree_btn) != null) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Unlike Screens.member, this returns the nested "user" object, where is_tos_accepted lives.
     */
    static com.google.gson.JsonObject member(String phone) {
        for (JsonElement m : BackendStub.state().getAsJsonArray("members")) {
            com.google.gson.JsonObject user = m.getAsJsonObject().getAsJsonObject("user");
            if (phone.equals(user.get("mobile").getAsString())) return user;
        }
        return null;
    }
}
