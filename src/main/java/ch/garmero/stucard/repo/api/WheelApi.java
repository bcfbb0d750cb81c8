/*
 * Retrofit calls to load, spin and participate in a deal wheel, each sending the API token and an
 * accept-language header.
 */
package ch.garmero.stucard.repo.api;

import ch.garmero.stucard.model.WheelModel;
import ch.garmero.stucard.model.WheelObjectModel;
import ch.garmero.stucard.model.WheelResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

public interface WheelApi {
    @GET("api/v4/deal-wheel")
    Observable<WheelObjectModel> getWheel(@Header("X-API-TOKEN") String notificationToken, @Header("x-accept-language") String lang);

    /**
     * POST with no body; only the two headers are sent.
     */
    @POST("api/v4/deal-wheel/spin")
    Observable<WheelModel> spinWheel(@Header("X-API-TOKEN") String notificationToken, @Header("x-accept-language") String lang);

    /**
     * Option goes as an int form field, under a v3 path.
     */
    @FormUrlEncoded
    @POST("api/v3/deal-wheel/participate")
    Observable<WheelResponse> participateWheel(@Header("X-API-TOKEN") String notificationToken, @Header("x-accept-language") String lang, @Field("wheel_option") int option);
}
