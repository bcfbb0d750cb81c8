/*
 * Connects the three views of the inflated notifications layout to the fragment's fields by id.
 * unbind sets them to null again. unbind may run only once: a second call throws, because the
 * target was cleared the first time.
 */
package ch.garmero.stucard.view.notifications;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

import com.wang.avi.AVLoadingIndicatorView;

public class NotificationsFragment_ViewBinding implements Unbinder {
  private NotificationsFragment target;

  public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the layout has no view with this id or the view has the
    // wrong type. The field name in the message identifies the binding.
    target.notificationsRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.recycler_notifications, "field 'notificationsRecyclerView'", RecyclerView.class);
    target.progressBar =
        Utils.findRequiredViewAsType(source, R.id.notification_overview_progressbar, "field 'progressBar'", AVLoadingIndicatorView.class);
    target.syncProgressBar =
        Utils.findRequiredViewAsType(source, R.id.notification_sync_progressbar, "field 'syncProgressBar'", AVLoadingIndicatorView.class);
  }

  @Override public void unbind() {
    NotificationsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the
    // IllegalStateException above.
    this.target = null;

    target.notificationsRecyclerView = null;
    target.progressBar = null;
    target.syncProgressBar = null;
  }
}
