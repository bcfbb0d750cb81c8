/*
 * Robolectric tests of the coupon screens: the available and used tabs with search, redeeming a
 * coupon through a timed countdown, queueing a redemption made offline in Realm and sending it
 * later, and unlocking a package with an activation code. Each test signs a member in through the
 * base class and waits until coupons are stored in Realm. It then drives the UI with deep links
 * and clicks, and checks both the views and the JSON state that BackendStub holds. The helpers
 * poll with waitFor and move time forward by idling the main looper, so each step must wait for
 * the screen it reads to load.
 */
package ch.garmero.stucard.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStub;
import ch.garmero.stucard.R;
import ch.garmero.stucard.repo.realm.RealmCoupon;
import ch.garmero.stucard.repo.realm.RealmFailedCoupon;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.couponsdetails.CouponDetailsFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.realm.Realm;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class CouponsTest extends WalletTestBase {
    /** Anna's coupon on the stand-in, by the coupon's id (c1, c2, ...). */
    private static JsonObject served(String couponId) {
        // Looks only at the first member in the BackendStub state and scans its coupons array in
        // order; it returns null when no coupon has that id.
        for (JsonElement c : BackendStub.state().getAsJsonArray("members").get(0).getAsJsonObject().getAsJsonArray("coupons")) {
            if (c.getAsJsonObject().get("id").getAsString().equals(couponId)) return c.getAsJsonObject();
        }
        return null;
    }

    private static boolean served(String couponId, String flag) {
        JsonObject c = served(couponId);
        // A flag that is absent counts as false, so a coupon the server has not marked reads as
        // neither active nor used.
        return c.has(flag) && c.get(flag).getAsBoolean();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static MainActivity startWithCoupons() {
        MainActivity main = start(ANNA);
        // Coupons are stored after start; waiting for at least one RealmCoupon row means the list
        // and detail checks later read stored data.
        waitFor(() -> Realm.getDefaultInstance().where(RealmCoupon.class).count() > 0);
        return main;
    }

    /** Opens the coupons list and returns the titles of the tab shown, once loaded. */
    private static List<String> openCoupons(MainActivity main) {
        open(main, "stucard://portemonnaie/coupons");
        return shownCoupons(main);
    }

    private static List<String> shownCoupons(MainActivity main) {
        // All three conditions must hold: the layout is inflated, it is visible and the adapter is
        // attached, because titles reads that adapter directly.
        waitFor(() -> main.findViewById(R.id.coupons_layout) != null
                && main.findViewById(R.id.coupons_layout).getVisibility() == View.VISIBLE
                && ((RecyclerView) main.findViewById(R.id.recycler_coupon)).getAdapter() != null);
        return titles(main);
    }

    /** The titles of the coupon rows, each bound by the list's own adapter. */
    private static List<String> titles(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.recycler_coupon);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        List<String> titles = new ArrayList<>();
        // Each position gets a fresh view holder from the adapter, created with view type 0 and
        // then bound, so rows outside the visible area are counted too; a list that is not visible
        // gives an empty result.
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            titles.add(((TextView) row.itemView.findViewById(R.id.text_coupon_title)).getText().toString());
        }
        return titles;
    }

    private static List<String> usedTab(MainActivity main) {
        // No wait follows the click, so the titles are read as the list stands straight after the
        // tab switch.
        main.findViewById(R.id.btn_used_coupons).performClick();
        return titles(main);
    }

    /** Opens a coupon by its link, taps "use now" and confirms; its countdown starts. */
    private static void useNow(MainActivity main, String couponId, String title, int minutes) {
        open(main, "stucard://portemonnaie/coupons/" + couponId);
        // The title check makes sure the detail screen shows this coupon and not one that was
        // shown earlier.
        waitFor(() -> main.findViewById(R.id.text_title_coupon_details) != null
                && text(main, R.id.text_title_coupon_details).equals(title));
        assertEquals(View.VISIBLE, main.findViewById(R.id.coupon_detail_layout).getVisibility());
        main.findViewById(R.id.btn_activate_coupon).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The confirmation must name the countdown length, e.g. 30 gives "30 Minuten", which ties
        // the minutes argument to the coupon's duration.
        assertTrue(shadowOf(confirm).getMessage().toString().contains(minutes + " Minuten"));
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The helper returns only once the server has marked the coupon active and the countdown
        // layout is showing.
        waitFor(() -> served(couponId, "active") && main.findViewById(R.id.coupon_layout).getVisibility() == View.VISIBLE);
    }

    private static void minutesPass(int minutes) {
        // Advances the main looper's clock so delayed work such as the countdown ticks and its
        // expiry runs without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes));
    }

    @Test
    public void myCouponsListsAvailableAndUsed() {
        MainActivity main = startWithCoupons();
        // Only the two available coupons appear here, in this order; the coupon already used is on
        // the other tab.
        assertEquals(List.of("Gratis Kaffee", "CHF 10 Rabatt"), openCoupons(main));

        // search in the toolbar
        MenuItem search = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        // The action view is expanded before the query is set; "kaffee" matching "Gratis Kaffee"
        // shows the filter ignores case, and passing false filters on the typed text without
        // submitting it.
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("kaffee", false);
        assertEquals(List.of("Gratis Kaffee"), titles(main));
        ((SearchView) search.getActionView()).setQuery("velo", false);
        // A query that matches nothing gives an empty list rather than the full one.
        assertEquals(List.of(), titles(main));

        // The used tab lists only the coupon that was redeemed before the test.
        assertEquals(List.of("Gratis Kettenöl"), usedTab(main));
        main.findViewById(R.id.btn_active_coupons).performClick();

        // a tap on a row opens that coupon, once, after the tab switches too
        RecyclerView list = main.findViewById(R.id.recycler_coupon);
        // At least two children must be laid out, so that child 1, the second row, exists to be
        // tapped.
        waitFor(() -> list.getChildCount() > 1);
        // This count is taken before the tap so the assertion below proves the tap pushed exactly
        // one back-stack entry.
        int entries = main.getSupportFragmentManager().getBackStackEntryCount();
        fingerTap(list, list.getChildAt(1));
        waitFor(() -> main.findViewById(R.id.text_title_coupon_details) != null);
        // The title view can exist before its text is set, so the test waits for the text itself.
        waitFor(() -> text(main, R.id.text_title_coupon_details).equals("CHF 10 Rabatt"));
        assertEquals(entries + 1, main.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void redeemShowsCountdownCodeAndStepsThenUsed() {
        MainActivity main = startWithCoupons();
        // c2 runs for 30 minutes, as the confirmation text checked in useNow shows.
        useNow(main, "c2", "CHF 10 Rabatt", 30);
        // Three seconds after activation, 30:00 minus 3 s is 29:57; only the prefix "00 : 29 : 5"
        // is compared, which leaves room for a second either way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue((text(main, R.id.coupon_countdown_hours) + text(main, R.id.coupon_countdown_minutes)
                + text(main, R.id.coupon_countdown_seconds)).startsWith("00 : 29 : 5"));
        // The code row must show "Code: " followed by the extra_code that BackendStub holds for
        // c2.
        waitFor(() -> text(main, R.id.text_code_coupon).equals("Code: " + served("c2").get("extra_code").getAsString()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.text_code_layout).getVisibility());
        // This coupon has exactly one redemption step.
        assertEquals(1, ((ListView) main.findViewById(R.id.list_steps)).getAdapter().getCount());

        // Letting the full 30 minutes pass ends the countdown; the app then marks the coupon used
        // on the server and leaves the details screen.
        minutesPass(30);
        waitFor(() -> served("c2", "used"));
        // This checks the fragment in the tab content container, not the back stack.
        waitFor(() -> !(main.getSupportFragmentManager().findFragmentById(android.R.id.tabcontent) instanceof CouponDetailsFragment));
        assertEquals(List.of("Gratis Kaffee"), openCoupons(main));
        // The coupon just used is listed before the one used earlier.
        assertEquals(List.of("CHF 10 Rabatt", "Gratis Kettenöl"), usedTab(main));
    }

    @Test
    public void offlineUseIsQueuedAndResentBySync() {
        MainActivity main = startWithCoupons();
        // c1 has a 15-minute countdown and, unlike c2, no code, so its code row stays hidden.
        useNow(main, "c1", "Gratis Kaffee", 15);
        assertEquals(View.GONE, main.findViewById(R.id.text_code_layout).getVisibility());
        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the report sent when the countdown ends cannot reach the server;
        // 16 minutes covers the 15-minute countdown with one minute to spare.
        shadowOf(network).setActiveNetworkInfo(null);
        minutesPass(16);
        // The failed report is kept as exactly one RealmFailedCoupon row, while the server still
        // has c1 as not used.
        waitFor(() -> Realm.getDefaultInstance().where(RealmFailedCoupon.class).count() == 1);
        assertFalse(served("c1", "used"));

        // offline the list comes from the phone: the coupon is used there
        assertEquals(List.of("CHF 10 Rabatt"), openCoupons(main));
        assertEquals(List.of("Gratis Kaffee"), usedTab(main));
        // and "use now" needs a connection
        open(main, "stucard://portemonnaie/coupons/c2");
        waitFor(() -> main.findViewById(R.id.btn_activate_coupon) != null && text(main, R.id.text_title_coupon_details).length() > 0);
        main.findViewById(R.id.btn_activate_coupon).performClick();
        // Without a connection, the click only shows the no-connection string as a toast.
        assertEquals(main.getString(R.string.global_error_no_connection_label), ShadowToast.getTextOfLatestToast());

        // the next start, online, sends it
        Robolectric.buildActivity(MainActivity.class).setup();
        // Building a new MainActivity runs the start-up work that sends the queued row; success
        // sets used on the server and removes the row.
        waitFor(() -> served("c1", "used") && Realm.getDefaultInstance().where(RealmFailedCoupon.class).count() == 0);
    }

    @Test
    public void listTakesTheServersStatusForStoredCoupons() {
        MainActivity main = startWithCoupons();
        useNow(main, "c2", "CHF 10 Rabatt", 30);
        minutesPass(31);
        waitFor(() -> served("c2", "used"));
        // the server's records start over: the coupon is to be had there again
        BackendStub.stop();
        BackendStub.start();
        // The list follows the server's status rather than the stored one, so c2 is back among the
        // available coupons.
        assertEquals(List.of("Gratis Kaffee", "CHF 10 Rabatt"), openCoupons(main));
        assertEquals(List.of("Gratis Kettenöl"), usedTab(main));
    }

    @Test
    public void activationCodeUnlocksAPackage() {
        MainActivity main = startWithCoupons();
        open(main, "stucard://portemonnaie/code");
        waitFor(() -> main.findViewById(R.id.et_activate_coupon) != null);
        EditText code = main.findViewById(R.id.et_activate_coupon);

        // nothing typed: nothing sent
        main.findViewById(R.id.btn_activate_coupon).performClick();
        // With the field empty, the click sends nothing and the button stays enabled.
        assertTrue(main.findViewById(R.id.btn_activate_coupon).isEnabled());
        // a wrong code
        code.setText("WELCOME-X9");
        main.findViewById(R.id.btn_activate_coupon).performClick();
        // The server rejects this code and the failure layout appears; "try again" returns to the
        // input layout, while the field keeps its old text until it is set again.
        waitFor(() -> main.findViewById(R.id.coupon_layout_failed).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.btn_try_again_coupons).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.coupon_layout_atv).getVisibility());
        // a right one, typed in small letters
        code.setText("welcome-b2");
        // The field turns input into capitals as it is set, so the lower-case code reads back as
        // WELCOME-B2.
        assertEquals("WELCOME-B2", code.getText().toString());
        main.findViewById(R.id.btn_activate_coupon).performClick();
        waitFor(() -> main.findViewById(R.id.coupon_layout_success).getVisibility() == View.VISIBLE);
        // The server records the code as redeemed under its upper-case form.
        assertTrue(BackendStub.state().getAsJsonObject("redeemed_codes").has("WELCOME-B2"));

        main.findViewById(R.id.btn_show_coupons).performClick();
        // The package adds two coupons after the two existing ones; shownCoupons is used instead
        // of openCoupons because the button opens the list itself.
        assertEquals(List.of("Gratis Kaffee", "CHF 10 Rabatt", "Gratis Reservation", "Gratis Eintritt"), shownCoupons(main));
    }

    @Test
    public void storedCouponsShowWhenTheServerFails() {
        MainActivity main = startWithCoupons();
        // With the server stopped, the list falls back to the coupons stored in Realm at start-up.
        BackendStub.stop();
        assertEquals(List.of("Gratis Kaffee", "CHF 10 Rabatt"), openCoupons(main));
    }
}
