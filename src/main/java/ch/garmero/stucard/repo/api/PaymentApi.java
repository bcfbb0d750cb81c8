package ch.garmero.stucard.repo.api;

import ch.garmero.stucard.model.PaymentApp;

import retrofit2.http.GET;
import retrofit2.http.Header;

import rx.Observable;

//this is the interface for generating payment sdk token and client id
public interface PaymentApi {
    //here we send or data to get our payment_token/ client_id
    @GET("api/v3/bankmobilepayment")
    Observable<PaymentApp> getPayment(@Header("X-API-TOKEN") String notificationToken, @Header("x-member-type") String member_type);
}
