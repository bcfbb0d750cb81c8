/*
 * Retrofit calls that read and update a member's settings, each carrying the X-API-TOKEN header.
 * The notification preferences share one path: the GET returns a SettingsModel, and each POST
 * variant sends exactly one named int form field. Tracking and app performance have their own get
 * or set paths.
 */
package ch.garmero.stucard.repo.api;

import ch.garmero.stucard.model.MyResponse;
import ch.garmero.stucard.model.SettingsModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

//this is the Interface for the Settings Page
public interface SettingsApi {
    @GET("api/v2/notification/status")
    Observable<SettingsModel> getSettings(@Header("X-API-TOKEN") String notificationToken);

    //# NOTIFICATION STATUS #
    @FormUrlEncoded
    @POST("api/v2/notification/status")
    Observable<MyResponse> changeSettingsPartner(@Header("X-API-TOKEN") String notificationToken, @Field("partner") int changeToStatus);

    /**
     * Same endpoint as changeSettingsPartner; only the form field name differs, so each call
     * targets one flag.
     */
    @FormUrlEncoded
    @POST("api/v2/notification/status")
    Observable<MyResponse> changeSettingsSurvey(@Header("X-API-TOKEN") String notificationToken, @Field("survey") int changeToStatus);

    @FormUrlEncoded
    @POST("api/v2/notification/status")
    Observable<MyResponse> changeSettingsStatus(@Header("X-API-TOKEN") String notificationToken, @Field("status") int changeToStatus);

    @FormUrlEncoded
    @POST("api/v2/notification/status")
    Observable<MyResponse> changeSettingsCoupon(@Header("X-API-TOKEN") String notificationToken, @Field("coupon") int changeToStatus);

    @FormUrlEncoded
    @POST("api/v2/notification/status")
    Observable<MyResponse> changeSettingsDeal(@Header("X-API-TOKEN") String notificationToken, @Field("deal") int changeToStatus);

    @FormUrlEncoded
    @POST("api/v2/notification/status")
    Observable<MyResponse> changeSettingsSpecial(@Header("X-API-TOKEN") String notificationToken, @Field("special") int changeToStatus);

    /**
     * Unlike the int flags, activate_tracking is sent as a String value.
     */
    @FormUrlEncoded
    @POST("api/v2/member/settings/activate_tracking/set")
    Observable<MyResponse> setTrackingStatus(@Header("X-API-TOKEN") String notificationToken, @Field("activate_tracking") String status);

    /**
     * Reuses SettingsModel as the response type for the performance setting.
     */
    @GET("api/v2/member/settings/enable_google_tag_manager/get")
    Observable<SettingsModel> getAppPerformanceStatus(@Header("X-API-TOKEN") String notificationToken);

    /**
     * Pairs with getAppPerformanceStatus; enable is sent as an int form field.
     */
    @FormUrlEncoded
    @POST("api/v2/member/settings/enable_google_tag_manager/set")
    Observable<MyResponse> setAppPerformanceStatus(@Header("X-API-TOKEN") String notificationToken, @Field("enable") int status);


}
