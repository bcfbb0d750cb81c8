package ch.garmero.stucard.repo.api;

import ch.garmero.stucard.model.BanModel;
import ch.garmero.stucard.model.MyResponse;
import ch.garmero.stucard.model.User;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

//this is the Interface for Login
public interface LoginApi {
    //here we send our Login Data to check if the user is correct in the Db and get our Token
    //NORMAL LOGIN Connect with email adress and password
    @FormUrlEncoded
    @POST("api/v3/login/check")
        //    here comes the observable from Rx
    Observable<User> login(@Header("x-accept-language") String sprachen_loginMail, @Field("email") String mail, @Field("password") String password);

    //SHORT LOGIN
    @FormUrlEncoded
    @POST("api/v2/member/new/login")
        //    here comes the observable from Rx
    Observable<User> shortregister(@Header("X-API-TOKEN") String notificationToken, @Field("bankid") int id, @Field("vorname") String vorname, @Field("nachname") String nachname, @Field("dob") String dateOfBirth);

    /**
     * First step of the password reset: asks the server for a reset code for this email.
     */
    @FormUrlEncoded
    @POST("api/v2/login/reset/code")
    Observable<MyResponse> forgotPassword(@Header("x-accept-language") String sprachen_forgotPassword, @Field("email") String mail);

    /**
     * Second step: checks the code from forgotPassword; the same email and code go again into
     * sendNewPassword.
     */
    @FormUrlEncoded
    @POST("api/v2/login/reset/verify")
    Observable<MyResponse> verifyForgotPassword(@Header("x-accept-language") String sprachen_forgotPassword, @Field("email") String mail, @Field("code") String code);

    /**
     * Final step: sets the new password, so it needs the email and code that passed verification.
     */
    @FormUrlEncoded
    @POST("api/v2/login/reset/new")
    Observable<MyResponse> sendNewPassword(@Header("x-accept-language") String sprachen_forgotPassword, @Field("email") String mail, @Field("code") String code, @Field("password") String password);

    /**
     * Same path as forgotPassword, plus the return_code_for_beta field.
     */
    @FormUrlEncoded
    @POST("api/v2/login/reset/code")
    Observable<MyResponse> forgotPasswordBeta(@Header("x-accept-language") String sprachen_forgotPassword, @Field("email") String mail, @Field("return_code_for_beta") String ret);

    /**
     * Full registration sends no token header, unlike shortregister; every field goes as form
     * text.
     */
    @FormUrlEncoded
    @POST("api/v2/member/register")
        //    here comes the observable from Rx
    Observable<User> register(@Field("bank") String bank, @Field("namekanal") String namekanal, @Field("title") String title, @Field("firstname") String firstname, @Field("lastname") String lastname, @Field("street") String street, @Field("zip") String zip, @Field("place") String place, @Field("birthday") String birthday, @Field("email") String email, @Field("mobile") String mobile, @Field("password") String pw);

    //PHONEPROCESS Login - Using Retrofit to get a Raw Body
    @FormUrlEncoded
    @POST("api/v2/login/phone/code")
    Call<ResponseBody> sendPhoneNumber(@Header("device-id") String deviceToken, @Field("value") String phoneOrMail);

    /**
     * Second step of the phone login; it returns the User, while sendPhoneNumber gives a raw body.
     */
    @FormUrlEncoded
    @POST("api/v2/login/phone/verify")
    Observable<User> verifyPhoneNumber(@Field("phone") String phone, @Field("code") String code);

    /**
     * Same path as sendPhoneNumber, plus the return_code_for_beta field.
     */
    @FormUrlEncoded
    @POST("api/v2/login/phone/code")
    Call<ResponseBody> sendPhoneNumberBeta(@Header("device-id") String deviceToken, @Field("value") String phoneOrMail, @Field("return_code_for_beta") String ret);

    @GET("api/v2/member/content/information_ban")
    Observable<BanModel> getBanData(@Header("X-API-TOKEN") String notificationToken);

}
