/*
 * Retrofit endpoint returning the regional campaigns as GeoFence objects, scoped by the caller's
 * API token and member type headers.
 */
package ch.garmero.stucard.repo.api;

import ch.garmero.stucard.model.GeoFence;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;

import rx.Observable;

public interface CampaignsApi {
    @GET("api/v2/campaign/regional")
    Observable<List<GeoFence>> getCampaigns(@Header("X-API-TOKEN") String apiToken,
                                            @Header("x-member-type") String memberType);
}
