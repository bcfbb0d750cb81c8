/*
 * Reads and replaces the stored member in Realm. getUser maps the first RealmUser row to a
 * UserInfo through RealmObservable, logging the name on the way. saveUser swaps every stored user
 * for the given one in a single transaction.
 */
package ch.garmero.stucard.repo;

import android.content.Context;

import ch.garmero.stucard.model.UserInfo;
import ch.garmero.stucard.repo.realm.RealmObservable;
import ch.garmero.stucard.repo.realm.RealmUser;
import ch.garmero.stucard.util.L;

import io.realm.Realm;

import rx.Observable;
import rx.functions.Func1;

public class UserInformation {

    public Context context;

    public UserInformation(Context context) {
        this.context = context;
    }

    public Observable<UserInfo> getUser() {

        return RealmObservable
                .object(context, new Func1<Realm, RealmUser>() {
                    @Override
                    public RealmUser call(Realm realm) {
                        RealmUser user = realm.where(RealmUser.class).findFirst();
                        return user;
                    }
                })
                .map(new Func1<RealmUser, UserInfo>() {
                    @Override
                    public UserInfo call(RealmUser simpleUser) {
                        // Each emission logs the stored name before the row is converted.
                        L.d("usersIdatabse: " + simpleUser.getName());
                        return simpleUser.toUserInfo();
                    }
                });
    }

    /**
     * Delete and insert share one transaction, so once it commits, only the given user is stored;
     * the Realm instance is opened and closed on the calling thread.
     */
    public void saveUser(UserInfo user) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(RealmUser.class)
                .findAll()
                .deleteAllFromRealm();
        realm.copyToRealm(new RealmUser(user));
        realm.commitTransaction();
        realm.close();
    }
}
