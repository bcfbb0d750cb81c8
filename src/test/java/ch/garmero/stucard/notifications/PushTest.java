package ch.garmero.stucard.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import ch.garmero.stucard.R;
import ch.garmero.stucard.util.FireBasePushService;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.SplashActivity;
import ch.garmero.stucard.view.notifications.NotificationsFragment;
import ch.garmero.stucard.view.webview.WebViewActivity;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PushTest extends Screens {

    /** Hands a data message to the app's messaging service and returns the tap's intent. */
    static Intent push(Context c, String id, String clickAction) {
        FireBasePushService service = Robolectric.setupService(FireBasePushService.class);
        service.onMessageReceived(new RemoteMessage.Builder("000000000000@fcm.googleapis.com")
                .addData("title", "Neue Nachricht").addData("body", "Der Support hat geantwortet")
                .addData("notification_id", id).addData("click_action", clickAction).build());
        NotificationManager manager = c.getSystemService(NotificationManager.class);
        Notification n = shadowOf(manager).getAllNotifications().get(shadowOf(manager).size() - 1);
        assertEquals("Neue Nachricht", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    /** A push becomes a notification; its tap opens the app, which marks it open and follows the link. */
    @Test
    public void tapOnAPushOpensTheAppMarksItOpenAndFollowsTheLink() {
        Context c = signIn("0791112233");
        Intent tap = push(c, "805", "stucard://mehr/notifications");
        assertEquals(1, Prefs.getNotificationsCount(c));
        MainActivity a = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        waitFor(() -> NotificationCentreTest.isOpen("0791112233", 805));
        later(1000);
        waitFor(() -> screen(a) instanceof NotificationsFragment);
    }

    /** A new token is flagged and sent on the next start; a web link opens in the web view; a push raises the running app's badge. */
    @Test
    public void newTokenWebLinkAndTheBadgeOfTheRunningApp() {
        Context c = signIn("0791112233");
        Prefs.saveShouldSendToken(c, false);
        // The token Firebase holds for this device, as Play services would have stored it.
        c.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
                .putString("|T|000000000000|*", "{\"token\":\"fcm-token-anna\",\"appVersion\":\"1031\",\"timestamp\":"
                        + System.currentTimeMillis() + "}").commit();
        Robolectric.setupService(FireBasePushService.class).onNewToken("fcm-token-anna");
        MainActivity a = Robolectric.buildActivity(MainActivity.class, push(c, "", "https://napoli.example")).setup().get();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://napoli.example", web.getStringExtra("url"));
        waitFor(() -> member("0791112233").has("push") && !Prefs.getShouldSendToken(c));
        assertEquals("fcm-token-anna", member("0791112233").getAsJsonObject("push").get("notification_id").getAsString());

        TextView badge = a.findViewById(R.id.badge_id);
        waitFor(() -> "4".contentEquals(badge.getText()));
        push(c, "801", "stucard://rabatte/1");
        waitFor(() -> "5".contentEquals(badge.getText()));
    }

    /** A web link that another app hands the launcher opens no page. */
    @Test
    public void webLinkHandedToTheLauncherOpensNoPage() {
        signIn("0791112233");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent().putExtra("NOTIFICATION_CLICK_ACTION", "https://napoli.example")).setup().get();
        MainActivity a = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        for (Intent next; (next = shadowOf(a).getNextStartedActivity()) != null; ) {
            assertNotEquals(WebViewActivity.class.getName(), next.getComponent() == null ? null : next.getComponent().getClassName());
        }
    }
}
