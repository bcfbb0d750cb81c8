/*
 * Binds four widgets from a fragment's layout to that fragment's fields, and clears them again on
 * unbind. The constructor looks up each id in source with ButterKnife's required lookup, which
 * throws if the view is absent or has a different type. unbind nulls the fields so the fragment
 * stops referencing the old views. It may run only once per binding.
 */
package ch.garmero.stucard.view.conversation;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ConversationFragment_ViewBinding implements Unbinder {
    private ConversationFragment target;

    public ConversationFragment_ViewBinding(ConversationFragment target, View source) {
        this.target = target;

        target.conversationRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_notifications_details, "field 'conversationRecyclerView'", RecyclerView.class);
        target.sendMessageBtn = Utils.findRequiredViewAsType(source, R.id.send_message_btn, "field 'sendMessageBtn'", FloatingActionButton.class);
        target.sendMessageEt = Utils.findRequiredViewAsType(source, R.id.send_message_et, "field 'sendMessageEt'", EditText.class);
        target.chatProgressBar = Utils.findRequiredViewAsType(source, R.id.chat_progressbar, "field 'chatProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ConversationFragment target = this.target;
        // A second unbind fails here, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.conversationRecyclerView = null;
        target.sendMessageBtn = null;
        target.sendMessageEt = null;
        target.chatProgressBar = null;
    }
}
