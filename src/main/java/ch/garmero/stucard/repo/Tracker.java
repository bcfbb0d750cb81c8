/*
 * Builds analytics events from the device, the stored member and the last stored position. It then
 * either queues them in Realm or sends them straight to the tracking API. Both paths do nothing
 * unless the tracking and current-country flags in Prefs are both true. track only stores the
 * event in Realm on an IO thread, while sendImmediateEventToServer posts a one-event list at once.
 * A shared instance is kept in a static field that init sets.
 */
package ch.garmero.stucard.repo;

import android.content.Context;
import android.os.Build;

import ch.garmero.stucard.model.Event;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.TrackingApi;
import ch.garmero.stucard.repo.realm.RealmEvent;
import ch.garmero.stucard.util.L;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.Util;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Tracker {

    public static final String TAG = "Tracker";

    /**
     * Null until init() runs; instance() returns the field as is, so calls made before init get
     * null.
     */
    private static Tracker instance;
    private TrackingApi api;

    private Tracker(TrackingApi api) {
        this.api = api;
    }


    /**
     * Leaves api null. track never uses api, and sendImmediateEventToServer builds a client before
     * using it.
     */
    public Tracker() {
    }

    public static void init() {
        instance = new Tracker(ApiBuilder.create(ApiBuilder.BaseUrl.TRACKING_API, TrackingApi.class));
    }

    public static Tracker instance() {
        return instance;
    }

    /**
     * The content items are joined, each followed by a space, only for the debug log; for example,
     * ("a", "b") logs "a b ". The event itself receives Util.map(content).
     */
    public void track(Context context, String type, String... content) {
        if (Prefs.getIsTracking(context) && Prefs.getIsCurrentCountry(context)) {
            StringBuilder sb = new StringBuilder();
            for (String s : content) {
                sb.append(s);
                sb.append(" ");
            }
            L.d("tracker: track event of type '%s' and content '%s'", type, sb.toString());
            // The device name keeps MODEL alone when it already starts with MANUFACTURER. For
            // example, manufacturer "Acme" with model "Acme X1" gives "Acme X1", and with model
            // "X1" it also gives "Acme X1". The timestamp is formatted with an English locale so
            // the text does not depend on the device locale. The app version is fixed as
            // "android_v3.10.9".
            Event event = new Event(
                    UserLogin.getUser(context).getMemberId(),
                    Build.MODEL.startsWith(Build.MANUFACTURER) ? Build.MODEL
                            : Build.MANUFACTURER + " " + Build.MODEL,
                    Util.map(content),
                    type,
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.ENGLISH)
                            .format(new Date()),
                    Util.getMacAddr(),
                    String.format("android_v%s", "3.10.9"),
                    UserLogin.getUser(context).getPhoneNumber(),
                    Prefs.getLastPosition(context));

            track(context, event);



        }
    }

    // Stores the event in the local database off the main thread
    private void track(Context context, Event event) {
        // Wrapping save in fromCallable moves it onto the IO scheduler, and any exception from
        // save reaches onError, where it is ignored.
        Observable.fromCallable(() -> {
            save(context, event);
            return true;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {
                        // Runs on the main thread after onNext.
                        L.d(TAG, "successfully saved tracking event to db");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Boolean success) {
                        // let it go
                    }
                });
    }

    /**
     * Opens its own Realm instance because this runs on an IO thread and Realm instances are
     * confined to their thread; copyToRealm adds a new RealmEvent on each call.
     */
    private void save(Context context, Event event) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealm(new RealmEvent(event));
        realm.commitTransaction();
        realm.close();
    }

    public void sendImmediateEventToServer(Context context, String type, String... extras) {
        // The client is rebuilt on every call, overwriting the field, so this also works on an
        // instance made by the public no-arg constructor.
        this.api = ApiBuilder.create(ApiBuilder.BaseUrl.TRACKING_API, TrackingApi.class);

        if (Prefs.getIsTracking(context) && Prefs.getIsCurrentCountry(context)) {
            StringBuilder sb = new StringBuilder();
            for (String s : extras) {
                sb.append(s);
                sb.append(" ");
            }
            L.d("tracker: track event of type '%s' and content '%s'", type, sb.toString());
            Event event = new Event(
                    UserLogin.getUser(context).getMemberId(),
                    Build.MODEL.startsWith(Build.MANUFACTURER) ? Build.MODEL
                            : Build.MANUFACTURER + " " + Build.MODEL,
                    Util.map(extras),
                    type,
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.ENGLISH)
                            .format(new Date()),
                    Util.getMacAddr(),
                    String.format("android_v%s", "3.10.9"),
                    UserLogin.getUser(context).getPhoneNumber(),
                    Prefs.getLastPosition(context));
            // The endpoint takes a list, so the single event is wrapped in one.
            List<Event> list = new ArrayList<>();
            list.add(event);

            // The request and its callbacks both run on IO, and the outcome is only logged. This
            // event is not saved to Realm, so a failed send is not repeated here.
            api.trackImmediate("YOUR_TRACKING_API_TOKEN",
                    list)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new Observer<Void>() {
                        @Override
                        public void onCompleted() {
                            L.d(TAG, "First Sms Login sent successfully!");
                        }

                        @Override
                        public void onError(Throwable e) {
                            L.d(TAG, "First Sms Login failed to sent successfully!");
                        }

                        @Override
                        public void onNext(Void aVoid) {

                        }
                    });
        }
    }
}
