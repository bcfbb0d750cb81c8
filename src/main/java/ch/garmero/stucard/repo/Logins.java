/*
 * Runs the phone-number login for a PhoneLoginView. sendPhoneNumber asks the server to text a
 * code. verifyPhoneNumber checks the code and, on success, stores the session token, user-type and
 * tracking flags and the user record; a banned account instead loads ban data for a dialog.
 * Outcomes reach the view through its sendPhoneNumber, login and showBanDialog callbacks. Prefs
 * holds the token and flags later requests read, and Realm holds a single RealmUser row replaced
 * on each save. loginAppReivew repeats the success handling for a fixed reviewer account, without
 * the ban, tracking or event steps.
 */
package ch.garmero.stucard.repo;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.BanModel;
import ch.garmero.stucard.model.User;
import ch.garmero.stucard.model.UserInfo;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.LoginApi;
import ch.garmero.stucard.repo.realm.RealmUser;
import ch.garmero.stucard.util.L;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.view.phonelogin.PhoneLoginView;

import io.realm.Realm;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Logins {

    private final LoginApi api;
    private final Context context;
    /**
     * The view both supplies the Context and receives every result callback.
     */
    private final PhoneLoginView view;

    public Logins(PhoneLoginView view) {
        this(view, ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API, LoginApi.class));
    }

    private Logins(PhoneLoginView view, LoginApi api) {
        this.context = view.context();
        this.view = view;
        this.api = api;
    }

    /**
     * Reads the first stored user and converts it before closing, so the returned UserInfo stays
     * usable afterwards. Expects saveUser to have run.
     */
    public static UserInfo getUser(Context context) {
        Realm realm = Realm.getDefaultInstance();
        final RealmUser user = realm.where(RealmUser.class).findFirst();
        UserInfo userInfo = user.toUserInfo();
        realm.close();
        return userInfo;
    }

    /**
     * Beta builds call the beta endpoint with an extra beta argument. On success they show the
     * activation_code read from the JSON body, as in Code: 1234. Other builds only report errors.
     * Retrofit runs these enqueue callbacks on the Android main thread.
     */
    public void sendPhoneNumber(String phoneNumber) {

        if (Util.isBeta()) {
            api.sendPhoneNumberBeta(Util.getDeviceId(context), phoneNumber, "beta").enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The view first learns that a response arrived, with an empty message; any
                    // error or code text follows in a second call with false.
                    view.sendPhoneNumber(true, "");
                    if (!response.isSuccessful()) {
                        view.sendPhoneNumber(false, context.getString(R.string.error_login_number));
                    } else {
                        String message = "Code: ";
                        try {
                            // A body that fails to parse is dropped silently, so the view gets
                            // only the first notification.
                            message += new JSONObject(response.body().string()).getInt("activation_code");
                            view.sendPhoneNumber(false, message);
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    L.d("response: error :" + t.toString());
                    view.sendPhoneNumber(false, Util.convertHttpError(context, t));
                }
            });
        } else {
            api.sendPhoneNumber(Util.getDeviceId(context), phoneNumber).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    view.sendPhoneNumber(true, "");
                    if (!response.isSuccessful()) {
                        view.sendPhoneNumber(false, context.getString(R.string.error_login_number));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    L.d("response: error :" + t.toString());
                    view.sendPhoneNumber(false, Util.convertHttpError(context, t));
                }
            });
        }
    }

    /**
     * No observeOn is set, so showBanDialog runs on the thread that delivers the response. Errors
     * are only logged.
     */
    public void getBanData() {
        api.getBanData(Prefs.getToken(context))
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BanModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("login", e.getMessage());
                    }

                    @Override
                    public void onNext(BanModel bannedItem) {
                        view.showBanDialog(bannedItem);
                    }
                });
    }

    /**
     * Results are observed on the main thread, so the view callbacks can touch the UI. A false
     * status reports a wrong code, and a transport error goes through Util.convertHttpError.
     */
    public void verifyPhoneNumber(final String phoneNumber, final String activationCode) {
        api.verifyPhoneNumber(phoneNumber, activationCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<User>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.login(false, Util.convertHttpError(context, e));
                        L.d("response: error: " + e.getMessage());
                    }

                    @Override
                    public void onNext(User user) {
                        if (user.isStatus()) {
                            // For a banned user, only the token is saved, so getBanData can
                            // authenticate. The login flag and user record are not stored, and
                            // view.login is not called.
                            if (user.getUserInfo().getIs_banned() == 1) {
                                Prefs.saveToken(context, user.getToken());
                                getBanData();
                            } else {
                                Prefs.saveLogin(context, true);
                                Prefs.saveTermsAndConditions(context, user.getUserInfo().isTosAcepted());
                                view.login(true, "success");
                                Prefs.saveToken(context, user.getToken());
                                saveUser(user.getUserInfo());
                                // Only active, temporary and guest are kept as user types; any
                                // other value is stored as an empty string.
                                switch (user.getUserType()) {
                                    case "active":
                                        Prefs.saveTypeOfUser(context, "active");

                                        break;
                                    case "temporary":
                                        Prefs.saveTypeOfUser(context, "temporary");

                                        break;
                                    case "guest":
                                        Prefs.saveTypeOfUser(context, "guest");

                                        break;
                                    default:
                                        Prefs.saveTypeOfUser(context, "");
                                        break;


                                }
                                Tracker.instance().sendImmediateEventToServer(context,"SMSLogin");
                                if (user.getUserInfo() != null) {
                                    // Tracking is stored as true for 1 and false for 0; any other
                                    // value leaves the stored setting unchanged. The Google Tag
                                    // Manager flag maps 1 to true and every other value to false.
                                    if (user.getUserInfo().getActivateTracking() == 1){
                                        Prefs.saveIsTracking(context,true);
                                    }else if (user.getUserInfo().getActivateTracking() == 0){
                                        Prefs.saveIsTracking(context,false);
                                    }
                                    if (user.getUserInfo().getGoogleTagManagerEnabled() == 1){
                                        Prefs.saveAppPerformanceStatus(context,true);
                                    }else {
                                        Prefs.saveAppPerformanceStatus(context,false);
                                    }
                                }

                            }


                        } else {
                            view.login(false, context.getString(R.string.login_and_wrong_code));
                        }
                    }
                });
    }


    /**
     * Logs in with fixed reviewer credentials in the language from Prefs. Success follows the same
     * steps as verifyPhoneNumber, minus the ban check, tracking flags and tracker event. Errors
     * appear as a Toast, and a false status does nothing.
     */
    public void loginAppReivew() {
        api.login(Util.getLanguage(Prefs.getLanguage(context)), "reviewer@app.example", "REVIEW_PASSWORD_PLACEHOLDER")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<User>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(User user) {
                        if (user.isStatus()) {
                            Prefs.saveLogin(context, true);
                            Prefs.saveTermsAndConditions(context, user.getUserInfo().isTosAcepted());
                            view.login(true, "success");
                            Prefs.saveToken(context, user.getToken());
                            saveUser(user.getUserInfo());
                            switch (user.getUserType()) {
                                case "active":
                                    Prefs.saveTypeOfUser(context, "active");

                                    break;
                                case "temporary":
                                    Prefs.saveTypeOfUser(context, "temporary");

                                    break;
                                case "guest":
                                    Prefs.saveTypeOfUser(context, "guest");

                                    break;
                                default:
                                    Prefs.saveTypeOfUser(context, "");
                                    break;


                            }

                        }
                    }
                });
    }

    /**
     * Deletes all users and then inserts the new one in a single transaction, so at most one
     * RealmUser row exists afterwards.
     */
    public void saveUser(UserInfo user) {
        final Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(RealmUser.class).findAll().deleteAllFromRealm();
        realm.copyToRealm(new RealmUser(user));
        realm.commitTransaction();
        realm.close();
    }
}
