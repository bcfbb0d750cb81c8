/*
 * Mirrors the user's favorite contests and favorite deals from the server into one local
 * RealmWishDeal table, where a type value of CONTEST or DEAL tells the two kinds apart. sync
 * starts two independent background requests, each authorised by the token and user type stored in
 * Prefs. For each response, ids of that type that the server no longer lists are deleted first,
 * then ids not yet stored are inserted. deleteAllFavorites clears the table without contacting the
 * server.
 */
package ch.garmero.stucard.repo;

import android.content.Context;
import android.util.Log;

import ch.garmero.stucard.model.WishContest;
import ch.garmero.stucard.model.WishFavoriteDeal;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.DealsApi;
import ch.garmero.stucard.repo.realm.RealmWishDeal;
import ch.garmero.stucard.util.Prefs;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.schedulers.Schedulers;

public class Favorites {
    private final Context context;
    private final DealsApi api;

    public Favorites(Context context) {
        this(context, ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API, DealsApi.class));
    }

    protected Favorites(Context context, DealsApi api) {
        this.context = context;
        this.api = api;
    }

    /**
     * Fires both requests independently; neither waits for the other, and the method returns
     * before either finishes.
     */
    public void sync() {
        getFavoritesContests();
        getFavoritesDeals();
    }

    private void getFavoritesContests() {
        // Failures are only logged, so the local rows stay as they were until a later sync
        // succeeds.
        api
                .updateWishContests(Prefs.getToken(context), Prefs.getTypeOfUser(context))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<List<WishContest>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("wishContests", e.getMessage() + " error wishcontest");
                    }

                    @Override
                    public void onNext(List<WishContest> wishContests) {
                        Log.d("wishContests", wishContests.size() + "");
                        // Deletion runs before insertion, so ids dropped on the server disappear
                        // and then new ids are added; both steps touch only rows of type CONTEST.
                        checkWishContestsAndDelete(wishContests);
                        saveWishFavoriteContests(wishContests);
                    }
                });

    }

    private void getFavoritesDeals() {
        api
                .updateWishDealFavorites(Prefs.getToken(context), Prefs.getTypeOfUser(context))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<List<WishFavoriteDeal>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("wishDeals", e.getMessage() + " error wishdeal");
                    }

                    @Override
                    public void onNext(List<WishFavoriteDeal> wishFavoriteDeals) {
                        Log.d("wishDeals", wishFavoriteDeals.size() + "wishFavorite");
                        // Same delete-then-insert order as for contests, limited to rows of type
                        // DEAL.
                        checkWishDealsAndDelete(wishFavoriteDeals);
                        saveWishFavoriteDeals(wishFavoriteDeals);
                    }
                });
    }

    private void saveWishFavoriteContests(List<WishContest> wishContests) {
        Realm realm;
        realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (WishContest wishContest : wishContests) {
            // A row is added only when none with the same id and the CONTEST type exists; existing
            // rows are left unchanged, so repeated syncs do not duplicate entries.
            RealmWishDeal realmWishContest = realm.where(RealmWishDeal.class).equalTo("id", wishContest.getContestId()).equalTo("type", "CONTEST").findFirst();
            if (realmWishContest == null) {
                realmWishContest = new RealmWishDeal(wishContest.getContestId(), "CONTEST");
                realm.copyToRealm(realmWishContest);
            }
        }
        realm.commitTransaction();
        realm.close();
    }

    private void saveWishFavoriteDeals(List<WishFavoriteDeal> wishFavoriteDeals) {
        Realm realm;
        realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (WishFavoriteDeal wishFavoriteDeal : wishFavoriteDeals) {
            // Same insert-if-absent rule as for contests, scoped to the DEAL type.
            RealmWishDeal realmWishDeal = realm.where(RealmWishDeal.class).equalTo("id", wishFavoriteDeal.getDealId()).equalTo("type", "DEAL").findFirst();
            if (realmWishDeal == null) {
                realmWishDeal = new RealmWishDeal(wishFavoriteDeal.getDealId(), "DEAL");
                realm.copyToRealm(realmWishDeal);
            }
        }
        realm.commitTransaction();
        realm.close();
    }

    private void checkWishContestsAndDelete(List<WishContest> wishContests) {
        List<String> wishdealsFromApi = getWishContestsFromApi(wishContests);
        List<String> wishDealsIdFromDatabse = getWishListFromDatabase("CONTEST");

        Log.d("checkAndDeleteContest", "wishdealsFromApi " + wishdealsFromApi.size() + " wishDealsIdFromDatabse " + wishDealsIdFromDatabse.size());

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Example: stored contest ids 1 and 2 against server ids 2 and 3 deletes 1 here, and
        // saveWishFavoriteContests later adds 3. The type filter keeps a deal that shares an id
        // with a contest from being removed.
        for (String id : wishDealsIdFromDatabse) {
            if (!wishdealsFromApi.contains(id)) {
                realm.where(RealmWishDeal.class).equalTo("id", id).equalTo("type", "CONTEST").findAll().deleteAllFromRealm();
            }
        }
        realm.commitTransaction();
        realm.close();
    }

    private void checkWishDealsAndDelete(List<WishFavoriteDeal> wishFavoriteDeals) {
        List<String> wishdealsFromApi = getWishListFromApi(wishFavoriteDeals);
        List<String> wishDealsIdFromDatabse = getWishListFromDatabase("DEAL");

        Log.d("checkAndDeleteWish", "wishdealsFromApi " + wishdealsFromApi.size() + " wishDealsIdFromDatabse " + wishDealsIdFromDatabse.size());

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Each stored deal id is compared by a linear contains against the server list; all
        // removals share one transaction.
        for (String id : wishDealsIdFromDatabse) {
            if (!wishdealsFromApi.contains(id)) {
                realm.where(RealmWishDeal.class).equalTo("id", id).equalTo("type", "DEAL").findAll().deleteAllFromRealm();
            }
        }
        realm.commitTransaction();
        realm.close();
    }

    private List<String> getWishListFromDatabase(final String type) {
        List<String> wishIdsFromDb = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        // Reads the ids of one type only and copies them into a plain list before closing the
        // instance, because managed rows cannot be read once it is closed.
        RealmResults<RealmWishDeal> result = realm.where(RealmWishDeal.class).equalTo("type", type).findAll();
        for (RealmWishDeal item : result) {
            wishIdsFromDb.add(item.toWishDeal().id());
        }
        realm.close();

        return wishIdsFromDb;
    }

    /**
     * Collects deal ids in response order, keeping duplicates; callers use the list only for
     * contains checks.
     */
    private List<String> getWishListFromApi(List<WishFavoriteDeal> favorites) {
        List<String> wishIdsFromDb = new ArrayList<>();
        for (WishFavoriteDeal item : favorites) {
            wishIdsFromDb.add(item.getDealId());
        }
        return wishIdsFromDb;
    }

    private List<String> getWishContestsFromApi(List<WishContest> favorites) {
        List<String> wishIdsFromDb = new ArrayList<>();
        for (WishContest item : favorites) {
            wishIdsFromDb.add(item.getContestId());
        }
        return wishIdsFromDb;
    }

    /**
     * Removes every RealmWishDeal row of both types in one transaction.
     */
    public static void deleteAllFavorites(Context context) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(RealmWishDeal.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

}
