/*
 * Retrofit endpoint that fetches the filter set, with the token passed in X-API-TOKEN.
 */
package ch.garmero.stucard.repo.api;

import ch.garmero.stucard.model.Filter;

import retrofit2.http.GET;
import retrofit2.http.Header;

import rx.Observable;

public interface FilterApi {
    @GET("api/v2/filter")
    Observable<Filter> getAllFilters(@Header("X-API-TOKEN") String auth);
}
