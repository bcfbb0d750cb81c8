/*
 * Thin static pass-throughs to platform calls: creating a NotificationChannel, registering a
 * broadcast receiver with flags on a MainActivity, and asking whether a permission rationale
 * should be shown. Each method forwards its arguments unchanged and returns the platform result,
 * with no version checks, so callers get the framework behaviour directly.
 */
package ch.garmero.stucard.util;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import ch.garmero.stucard.view.MainActivity;

public final class ApiCompat {

    public static NotificationChannel createNotificationChannel(final String id,
                                                                final CharSequence name,
                                                                final int importance) {
        return new NotificationChannel(id, name, importance);
    }


    public static Intent registerReceiver(final MainActivity activity,
                                          final BroadcastReceiver receiver,
                                          final IntentFilter filter,
                                          final int flags) {
        return activity.registerReceiver(receiver, filter, flags);
    }


    public static boolean shouldShowRequestPermissionRationale(MainActivity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
