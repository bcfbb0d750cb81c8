/*
 * Keeps the local Realm store of coupons in step with the coupon API and exposes both to callers.
 * Server lists fetched by getAllCoupons or getAllUsedCoupons go to saveAllActiveCoupons or
 * saveAllUsedCoupons. These either store the whole list when no coupon is stored yet, or first
 * delete stored coupons of that status that the server no longer lists and then merge the rest
 * field by field. Each stored coupon carries an activateStatus string, "avalaible", "active" or
 * "used", which the reactive queries filter on. Use calls that fail are kept as failed-coupon
 * rows, and sync() replays them, deleting each row once the server answers.
 */
package ch.garmero.stucard.repo;

import android.content.Context;
import android.util.Log;

import ch.garmero.stucard.model.Coupon;
import ch.garmero.stucard.model.CouponCode;
import ch.garmero.stucard.model.FailedCoupons;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.CouponsApi;
import ch.garmero.stucard.repo.realm.RealmCoupon;
import ch.garmero.stucard.repo.realm.RealmFailedCoupon;
import ch.garmero.stucard.repo.realm.RealmObservable;
import ch.garmero.stucard.util.L;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.Util;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.schedulers.Schedulers;

public class Coupons {

    private CouponsApi api;
    /**
     * Used only to read the token, user type and language from Prefs for each request.
     */
    private Context context;

    public Coupons(Context context){
        // Builds the CouponsApi client for the STUCARD_API base URL and hands it to the private
        // constructor.
        this(context, ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API, CouponsApi.class));
    }

    private Coupons(Context context, CouponsApi api) {
        this.context = context;
        this.api = api;
    }

    /**
     * Deletes every stored coupon, whatever its status, in one transaction. Failed-coupon rows are
     * left in place.
     */
    public static void removeAllCoupons(Context context){
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(RealmCoupon.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Synchronous lookup by the "id" field. The row is converted to a plain Coupon before the
     * Realm closes, because a managed object can't be read after its instance is closed. Returns
     * null when no row matches.
     */
    public static Coupon getOneCoupon(Context context, String id){
        Realm realm = Realm.getDefaultInstance();
        RealmCoupon realmCoupon = realm
                .where(RealmCoupon.class)
                .equalTo("id", id)
                .findFirst();
        Coupon coupon = realmCoupon != null ? realmCoupon.toCoupon() : null;
        realm.close();
        return coupon;
    }

    /**
     * The language argument is derived by Util.getLanguage from the stored language preference, as
     * in the other request methods.
     */
    public Observable<Coupon> getOneCouponFromServer(String id){
        return api.getOneCoupon(Prefs.getToken(context), id,
                Prefs.getTypeOfUser(context),
                Util.getLanguage(Prefs.getLanguage(context)));
    }

    public Observable<List<Coupon>> getCouponPackage(String id){
        return api.getPackage(Prefs.getToken(context), id,
                Prefs.getTypeOfUser(context),
                Util.getLanguage(Prefs.getLanguage(context)));
    }

    /**
     * Only replays recorded failed coupons; it fetches no coupon lists.
     */
    public void sync(){

        sendFailedCoupons();
    }

    /**
     * Emits through RealmObservable, matching on the "id" field.
     */
    public Observable<Coupon> getCoupon(String id) {
        return RealmObservable.object(context, realm -> realm.where(RealmCoupon.class)
                .equalTo("id", id)
                .findFirst())
                .map(RealmCoupon::toCoupon);
    }

    public Observable<Coupon> getCouponByCouponId(String id) {
        return RealmObservable.object(context, realm -> realm.where(RealmCoupon.class)
                .equalTo("couponId", id)
                .findFirst())
                .map(RealmCoupon::toCoupon);
    }

    public Observable<List<Coupon>> getAllCouponsFromServer() {
        return api.getAllCoupons(Prefs.getToken(context), Prefs.getTypeOfUser(context));
    }

    /**
     * Fetches active coupons on an io thread and stores them there through saveAllActiveCoupons.
     * Errors and completion do nothing, so a failed request leaves the store unchanged.
     */
    public void getAllCoupons(String token) {
        api.getAllCoupons(token, Prefs.getTypeOfUser(context))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<List<Coupon>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<Coupon> coupons) {

                        L.d("coupons: " + coupons.size());

                        saveAllActiveCoupons(coupons);
                    }
                });
    }


    /**
     * Chooses between a plain insert and a merge. Example: with nothing stored and three coupons
     * received, saveCoupons stores all three. With anything stored, syncCoupons first deletes
     * stale "avalaible"/"active" rows and saveAndUpdateCoupons then merges the list.
     */
    public void saveAllActiveCoupons(List<Coupon> coupons){
        Realm realm = Realm.getDefaultInstance();


        boolean isEmpty = realm.where(RealmCoupon.class)
                .findAll().isEmpty();

        // Closed before the save step, since each save method opens its own instance.
        realm.close();

        // Emptiness counts coupons of every status, so a store holding only used coupons still
        // takes the merge path.
        if(isEmpty){
            saveCoupons(coupons, "avalaible");
        }else{
            syncCoupons(coupons);
            saveAndUpdateCoupons(coupons, "avalaible");
        }
    }

    /**
     * Returns the server list straight to the caller; nothing is saved locally.
     */
    public Observable<List<Coupon>> getActiveCouponsOnUI(){
        return api.getAllCoupons(Prefs.getToken(context), Prefs.getTypeOfUser(context));
    }

    public Observable<List<Coupon>> getUsedCouponsOnUI(){
        return api.getAllUsedCoupons(Prefs.getToken(context), Prefs.getTypeOfUser(context));
    }

    /**
     * Used-coupon counterpart of getAllCoupons: runs on an io thread, saves through
     * saveAllUsedCoupons and ignores errors.
     */
    private void getAllUsedCoupons(String token){
        api.getAllUsedCoupons(token, Prefs.getTypeOfUser(context))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<List<Coupon>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<Coupon> coupons) {

                        L.d("coupons:_used " + coupons.size());
                        saveAllUsedCoupons(coupons);
                    }
                });
    }

    /**
     * Same choice as saveAllActiveCoupons, with "used" as the status, and stale removal limited to
     * stored "used" rows.
     */
    public void saveAllUsedCoupons(List<Coupon> coupons){
        Realm realm = Realm.getDefaultInstance();
        boolean isEmpty = realm.where(RealmCoupon.class)
                .findAll().isEmpty();
        realm.close();

        if(isEmpty){
            saveCoupons(coupons, "used");
        }else{
            syncUsedCoupons(coupons);
            saveAndUpdateCoupons(coupons, "used");
        }

    }


    /**
     * Only the reference is null-checked after close, so no field of the closed managed object is
     * read.
     */
    public static boolean hasCoupon(String couponId, Context context){

        Realm realm = Realm.getDefaultInstance();
        RealmCoupon realmCoupon = realm
                .where(RealmCoupon.class)
                .equalTo("id", couponId)
                .findFirst();
        realm.close();


        if (realmCoupon !=null) {
            return true;
        }else{
            return false;
        }
    }

    /**
     * Same check as hasCoupon but on the "couponId" field.
     */
    public static boolean hasCouponForDeepLink(String couponId, Context context){

        Realm realm = Realm.getDefaultInstance();
        RealmCoupon realmCoupon = realm
                .where(RealmCoupon.class)
                .equalTo("couponId", couponId)
                .findFirst();
        realm.close();


        if (realmCoupon !=null) {
            return true;
        }else{
            return false;
        }
    }

    /**
     * Removes stored "avalaible" or "active" coupons whose id is missing from the server list, in
     * one transaction. Example: stored A and B, server returns B and C, so A is deleted and C is
     * added later by saveAndUpdateCoupons. An empty server list deletes every stored active and
     * available coupon. Used coupons are never touched here.
     */
    private void syncCoupons(List<Coupon> coupons) {
        List<String> realmCouponIds = getActiveCouponsIds();
        List<String> networkCouponIds = getCouponsIdsFromApi(coupons);

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (String realmCouponId : realmCouponIds) {
            if(!networkCouponIds.contains(realmCouponId))
                realm.where(RealmCoupon.class)
                        .equalTo("id", realmCouponId)
                        .findAll()
                        .deleteAllFromRealm();
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Same as syncCoupons but compares against stored "used" coupons only.
     */
    private void syncUsedCoupons(List<Coupon> coupons) {
        List<String> realmCouponIds = getUsedCouponsIds();
        List<String> networkCouponIds = getCouponsIdsFromApi(coupons);

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (String realmCouponId : realmCouponIds) {
            if(!networkCouponIds.contains(realmCouponId))
                realm.where(RealmCoupon.class)
                        .equalTo("id", realmCouponId)
                        .findAll()
                        .deleteAllFromRealm();
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Keeps server order and any duplicate ids; callers only test membership.
     */
    private List<String> getCouponsIdsFromApi(List<Coupon> coupons) {
        List<String> ids = new ArrayList<>();

        for (Coupon c : coupons)
            ids.add(c.getId());
        return ids;
    }

    /**
     * The server result is only logged. A failure is not queued for sync, unlike
     * useCouponToServer.
     */
    public void seenCoupon(String couponId, String userId){
        api.seenCoupon(Prefs.getToken(context),
                Util.getLanguage(Prefs.getLanguage(context)),
                couponId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        L.d("coupon_success: "+call.toString()+" "+response.toString());
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        L.d("coupon_failed: "+call.toString()+" "+t.toString());
                    }
                });
    }


    /**
     * Sets "avalaible" on the caller's Coupon object itself, then inserts or replaces the stored
     * row, so any stored status or activation date is overwritten.
     */
    public static void saveOneCoupon(Context context, Coupon coupon){

            coupon.setActivateStatus("avalaible");

            Realm realm = Realm.getDefaultInstance();

            realm.beginTransaction();
            realm.copyToRealmOrUpdate(new RealmCoupon(coupon));
            realm.commitTransaction();
            realm.close();

    }

     /**
      * Writes the whole list in one transaction, so either all coupons are stored or none.
      */
     private void saveCoupons(List<Coupon> coupons, String type) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        for (Coupon coupon : coupons) {

            // Because of the short-circuit, the validation time is read only for active coupons;
            // an empty one falls back to 12 minutes. A null activate date is passed as "".
            if(coupon.isActive() &&
                    Util.compareDatesToMilliSecondsWithAddedDate(
                            Util.getCurrentIsoDate(),
                            coupon.getActivateDate() != null ? coupon.getActivateDate() : "",
                            Util.getCouponValidationMinutes(coupon)) > 0){
                // The stored activation date is replaced by the value Util.getDateActivateDate
                // derives from the coupon.
                coupon.setActivateStatus("active");
                String activateDateString = Util.getDateActivateDate(coupon);
                coupon.setActivateDate(activateDateString);
            }else {
                // An active coupon whose comparison does not return a positive value is stored
                // with the batch type, for example "avalaible", rather than "active".
                coupon.setActivateStatus(type);
            }

            // Inserts the coupon or replaces the stored row that has the same key.
            realm.
                    copyToRealmOrUpdate(new RealmCoupon(coupon));
        }

        realm.commitTransaction();
        realm.close();
    }

    /**
     * For a stored coupon, only the content fields are refreshed in place. Its activateStatus and
     * activateDate are kept, so a local activation survives. An unknown coupon is inserted as
     * "avalaible". The lookup runs inside the transaction, so the read and the update are one
     * write.
     */
    public void saveCoupon(Coupon coupon){
        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();
        RealmCoupon c = realm.where(RealmCoupon.class)
                .equalTo("id", coupon.getId())
                .findFirst();

        if(c != null){
            c.setCouponId(coupon.getCouponId());
            c.setCouponName(coupon.getCouponName());
            c.setCouponShortMessage(coupon.getDescription());
            c.setImage(coupon.getImage());
            c.setImagePath(coupon.getImagePath());
            c.setValidUntil(coupon.getValidUntil());
            c.setCouponvalidationtype(coupon.getCouponvalidationtype());
            c.setBarCodeImage(coupon.getBarCodeImage());
            c.setCouponvalidationtime(coupon.getCouponvalidationtime());

            c.setCouponDescription(coupon.getCouponDescription());
            c.setCoupondeals(coupon.getCoupondeals());
            c.setCode(coupon.getCode());
            c.setSteps(coupon.getSteps());
            c.setExtraCode(coupon.getExtraCode());
            c.setExpireDate(coupon.getExpireDate());

        }else{
            coupon.setActivateStatus("avalaible");

            realm.copyToRealmOrUpdate(new RealmCoupon(coupon));
        }

        realm.commitTransaction();
        realm.close();
    }

    /**
     * Merges a server list into the store in one transaction. Unlike saveCoupons, no
     * validation-time check is made: the status follows only isActive() and the batch type.
     */
    private void saveAndUpdateCoupons(List<Coupon> coupons, String type) {
        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();
        for (Coupon coupon : coupons) {
            RealmCoupon c = realm.where(RealmCoupon.class)
                    .equalTo("id", coupon.getId())
                    .findFirst();

            if(c != null){
                c.setCouponId(coupon.getCouponId());
                c.setCouponName(coupon.getCouponName());
                c.setCouponShortMessage(coupon.getDescription());
                c.setImage(coupon.getImage());
                c.setImagePath(coupon.getImagePath());
                c.setValidUntil(coupon.getValidUntil());
                c.setCouponvalidationtype(coupon.getCouponvalidationtype());
                c.setBarCodeImage(coupon.getBarCodeImage());
                c.setCouponvalidationtime(coupon.getCouponvalidationtime());

                c.setCouponDescription(coupon.getCouponDescription());
                c.setCoupondeals(coupon.getCoupondeals());
                c.setCode(coupon.getCode());
                c.setSteps(coupon.getSteps());
                c.setExtraCode(coupon.getExtraCode());
                c.setExpireDate(coupon.getExpireDate());
                // A null server date does not erase an activation date already recorded locally.
                if(coupon.getActivateDate() != null){
                    c.setActivateDate(coupon.getActivateDate());
                }

                // Example: with type "avalaible", an active coupon becomes "active" and an
                // inactive one becomes "avalaible". With type "used", the coupon becomes "used"
                // either way.
                if(!coupon.isActive() || type.equals("used")){
                    c.setActivateStatus(type);
                }else{
                    c.setActivateStatus("active");
                }

            }else{
                // New coupons follow the same rule, but an active one also gets its activation
                // date from Util.getDateActivateDate.
                if(coupon.isActive() && !type.equals("used")){
                    L.d("coupons_date: " + coupon.getActivateDate());
                    coupon.setActivateStatus("active");
                    String activateDateString = Util.getDateActivateDate(coupon);
                    coupon.setActivateDate(activateDateString);
                }else {
                    coupon.setActivateStatus(type);
                    Log.d("coupons_date","exit else");
                }

                realm.
                        copyToRealmOrUpdate(new RealmCoupon(coupon));

            }
        }

        realm.commitTransaction();
        realm.close();
    }




    /**
     * Returns the request uncalled; the caller subscribes and handles the result and any failure.
     */
    public Observable<CouponCode> activateCouponToServer(String couponId){

        return api.activateCoupon(Prefs.getToken(context),
                Util.getLanguage(Prefs.getLanguage(context)),
                couponId);
    }

    /**
     * Replays a recorded activation. The row is deleted only in onNext, so a request that errors
     * leaves it for the next sync.
     */
    private void activateCouponToServerAndDelete(FailedCoupons failedCoupon){

        api.activateCoupon(Prefs.getToken(context),
                Util.getLanguage(Prefs.getLanguage(context)),
                failedCoupon.getCouponId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<CouponCode>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CouponCode couponCode) {
                        deleteCouponFail(failedCoupon);
                    }
                });
    }


    /**
     * The coupon must already be stored: findFirst otherwise returns null and the setter call
     * throws. The query may run before beginTransaction because it only reads.
     */
    public void activateCoupon(String couponId, String activateDate, String activateStatus) {

        Realm realm = Realm.getDefaultInstance();

        RealmCoupon realmCoupon = realm.
                where(RealmCoupon.class)
                .equalTo("id", couponId)
                .findFirst();

        realm.beginTransaction();
        realmCoupon.setActivateDate(activateDate);
        realmCoupon.setActivateStatus(activateStatus);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Each call inserts a new failed-coupon row, which sendFailedCoupons later replays.
     */
    public void saveCouponFail(FailedCoupons coupon){
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealm(new RealmFailedCoupon(coupon));
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Sets extraCode on a stored coupon. As in activateCoupon, the coupon must exist or the setter
     * call throws.
     */
    public void updateCouponCode(String id, String code) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmCoupon c = realm.where(RealmCoupon.class)
                .equalTo("id", id)
                .findFirst();
        c.setExtraCode(code);
        realm.commitTransaction();
        realm.close();
    }


    /**
     * Matches on coupon id, user id and status together, so an "active" record and a "used" record
     * for the same coupon are removed separately. Every matching duplicate goes at once.
     */
    private void deleteCouponFail(FailedCoupons coupon){
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(RealmFailedCoupon.class)
                .equalTo("couponId", coupon.getCouponId())
                .equalTo("userId", coupon.getUserId())
                .equalTo("couponStatus", coupon.getCouponStatus())
                .findAll()
                .deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Only transport failures reach onFailure and get recorded as a "used" failed coupon for
     * replay. A response with any HTTP status is just logged.
     */
    public void useCouponToServer(String couponId, String userId){

        api.useCoupon(Prefs.getToken(context),
                Util.getLanguage(Prefs.getLanguage(context)),
                couponId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        L.d("coupon_success: "+call.toString()+" "+response.toString());
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        L.d("coupon_failed: "+call.toString()+" "+t.toString());
                        saveCouponFail(new FailedCoupons(userId, couponId, "used"));
                    }
                });
    }

    /**
     * Deletes the recorded row on any response, whatever its HTTP status. On a transport failure
     * the row stays for the next sync.
     */
    private void useCouponToServerAndDelete(FailedCoupons failedCoupon){

        api.useCoupon(Prefs.getToken(context),
                Util.getLanguage(Prefs.getLanguage(context)),
                failedCoupon.getCouponId())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        deleteCouponFail(failedCoupon);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    /**
     * Each row is converted to a plain FailedCoupons before use, because the replay callbacks run
     * later on other threads, after this instance is closed.
     */
    private void sendFailedCoupons(){

        Realm realm = Realm.getDefaultInstance();

        RealmResults<RealmFailedCoupon> realmResults = realm.where(RealmFailedCoupon.class).findAll();

        for (RealmFailedCoupon realmFailedCoupon : realmResults){

            FailedCoupons failedCoupon = realmFailedCoupon.toFailCoupon();

            // Status "active" replays an activation. Any other status, such as "used", replays a
            // use.
            if(failedCoupon.getCouponStatus().equals("active")) {
                activateCouponToServerAndDelete(failedCoupon);
            }else{
                useCouponToServerAndDelete(failedCoupon);
            }
        }
        // The requests are asynchronous, so the matching deletions happen later, each in its own
        // Realm instance.
        realm.close();
    }

    /**
     * Writes whatever status it is given, not only "used". The coupon must be stored, or the
     * setter call throws.
     */
    public void makeCouponUsed(String id, String status) {
        Realm realm = Realm.getDefaultInstance();
        RealmCoupon realmCoupon = realm.
                where(RealmCoupon.class)
                .equalTo("id", id)
                .findFirst();

        realm.beginTransaction();
        realmCoupon.setActivateStatus(status);
        realm.commitTransaction();
        realm.close();

    }

    /**
     * Sorting by the status string puts "active" before "avalaible", since 'c' sorts before 'v' at
     * the second letter. Each emission is converted to plain Coupon objects.
     */
    public Observable<List<Coupon>> getActiveCoupons() {
        return RealmObservable.
                results(context, realm -> realm.where(RealmCoupon.class)
                        .equalTo("activateStatus", "avalaible").or()
                        .equalTo("activateStatus", "active")
                        .findAll()
                        .sort("activateStatus", Sort.ASCENDING))
                .map(realmCoupons -> {
                    List<Coupon> coupons = new ArrayList<>(realmCoupons.size());
                    for (RealmCoupon realmCoupon : realmCoupons)
                        coupons.add(realmCoupon.toCoupon());
                    return coupons;
                });
    }

    /**
     * Same filter as getActiveCoupons. The ids are copied out before close; the sort order doesn't
     * matter to callers, which only test membership.
     */
    private List<String> getActiveCouponsIds() {

        Realm realm = Realm.getDefaultInstance();

        RealmResults<RealmCoupon> realmCoupons = realm.where(RealmCoupon.class)
                .equalTo("activateStatus", "avalaible").or()
                .equalTo("activateStatus", "active")
                .findAll()
                .sort("activateStatus", Sort.ASCENDING);
        List<String> coupons = new ArrayList<>();

        for (RealmCoupon realmCoupon : realmCoupons)
            coupons.add(realmCoupon.getId());

        realm.close();

        return coupons;
    }

    /**
     * Ids of stored "used" coupons, copied out before the Realm closes.
     */
    private List<String> getUsedCouponsIds() {

        Realm realm = Realm.getDefaultInstance();

        RealmResults<RealmCoupon> realmCoupons = realm.where(RealmCoupon.class)
                .equalTo("activateStatus", "used")
                .findAll()
                .sort("activateStatus", Sort.ASCENDING);
        List<String> coupons = new ArrayList<>();

        for (RealmCoupon realmCoupon : realmCoupons)
            coupons.add(realmCoupon.getId());

        realm.close();

        return coupons;
    }

    /**
     * Used coupons sorted by activateDate in descending order, converted to plain Coupon objects
     * on each emission.
     */
    public Observable<List<Coupon>> getUsedCoupons() {
        return RealmObservable.
                results(context, realm -> realm.where(RealmCoupon.class)
                        .equalTo("activateStatus", "used")
                        .findAll()
                        .sort("activateDate", Sort.DESCENDING))
                .map(realmCoupons -> {
                    List<Coupon> coupons = new ArrayList<>(realmCoupons.size());
                    for (RealmCoupon realmCoupon : realmCoupons)
                        coupons.add(realmCoupon.toCoupon());
                    return coupons;
                });
    }

}
