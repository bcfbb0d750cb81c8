/*
 * Retrofit endpoints for the message conversation and the notification center, plus calls that
 * mark messages or notifications as seen or mark one notification as opened. Every call sends the
 * X-API-TOKEN header and returns an Observable, so no request is made until something subscribes.
 */
package ch.garmero.stucard.repo.api;

import ch.garmero.stucard.model.Message;
import ch.garmero.stucard.model.MyResponse;
import ch.garmero.stucard.model.NotificationCenter;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ConversationApi {
    @GET("api/v2/notification/messages")
    Observable<List<Message>> getConversation(@Header("X-API-TOKEN") String apiToken);

    @GET("api/v2/notification/overview")
    Observable<NotificationCenter> getNotifications(@Header("X-API-TOKEN") String apiToken,
                                                    @Header("x-accept-language") String language);

    /**
     * Sends the text as a form-encoded "content" field in the POST body.
     */
    @FormUrlEncoded
    @POST("api/v2/notification/message/send")
    Observable<Message> sendMessage(@Header("X-API-TOKEN") String apiToken,
                                    @Field("content") String understandText);

    /**
     * With encoded = true Retrofit inserts the timestamp exactly as given, so the caller must pass
     * it already URL-encoded.
     */
    @POST("api/v2/feedback/mark_seen")
    Observable<MyResponse> markMessagesAsSeen(@Header("X-API-TOKEN") String apiToken,
                                              @Query(value = "timestamp", encoded = true) String timestamp);

    @POST("api/v2/notification/mark_seen")
    Observable<MyResponse> markNotificationsAsSeen(@Header("X-API-TOKEN") String apiToken);

    @POST("api/v2/notification/mark_open/{notificationId}")
    Observable<MyResponse> markNotificationsAsOpen(@Header("X-API-TOKEN") String apiToken,
                                                   @Path("notificationId") String notificationId);
}
