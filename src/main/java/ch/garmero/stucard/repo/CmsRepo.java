/*
 * Serves CMS home content (info, deals, contests and carousel items) either straight from the API
 * or from a copy cached in Realm. getCms and getCmsById fetch fresh content, and saveCms replaces
 * the cached copy in one transaction. getCmsFromRealm rebuilds a CmsModel from that copy. The
 * cached data keeps only deal and contest ids, so each is resolved against the separately stored
 * RealmDeal and RealmContest records, and ids with no stored record are dropped. Deals are then
 * ordered by nearest location.
 */
package ch.garmero.stucard.repo;

import android.content.Context;

import ch.garmero.stucard.model.CmsCarousel;
import ch.garmero.stucard.model.CmsModel;
import ch.garmero.stucard.model.Contest;
import ch.garmero.stucard.model.Data;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.CmsApi;
import ch.garmero.stucard.repo.realm.RealmCms;
import ch.garmero.stucard.repo.realm.RealmCmsCarousel;
import ch.garmero.stucard.repo.realm.RealmContest;
import ch.garmero.stucard.repo.realm.RealmContestObject;
import ch.garmero.stucard.repo.realm.RealmData;
import ch.garmero.stucard.repo.realm.RealmDeal;
import ch.garmero.stucard.repo.realm.RealmDealObject;
import ch.garmero.stucard.repo.realm.RealmInfo;
import ch.garmero.stucard.repo.realm.RealmObservable;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.Util;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class CmsRepo {
    /**
     * Used only to read the token and language from Prefs when a request is built.
     */
    private Context context;

    private CmsApi api;

    /**
     * Builds a CmsApi against the STUCARD_API base url; the private constructor exists so the api
     * can be supplied directly.
     */
    public CmsRepo(Context context){
        this(context, ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API, CmsApi.class));
    }

    private CmsRepo(Context context, CmsApi api){
        this.context = context;
        this.api = api;
    }

    /**
     * Token and language are read on every call, so a changed preference applies to the next
     * request without rebuilding the repo.
     */
    public Observable<CmsModel> getCms(){
        return api.getCms(Prefs.getToken(context), Util.getLanguage(Prefs.getLanguage(context)));
    }

    /**
     * Same request as getCms, but with the id passed as an extra argument to the api's getCms
     * overload.
     */
    public Observable<CmsModel> getCmsById(String id){
        return api.getCms(Prefs.getToken(context), Util.getLanguage(Prefs.getLanguage(context)), id);
    }

    /**
     * saveCms deletes every RealmCms row before writing, so the first row found here is the one
     * saved last.
     */
    public Observable<CmsModel> getCmsFromRealm() {
        return RealmObservable.object(context, new Func1<Realm, RealmCms>() {
            @Override
            public RealmCms call(Realm realm) {
                return realm
                        .where(RealmCms.class)
                        .findFirst();
            }
        })
        .map(new Func1<RealmCms, CmsModel>() {
            @Override
            public CmsModel call(RealmCms realmCms) {
                List<Deal> deals = new ArrayList<>();
                List<Contest> contests = new ArrayList<>();
                List<CmsCarousel> cmsCarousels = new ArrayList<>();

                // Deal entries hold only an id. Each is looked up with findOneDeal, and ids with
                // no stored deal are skipped, so the list can be shorter than the cached reference
                // list.
                for (RealmDealObject object : realmCms.getData().getDeals()) {
                    Deal deal = findOneDeal(context, object.getDealId());
                    if (deal != null) {
                        deals.add(deal);
                    }
                }

                // Ascending by nearest location, e.g. deals at 2.1 and 0.4 come out as 0.4 then
                // 2.1.
                Collections.sort(deals, new Comparator<Deal>() {
                    @Override
                    public int compare(Deal deal1, Deal deal2) {
                        return Double.compare(deal1.getNearestLocation(), deal2.getNearestLocation());
                    }
                });

                // Contests are resolved the same way but keep their cached order, with no sorting.
                for (RealmContestObject object : realmCms.getData().getContests()) {
                    Contest contest = getOneContest(context, object.getContestId());
                    if (contest != null) {
                        contests.add(contest);
                    }
                }

                // Carousel items are stored in full, so they are only converted, not looked up.
                for (RealmCmsCarousel carousel : realmCms.getData().getCarousel()) {
                    cmsCarousels.add(carousel.toCmsCarousel());
                }

                return new CmsModel(realmCms.getInfo().toInfo(), new Data(deals, contests, cmsCarousels));
            }
        });
    }

    /**
     * Opens its own default Realm and closes it in finally, converting the record to a Deal before
     * the close. Returns null when no deal has the id.
     */
    public static Deal findOneDeal(Context context, String id) {
        Realm realm = Realm.getDefaultInstance();
        try {
            if (realm.where(RealmDeal.class).equalTo("id", id).findFirst() != null) {
                return realm.where(RealmDeal.class).equalTo("id", id).findFirst().toDeal();
            }

            return null;
        } finally {
            realm.close();
        }
    }

    /**
     * Same lookup for contests, with a single query whose result is checked for null before
     * conversion.
     */
    public static Contest getOneContest(Context context, String id) {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmContest contest = realm.where(RealmContest.class).equalTo("id", id).findFirst();
            if (contest != null) {
                return contest.toContest();
            }
            return null;
        } finally {
            realm.close();
        }
    }

    /**
     * Runs on the calling thread and replaces the whole cached CMS graph in one transaction.
     */
    public void saveCms(CmsModel cms) {
        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        // The old CMS, info, data and id-reference rows are removed first so that only the new
        // graph remains for getCmsFromRealm to read.
        realm.where(RealmCms.class).findAll().deleteAllFromRealm();
        realm.where(RealmInfo.class).findAll().deleteAllFromRealm();
        realm.where(RealmData.class).findAll().deleteAllFromRealm();
        realm.where(RealmContestObject.class).findAll().deleteAllFromRealm();
        realm.where(RealmDealObject.class).findAll().deleteAllFromRealm();

        // A plain copy is enough here, with no update, because the earlier rows were just deleted.
        realm.copyToRealm(new RealmCms(new RealmInfo(cms.getInfo()),
                new RealmData(cms.getData().getDeals(),
                        cms.getData().getContests(),
                        cms.getData().getCarousel())));

        realm.commitTransaction();

        realm.close();
    }

}
