/*
 * Loads Tos entries and caches the first one in Realm, and also exposes the user info and current
 * country endpoints. sync starts a background fetch that writes the cache. getTerms reads the
 * cached entry back, and getTosInUi returns the raw list straight from the API. sendTos posts a
 * value together with the app language and ignores the reply.
 */
package ch.garmero.stucard.repo;

import android.content.Context;

import ch.garmero.stucard.model.CurrentCountry;
import ch.garmero.stucard.model.Tos;
import ch.garmero.stucard.model.UserInfo;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.TosApi;
import ch.garmero.stucard.repo.realm.RealmObservable;
import ch.garmero.stucard.repo.realm.RealmTos;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.Util;

import io.realm.Realm;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TosRepo {

    private final Context context;
    private final TosApi api;

    public TosRepo(Context context) {
        this.context = context;
        api = ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API, TosApi.class);
    }

    /**
     * The argument is the member token (X-API-TOKEN). Fire-and-forget; neither the response nor a
     * failure is handled.
     */
    public void sendTos(String terms) {

        // No token is read from Prefs here; the request carries only the API language code and the
        // argument.
        api.sendTos(Util.getLanguage(Prefs.getLanguage(context)), terms).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });


    }

    /**
     * Starts the background fetch and returns at once; the cache is updated later on an IO thread,
     * and only if the fetch succeeds.
     */
    public void sync() {
        getTos();
    }

    public Observable<Tos> getTerms() {
        return RealmObservable
                .object(context, new Func1<Realm, RealmTos>() {
                    @Override
                    public RealmTos call(Realm realm) {
                        // No filter is applied, so the row getTos cached is returned. findFirst
                        // gives null before the first successful sync.
                        return realm.where(RealmTos.class).findFirst();
                    }
                })
                .map(new Func1<RealmTos, Tos>() {
                    @Override
                    public Tos call(RealmTos realmTos) {
                        return realmTos.toTos();
                    }
                });
    }

    public Observable<List<Tos>> getTosInUi() {
        return api.getTos();

    }

    /**
     * Subscribes and writes on the IO scheduler, opening the Realm instance on that same thread;
     * failures are silently dropped.
     */
    private void getTos() {
        api.getTos().subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Subscriber<List<Tos>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(List<Tos> tosList) {
                        // An empty list leaves the cache untouched; when there are several
                        // entries, only the first one is stored.
                        if (tosList.size() > 0) {
                            Tos tos = tosList.get(0);
                            Realm realm = Realm.getDefaultInstance();
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(new RealmTos(tos));
                            realm.commitTransaction();
                            realm.close();
                        }
                    }
                });

    }


    public Observable<UserInfo> getUserInfo() {
        // Passes the last user-info sync time from Prefs along with the token; nothing in this
        // class updates that time.
        return api.getUserInfo(Prefs.getToken(context), Prefs.getLastUserInfoSyncTime(context));
    }

    public Observable<CurrentCountry> getCurrentCountry() {
        return api.getCurrentCountry(Prefs.getToken(context));
    }
}
