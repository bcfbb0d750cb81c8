/*
 * Sends the short registration form and stores a member locally in Realm, replacing whatever
 * member was stored before.
 */
package ch.garmero.stucard.repo;

import android.content.Context;

import ch.garmero.stucard.model.User;
import ch.garmero.stucard.model.UserInfo;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.LoginApi;
import ch.garmero.stucard.repo.realm.RealmUser;

import io.realm.Realm;

import rx.Observable;

public class ShortRegisterRepo {

    Context context;
    LoginApi api;

    public ShortRegisterRepo(Context context) {this(context, ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API, LoginApi.class));}

    private ShortRegisterRepo(Context context, LoginApi api) {
        this.context = context;
        this.api = api;
    }

    public Observable<User> shortRegister(String sid,
                                          String plz,
                                          String city,
                                          String street,
                                          String country) {
        // The postal code must be numeric text: "8000" is sent as 8000, while "80a0" makes
        // Integer.parseInt throw before any request is built.
        return api.shortregister(sid, Integer.parseInt(plz), city, street, country);
    }

    /**
     * Deletes and inserts inside one transaction, so after the commit exactly the given user is
     * stored. The Realm instance is opened and closed here on whatever thread calls this.
     */
    public void saveUser(UserInfo userInfo) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(RealmUser.class)
                .findAll()
                .deleteAllFromRealm();
        realm.copyToRealm(new RealmUser(userInfo));
        realm.commitTransaction();
        realm.close();
    }
}
