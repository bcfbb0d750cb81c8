/*
 * Logs a member in by registration code and reports the outcome to a LoginView. On success it
 * saves the login flag, token, user type and user record. The static getUser later reads that
 * record for other classes, such as Tracker and SuggestWord. Network work runs on the IO scheduler
 * and results arrive on the Android main thread, so the view can be updated directly.
 */
package ch.garmero.stucard.repo;

import android.content.Context;

import ch.garmero.stucard.model.User;
import ch.garmero.stucard.model.UserInfo;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.LoginApi;
import ch.garmero.stucard.repo.realm.RealmUser;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.view.login.LoginView;

import io.realm.Realm;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserLogin {

    private final Context context;
    private final LoginView view;

    private final LoginApi api;

    public UserLogin(LoginView view) {
        this(view, ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API, LoginApi.class));
    }

    private UserLogin(LoginView view, LoginApi api) {
        this.context = view.context();
        this.view = view;
        this.api = api;
    }

    /**
     * Static so other classes can read the stored member without a view. The conversion happens
     * before the finally block closes Realm, because managed Realm objects cannot be read after
     * their instance is closed. With no stored user, it returns a UserInfo filled with empty
     * strings and fixed numbers instead of null.
     */
    public static UserInfo getUser(Context context) {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmUser realmUser = realm.where(RealmUser.class).findFirst();
            if (realmUser != null) {
                return realmUser.toUserInfo();
            }
        } finally {
            realm.close();
        }
        return new UserInfo("", "", "", "", "", false, 0, 0, 1, "", 1, 0);
    }

    /**
     * Sends two language values: the API language code derived from Prefs, and the lang_code given
     * by the caller.
     */
    public void login(String registrationCode, String lang_code) {

        api.login(Util.getLanguage(Prefs.getLanguage(context)), registrationCode,
                lang_code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<User>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and HTTP errors are turned into a message by
                        // Util.convertHttpError and sent with code 1, the same code a refused
                        // login uses.
                        view.showSent(1, Util.convertHttpError(context, e));
                    }

                    @Override
                    public void onNext(User o) {
                        // A true status means the login was accepted, and showSent(0, "") reports
                        // success; a refusal sends 1 with the server's message.
                        if (o.isStatus()) {
                            Prefs.saveLogin(context, true);
                            view.showSent(0, "");
                            Prefs.saveToken(context, o.getToken());
                            saveUser(o.getUserInfo());

                            // Only "active", "guest" and "temporary" are stored as given; any
                            // other type is stored as an empty string, and matching is
                            // case-sensitive.
                            switch (o.getUserType()) {
                                case "active":
                                    Prefs.saveTypeOfUser(context, "active");
                                    break;
                                case "guest":
                                    Prefs.saveTypeOfUser(context, "guest");
                                    break;
                                case "temporary":
                                    Prefs.saveTypeOfUser(context, "temporary");
                                    break;
                                default:
                                    Prefs.saveTypeOfUser(context, "");
                            }

                        } else {
                            view.showSent(1, o.getMessage());
                        }
                    }
                });
    }

    /**
     * Uses the same delete-then-insert transaction as UserInformation.saveUser; it is called from
     * onNext on the main thread with a Realm instance opened there.
     */
    private void saveUser(UserInfo userInfo) {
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
