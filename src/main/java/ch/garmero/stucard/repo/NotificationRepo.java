/*
 * Connects the chat and notification server endpoints with the local Realm store. The methods that
 * return an Observable only build a request from the stored token, and leave subscribing and
 * threading to the caller. syncConversation instead subscribes by itself on the io scheduler and
 * writes the received messages into Realm. The Realm-backed getters read ConversationRealm and
 * RealmNotification rows through RealmObservable and map them to model lists. Each write that goes
 * ahead opens the default Realm, runs one transaction and closes the instance.
 */
package ch.garmero.stucard.repo;

import android.content.Context;
import android.util.Log;

import ch.garmero.stucard.model.Message;
import ch.garmero.stucard.model.MyResponse;
import ch.garmero.stucard.model.Notification;
import ch.garmero.stucard.model.NotificationCenter;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.ConversationApi;
import ch.garmero.stucard.repo.realm.ConversationRealm;
import ch.garmero.stucard.repo.realm.RealmNotification;
import ch.garmero.stucard.repo.realm.RealmObservable;
import ch.garmero.stucard.util.Language;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.Util;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class NotificationRepo {

    private Context context;
    /**
     * Built once per instance against the STUCARD_API base URL, and used for every server call in
     * this class.
     */
    private ConversationApi api;

    public NotificationRepo(Context context) {
        this.context = context;
        api = ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API, ConversationApi.class);
    }

    /**
     * Starts a background download of the conversation; the result is written to Realm by
     * getConversation rather than returned to the caller.
     */
    public void syncConversation() {
        if(emptyConversation(context)) {
            getConversation();
        } else {
            getConversation();
        }
    }

    /**
     * Opens a default Realm instance just for this query and closes it before the result is
     * returned.
     */
    private static boolean emptyConversation(Context context) {
        Realm realm = Realm.getDefaultInstance();
        boolean empty = realm.where(ConversationRealm.class).findAll().isEmpty();
        realm.close();
        return empty;
    }

    private static boolean emptyNotifications(Context context) {
        return Realm.getDefaultInstance().where(RealmNotification.class).findAll().isEmpty();
    }

    /**
     * Emoji in the text are converted by Util.convertEmojiToServer before the request is built;
     * nothing is stored locally here, which is what saveMessage is for.
     */
    public Observable<Message> sendMessageToServer(String text) {
        return api.sendMessage(Prefs.getToken(context), Util.convertEmojiToServer(text));
    }

    /**
     * French maps to fr, and any other setting, null included, falls to de, so only these two
     * language codes are ever requested.
     */
    public Observable<NotificationCenter> getNotifications() {
        if(Prefs.getLanguage(context) == Language.FRENCH) {
            return api.getNotifications(Prefs.getToken(context), "fr");
        } else {
            return api.getNotifications(Prefs.getToken(context), "de");
        }
    }

    public Observable<MyResponse> markNotificationAsSeen() {
        return api.markNotificationsAsSeen(Prefs.getToken(context));
    }

    public Observable<MyResponse> markMessageAsSeen() {
        // The current ISO date from the device clock is sent with the token as the moment the
        // messages were seen.
        return api.markMessagesAsSeen(Prefs.getToken(context), Util.getCurrentIsoDate());
    }

    /**
     * Issues the same request that getConversation subscribes to, but leaves scheduling and result
     * handling to the caller and writes nothing to Realm.
     */
    public Observable<List<Message>> getConversationOnUI() {
        return api.getConversation(Prefs.getToken(context));
    }

    public Observable<MyResponse> markNotificationAsOpen(String id) {
        return api.markNotificationsAsOpen(Prefs.getToken(context), id);
    }

    /**
     * Looks up the stored notification by its int id; the transaction is opened and committed even
     * when no row matches, and in that case the store is left unchanged.
     */
    public static void markNotificationAsOpenRealm(Context context, int id) {
        Realm realm = Realm.getDefaultInstance();
        RealmNotification realmNotification = realm.where(RealmNotification.class).equalTo("id", id).findFirst();
        realm.beginTransaction();
        if (realmNotification != null) {
            realmNotification.setOpen(true);
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Subscribes on the io scheduler and also delivers onNext there, so saveAllMessages opens its
     * Realm instance and writes off the main thread.
     */
    private void getConversation() {
        api.getConversation(Prefs.getToken(context)).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe(new Observer<List<Message>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failure is only logged; the stored messages and the chat timestamp stay as
                // they were.
                Log.d("messagess", "error " + e.getMessage());
            }

            @Override
            public void onNext(List<Message> messages) {
                Log.d("messagess", "success");
                saveAllMessages(messages);
                // The timestamp is saved only after the messages have been written, so a failed
                // download does not move it forward.
                Prefs.saveChatTimestamp(context);
            }
        });
    }

    public static void removeConversation(Context context) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(ConversationRealm.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Rows are sorted by id in descending order before mapping, so stored ids 3, 7 and 5 come out
     * as the messages with ids 7, 5 and 3.
     */
    public Observable<List<Message>> getConversationFromRealm() {
        return RealmObservable.results(context, new Func1<Realm, RealmResults<ConversationRealm>>() {
            @Override
            public RealmResults<ConversationRealm> call(Realm realm) {
                return realm.where(ConversationRealm.class).findAll().sort("id", Sort.DESCENDING);
            }
        }).map(new Func1<RealmResults<ConversationRealm>, List<Message>>() {
            @Override
            public List<Message> call(RealmResults<ConversationRealm> conversationRealms) {
                List<Message> messages = new ArrayList<>();

                for (ConversationRealm conversationRealm : conversationRealms) {
                    messages.add(conversationRealm.toMessage());
                }

                return messages;
            }
        });
    }

    /**
     * Follows the same read-and-map pattern as getConversationFromRealm, but orders by date
     * descending so the latest notification comes first.
     */
    public Observable<List<Notification>> getAllNotifications() {
        return RealmObservable.results(context, new Func1<Realm, RealmResults<RealmNotification>>() {
            @Override
            public RealmResults<RealmNotification> call(Realm realm) {
                return realm.where(RealmNotification.class).findAll().sort("date", Sort.DESCENDING);
            }
        }).map(new Func1<RealmResults<RealmNotification>, List<Notification>>() {
            @Override
            public List<Notification> call(RealmResults<RealmNotification> realmNotifications) {
                List<Notification> notifications = new ArrayList<>();

                for (RealmNotification realmNotification : realmNotifications) {
                    notifications.add(realmNotification.toNotification());
                }

                return notifications;
            }
        });
    }

    /**
     * Replaces the whole notification table: the delete and all the inserts share one transaction,
     * so a notification missing from the new list disappears locally, and readers never see a
     * half-cleared table.
     */
    public void saveAllNotifications(List<Notification> notifications) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(RealmNotification.class).findAll().deleteAllFromRealm();
        for (Notification notification : notifications) {
            realm.copyToRealmOrUpdate(new RealmNotification(notification));
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Unlike saveAllNotifications this merges: copyToRealmOrUpdate overwrites rows with a matching
     * primary key and keeps every other row, so messages stored earlier survive a new download.
     */
    public void saveAllMessages(List<Message> messages) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        for (Message message : messages) {
            realm.copyToRealmOrUpdate(new ConversationRealm(message));
        }
        realm.commitTransaction();
        realm.close();
    }

    public void saveMessage(Message message) {
        // A null message is ignored before any Realm instance is opened.
        if(message == null) return;
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(new ConversationRealm(message));
        realm.commitTransaction();
        realm.close();
    }

}
