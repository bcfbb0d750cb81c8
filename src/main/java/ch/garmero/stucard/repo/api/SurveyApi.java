/*
 * Retrofit calls to load a survey, either by member type or by survey id, and to post a SentSurvey
 * back.
 */
package ch.garmero.stucard.repo.api;

import ch.garmero.stucard.model.MyResponse;
import ch.garmero.stucard.model.SentSurvey;
import ch.garmero.stucard.model.Survey;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface SurveyApi {
    @GET("api/v2/survey")
    Observable<Survey> checkSurvey(@Header("X-API-TOKEN") String notificationToken, @Header("x-member-type") String memberType);

    @GET("api/v2/survey/{surveyId}")
    Observable<Survey> checkSurveyForUser(@Header("X-API-TOKEN") String notificationToken, @Path("surveyId") String surveyId);

    /**
     * The SentSurvey is serialized by the configured converter into the request body, and the
     * explicit header marks it as JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v2/finishsurvey")
    Observable<MyResponse> finishSurvey(@Header("X-API-TOKEN") String notificationToken, @Body SentSurvey sentSurvey);
}
