/*
 * Sends this device's push-messaging token and device id to the app server, adding the stored
 * login token from Prefs, and hands the API's Observable straight back so the caller picks threads
 * and subscribes.
 */
package ch.garmero.stucard.repo;

import android.content.Context;

import ch.garmero.stucard.model.MyResponse;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.FireBasePushApi;
import ch.garmero.stucard.util.Prefs;

import rx.Observable;

public class FireBasePushRepo {
    private FireBasePushApi api;
    private Context context;

    public FireBasePushRepo(Context context) {
        this.context = context;
        api = ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API, FireBasePushApi.class);
    }


    public Observable<MyResponse> sendFireBaseTokenToServer(String fireBaseToken, String deviceId) {
        return api.sendFireBaseToken(Prefs.getToken(context), fireBaseToken, deviceId);
    }
}
