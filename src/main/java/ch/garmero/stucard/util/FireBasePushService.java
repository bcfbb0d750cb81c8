package ch.garmero.stucard.util;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import ch.garmero.stucard.R;
import ch.garmero.stucard.view.MainActivity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Receives FCM messages. A data message ("title", "body", "click_action", "notification_id")
 * becomes a notification on channel "220" whose tap opens MainActivity with the extras it reads.
 * A new token is only flagged here; MainActivity sends it to the server.
 */
public class FireBasePushService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        Prefs.saveShouldSendToken(this, true);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String channelId = getString(R.string.general_channel_notification_id);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(ApiCompat.createNotificationChannel(channelId,
                    getString(R.string.general_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }

        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("FROM_FIREBASE_NOTIFICATION", true);
        intent.putExtra("NOTIFICATION_CLICK_ACTION", data.get("click_action"));
        intent.putExtra("FIREBASE_NOTIFICATION_ID", data.get("notification_id"));
        // A distinct request code per message keeps each notification's extras.
        int id = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("body"))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(id, builder.build());

        // MainActivity's receiver shows the badge from the stored count.
        Prefs.saveNotificationsCount(this, Prefs.getNotificationsCount(this) + 1);
        sendBroadcast(new Intent("HAS_PUSH_NOTIFICATION").setPackage(getPackageName()));
    }
}
