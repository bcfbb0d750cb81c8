/*
 * Retrofit endpoints for app CMS content in the language sent in the x-accept-language header.
 */
package ch.garmero.stucard.repo.api;

import ch.garmero.stucard.model.CmsModel;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import rx.Observable;

public interface CmsApi {

    /**
     * Without a page id this call hits the collection path; the overload below appends pageId as
     * one extra path segment.
     */
    @GET("api/v4/appcmspage")
    Observable<CmsModel> getCms(@Header("X-API-TOKEN") String apiToken,
                                @Header("x-accept-language") String language);

    @GET("api/v4/appcmspage/{pageId}")
    Observable<CmsModel> getCms(@Header("X-API-TOKEN") String token,
                                @Header("x-accept-language") String language,
                                @Path("pageId") String pageId);
}
