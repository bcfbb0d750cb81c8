/*
 * Downloads the list of addresses from the address API and upserts them into Realm, and offers a
 * static check of whether any are stored. Subscription and observation both stay on the io
 * scheduler, so saveAddresses opens and closes its own Realm on a background thread; errors are
 * only logged.
 */
package ch.garmero.stucard.repo;

import android.content.Context;
import android.util.Log;

import ch.garmero.stucard.model.Address;
import ch.garmero.stucard.repo.api.AddressApi;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.realm.RealmCustomBoxAdresses;
import ch.garmero.stucard.util.Prefs;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import rx.Observer;
import rx.schedulers.Schedulers;

public class AddressRepo {

  private Context context;
  private AddressApi api;

  public AddressRepo(Context context) {
    this(context, ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API, AddressApi.class));
  }

  private AddressRepo(Context context, AddressApi api) {
    this.context = context;
    this.api = api;
  }

  /**
   * Opens a Realm only for the count; the result is read into a boolean before close because query
   * results cannot be used once the instance is closed.
   */
  public static boolean isCustomBoxeAddressesEmpty(Context context) {

    Realm realm = Realm.getDefaultInstance();
    RealmResults<RealmCustomBoxAdresses> adressList = realm.where(RealmCustomBoxAdresses.class).findAll();
    boolean empty = adressList.isEmpty();
    realm.close();
    return empty;
  }


  public void getAllAddresses() {
    api.updatesAdresses().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Observer<List<Address>>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        Log.d("address_error", "error: " + e.getMessage());


      }

      @Override
      public void onNext(List<Address> address) {
        Log.d("address_error", "success " + address.size());

        saveAddresses(address);
      }
    });
  }


  private void saveAddresses(List<Address> address) {
    // The sync time is stored before the write, so it is recorded even if the transaction below
    // throws.
    Prefs.saveLastAddressSyncTime(context);
    Realm realm = Realm.getDefaultInstance();
    realm.beginTransaction();
    for (Address addressObject : address) {
      realm.copyToRealmOrUpdate(new RealmCustomBoxAdresses(addressObject));
    }

    realm.commitTransaction();
    realm.close();

  }
}
