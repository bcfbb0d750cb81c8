/*
 * Each test signs in and opens Settings through settings(), which waits for the start-up sync and
 * picks the drawer position by user type. Changes are checked against Prefs and against the
 * "settings" and "user" objects of the first member in the BackendStub state, read through anna().
 * Choosing another language finishes the main screen, and the test builds a new one from the
 * restart intent found with started(). Shake tests add an accelerometer to Robolectric's sensor
 * shadow and send events to its listeners.
 */
package ch.garmero.stucard.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;

import backend.BackendStub;
import ch.garmero.stucard.R;
import ch.garmero.stucard.util.Language;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.DeepLinkHandler;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.cms_view.CmsFragment;
import ch.garmero.stucard.view.settings.SettingsFragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;

/** Notification preferences, language, privacy switches and shake-to-card. */
public class SettingsTest extends MoreTestBase {

    /**
     * Returns one part, such as "settings" or "user", of the first entry in the members array; the
     * tests calling it sign in as 0791112233 and expect their changes there.
     */
    private static JsonObject anna(String part) {
        return BackendStub.state().getAsJsonArray("members").get(0).getAsJsonObject().getAsJsonObject(part);
    }

    /** The settings screen, once the start-up sync has filled the switches from the server. */
    private static Fragment settings(MainActivity main) {
        waitFor(() -> Prefs.getSettingsPartner(main));
        // Members without the "My bank" item find it one position up.
        Fragment settings = drawer(main, Prefs.getTypeOfUser(main).equals("active") ? 4 : 3);
        assertTrue(settings instanceof SettingsFragment);
        return settings;
    }

    @Test
    public void notificationSwitchesReachTheServer() {
        Fragment settings = settings(openMain("0791112233"));
        int[] ids = {R.id.switch_settings_notification_coupons, R.id.switch_settings_notification_survey,
                R.id.switch_settings_notification_specials, R.id.switch_settings_notification_deals,
                R.id.switch_settings_notification_partner};
        String[] kinds = {"coupon", "survey", "special", "deal", "partner"};
        // All five kind switches start on; each click turns one off, and the loop waits until the
        // switch is enabled again and the matching key, e.g. "special" for the third, is false on
        // the server.
        for (int i = 0; i < ids.length; i++) {
            Switch kind = view(settings, ids[i]);
            String key = kinds[i];
            assertTrue(kind.isChecked());
            kind.performClick();
            waitFor(() -> kind.isEnabled() && !anna("settings").get(key).getAsBoolean());
        }
        Switch all = view(settings, R.id.switch_settings_notification);
        // With "all" false on the server the single kinds are disabled; turning it on again
        // enables them.
        all.performClick();
        waitFor(() -> all.isEnabled() && !anna("settings").get("all").getAsBoolean());
        assertFalse(((Switch) view(settings, R.id.switch_settings_notification_deals)).isEnabled());
        all.performClick();
        waitFor(() -> anna("settings").get("all").getAsBoolean());
        assertTrue(((Switch) view(settings, R.id.switch_settings_notification_deals)).isEnabled());
    }

    @Test
    public void refusedChangeTurnsTheSwitchBack() {
        MainActivity main = openMain("0791112233");
        Fragment settings = settings(main);
        // With the backend stopped every change fails: after each click the switch ends up on
        // again, the Prefs stay true and the survey switch stays usable.
        BackendStub.stop();
        Switch survey = view(settings, R.id.switch_settings_notification_survey);
        survey.performClick();
        // The switch is waited on until enabled again, the point where the failed request has been
        // handled.
        waitFor(survey::isEnabled);
        assertTrue(survey.isChecked());
        assertTrue(Prefs.getSettingsSurvey(main));
        Switch all = view(settings, R.id.switch_settings_notification);
        all.performClick();
        waitFor(all::isEnabled);
        assertTrue(all.isChecked());
        assertTrue(Prefs.getNotificationsSettings(main));
        assertTrue(survey.isEnabled());
    }

    @Test
    public void frenchRestartsTheAppAndTheServerAnswersInFrench() {
        MainActivity main = openMain("0791112233");
        Spinner language = view(settings(main), R.id.language_spinner);
        // Index 0 is German, the language already in use, so nothing restarts; index 1 is French
        // and finishes the screen.
        language.setSelection(0);
        waitFor(() -> true);
        assertFalse(main.isFinishing());
        language.setSelection(1);
        waitFor(main::isFinishing);
        // Restart intent whose MainActivity is built below.
        Intent restart = started(main, MainActivity.class);
        assertEquals(Language.FRENCH, Prefs.getLanguage(main));

        // The new screen uses French resources, and a CMS page loaded now shows the server's
        // French button text.
        MainActivity french = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("Accueil", french.getString(R.string.tab_home));
        new DeepLinkHandler(french).processScheme("stucard://cms/1");
        waitFor(() -> shown(french) instanceof CmsFragment);
        assertEquals("Tous les deals", text(shown(french).getView(), R.id.text_button_cms));
    }

    @Test
    @Config(qualifiers = "fr")
    public void deviceLanguageAppliesUntilTheMemberChooses() {
        MainActivity main = openMain("0792223344");
        // With the device set to French and no choice made, the saved language follows the device.
        assertEquals(Language.FRENCH, Prefs.getLanguage(main));
        ((Spinner) view(settings(main), R.id.language_spinner)).setSelection(0);
        // Choosing German at index 0 restarts the app, and from then on German holds despite the
        // French device.
        waitFor(main::isFinishing);
        MainActivity german = Robolectric.buildActivity(MainActivity.class, started(main, MainActivity.class)).setup().get();
        assertEquals(Language.GERMAN, Prefs.getLanguage(german));
        assertEquals("Home", german.getString(R.string.tab_home));
    }

    @Test
    public void privacySwitchesReachTheServer() {
        MainActivity main = openMain("0791112233");
        Fragment settings = settings(main);
        Switch tracking = view(settings, R.id.switch_settings_notification_tracking);
        Switch performance = view(settings, R.id.switch_app_performance);
        // Tracking starts on and performance off: one click each sends activate_tracking 0 and
        // google_tag_manager_enabled 1.
        tracking.performClick();
        waitFor(() -> anna("user").get("activate_tracking").getAsInt() == 0);
        assertFalse(Prefs.getIsTracking(main));
        performance.performClick();
        waitFor(() -> anna("user").get("google_tag_manager_enabled").getAsInt() == 1);

        // Turning app performance off asks first; "no" keeps it on.
        performance.performClick();
        // The negative button keeps app performance on.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(performance::isChecked);
        performance.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> anna("user").get("google_tag_manager_enabled").getAsInt() == 0);

        // Offline the switch does not move and nothing is sent.
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, changes are not sent.
        shadowOf(cm).setActiveNetworkInfo(null);
        tracking.performClick();
        waitFor(() -> true);
        // The switch stays off, and the server still holds the 0 from the earlier click, so
        // nothing new was sent.
        assertFalse(tracking.isChecked());
        assertFalse(Prefs.getIsTracking(main));
        assertEquals(0, anna("user").get("activate_tracking").getAsInt());
    }

    @Test
    public void cancellingTheAppPerformanceQuestionKeepsItOn() {
        MainActivity main = openMain("0791112233");
        Switch performance = view(settings(main), R.id.switch_app_performance);
        performance.performClick();
        waitFor(() -> anna("user").get("google_tag_manager_enabled").getAsInt() == 1);
        performance.performClick();
        // Cancelling the question, as by the back key, acts like "no".
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        waitFor(() -> true);
        assertTrue(performance.isChecked());
        assertTrue(Prefs.getAppPerformanceStatus(main));
    }

    @Test
    public void shakeOpensTheCardOnlyWhenSwitchedOn() throws InterruptedException {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The accelerometer is added to the sensor shadow before the main screen is opened.
        shadowOf(sensors).addSensor(accelerometer);
        MainActivity main = openMain("0791112233");
        Fragment settings = settings(main);
        // One reading of 30 on the x axis; with the switch off it leaves Settings where it is.
        Runnable shake = () -> shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] {30f, 0f, 0f}).build());
        shake.run();
        waitFor(() -> true);
        assertTrue(shown(main) instanceof SettingsFragment);

        ((Switch) view(settings, R.id.switch_settings_shake)).performClick();
        assertTrue(Prefs.getIsShaked(main));
        Thread.sleep(1100); // shakes closer than 1 s count once
        shake.run();
        waitFor(() -> true);
        // With the switch on, the shake selects tab 1 and Settings is no longer shown.
        assertEquals(1, ((TabHost) main.findViewById(android.R.id.tabhost)).getCurrentTab());
        assertFalse(shown(main) instanceof SettingsFragment);
    }
}
