/*
 * Handles search suggestion words. One method posts a typed word to the feedback endpoint, and the
 * other stores a word locally in Realm. The two are independent, so a caller that wants both must
 * call each.
 */
package ch.garmero.stucard.repo;

import android.content.Context;

import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.FeedbackApi;
import ch.garmero.stucard.repo.realm.SuggestionWord;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.Util;

import io.realm.Realm;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuggestWord {

    private Context context;
    private FeedbackApi api;

    public SuggestWord(Context context) {
        this(context, ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API, FeedbackApi.class));
    }

    private SuggestWord(Context context, FeedbackApi api) {
        this.context = context;
        this.api = api;
    }

    public void sendSuggestWord(String word) {

        // Sends the stored token, the API language code derived from the app language, the current
        // member id, the fixed category "SearchFeedback" and the word. enqueue runs the request
        // asynchronously, and both callbacks ignore the outcome.
        api.sendFeedBack(Prefs.getToken(context),
                Util.getLanguage(Prefs.getLanguage(context)), UserLogin.getUser(context).getMemberId()
                , "SearchFeedback",
                word).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call,
                                   Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }

    /**
     * Each call inserts through copyToRealm inside its own transaction, using a Realm instance
     * opened and closed here.
     */
    public void saveSuggestWord(String text) {
        Realm realmInstance = Realm.getDefaultInstance();
        realmInstance.beginTransaction();
        SuggestionWord suggestionWordModle = new SuggestionWord(text);
        realmInstance.copyToRealm(suggestionWordModle);
        realmInstance.commitTransaction();
        realmInstance.close();
    }
}
