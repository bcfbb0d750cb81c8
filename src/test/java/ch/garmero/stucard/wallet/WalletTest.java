/*
 * Robolectric tests of the wallet screen: the member card and its locked state, the bank's payment
 * app and the hotline button, the shake gesture that opens the wallet, and the landscape layout.
 * Each test signs in through the base class, opens the wallet by deep link, and checks views,
 * started intents and dialogs through Robolectric shadows. The shadow activity queues the
 * activities that get started, and the helpers drain that queue. So started() is called before an
 * action to clear old entries, and the next call then sees only what that action launched.
 */
package ch.garmero.stucard.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import backend.BackendStub;
import ch.garmero.stucard.R;
import ch.garmero.stucard.repo.realm.RealmPayment;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.login.LoginActivity;
import ch.garmero.stucard.view.wallet.WalletOverviewFragment;

import io.realm.Realm;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;

public class WalletTest extends WalletTestBase {

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** The activities started so far, dropped; the last one or null. */
    private static Intent started(MainActivity main) {
        Intent last = null;
        // Drains the whole queue: it returns the last intent, or null if nothing was started since
        // the previous drain.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) last = i;
        return last;
    }

    /** Answers the system's permission dialogs shown so far. */
    private static void answerPermissions(MainActivity main, boolean grant) {
        // Permission requests show up as started activities that carry the names asked for; each
        // one is answered with one result per name, all granted or all denied.
        for (Intent ask; (ask = shadowOf(main).getNextStartedActivity()) != null; ) {
            String[] names = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            int[] results = new int[names.length];
            Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            // Granting on the application as well makes later permission checks pass, not only the
            // result delivered to the activity.
            if (grant) shadowOf(main.getApplication()).grantPermissions(names);
            shadowOf(main).receiveResult(ask, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        }
    }

    private static MainActivity wallet(String phone) {
        MainActivity main = start(phone);
        // Only ANNA has payment data to wait for; the wallet opens after that wait so its payment
        // row is filled.
        if (phone.equals(ANNA)) waitFor(() -> Realm.getDefaultInstance().where(RealmPayment.class).count() > 0);
        open(main, "stucard://portemonnaie");
        // When card_user_name exists, the wallet overview has been inflated.
        waitFor(() -> main.findViewById(R.id.card_user_name) != null);
        return main;
    }

    @Test
    public void walletShowsTheMemberCard() {
        MainActivity main = wallet(ANNA);
        // The card image loads later, so the test waits for its drawable before reading the other
        // fields.
        waitFor(() -> ((ImageView) main.findViewById(R.id.app_card_image)).getDrawable() != null);
        assertEquals("Anna Muster", text(main, R.id.card_user_name));
        // The date is shown as day.month.year, and the day is left out of the comparison.
        assertTrue(text(main, R.id.card_user_birthday).endsWith(".04.2001"));
        // An active member's card has no lock overlay.
        assertEquals(View.GONE, main.findViewById(R.id.parent_card_locket_img_layout).getVisibility());
        assertNotNull(((ImageView) main.findViewById(R.id.wallet_bank_logo)).getDrawable());
        assertEquals("Alpenbank Pay", text(main, R.id.payment_name));
        assertEquals(View.VISIBLE, main.findViewById(R.id.security_phone_btn).getVisibility());

        // One coupon button leads to the activation-code input; after going back, the other leads
        // to the coupon list.
        main.findViewById(R.id.use_coupon_btn).performClick();
        waitFor(() -> main.findViewById(R.id.et_activate_coupon) != null);
        main.onBackPressed();
        main.findViewById(R.id.btn_wallet_coupon).performClick();
        waitFor(() -> main.findViewById(R.id.recycler_coupon) != null);
    }

    @Test
    public void payAppWithoutAndroidPackageHasNoPayButton() {
        // Removing package_android from the first bank's payment entry before start leaves the app
        // without an Android package for the payment app.
        BackendStub.change(s -> s.getAsJsonArray("banks").get(0).getAsJsonObject().getAsJsonObject("_payment").remove("package_android"));
        MainActivity main = wallet(ANNA);
        waitFor(() -> text(main, R.id.payment_name).equals("Alpenbank Pay"));
        // The payment name still shows, but the pay row is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.layout_mobile_payment).getVisibility());
    }

    @Test
    public void cardIsLockedForMembersWhoAreNotActive() {
        // This member's card shows the lock overlay and an empty name, and tapping the lock opens
        // LoginActivity.
        MainActivity guest = wallet("0793334455");
        assertEquals(View.VISIBLE, guest.findViewById(R.id.parent_card_locket_img_layout).getVisibility());
        assertEquals("", text(guest, R.id.card_user_name));
        // Clears the starts from sign-in so that only the tap's start is read below.
        started(guest);
        guest.findViewById(R.id.card_locket_img_layout).performClick();
        assertEquals(LoginActivity.class.getName(), started(guest).getComponent().getClassName());

        // The second member gets the info text, and tapping the lock starts no activity.
        MainActivity temporary = wallet("0792223344");
        assertEquals(View.VISIBLE, temporary.findViewById(R.id.wallet_info_user).getVisibility());
        started(temporary);
        temporary.findViewById(R.id.card_locket_img_layout).performClick();
        assertNull(started(temporary));
    }

    @Test
    public void shakeOpensTheWalletWhenSwitchedOn() {
        MainActivity main = start(ANNA);
        SensorManager sensors = (SensorManager) main.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        // An acceleration of 30 m/s² on the x axis, about three times gravity, serves as the
        // shake.
        float[] shake = {30f, 0f, 0f};

        // While the shake setting is off, the event changes nothing and tab 0 stays selected.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, shake).build());
        long first = System.currentTimeMillis();
        assertEquals(0, tabs.getCurrentTab());

        // The setting takes effect without restarting the activity.
        Prefs.saveIsShaked(main, true);
        waitFor(() -> System.currentTimeMillis() > first + 1000); // shakes 1 s apart count once each
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, shake).build());
        // The fragment tagged "wallet" appears and tab 1 becomes selected.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("wallet") instanceof WalletOverviewFragment);
        assertEquals(1, tabs.getCurrentTab());
    }

    @Test
    public void landscapeShowsTheCardAlone() {
        // The landscape qualifier is set before the activity starts, so the landscape layouts are
        // inflated.
        RuntimeEnvironment.setQualifiers("+land");
        MainActivity main = wallet(ANNA);
        waitFor(() -> ((ImageView) main.findViewById(R.id.app_card_image)).getDrawable() != null);
        assertEquals("Anna Muster", text(main, R.id.card_user_name));
        // The landscape layout has no payment row or hotline button at all, so findViewById
        // returns null, and the tab bar is hidden.
        assertNull(main.findViewById(R.id.layout_mobile_payment));
        assertNull(main.findViewById(R.id.security_phone_btn));
        assertEquals(View.GONE, ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getVisibility());
        // the user and payment callbacks ran through without failing (RxJava's handler logs failures)
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            // Fails on any error log that mentions WalletOverviewFragment, with the log message as
            // the failure text.
            assertFalse(log.msg, log.type == Log.ERROR && log.msg.contains("WalletOverviewFragment"));
        }
    }

    @Test
    public void payAppAndHotline() {
        MainActivity main = wallet(ANNA);
        Application app = RuntimeEnvironment.getApplication();

        // Denies the requests made at start-up, so they don't mix with the intents read below.
        answerPermissions(main, false); // those asked at start-up
        // the bank's app is not installed: its store page
        main.findViewById(R.id.layout_mobile_payment).performClick();
        assertEquals("market://details?id=example.alpenbank.pay", started(main).getDataString());
        // installed: the app itself
        ComponentName payApp = new ComponentName("example.alpenbank.pay", "example.alpenbank.pay.Main");
        // An activity with a MAIN/LAUNCHER filter gives the package a launch intent, so the next
        // click starts that activity directly.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(payApp);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(payApp, launcher);
        main.findViewById(R.id.layout_mobile_payment).performClick();
        assertEquals(payApp, started(main).getComponent());
        // Google Pay, not installed either
        main.findViewById(R.id.layout_mobile_google_pay).performClick();
        // This start is read from the application's shadow; its market link names the wallet app's
        // package.
        assertEquals("market://details?id=com.google.android.apps.walletnfcrel",
                shadowOf(app).getNextStartedActivity().getDataString());

        // hotline: the permission first, then a confirmation; "no" calls nobody
        main.findViewById(R.id.security_phone_btn).performClick();
        // Without the call permission, the click asks for it first, so no confirmation dialog
        // exists yet.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        answerPermissions(main, true);
        // Once the permission is granted, the confirmation appears, and its message must contain
        // the hotline number.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) ask.findViewById(android.R.id.message)).getText().toString().contains("0800 100 100"));
        started(main);
        // Answering no closes the dialog and starts nothing.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(() -> !ask.isShowing());
        assertNull(started(main));

        // The permission is held now, so the dialog shows at once; confirming starts ACTION_CALL
        // to the number with its spaces kept.
        main.findViewById(R.id.security_phone_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The call intent is started later, so the test waits until one is queued.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent call = started(main);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0800 100 100", call.getDataString());
    }
}
