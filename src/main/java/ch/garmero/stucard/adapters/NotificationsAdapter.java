/*
 * Lists notifications, showing each one's title, subtitle, date and type icon, and lets a tap open
 * one. Rows are dimmed when their notification is marked open. A tap first calls the supplied
 * listener, then sets the entry's open flag, then restyles the row in place. Because the flag
 * lives on the list entry, rebinding a recycled row reproduces the opened look without notifying
 * the adapter.
 */
package ch.garmero.stucard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.Notification;
import ch.garmero.stucard.util.Util;

import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.RecyclerViewHolder> {
    private final LayoutInflater inflater;
    private final Context context;
    private final List<Notification> notificationsList;
    /**
     * Called on every row tap without a null check, so a listener must be supplied.
     */
    private final OnItemClickListener listener;

    public interface OnItemClickListener{
        /**
         * Receives the row's current adapter position and the notification that was bound to that
         * row.
         */
        void onItemClick(int position, Notification notification);
    }

    public NotificationsAdapter(Context context, List<Notification> notificationsList, OnItemClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.notificationsList = notificationsList;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(inflater.inflate(R.layout.item_row_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, int position) {
        // Reads the holder's adapter position rather than the position argument. The same index is
        // also used when handling a click.
        final Notification notification = this.notificationsList.get(holder.getAdapterPosition());

        // The layout's title view shows the subtitle and the description view shows the title.
        holder.title.setText(notification.subtitle());
        holder.description.setText(notification.title());
        // The second argument is an empty string, so the shown text is the converted date followed
        // by one trailing space.
        holder.date.setText(String.format("%s %s",
                Util.convertToNotificationDate(notification.date()),""));
        holder.image.setImageResource(Util.convertNotificationsImages(notification.type()));

        // Both branches set alpha and title colour so a recycled row does not keep the previous
        // notification's opened look.
        if (notification.isOpen()){
            holder.notificationLayout.setAlpha((float)0.37);
            holder.title.setTextColor(ContextCompat.getColor(this.context, R.color.black));
        } else {
            holder.notificationLayout.setAlpha((float)1);
            holder.title.setTextColor(ContextCompat.getColor(this.context, R.color.colorPrimary));
        }

        // A new listener is set on every bind and replaces the one from the row's earlier use, so
        // a tap always refers to the notification bound last.
        holder.notificationLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener runs before setOpen(true), and the row is restyled here
                        // directly instead of through a notify call. The styling matches the open
                        // branch above, so a later rebind draws the same result.
                        listener.onItemClick(holder.getAdapterPosition(), notification);
                        notificationsList.get(holder.getAdapterPosition()).setOpen(true);
                        holder.notificationLayout.setAlpha((float) 0.37);
                        holder.title.setTextColor(ContextCompat.getColor(context, R.color.black));
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return this.notificationsList != null ? this.notificationsList.size() : 0;
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView description;
        public final TextView date;
        public final ImageView image;
        public final LinearLayout notificationLayout;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.text_notification_title);
            this.description = itemView.findViewById(R.id.text_notification_desc);
            this.date = itemView.findViewById(R.id.text_notification_date_time);
            this.image = itemView.findViewById(R.id.img_notification);
            this.notificationLayout = itemView.findViewById(R.id.notification_row_layout);
        }
    }
}
