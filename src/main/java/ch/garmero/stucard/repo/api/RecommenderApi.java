/*
 * Retrofit calls that fetch recommended deal data as a RecommenderModel or a list of
 * RecommendedModel.
 */
package ch.garmero.stucard.repo.api;

import ch.garmero.stucard.model.RecommendedModel;
import ch.garmero.stucard.model.RecommenderModel;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface RecommenderApi {
    @GET("api/v1/app/{id}")
    Observable<RecommenderModel> getRecommendedDeals(@Path("id") String id);


    /**
     * Keyed by the X-API-TOKEN header instead of a path id.
     */
    @GET("api/v2/partnerdeal/recommended/deal-ids")
    Observable<RecommenderModel> getNewRecommendedDeals(@Header("X-API-TOKEN") String notificationToken);

    /**
     * Count n is sent as a String query parameter.
     */
    @GET("v1/recommend/deals")
    Observable<List<RecommendedModel>> getRecommendedContests(@Query("id") String id, @Query("n") String numberContests);
}
