/*
 * Attaches the stored member token to each survey request and returns the Observable unsubscribed,
 * leaving scheduling and errors to the caller.
 */
package ch.garmero.stucard.repo;

import android.content.Context;

import ch.garmero.stucard.model.MyResponse;
import ch.garmero.stucard.model.SentSurvey;
import ch.garmero.stucard.model.Survey;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.SurveyApi;
import ch.garmero.stucard.util.Prefs;

import rx.Observable;

public class SurveyRepo {

    private final Context context;
    private SurveyApi api;

    public SurveyRepo(Context context) {
        this.context = context;
        api = ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API, SurveyApi.class);
    }

    public Observable<Survey> checkSurvey() {
        // Uses the user type that login saved in Prefs, for example "guest"; checkSurveyForUser
        // lets the caller pass a type instead.
        return api.checkSurvey(Prefs.getToken(context), Prefs.getTypeOfUser(context));
    }

    public Observable<Survey> checkSurveyForUser(String userType) {
        return api.checkSurveyForUser(Prefs.getToken(context), userType);
    }

    public Observable<MyResponse> finishSurvey(SentSurvey sentSurvey) {
        return api.finishSurvey(Prefs.getToken(context), sentSurvey);
    }

}
