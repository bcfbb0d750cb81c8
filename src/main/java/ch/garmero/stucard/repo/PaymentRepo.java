/*
 * Keeps the user's payment data in Realm. syncPayment downloads it for the stored token and user
 * type on the io scheduler, and savePayment replaces whatever payment row was stored before.
 * getUserPayment reads the first stored row back through RealmObservable and maps it to a
 * PaymentApp. removePayment clears the table independently of any sync.
 */
package ch.garmero.stucard.repo;

import android.content.Context;
import android.util.Log;

import ch.garmero.stucard.model.PaymentApp;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.PaymentApi;
import ch.garmero.stucard.repo.realm.RealmObservable;
import ch.garmero.stucard.repo.realm.RealmPayment;
import ch.garmero.stucard.util.Prefs;

import io.realm.Realm;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PaymentRepo {

    private final Context context;
    private final PaymentApi api;

    public PaymentRepo(Context context) {
        this(context, ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API, PaymentApi.class));
    }

    /**
     * Lets a caller supply a PaymentApi other than the one the public constructor builds for
     * STUCARD_API.
     */
    protected PaymentRepo(Context context, PaymentApi api) {
        this.context = context;
        this.api     = api;
    }

    public void syncPayment() {
        getPayment();
    }

    private void getPayment() {
        // The user type from Prefs is sent along with the token, and onNext runs on an io thread,
        // so the Realm write stays off the main thread.
        api.getPayment(Prefs.getToken(context), Prefs.getTypeOfUser(context)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Observer<PaymentApp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.d("error", e.getMessage());
            }

            @Override
            public void onNext(PaymentApp payment) {
                savePayment(payment);

            }
        });
    }

    public Observable<PaymentApp> getUserPayment() {
        return RealmObservable.object(context, new Func1<Realm, RealmPayment>() {
            @Override
            public RealmPayment call(Realm realm) {
                // Only the first row is read, which fits savePayment leaving at most one payment
                // row stored.
                return realm.where(RealmPayment.class).findFirst();
            }
        }).map(new Func1<RealmPayment, PaymentApp>() {
            @Override
            public PaymentApp call(RealmPayment realmPayment) {
                return realmPayment.toPaymentApp();
            }
        });
    }

    private void savePayment(PaymentApp payment) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Deleting first keeps a single payment row even when the new payment's primary key
        // differs from the old one's.
        realm.where(RealmPayment.class).findAll().deleteAllFromRealm();
        realm.copyToRealmOrUpdate(new RealmPayment(payment));
        realm.commitTransaction();
        realm.close();
    }


    public static void removePayment(Context context) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(RealmPayment.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }
}
