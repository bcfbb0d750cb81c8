/*
 * Drives the home screen: each fetch method runs a repository Observable on the io scheduler,
 * delivers its result to the HomeView and hands the subscription to the inherited subscribe. A
 * second group works directly with the default Realm to build custom boxes, which store the ids of
 * the first 50 deals in distance order around a stored zip's coordinates. saveCustomBox feeds
 * updateLocation, which measures distances, sorts, trims and passes the ids to
 * saveCustomBoxToRealm. syncDealsInUi saves server deals and then refreshes their distances from
 * the device's last network location. Lookup helpers answer whether a zip or city is known and map
 * partner ids to deal ids.
 */
package ch.garmero.stucard.view.home;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import ch.garmero.stucard.model.Address;
import ch.garmero.stucard.model.CmsModel;
import ch.garmero.stucard.model.Contest;
import ch.garmero.stucard.model.CustomBoxModel;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.model.HomeLocaly;
import ch.garmero.stucard.model.RecommendDealModel;
import ch.garmero.stucard.model.WheelObjectModel;
import ch.garmero.stucard.repo.CmsRepo;
import ch.garmero.stucard.repo.CustomBoxesRepo;
import ch.garmero.stucard.repo.Deals;
import ch.garmero.stucard.repo.RecommendedRepo;
import ch.garmero.stucard.repo.WheelRepo;
import ch.garmero.stucard.repo.realm.RealmCustomBox;
import ch.garmero.stucard.repo.realm.RealmCustomBoxAdresses;
import ch.garmero.stucard.repo.realm.RealmDeal;
import ch.garmero.stucard.util.L;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.Presenter;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

class HomePresenter extends Presenter {
    private final Deals deals;
    private final HomeView view;
    private final CustomBoxesRepo customBoxesRepo;
    private final RecommendedRepo recommendedRepo;
    private final WheelRepo wheelRepo;
    private final CmsRepo cmsRepo;

    /**
     * Each repository is created from view.context(), so the view must already be able to return
     * its context when the presenter is constructed.
     */
    HomePresenter(HomeView view) {
        this.view = view;
        deals = new Deals(view.context());
        customBoxesRepo = new CustomBoxesRepo(view.context());
        recommendedRepo = new RecommendedRepo(view.context());
        wheelRepo = new WheelRepo(view.context());
        cmsRepo = new CmsRepo(view.context());
    }

    /**
     * Loads every custom box and passes the list to showCustomBoxes; an error is consumed by the
     * empty handler, so the view keeps whatever it showed before.
     */
    void fetchCustomBoxes() {
        subscribe(customBoxesRepo.getAllCustomBoxes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<CustomBoxModel>>() {
                    @Override
                    public void call(List<CustomBoxModel> customBoxModels) {
                        view.showCustomBoxes(customBoxModels);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                    }
                }));
    }


    /**
     * Reads the stored home sections from Realm and fills the carousel, newest deals, favourites
     * and newest contests in that order, then starts fetchRecommendedDeals before applying the
     * wheel flag; nothing is shown if the read fails.
     */
    void fetchAllHighlights() {
        subscribe(deals.getHighlistsFromRealm()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HomeLocaly>() {
                    @Override
                    public void call(HomeLocaly highlists) {
                        Log.d("myrecommender", highlists.getRecommenderDeals().size() + "");
                        view.showCarousel(highlists.getCarouselList());
                        view.showNewsetDeals(highlists.getNewestDeals());
                        view.showFavoriteDeals(highlists.getFavoriteDeals());
                        view.showNewestContests(highlists.getNewestContests());
                        // Recommended deals come from a separate asynchronous query rather than
                        // from highlists, so this call returns at once and they can arrive after
                        // the wheel flag below is set.
                        fetchRecommendedDeals();
                        view.isWheelEnabled(highlists.isWheelEnabled());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                    }
                }));
    }

    /**
     * Also started from fetchAllHighlights, so each highlights load adds one more recommender
     * subscription; an error leaves the recommended section unchanged.
     */
    void fetchRecommendedDeals() {
        subscribe(deals.getRecommender()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<RecommendDealModel>>() {
                    @Override
                    public void call(List<RecommendDealModel> recommended) {
                        view.showRecommendedDeals(recommended);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                    }
                }));
    }

    /**
     * Shows the recommended contests; a failure is dropped by the empty handler and the view gets
     * nothing.
     */
    void fetchRecommendedContests() {
        subscribe(recommendedRepo.getAllRecommandedContests()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Contest>>() {
                    @Override
                    public void call(List<Contest> recommended) {
                        Log.d("my_recommendet", "My Recommendet Contests" + recommended.size());
                        view.showRecommendedContests(recommended);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                    }
                }));
    }

    /**
     * The wheel progress indicator is hidden both on success and on error; on success showWheel
     * runs first so the bar disappears only after the wheel is set, and completion does nothing.
     */
    void getWheelFromApi() {
        subscribe(wheelRepo.getWheelOnUI()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WheelObjectModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideProgressBarWheel();

                    }

                    @Override
                    public void onNext(WheelObjectModel wheelObjectModel) {
                        view.showWheel(wheelObjectModel);
                        view.hideProgressBarWheel();
                    }
                })
        );
    }

    /**
     * Saves the server CMS to Realm first and only then reads it back through getCmsFromRealm, so
     * the view receives the stored copy, not the network object.
     */
    void getCmsFromServer() {
        subscribe(cmsRepo.getCms()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CmsModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CmsModel cms) {
                        Log.d("cms_log", "" + cms.getData().getDeals().size());
                        cmsRepo.saveCms(cms);
                        getCmsFromRealm();

                    }
                }));
    }

    /**
     * Can also be called on its own to show the last saved CMS without a network call; errors
     * leave the view unchanged.
     */
    void getCmsFromRealm() {
        subscribe(cmsRepo.getCmsFromRealm()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CmsModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CmsModel cmsModel) {
                        view.showCms(cmsModel);
                    }
                }));
    }

    /**
     * Passes the stored custom-box addresses to the view; if the query fails the view receives
     * nothing.
     */
    void getAllAddresses(){
        subscribe(deals.getAllCustomBoxAddresses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Address>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<Address> addresses) {
                        view.getZipAndCitys(addresses);
                    }
                }));
    }


    /**
     * Downloads deals; on success it clears the should-sync flag, stores the list, recomputes
     * distances and reports true, while an error reports false and leaves the flag and stored
     * deals untouched.
     */
    void syncDealsInUi() {
        subscribe(deals.getDealsFromServer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Deal>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dealsSync(false);
                    }

                    @Override
                    public void onNext(List<Deal> dealsModelList) {
                        Prefs.saveShouldSync(false, view.context());
                        deals.saveAllDeals(dealsModelList);

                        updateDeals(view.context());
                        view.dealsSync(true);
                    }
                }));
    }

    /**
     * Uses only the network provider's last known fix: nothing happens if that provider is off, if
     * neither fine nor coarse location permission is granted, or if no fix is cached.
     */
    private void updateDeals(Context c) {
        LocationManager mLocationManager;
        mLocationManager = (LocationManager) c.getSystemService(c.LOCATION_SERVICE);
        boolean isNetworkEnabled = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (isNetworkEnabled) {
            // Either permission is enough; the early return matters because getLastKnownLocation
            // throws a SecurityException when neither is granted.
            if (ActivityCompat.checkSelfPermission(c, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(c, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            Location location = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                Log.d("mylocation", location.getLongitude() + " " + location.getLatitude());

                deals.updateLocation(location);
            }
        }
    }


    /**
     * Turns a chosen address into a custom box: its zip must exist among the stored custom-box
     * addresses, whose coordinates become the box centre; an unknown zip logs false and stops.
     */
    void saveCustomBox(final Context context, final Address address, final List<Deal> deals) {
        Realm realm = Realm.getDefaultInstance();
        Log.d("mycustom_address", address.getZip());
        RealmCustomBoxAdresses rcba = realm.where(RealmCustomBoxAdresses.class).equalTo("zip", address.getZip()).findFirst();
        if (rcba == null) {
            Log.d("mycustom_address", "false");
            realm.close();
            return;
        }
        // Coordinates are copied into locals before close, since a managed Realm object cannot be
        // read after its instance is closed; saveCustomBoxToRealm later opens its own instance.
        double lat = rcba.getLat();
        double lng = rcba.getLng();
        realm.close();

        updateLocation(context, address.getCity(), address.getZip(), lat, lng, deals);
    }


    /**
     * Delivers all deals to view.allDeals; both subscribeOn and observeOn use io, so this callback
     * runs off the main thread, and an error delivers nothing.
     */
    void getAllDeals(){
        subscribe(deals.allDeals()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Action1<List<Deal>>() {
                               @Override
                               public void call(List<Deal> deals) {
                                   view.allDeals(deals);
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable e) {
                               }
                           })
        );

    }




    /**
     * Sets each address's distance in metres to the box centre and each deal's nearest distance,
     * then sorts the whole list and keeps the ids of the first 50 for saveCustomBoxToRealm.
     */
    private void updateLocation(Context context, String city, String zip, double lat, double lng, List<Deal> allDeals) {
        L.d(">>> start to update locations");
        long start = System.currentTimeMillis();

        // A zero latitude or longitude counts as missing, for the centre here and for each address
        // below, so no box is saved for such a centre.
        if (lat == 0 || lng == 0) return;
        Location targetLocation = new Location(city);
        targetLocation.setLatitude(lat);
        targetLocation.setLongitude(lng);

        int distance = 0;
        int nearestDistance = 0;
        boolean first = true;
        for (Deal d : allDeals) {
            List<Address> addresses = d.addresses();
            // Online deals and deals without addresses are skipped and keep whatever nearest
            // distance they already had.
            if (d.online() || (addresses == null || addresses.isEmpty())) continue;

            // first marks the first usable address of this deal, so its distance is taken even
            // though it is larger than the 0 held in nearestDistance.
            first = true;
            for (Address a : addresses) {
                if (a.getLat() == 0 || a.getLng() == 0) continue;
                Location location = new Location("target");
                location.setLatitude(a.getLat());
                location.setLongitude(a.getLng());

                // Distance is truncated to whole metres; for addresses 1234.8 m and 560.2 m away
                // the stored distances are 1234 and 560, and the deal's nearest becomes 560.
                distance = (int) targetLocation.distanceTo(location);
                if (nearestDistance > distance || first) {
                    nearestDistance = distance;
                    first = false;
                }
                a.setDistance(distance);
            }
            // If every address had a zero coordinate, nearestDistance is still 0 here, which the
            // sort treats as an unknown distance.
            d.setNearestLocation(nearestDistance);
            nearestDistance = 0;
        }

        L.d(">>> took: " + (System.currentTimeMillis() - start) + "ms");

        // keep at most the 50 nearest deals for the custom box
        List<String> deals = new ArrayList<>();
        // The sort reorders allDeals itself, so the caller's list ends up in distance order; with
        // 120 deals only the ids of the first 50 after sorting are kept.
        List<Deal> sc = (allDeals.size() <= 50) ? sortDealsAccordingToDistances(allDeals) : sortDealsAccordingToDistances(allDeals).subList(0, 50);
        for (Deal d : sc) {
            deals.add(d.getId());
        }
        saveCustomBoxToRealm(context, zip, lat, lng, city, deals);
    }

    /**
     * Boxes are unique by zip: if one already exists it is kept unchanged and the new ids are
     * dropped.
     */
    private void saveCustomBoxToRealm(Context c, String zip, double lat, double lng, String city, List<String> ids) {
        Realm realm = Realm.getDefaultInstance();

        RealmCustomBox rcb = realm.where(RealmCustomBox.class).equalTo("zip", zip).findFirst();
        if (rcb != null) {
            realm.close();
            return;
        }
        realm.beginTransaction();
        realm.copyToRealm(new RealmCustomBox(city, zip, lat, lng, ids));
        realm.commitTransaction();
        realm.close();

    }

    /**
     * Deletes every box with that zip inside one transaction; an unknown zip deletes nothing.
     */
    void removeCustomBoxToRealm(Context c, String zip) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(RealmCustomBox.class).equalTo("zip", zip).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();

    }


    // offline deals first, deals with a known distance before unknown ones, then nearest first
    private List<Deal> sortDealsAccordingToDistances(List<Deal> allDeals) {
        // Example: offline deals at 300 m and 0 m and an online deal sort as 300, 0, online; two
        // known distances compare by their difference in metres.
        Collections.sort(allDeals, new Comparator<Deal>() {
            public int compare(Deal a1, Deal a2) {
                if (!a1.online() && a2.online()) return -1;
                else if (a1.online() && !a2.online()) return 1;
                else if (a1.getNearestLocation() > 0 && a2.getNearestLocation() == 0)
                    return -1;
                else if (a1.getNearestLocation() == 0 && a2.getNearestLocation() > 0)
                    return 1;
                else return a1.getNearestLocation() - a2.getNearestLocation();
            }
        });
        return allDeals;
    }

    /**
     * Digits only: "8001" counts as numeric, while "-1", "8.0" or "8001 " do not.
     */
    static boolean isInteger(String input) {
        return StringUtils.isNumeric(input);
    }

    /**
     * Looks up a stored deal by partnerId and returns its id as a plain string, so the value stays
     * usable after the instance is closed.
     */
    String getDealId(Context c, String partnerId) {
        Realm realm = Realm.getDefaultInstance();
        RealmDeal rd = realm.where(RealmDeal.class).equalTo("partnerId", partnerId).findFirst();
        // A value that is no stored partner id is the deal id itself (hasDeal matched it as one).
        String id = (rd != null) ? rd.toDeal().getId() : partnerId;
        realm.close();
        return id;
    }

    /**
     * A numeric value is matched against zip and anything else against city, so "8001" searches
     * zip and "Bern" searches city; null returns false without opening Realm.
     */
    boolean hasLocation(Context c, String location) {
        if (location == null) return false;
        Realm realm = Realm.getDefaultInstance();
        RealmCustomBoxAdresses rcb = (isInteger(location)) ? realm.where(RealmCustomBoxAdresses.class).equalTo("zip", location).findFirst() : realm.where(RealmCustomBoxAdresses.class).equalTo("city", location).findFirst();
        boolean found = (rcb != null);
        realm.close();
        return found;
    }
}
