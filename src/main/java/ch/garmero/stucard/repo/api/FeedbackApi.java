/*
 * Retrofit endpoint that posts feedback text as the form field "text", with the member id and a
 * category as path segments.
 */
package ch.garmero.stucard.repo.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FeedbackApi {

    @FormUrlEncoded
    @POST("api/v2/feedback/{memberid}/{dealCategory}")
    Call<ResponseBody> sendFeedBack(@Header("X-API-TOKEN") String apiToken,
                                    @Header("x-accept-language") String lang,
                                    @Path("memberid") int memberId,
                                    @Path("dealCategory") String understandDealCategory,
                                    @Field("text") String understandText);

}
