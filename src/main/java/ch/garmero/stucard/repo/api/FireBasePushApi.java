/*
 * Retrofit contract for one form-encoded POST that sends a notification id and device id under the
 * user's API token.
 */
package ch.garmero.stucard.repo.api;

import ch.garmero.stucard.model.MyResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit builds the implementation, and the request runs only once the returned Observable is
 * subscribed.
 */
public interface FireBasePushApi {
    //here we send the Token from Firebase
    @FormUrlEncoded
    @POST("api/v2/notification/refresh")
    Observable<MyResponse> sendFireBaseToken(@Header("X-API-TOKEN") String tocken, @Field("notification_id") String refreshedToken, @Field("device_id") String uuid);
}
