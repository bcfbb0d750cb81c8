/*
 * Syncs campaign geofences between the campaigns API and Realm: getAllCampaigns fetches them on
 * the io scheduler and hands the list to saveCampaigns, which upserts each one while keeping its
 * locally recorded last encounter date. getAllLocalCampaigns reads them back as GeoFence objects,
 * and updateCampaign stamps the current date as the last encounter of one geofence.
 */
package ch.garmero.stucard.repo;

import android.content.Context;
import android.util.Log;

import ch.garmero.stucard.model.GeoFence;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.CampaignsApi;
import ch.garmero.stucard.repo.realm.RealmGeoFence;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.Util;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.schedulers.Schedulers;

public class CampaignRepo {

  private final Context context;
  private final CampaignsApi api;

  public CampaignRepo(Context context) {
    this(context, ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API, CampaignsApi.class));
  }

  /**
   * Protected so a subclass can supply its own CampaignsApi instead of the one built for
   * STUCARD_API.
   */
  protected CampaignRepo(Context context, CampaignsApi api) {
    this.context = context;
    this.api = api;
  }

  public void getAllCampaigns() {
    api.getCampaigns(Prefs.getToken(context), Prefs.getTypeOfUser(context)).
        subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).
        subscribe(new Observer<List<GeoFence>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            Log.d("mygeofence", e.getMessage() + "");
          }

          @Override
          public void onNext(List<GeoFence> geoFences) {
            Log.d("mygeofence", geoFences.size() + "");
            saveCampaigns(geoFences);
          }
        });
  }

  /**
   * Converts each result with toGeoFence before closing the Realm, because managed objects become
   * unusable once their instance is closed.
   */
  public List<GeoFence> getAllLocalCampaigns() {
    Realm realm = Realm.getDefaultInstance();
    RealmResults<RealmGeoFence> geoFencesRealmResults =
        realm.where(RealmGeoFence.class).findAll();
    List<GeoFence> geoFenceList = new ArrayList<>();
    for (RealmGeoFence realmGeoFence : geoFencesRealmResults) {
      geoFenceList.add(realmGeoFence.toGeoFence());
    }
    realm.close();
    return geoFenceList;
  }

  public void saveCampaigns(List<GeoFence> geoFenceList) {
    Realm realm = Realm.getDefaultInstance();
    realm.beginTransaction();
    // Each server geofence is looked up by id first; when one is already stored, the new row takes
    // over its lastEncounterDate, so a refresh from the server does not reset when the user last
    // met that geofence.
    for (GeoFence geoFenceObject : geoFenceList) {
      RealmGeoFence realmGeoFence = realm.where(RealmGeoFence.class)
          .equalTo("id", geoFenceObject.getId())
          .findFirst();
      RealmGeoFence geoFenceToBeSavedInDB = null;
      if (realmGeoFence != null) {
        // take the server data but keep the locally stored last encounter date
        geoFenceToBeSavedInDB = new RealmGeoFence(geoFenceObject);
        geoFenceToBeSavedInDB.setLastEncounterDate(realmGeoFence.getLastEncounterDate());
        realm.copyToRealmOrUpdate(geoFenceToBeSavedInDB);
      }else {
        geoFenceToBeSavedInDB = new RealmGeoFence(geoFenceObject);
        realm.copyToRealmOrUpdate(geoFenceToBeSavedInDB);
      }
    }
    realm.commitTransaction();
    realm.close();
  }

  public void updateCampaign(Context context , int id) {
    Realm realm = Realm.getDefaultInstance();
    RealmGeoFence realmGeoFence = realm.where(RealmGeoFence.class)
        .equalTo("id", id)
        .findFirst();
    // The query runs before the transaction starts; only the date update is inside it.
    realm.beginTransaction();
    realmGeoFence.setLastEncounterDate(Util.getCurrentDate());
    realm.commitTransaction();
    realm.close();
  }
}
