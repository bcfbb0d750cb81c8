package ch.garmero.stucard.view.conversation;

import ch.garmero.stucard.model.Message;
import ch.garmero.stucard.model.MyResponse;
import ch.garmero.stucard.repo.NotificationRepo;
import ch.garmero.stucard.view.Presenter;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Loads the support conversation through NotificationRepo and reports to ConversationView on the
 * main thread. Server results are saved to Realm, then the list is reloaded from there.
 */
class ConversationPresenter extends Presenter {

    private final ConversationView view;
    private final NotificationRepo notificationRepo;

    ConversationPresenter(ConversationView view) {
        this.view = view;
        notificationRepo = new NotificationRepo(view.context());
    }

    /**
     * Shows the stored conversation.
     */
    void getConversation() {
        subscribe(notificationRepo.getConversationFromRealm()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Message>>() {
                    @Override
                    public void call(List<Message> messages) {
                        view.getConversation(messages);
                    }
                }));
    }

    /**
     * Fetches the conversation from the server. On error the stored list stays on screen.
     */
    void getConversationOnUI() {
        subscribe(notificationRepo.getConversationOnUI()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Message>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(List<Message> messages) {
                        notificationRepo.saveAllMessages(messages);
                        getConversation();
                    }
                }));
    }

    /**
     * isSend is called for both outcomes; a sent message is stored and the list reloaded.
     */
    void sendMessage(String text) {
        subscribe(notificationRepo.sendMessageToServer(text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Message>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.isSend(false);
                    }

                    @Override
                    public void onNext(Message message) {
                        notificationRepo.saveMessage(message);
                        view.isSend(true);
                        getConversation();
                    }
                }));
    }

    /**
     * Fire and forget: the response and any error are ignored.
     */
    void markMessagesAsSeen() {
        subscribe(notificationRepo.markMessageAsSeen()
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MyResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(MyResponse response) {
                    }
                }));
    }
}
