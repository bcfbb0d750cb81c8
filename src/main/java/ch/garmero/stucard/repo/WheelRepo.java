/*
 * Requests the wheel, joins a wheel by id and spins it through WheelApi, passing the stored token
 * and a two-letter language code on every call. Each method reads the token and the language from
 * Prefs at call time, so a change to either takes effect on the next call. Any language other than
 * French is sent as "de".
 */
package ch.garmero.stucard.repo;

import android.content.Context;

import ch.garmero.stucard.model.WheelModel;
import ch.garmero.stucard.model.WheelObjectModel;
import ch.garmero.stucard.model.WheelResponse;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.WheelApi;
import ch.garmero.stucard.util.Language;
import ch.garmero.stucard.util.Prefs;

import rx.Observable;

public class WheelRepo {

    private WheelApi api;
    private Context context;

    public WheelRepo(Context context) {
        // Builds a new Retrofit client against the STUCARD_API base URL for this repository alone.
        this(context, ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API, WheelApi.class));
    }

    /**
     * Private, so the public constructor is the only way in; it stores the context used later for
     * every Prefs lookup.
     */
    private WheelRepo(Context context, WheelApi api) {
        this.context = context;
        this.api = api;
    }

    public Observable<WheelObjectModel> getWheelOnUI() {
        if (Prefs.getLanguage(context) == Language.FRENCH){
            return api.getWheel(Prefs.getToken(context), "fr");
        } else {
            return api.getWheel(Prefs.getToken(context), "de");

        }
    }

    public Observable<WheelResponse> participateWheel(int wheelId) {
        if (Prefs.getLanguage(context) == Language.FRENCH){
            return api.participateWheel(Prefs.getToken(context), "fr", wheelId);
        } else {
            return api.participateWheel(Prefs.getToken(context), "de", wheelId);
        }

    }

    /**
     * Applies the same French-or-German rule as the two methods above, written as a conditional
     * expression.
     */
    public Observable<WheelModel> spinWheel() {
        return api.spinWheel(Prefs.getToken(context)
                , (Prefs.getLanguage(context) == Language.FRENCH) ? "fr" : "de");
    }
}
