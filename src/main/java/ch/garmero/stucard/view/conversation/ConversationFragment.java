package ch.garmero.stucard.view.conversation;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.garmero.stucard.R;
import ch.garmero.stucard.adapters.ConversationAdapter;
import ch.garmero.stucard.model.Message;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.view.MainActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Collections;
import java.util.List;

/**
 * Chat screen: shows the conversation, sends messages, and clears the unread message count when
 * opened.
 */
public class ConversationFragment extends Fragment implements ConversationView {

    private ConversationPresenter presenter;

    @BindView(R.id.recycler_notifications_details)
    RecyclerView conversationRecyclerView;
    @BindView(R.id.send_message_btn)
    FloatingActionButton sendMessageBtn;
    @BindView(R.id.send_message_et)
    EditText sendMessageEt;
    @BindView(R.id.chat_progressbar)
    ProgressBar chatProgressBar;


    public ConversationFragment() {
        //Requires empty public constructor
    }

    public static ConversationFragment newInstance() {
        return new ConversationFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here because onCreateView uses it straight away.
        presenter = new ConversationPresenter(this);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications_details, container, false);
        ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Stacking from the end keeps the list pinned to the bottom, so the last adapter item is
        // visible first.
        layoutManager.setStackFromEnd(true);
        conversationRecyclerView.setLayoutManager(layoutManager);
        // Shows the stored conversation at once. The network refresh below runs only when a
        // connection is available.
        presenter.getConversation();

        sendMessageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = sendMessageEt.getText().toString();
                // Connectivity is checked before emptiness. Text of only spaces is not empty and
                // is sent.
                if (!Util.isNetworkAvailable(getActivity()))
                    Toast.makeText(getActivity(), getString(R.string.global_error_no_connection_label), Toast.LENGTH_SHORT).show();
                else if (msg.isEmpty()) {
                    Toast.makeText(getActivity(), getString(R.string.feedback_empty_label), Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("mytext", Util.encodeEmoji(msg));
                    Log.d("mytext", "decoded: " + Util.decodeEmoji(Util.encodeEmoji(msg)));
                    // The text is emoji-encoded before sending. The button stays disabled until
                    // isSend runs, so a second tap cannot send a duplicate while one send is
                    // pending.
                    presenter.sendMessage(Util.encodeEmoji(msg));
                    chatProgressBar.setVisibility(View.VISIBLE);
                    sendMessageBtn.setEnabled(false);
                }
            }
        });

        // Runs only when unread messages exist. The stored count is zeroed before checkBadge is
        // called.
        if (Prefs.getMessageCount(getActivity()) > 0) {
            Prefs.saveMessageCount(getActivity(), 0);
            presenter.markMessagesAsSeen();
            ((MainActivity) getActivity()).checkBadge();
        }

        if (Util.isNetworkAvailable(getActivity())) {
            presenter.getConversationOnUI();
        }
        return view;
    }

    @Override
    public void onStart() {
        // Assumes the host is MainActivity. Any other host throws ClassCastException here and in
        // onCreateView.
        super.onStart();
        ((MainActivity) getActivity()).hideTabs();
        // The screen stays locked to portrait while this fragment is started.
        getActivity().setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setHasOptionsMenu(true);
        ((MainActivity) getActivity()).setNormalToolbar();
        ((MainActivity) getActivity()).changeTitle(getString(R.string.conversation_label));
        if (((MainActivity) getActivity()).getSupportActionBar() != null) {
            ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((MainActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Context context() {
        return getActivity();
    }

    @Override
    public void getConversation(List<Message> messages) {
        // Reverses the caller's list in place, so the display order is the opposite of the
        // delivered order.
        Collections.reverse(messages);
        ConversationAdapter adapter = new ConversationAdapter(messages, getActivity());
        conversationRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Util.hideKeyboard(sendMessageEt, getActivity());
    }

    @Override
    public void isSend(boolean isSend) {
        // Runs for both outcomes to restore the button and hide progress. The text is cleared only
        // on success, so a failed message can be sent again.
        chatProgressBar.setVisibility(View.GONE);
        sendMessageBtn.setEnabled(true);
        if(!isSend) {
            Toast.makeText(getActivity(), "message is not send", Toast.LENGTH_SHORT).show();
        } else {
            sendMessageEt.setText("");
        }
    }
}
