package ch.garmero.stucard.repo.realm;

import android.content.Context;

import io.realm.Realm;

import rx.Observable;
import rx.Subscriber;

/**
 * Runs one synchronous lookup on the default Realm for each subscriber. A non-null result is
 * emitted and then the stream completes; a null result, such as findFirst finding nothing, only
 * completes, so map steps downstream never receive null. Downstream steps run inside call, before
 * the Realm is closed.
 */
public abstract class OnSubscribeRealm<T> implements Observable.OnSubscribe<T> {

    /**
     * The context is taken for the callers' sake; the default Realm needs none.
     */
    public OnSubscribeRealm(Context context) {
    }

    public abstract T get(Realm realm);

    @Override
    public void call(Subscriber<? super T> subscriber) {
        Realm realm = Realm.getDefaultInstance();
        try {
            T result = get(realm);
            if (result != null) {
                subscriber.onNext(result);
            }
            subscriber.onCompleted();
        } finally {
            realm.close();
        }
    }
}
