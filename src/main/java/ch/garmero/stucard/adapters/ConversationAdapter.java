/*
 * Renders chat messages in a RecyclerView and styles each one by its sender. A sender equal to
 * "admin" gets black text on the admin background, aligned to the start. Any other sender,
 * including a null one, gets white text on the member background, aligned to the end. Each row
 * also shows a date formatted by Util.convertToConversationDate and content passed through
 * Util.decodeEmoji.
 */
package ch.garmero.stucard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.Message;
import ch.garmero.stucard.util.Util;

import java.util.List;

public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.RecyclerViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    private List<Message> messageList;

    public ConversationAdapter(List<Message> messages, Context context) {
        this.inflater = LayoutInflater.from(context);
        this.messageList = messages;
        this.context = context;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.conversation_item_layout, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        Message message = this.messageList.get(position);
        // The existing layout params object is changed in place, and addRule adds to rules already
        // set on it. Because getItemViewType gives every position its own type, a holder is only
        // reused for the same position, so the rules added earlier are always for the same side.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.messageLayout.getLayoutParams();
        if (message.getSender() == null || !message.getSender().equals("admin")) {
            holder.message.setTextColor(ContextCompat.getColor(this.context, R.color.white));
            holder.message.setBackground(ContextCompat.getDrawable(this.context, R.drawable.member_chat_background));
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
        } else {
            holder.message.setTextColor(ContextCompat.getColor(this.context, R.color.black));
            holder.message.setBackground(ContextCompat.getDrawable(this.context, R.drawable.admin_chat_background));
            params.addRule(RelativeLayout.ALIGN_PARENT_START);
        }
        holder.date.setText(Util.convertToConversationDate(message.getCreatedAt()));
        holder.messageLayout.setLayoutParams(params);
        // Reads the same element as message again, through its index.
        holder.message.setText(Util.decodeEmoji(this.messageList.get(position).getContent()));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<Message> list = this.messageList;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never rebinds one message's row to a
        // different position; every position inflates its own row.
        return position;
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public final TextView date;
        public final TextView message;
        public final LinearLayout messageLayout;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            this.message = (TextView) itemView.findViewById(R.id.message_tv);
            this.date = (TextView) itemView.findViewById(R.id.conversation_date_tv);
            this.messageLayout = (LinearLayout) itemView.findViewById(R.id.message_layout);
        }
    }
}
