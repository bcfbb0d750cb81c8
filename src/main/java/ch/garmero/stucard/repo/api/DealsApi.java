/*
 * Retrofit endpoints for deals, contests, highlights, FAQs, wish lists and opening hours. Most
 * calls carry the X-API-TOKEN header, with x-member-type on listings and x-accept-language on
 * calls such as deal codes, participation and opening hours; getUnpersonalizedHighlights and
 * getAllFaqs send no token. Every method returns an Observable except addWishLike, which returns a
 * Call that does nothing until it is executed or enqueued.
 */
package ch.garmero.stucard.repo.api;

import ch.garmero.stucard.model.Contest;
import ch.garmero.stucard.model.ContestParticipated;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.model.DealCode;
import ch.garmero.stucard.model.Faq;
import ch.garmero.stucard.model.Home;
import ch.garmero.stucard.model.MyResponse;
import ch.garmero.stucard.model.WishContest;
import ch.garmero.stucard.model.WishFavoriteDeal;
import ch.garmero.stucard.view.dealdetails.openingHours.OpeningHourResponse;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface DealsApi {
    /**
     * updates and getDealsById share the partnerdeal prefix but differ in segment count: two path
     * values here and one in getDealsById, while getPartnerById puts the literal "partner" segment
     * before its id.
     */
    @GET("api/v4/partnerdeal/{age}/{bank}")
    Observable<List<Deal>> updates(@Header("X-API-TOKEN") String apiToken,
                                   @Header("x-member-type") String memberType,
                                   @Path("age") String age,
                                   @Path("bank") String bankId);

    @GET("api/v4/partnerdeal/{dealId}")
    Observable<List<Deal>> getDealsById(@Header("X-API-TOKEN") String apiToken,
                                        @Header("x-member-type") String memberType,
                                        @Path("dealId") String dealId);

    @GET("api/v4/partnerdeal/partner/{partnerId}")
    Observable<List<Deal>> getPartnerById(@Header("X-API-TOKEN") String apiToken,
                                          @Header("x-member-type") String memberType,
                                          @Path("partnerId") String partnerId);

    /**
     * The contest list is scoped by member type; participated contests instead take a user id in
     * the path and no member type.
     */
    @GET("api/v2/contest")
    Observable<List<Contest>> updateContests(@Header("X-API-TOKEN") String apiToken,
                                             @Header("x-member-type") String memberType);

    @GET("api/v2/partnerdealcodes/{dealId}")
    Observable<DealCode> getPartnersDealCode(@Header("X-API-TOKEN") String apiToken,
                                             @Header("x-accept-language") String language,
                                             @Path("dealId") String dealId);

    /**
     * Both highlight calls return a Home; the personalized one adds the token and the age and bank
     * path segments, while the unpersonalized one sends only the member type.
     */
    @GET("api/v3/highlights/{age}/{bank}")
    Observable<Home> getPersonalizedHighlights(@Header("X-API-TOKEN") String token,
                                               @Header("x-member-type") String memberType,
                                               @Path("age") String monthAge,
                                               @Path("bank") String banks);

    @GET("api/v3/highlights")
    Observable<Home> getUnpersonalizedHighlights(@Header("x-member-type") String memberType);


    //Wish Contest

    @GET("api/v2/contestparticipate/{userid}")
    Observable<List<ContestParticipated>> updateParticipatedContests(@Header("X-API-TOKEN") String apiToken,
                                                                     @Path("userid") String userId);

    /**
     * There are three participation variants: this one posts to memberid/contestid with no body,
     * participateWithTextContest posts to the same path with an "answer_text" form field, and
     * participateWithAnswerContest appends the answer id as a third path segment.
     */
    @POST("api/v2/participate/{memberid}/{contestid}")
    Observable<MyResponse> participateContest(@Header("X-API-TOKEN") String token,
                                              @Header("x-accept-language") String language,
                                              @Path("memberid") String memberId,
                                              @Path("contestid") String contestId);

    @FormUrlEncoded
    @POST("api/v2/participate/{memberid}/{contestid}")
    Observable<MyResponse> participateWithTextContest(@Header("X-API-TOKEN") String token,
                                                      @Header("x-accept-language") String language,
                                                      @Path("memberid") String memberId,
                                                      @Path("contestid") String contestId,
                                                      @Field("answer_text") String text);


    @POST("api/v2/participate/{memberid}/{contestid}/{answerId}")
    Observable<MyResponse> participateWithAnswerContest(@Header("X-API-TOKEN") String token,
                                                        @Header("x-accept-language") String language,
                                                        @Path("memberid") String memberId,
                                                        @Path("contestid") String contestId,
                                                        @Path("answerId") String answerId);

    /**
     * The FAQ list sends no headers of its own, only whatever the client adds to every request.
     */
    @GET("api/v2/faq")
    Observable<List<Faq>> getAllFaqs();

    /**
     * Member id and contest id fill the path; the reply is left unparsed as a ResponseBody.
     */
    @POST("api/v2/likecontest/{memberid}/{contestid}")
    Call<ResponseBody> addWishLike(@Header("X-API-TOKEN") String apiToken,
                                   @Path("memberid") String memberId,
                                   @Path("contestid") String contestId);




    //Wish list

    @GET("api/v2/wishcontest")
    Observable<List<WishContest>> updateWishContests(@Header("X-API-TOKEN") String apiToken,
                                                     @Header("x-member-type") String memberType);

    /**
     * The wish contest and wish deal add and remove calls send the id as a single form field,
     * "contestid" or "dealid", rather than in the path.
     */
    @FormUrlEncoded
    @POST("api/v2/newwishcontest")
    Observable<MyResponse> addWishContest(@Header("X-API-TOKEN") String apiToken,
                                          @Field("contestid") String wishContestId);

    @FormUrlEncoded
    @POST("api/v2/removewishcontest")
    Observable<MyResponse> removeWishContest(@Header("X-API-TOKEN") String apiToken,
                                             @Field("contestid") String wishContestId);

    @FormUrlEncoded
    @POST("api/v2/newwishdeal")
    Observable<MyResponse> addWishDeal(@Header("X-API-TOKEN") String apiToken,
                                       @Field("dealid") String wishFavoriteDealId);

    @FormUrlEncoded
    @POST("api/v2/removewishdeal")
    Observable<MyResponse> removeWishDeal(@Header("X-API-TOKEN") String apiToken,
                                          @Field("dealid") String wishFavoriteDealId);

    /**
     * Like updateWishContests, this GET sends both the token and the member type header.
     */
    @GET("api/v2/wishdeal")
    Observable<List<WishFavoriteDeal>> updateWishDealFavorites(@Header("X-API-TOKEN") String apiToken,
                                                               @Header("x-member-type") String memberType);

    /**
     * Retrofit URL-encodes the address query value, so the caller passes it as plain text.
     */
    @GET("api/v2/opening_hours")
    Observable<OpeningHourResponse> getOpeningHours(@Header("X-API-TOKEN") String token,
                                                    @Header("x-accept-language") String language,
                                                    @Query("address") String address);

}
