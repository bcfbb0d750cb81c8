/*
 * Retrofit interface with a single GET that returns the Address list and sends no X-API-TOKEN
 * header.
 */
package ch.garmero.stucard.repo.api;

import ch.garmero.stucard.model.Address;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

public interface AddressApi {
    @GET("api/v2/location/geolocations")
    Observable<List<Address>> updatesAdresses();
}
