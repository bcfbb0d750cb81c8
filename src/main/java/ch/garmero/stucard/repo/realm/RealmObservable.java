/*
 * Turns a Realm query into an RxJava Observable. Each factory wraps the caller's Func1 in an
 * OnSubscribeRealm built with the given Context. The get override forwards the Realm that
 * OnSubscribeRealm hands it, so the query runs when a subscriber subscribes, not when the
 * Observable is built.
 */
package ch.garmero.stucard.repo.realm;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import rx.Observable;
import rx.functions.Func1;

public class RealmObservable {

    /**
     * Private constructor: only the static factories are meant to be used.
     */
    private RealmObservable() {}

    public static <T extends RealmObject> Observable<T> object(final Context context, final Func1<Realm, T> get) {
        return Observable.create(new OnSubscribeRealm<T>(context) {
            @Override
            public T get(Realm realm) {
                return get.call(realm);
            }
        });
    }

    /**
     * Same as object, but for queries that return a RealmResults list.
     */
    public static <T extends RealmObject> Observable<RealmResults<T>> results(final Context context, final Func1<Realm, RealmResults<T>> get) {
        return Observable.create(new OnSubscribeRealm<RealmResults<T>>(context) {
            @Override
            public RealmResults<T> get(Realm realm) {
                return get.call(realm);
            }
        });
    }
}
