/*
 * Retrofit calls fetching contest participation rules, one fixed endpoint each for German and
 * French.
 */
package ch.garmero.stucard.repo.api;

import ch.garmero.stucard.model.Top;

import retrofit2.http.GET;

import rx.Observable;

public interface TopApi {
    @GET("api/v3/translations/ios/german/contest_participation_rules")
    Observable<Top> getTopDe();

    @GET("api/v3/translations/ios/french/contest_participation_rules")
    Observable<Top> getTopFr();

}
