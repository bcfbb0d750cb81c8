/*
 * Retrofit calls that post a list of Event objects to v1/events under an access-token header.
 */
package ch.garmero.stucard.repo.api;

import ch.garmero.stucard.model.Event;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

public interface TrackingApi {

    @POST("v1/events")
    Observable<Void> trackImmediate(@Header("x-access-token") String accessToken, @Body List<Event> events);


    /**
     * Same request, returned as a Call the caller must execute or enqueue.
     */
    @POST("v1/events")
    Call<Void> track(@Header("x-access-token") String accessToken, @Body List<Event> events);

}
