/*
 * Retrofit call fetching top search terms as a plain list of strings.
 */
package ch.garmero.stucard.repo.api;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

public interface SearchSuggestionsApi {

    @GET("api/v2/topSearch")
    Observable<List<String>> getSuggestions();
}
