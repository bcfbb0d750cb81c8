/*
 * Retrofit endpoints for coupons: listing new and used coupons, fetching a coupon or a package
 * tied to a beacon id, activating a package by code and phone number, and fetching, marking seen
 * or using one coupon by id. Observable methods run on subscription, while seenCoupon and
 * useCoupon return a Call that the caller must execute or enqueue, with the reply left as an
 * unparsed body.
 */
package ch.garmero.stucard.repo.api;

import ch.garmero.stucard.model.Coupon;
import ch.garmero.stucard.model.CouponCode;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface CouponsApi {
    @GET("api/v3/coupons/new")
    Observable<List<Coupon>> getAllCoupons(@Header("X-API-TOKEN") String apiToken,
                                           @Header("x-member-type") String memberType);

    @GET("api/v3/coupons/used")
    Observable<List<Coupon>> getAllUsedCoupons(@Header("X-API-TOKEN") String apiToken,
                                               @Header("x-member-type") String memberType);

    /**
     * Both beacon calls are POSTs with no body; the beacon id fills the path, and the member type
     * and language travel as headers.
     */
    @POST("api/v3/partnerbeacon/{beacon}/coupon")
    Observable<Coupon> getOneCoupon(@Header("X-API-TOKEN") String apiToken,
                                    @Path("beacon") String beaconId,
                                    @Header("x-member-type") String memberType,
                                    @Header("x-accept-language") String language);

    @POST("api/v3/partnerbeacon/{beacon}/package")
    Observable<List<Coupon>> getPackage(@Header("X-API-TOKEN") String apiToken,
                                        @Path("beacon") String beaconId,
                                        @Header("x-member-type") String memberType,
                                        @Header("x-accept-language") String language);

    /**
     * The activation code and the phone number go into the POST body as the form fields
     * "activateCode" and "mobile_number".
     */
    @FormUrlEncoded
    @POST("api/v3/package/code")
    Observable<List<Coupon>> getActivateCoupons(@Header("X-API-TOKEN") String apiToken,
                                                @Field("activateCode") String activationCode,
                                                @Field("mobile_number") String phoneNumber);

    /**
     * activateCoupon, seenCoupon and useCoupon are all GETs keyed by the coupon id in the path;
     * only activateCoupon parses its reply, into a CouponCode.
     */
    @GET("api/v3/activatecoupon/{couponid}")
    Observable<CouponCode> activateCoupon(@Header("X-API-TOKEN") String apiToken,
                                          @Header("x-accept-language") String language,
                                          @Path("couponid") String couponId);

    @GET("api/v3/seencoupon/{couponid}")
    Call<ResponseBody> seenCoupon(@Header("X-API-TOKEN") String apiToken,
                                  @Header("x-accept-language") String language,
                                  @Path("couponid") String couponId);

    @GET("api/v3/usecoupon/{couponid}")
    Call<ResponseBody> useCoupon(@Header("X-API-TOKEN") String apiToken,
                                 @Header("x-accept-language") String language,
                                 @Path("couponid") String couponId);

}
