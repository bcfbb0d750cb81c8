/*
 * Retrofit endpoints for the bank list, fetched without a token, and for the user's bank, which
 * needs the API token and member type headers.
 */
package ch.garmero.stucard.repo.api;

import ch.garmero.stucard.model.Bank;
import ch.garmero.stucard.model.UserBank;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;

import rx.Observable;

public interface BanksApi {
    @GET("api/v3/bank")
    Observable<List<Bank>> updatesBanks();

    @GET("api/v2/userbank")
    Observable<UserBank> getUserBank(@Header("X-API-TOKEN") String apiToken,
                                     @Header("x-member-type") String memberType);
}
