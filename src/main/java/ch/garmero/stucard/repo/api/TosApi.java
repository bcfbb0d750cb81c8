package ch.garmero.stucard.repo.api;

import ch.garmero.stucard.model.CurrentCountry;
import ch.garmero.stucard.model.Tos;
import ch.garmero.stucard.model.UserInfo;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface TosApi {
    //here we get our newest Tos
    @GET("api/v2/tos")
        //    here comes the observable from Rx
    Observable<List<Tos>> getTos();

    /**
     * The timestamp is placed into the path as text; the reply is a UserInfo.
     */
    @GET("api/v2/is_member_or_tos_updated/{timestamp}")
    Observable<UserInfo> getUserInfo(@Header("X-API-TOKEN") String notificationToken, @Path("timestamp") String timestamp);

    /**
     * A plain Call, so no request is made until the caller executes or enqueues it.
     */
    @POST("api/v2/member/tos/update")
    Call<ResponseBody> sendTos(@Header("x-accept-language") String sprachen_getRegister, @Header("X-API-TOKEN") String notificationToken);

    //This is the server call to get our current country
    @GET("api/v2/location/country-by-ip")
    Observable<CurrentCountry> getCurrentCountry(@Header("X-API-TOKEN") String notificationToken);

}
