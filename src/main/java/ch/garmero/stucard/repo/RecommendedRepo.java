/*
 * Downloads recommendations for the stored token and keeps them as RealmRecommended rows, and
 * serves random picks from the deals and contests stored locally. sync runs the download on the io
 * scheduler. saveRecommended then replaces the recommendation table in one transaction, tagging
 * each row with the item id, the recommender type, the item version and the response version. The
 * two getters read RealmDeal and RealmContest through RealmObservable and sample them: three deals
 * drawn with replacement, or at most ten shuffled contests.
 */
package ch.garmero.stucard.repo;

import android.content.Context;
import android.util.Log;

import ch.garmero.stucard.model.Contest;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.model.RecommendedModel;
import ch.garmero.stucard.model.RecommenderDealsModel;
import ch.garmero.stucard.model.RecommenderModel;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.RecommenderApi;
import ch.garmero.stucard.repo.realm.RealmContest;
import ch.garmero.stucard.repo.realm.RealmDeal;
import ch.garmero.stucard.repo.realm.RealmObservable;
import ch.garmero.stucard.repo.realm.RealmRecomendedContests;
import ch.garmero.stucard.repo.realm.RealmRecommended;
import ch.garmero.stucard.util.Prefs;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RecommendedRepo {

    private Context context;
    private RecommenderApi api;

    public RecommendedRepo(Context context) {
        this(context, ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API, RecommenderApi.class));
    }

    private RecommendedRepo(Context context, RecommenderApi api) {
        this.context = context;
        this.api     = api;
    }

    public void sync() {
        getNewRecommendedDeals();
    }

    private void getRecommendedDeals() {
    }

    private void getNewRecommendedDeals() {
        api.getNewRecommendedDeals(Prefs.getToken(context))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<RecommenderModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.d("mytag", e.getMessage());
            }

            @Override
            public void onNext(RecommenderModel recommenderModel) {
                Log.d("recommender_sizee", "" + recommenderModel.getRecommenderDeals().size());
                saveRecommended(recommenderModel);
            }
        });
    }


    /**
     * Needs max greater than min, because Random.nextInt throws for a bound of zero or less. The
     * raw value lies in min..max-1, and a draw of min is turned into min+1. For min 2 and max 5,
     * the draws 2, 3 and 4 become 3, 3 and 4, so the result is 3 or 4, with 3 twice as likely.
     */
    public static int getRandomNumberBetween(int min, int max) {
        Random rand = new Random();
        int randomNum = rand.nextInt((max - min)) + min;

        // make sure the result is not the same as min
        if (randomNum == min) {
            return min + 1;
        } else
            return randomNum;
    }


    public Observable<List<Deal>> getAllRecommendedDeals() {
        return RealmObservable.results(context, new Func1<Realm, RealmResults<RealmDeal>>() {
            @Override
            public RealmResults<RealmDeal> call(Realm rlm) {
                return rlm.where(RealmDeal.class).findAll();
            }
        }).map(new Func1<RealmResults<RealmDeal>, List<Deal>>() {
            @Override
            public List<Deal> call(RealmResults<RealmDeal> realmDeals) {
                if (realmDeals.size() > 0) {
                    // The seed comes from nanoTime, so each emission draws a fresh selection.
                    Random rand = new Random(System.nanoTime());

                    List<Deal> deals = new ArrayList<>();
                    // Exactly three draws are made with replacement: a single stored deal yields a
                    // list holding it three times, and two stored deals always give a repeat.
                    for (int i = 0; i < 3; i += 1) {
                        deals.add(realmDeals.get(rand.nextInt(realmDeals.size())).toDeal());
                    }

                    return deals;
                } else {
                    // With no stored deals an empty list is returned instead of drawing, since
                    // nextInt(0) would throw.
                    return new ArrayList<>();
                }

            }
        });
    }

    public Observable<List<Contest>> getAllRecommandedContests() {
        return RealmObservable.results(context, new Func1<Realm, RealmResults<RealmContest>>() {
            @Override
            public RealmResults<RealmContest> call(Realm realm) {
                return realm.where(RealmContest.class).findAll();
            }
        }).map(new Func1<RealmResults<RealmContest>, List<Contest>>() {
            @Override
            public List<Contest> call(RealmResults<RealmContest> realmContests) {
                List<Contest> contests = new ArrayList<>();
                for (RealmContest realmContest : realmContests) {
                    contests.add(realmContest.toContest());
                }

                // Shuffling before the cut makes the ten a random selection; with fewer than ten
                // stored, every contest is returned in random order.
                Collections.shuffle(contests);
                if(contests.size() >= 10) {
                    // subList returns a view backed by the shuffled list rather than a separate
                    // copy.
                    return contests.subList(0, 10);
                } else {
                    return contests;
                }
            }
        });

    }

    /**
     * The delete and all the inserts share one transaction, so readers see either the previous set
     * of recommendations or the new one. Each row carries the response-level version next to its
     * own item version.
     */
    private void saveRecommended(RecommenderModel recommenderModels) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(RealmRecommended.class).findAll().deleteAllFromRealm();
        for (RecommenderDealsModel recommendedModel : recommenderModels.getRecommenderDeals()) {
            realm.copyToRealmOrUpdate(new RealmRecommended(recommendedModel.getItemId(), recommendedModel.getRecommenderType(), recommendedModel.getVersion(), recommenderModels.getVersion()));
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * The clearing commits on its own, and then each item is written in a separate transaction, so
     * a failure partway leaves the table cleared and holding only the items written so far.
     */
    private void saveRecommendedContest(List<RecommendedModel> recommendedModels) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(RealmRecomendedContests.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        for (RecommendedModel recommendedModel : recommendedModels) {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(new RealmRecomendedContests(recommendedModel.getItem(), recommendedModel.getRecommender()));
            realm.commitTransaction();

        }
        realm.close();

    }

}
