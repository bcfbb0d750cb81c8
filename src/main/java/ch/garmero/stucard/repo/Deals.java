/*
 * Serves deal data to the app by pairing a Realm store with the remote DealsApi. Network calls
 * started by sync() and syncHighlights() run on the io scheduler and write their results into
 * Realm. Deals the server no longer sends are removed, the rest are upserted, and then each gets a
 * distance from the device's last network location. Home highlights replace the stored RealmHome
 * wholesale. Read methods wrap Realm queries in RealmObservable and map managed rows to plain
 * models through toDeal, toAddress and similar converters, while static helpers open and close
 * their own default Realm per call.
 */
package ch.garmero.stucard.repo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;

import ch.garmero.stucard.model.Address;
import ch.garmero.stucard.model.Carousel;
import ch.garmero.stucard.model.Contest;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.model.DealCode;
import ch.garmero.stucard.model.FilterAddress;
import ch.garmero.stucard.model.FilterCategory;
import ch.garmero.stucard.model.Home;
import ch.garmero.stucard.model.HomeLocaly;
import ch.garmero.stucard.model.MyResponse;
import ch.garmero.stucard.model.RecommendDealModel;
import ch.garmero.stucard.model.UserInfo;
import ch.garmero.stucard.model.WishDeal;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.DealsApi;
import ch.garmero.stucard.repo.realm.RealmAddress;
import ch.garmero.stucard.repo.realm.RealmCarousel;
import ch.garmero.stucard.repo.realm.RealmContest;
import ch.garmero.stucard.repo.realm.RealmCustomBoxAdresses;
import ch.garmero.stucard.repo.realm.RealmDeal;
import ch.garmero.stucard.repo.realm.RealmFilterAddress;
import ch.garmero.stucard.repo.realm.RealmHome;
import ch.garmero.stucard.repo.realm.RealmHomeDeal;
import ch.garmero.stucard.repo.realm.RealmObservable;
import ch.garmero.stucard.repo.realm.RealmRecomended;
import ch.garmero.stucard.repo.realm.RealmRecommended;
import ch.garmero.stucard.repo.realm.RealmWishDeal;
import ch.garmero.stucard.util.L;
import ch.garmero.stucard.util.Language;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.view.dealdetails.openingHours.OpeningHourResponse;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class Deals {
    /**
     * Supplies preferences (token, user type, language) to every API call and the location service
     * used after a deal sync.
     */
    private final Context context;
    private final DealsApi api;
    /**
     * Holds the favorite, canton and category choices that getFilteredList reads again on every
     * query, so filter changes apply to the next emission.
     */
    private final Filters filters;

    public Deals(Context context) {
        // Builds the production DealsApi for the Stucard base URL; the protected constructor below
        // accepts any other DealsApi implementation instead.
        this(context, ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API, DealsApi.class));
    }

    protected Deals(Context context, final DealsApi api) {
        this.context = context;
        this.api = api;
        filters = new Filters(context);
    }

    public static boolean emptyDeals(Context context) {
        Realm realm = Realm.getDefaultInstance();
        // Loads every stored deal only to test emptiness, and closes the Realm before returning
        // just the boolean.
        boolean empty = realm.where(RealmDeal.class).findAll().isEmpty();
        realm.close();
        return empty;
    }


    public static boolean hasDeal(String id, Context context) {
        Realm realm = Realm.getDefaultInstance();
        // A match on either field counts, so the string passed in may be a partner id or a deal
        // id.
        boolean found = realm.where(RealmDeal.class).equalTo("partnerId", id).findFirst() != null || realm.where(RealmDeal.class)
                .equalTo("id", id).findFirst() != null;
        realm.close();
        return found;
    }

    public static Deal findOneDeal(Context context, String id) {
        Realm realm = Realm.getDefaultInstance();
        Deal deal = null;
        // The same query runs twice, once to test for a row and once to convert it, both before
        // the Realm is closed.
        if (realm.where(RealmDeal.class).equalTo("id", id).findFirst() != null) {
            deal = realm.where(RealmDeal.class).equalTo("id", id).findFirst().toDeal();
        }
        realm.close();
        return deal;
    }

    public static Deal findOneDealByPartnerName(Context context, String partner) {
        Realm realm = Realm.getDefaultInstance();
        Deal deal = null;
        // Letter case is ignored, and when several deals share the partner name the first result
        // is converted.
        if (realm.where(RealmDeal.class).equalTo("partner", partner, Case.INSENSITIVE).findFirst() != null) {
            deal = realm.where(RealmDeal.class).equalTo("partner", partner, Case.INSENSITIVE).findFirst().toDeal();
        }
        realm.close();
        return deal;
    }

    public static Deal getDealByPartnerId(Context context, int id) {
        Realm realm = Realm.getDefaultInstance();
        // Partner ids are stored as strings, so the int is converted first, for example 42 becomes
        // "42".
        RealmDeal realmDeal = realm.where(RealmDeal.class)
                .equalTo("partnerId", String.valueOf(id)).findFirst();
        // A missing row gives a null result rather than an exception, and conversion happens
        // before the Realm is closed.
        Deal deal = realmDeal == null ? null : realmDeal.toDeal();
        realm.close();
        return deal;
    }

    public Observable<List<Deal>> all() {
        // Each emission of filtered results is converted into a new list of Deal objects in the
        // same order; the presized list avoids growth during the copy.
        return RealmObservable.results(context, new Func1<Realm, RealmResults<RealmDeal>>() {
            @Override
            public RealmResults<RealmDeal> call(Realm realm) {
                return getFilteredList(context, realm);
            }
        }).map(new Func1<RealmResults<RealmDeal>, List<Deal>>() {
            @Override
            public List<Deal> call(RealmResults<RealmDeal> realmDeals) {
                final List<Deal> deals = new ArrayList<>(realmDeals.size());

                for (RealmDeal realmDeal : realmDeals) {
                    deals.add(realmDeal.toDeal());
                }

                return deals;
            }
        });
    }

    public Observable<List<Deal>> allDeals() {
        return RealmObservable.results(context, new Func1<Realm, RealmResults<RealmDeal>>() {
            @Override
            public RealmResults<RealmDeal> call(Realm realm) {
                return realm.where(RealmDeal.class).findAll();
            }
        }).map(new Func1<RealmResults<RealmDeal>, List<Deal>>() {
            @Override
            public List<Deal> call(RealmResults<RealmDeal> realmDeals) {
                final List<Deal> deals = new ArrayList<>(realmDeals.size());

                for (RealmDeal realmDeal : realmDeals) {
                    deals.add(realmDeal.toDeal());
                }

                return deals;
            }
        });
    }

    /**
     * Turns the current filter state into one Realm query. Conditions added one after another are
     * ANDed by Realm, and each beginGroup/endGroup pair holds an OR chain. Every path ends in
     * either findAll on the built query or emptyQuery.
     */
    private RealmResults<RealmDeal> getFilteredList(Context context, Realm realm) {
        boolean isFavoritSelected = filters.isFavorite();
        List<FilterAddress> addressesList = filters.getAddressesfilter();
        List<FilterCategory> categoryList = filters.getCategories();
        List<WishDeal> wishDealsList = WishLikes.getAllFavorites(context);
        RealmQuery<RealmDeal> query = realm.where(RealmDeal.class);

        // The wish-list restriction is applied only when favorites are on and either both cantons
        // and categories are chosen, or the Online category is chosen; in other favorite cases no
        // id group is added here.
        if (isFavoritSelected && !addressesList.isEmpty() && !categoryList.isEmpty() ||
                (isFavoritSelected && isDealOnlineSelected())) {
            if (wishDealsList.isEmpty()) {
                // With favorites requested but no stored wish entries, there is nothing to
                // restrict to, so the no-match result is returned at once.
                return emptyQuery(query);
            }
            query.beginGroup();
            // Joins ids with or() except after the last one, so ids a, b, c give (id == a OR id ==
            // b OR id == c) and never a dangling or().
            for (int i = 0; i < wishDealsList.size(); i++) {
                if (i + 1 == wishDealsList.size()) {
                    query.equalTo("id", wishDealsList.get(i).id());
                } else {
                    query.equalTo("id", wishDealsList.get(i).id()).or();
                }
            }
            query.endGroup();
        }

        if (!addressesList.isEmpty()) {
            // With favorites on, the canton group is skipped entirely and the favorite id group
            // stands in for it.
            if (!isFavoritSelected) {
                query.beginGroup();
                if (isDealOnlineSelected()) {
                    // Online deals have no canton to match, so choosing the Online category lets
                    // them pass the canton group as one more OR branch.
                    query.equalTo("category.name", "Online").or();
                }
                for (int i = 0; i < addressesList.size(); i++) {
                    if (i + 1 == addressesList.size()) {
                        query.equalTo("addresses.canton", addressesList.get(i).getCanton());
                    } else {
                        query.equalTo("addresses.canton", addressesList.get(i).getCanton()).or();
                    }
                }
                query.endGroup();
            }
            if (!categoryList.isEmpty()) {
                // The category group is ANDed with whatever came before. For example, cantons ZH
                // and BE with category Food and favorites off yield (canton ZH OR canton BE) AND
                // (category Food).
                query.beginGroup();
                for (int i = 0; i < categoryList.size(); i++) {
                    if (i + 1 == categoryList.size()) {
                        query.equalTo("category.name", categoryList.get(i).getName());
                    } else {
                        query.equalTo("category.name", categoryList.get(i).getName()).or();
                    }
                }
                query.endGroup();
                return query.findAll();
            } else {
                // Cantons chosen but no categories selected is treated as selecting nothing.
                return emptyQuery(query);
            }
        } else {
            // With no cantons chosen, only the Online category can produce results, since online
            // deals need no canton; any other category selection falls through to the no-match
            // result.
            for (FilterCategory filterCategory : categoryList) {
                if (filterCategory.getName().equals("Online")) {
                    query.beginGroup();
                    query.equalTo("category.name", filterCategory.getName());
                    query.endGroup();
                    return query.findAll();
                }
            }
            return emptyQuery(query);
        }
    }

    /**
     * Adds equality conditions on id and category name to the given query and returns its results,
     * so callers still receive a RealmResults even on the no-match paths.
     */
    private RealmResults<RealmDeal> emptyQuery(RealmQuery<RealmDeal> query) {
        return query.equalTo("id", "").equalTo("category.name", "").findAll();
    }

    public Observable<List<Deal>> allDealsWithTag(final String tag) {
        return RealmObservable.results(context, new Func1<Realm, RealmResults<RealmDeal>>() {
            @Override
            public RealmResults<RealmDeal> call(Realm realm) {
                // Matches deals where any linked tag equals the given value exactly.
                return realm.where(RealmDeal.class).equalTo("tags.tag", tag).findAll();
            }
        }).map(new Func1<RealmResults<RealmDeal>, List<Deal>>() {
            @Override
            public List<Deal> call(RealmResults<RealmDeal> realmDeals) {
                // Same conversion as all(), applied to the tag-filtered results.
                final ArrayList<Deal> deals = new ArrayList<>();
                for (RealmDeal realmDeal : realmDeals) {
                    deals.add(realmDeal.toDeal());
                }
                return deals;
            }
        });
    }

    public Observable<List<Deal>> allDealsWithPartnerId(final String partnerId) {
        return RealmObservable.results(context, new Func1<Realm, RealmResults<RealmDeal>>() {
            @Override
            public RealmResults<RealmDeal> call(Realm realm) {
                // Matches on the stored string partnerId; the result may hold several deals from
                // one partner.
                return realm.where(RealmDeal.class).equalTo("partnerId", partnerId).findAll();
            }
        }).map(new Func1<RealmResults<RealmDeal>, List<Deal>>() {
            @Override
            public List<Deal> call(RealmResults<RealmDeal> realmDeals) {
                final ArrayList<Deal> deals = new ArrayList<>();
                for (RealmDeal realmDeal : realmDeals) {
                    deals.add(realmDeal.toDeal());
                }
                return deals;
            }
        });
    }

    public void addFavoriteDeal(String id, String type) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Records the favorite only locally; the server copy is written separately through
        // addFavoriteDealToServer, which getFilteredList never consults.
        realm.copyToRealm(new RealmWishDeal(id, type));
        realm.commitTransaction();
        realm.close();
    }

    public Observable<MyResponse> addFavoriteDealToServer(String id) {
        return api.addWishDeal(Prefs.getToken(context), id);
    }

    public void removeFavorite(String id, String type) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Deletes every local wish row whose id and type both match, so duplicates for the pair
        // are all removed.
        realm.where(RealmWishDeal.class).equalTo("id", id)
                .equalTo("type", type).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    private boolean isDealOnlineSelected() {

        // Compares with equals, so only a category named exactly "Online" with that capitalization
        // counts.
        for (FilterCategory f : filters.getCategories()) {
            if (f.getName().equals("Online")) {
                return true;
            }
        }
        return false;
    }

    public Observable<DealCode> getDealCode(String id) {
        // Sends the stored token, the language code derived from the stored language preference
        // and the deal id.
        return api.getPartnersDealCode(Prefs.getToken(context), Util.getLanguage(Prefs.getLanguage(context)), id);
    }

    public Observable<List<Address>> getAllAddresses() {
        return RealmObservable.results(context, new Func1<Realm, RealmResults<RealmAddress>>() {
            @Override
            public RealmResults<RealmAddress> call(Realm realm) {
                // Emits every stored address, unfiltered, mapped to plain Address objects.
                return realm.where(RealmAddress.class).findAll();
            }
        }).map(new Func1<RealmResults<RealmAddress>, List<Address>>() {
            @Override
            public List<Address> call(RealmResults<RealmAddress> realmAddresses) {

                List<Address> addresses = new ArrayList<>();
                for (RealmAddress realmAddress : realmAddresses) {
                    addresses.add(realmAddress.toAddress());
                }
                return addresses;

            }
        });
    }

    public Observable<List<Address>> getAllCustomBoxAddresses() {
        return RealmObservable.results(context, new Func1<Realm, RealmResults<RealmCustomBoxAdresses>>() {
            @Override
            public RealmResults<RealmCustomBoxAdresses> call(Realm realm) {
                // Same as getAllAddresses but reads the separate custom-box address table.
                return realm.where(RealmCustomBoxAdresses.class).findAll();
            }
        }).map(new Func1<RealmResults<RealmCustomBoxAdresses>, List<Address>>() {
            @Override
            public List<Address> call(RealmResults<RealmCustomBoxAdresses> realmAddresses) {

                List<Address> addresses = new ArrayList<>();
                for (RealmCustomBoxAdresses realmAddress : realmAddresses) {
                    addresses.add(realmAddress.toAddress());
                }
                return addresses;

            }
        });
    }

    public static void deleteAllDeals(Context context) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Clears the deal table in a single transaction; wish entries and home highlights are
        // stored in other tables and are not touched.
        realm.where(RealmDeal.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();

    }

    public Observable<HomeLocaly> getHighlistsFromRealm() {
        return RealmObservable.object(context, new Func1<Realm, RealmHome>() {
            @Override
            public RealmHome call(Realm realm) {
                // Takes the first RealmHome row; saveHighlights clears the table before each
                // insert, so at most one row is expected.
                return realm.where(RealmHome.class).findFirst();
            }
        }).map(new Func1<RealmHome, HomeLocaly>() {
            @Override
            public HomeLocaly call(RealmHome home) {
                android.util.Log.d("my_reco", "" + home.getNewestDeals().size());
                List<Carousel> carouselList = new ArrayList<>();
                for (RealmCarousel carousel : home.getCarouselRealmList()) {
                    // Carousel entries with no language are skipped before the comparison so the
                    // equals call cannot run on null.
                    if (carousel.getLanguage() == null) continue;

                    // Keeps only carousel entries whose language equals the code for the user's
                    // current language preference.
                    if (carousel.getLanguage().equals(Util.getLanguage(Prefs.getLanguage(context)))) {
                        carouselList.add(carousel.toCarousel());
                    }
                }
                // Each list is resolved against the deal and contest tables by the helpers below,
                // so ids stored in the home record without a matching row are left out.
                return new HomeLocaly(carouselList, getNewestDealsQuery(home), getFavoriteDealsQuery(home),
                        getNewestContestsQuery(home), getRecommenderDeals(home), home.isWheelEnabled());
            }
        });
    }

    private List<Deal> getNewestDealsQuery(RealmHome home) {
        // Opens a separate Realm instance for the lookups and closes it before returning the
        // converted list.
        Realm realm = Realm.getDefaultInstance();
        List<Deal> deals = new ArrayList<>();
        // Walks the stored newest-deal references in order, so the result keeps the server's
        // ordering minus any ids not found.
        for (int i = 0; i < home.getNewestDeals().size(); i++) {
            RealmDeal realmDeal = realm.where(RealmDeal.class).
                    equalTo("id", home.getNewestDeals().get(i).getId()).findFirst();
            if (realmDeal != null) {
                deals.add(realmDeal.toDeal());
            }
        }
        realm.close();
        return deals;
    }

    private List<Contest> getNewestContestsQuery(RealmHome home) {
        Realm realm = Realm.getDefaultInstance();
        List<Contest> contests = new ArrayList<>();
        // Same lookup pattern as for deals, against the contest table.
        for (int i = 0; i < home.getNewestRealmContests().size(); i++) {
            RealmContest realmContest = realm.where(RealmContest.class).
                    equalTo("id", home.getNewestRealmContests().get(i).getId()).findFirst();
            if (realmContest != null) {
                contests.add(realmContest.toContest());
            }
        }
        realm.close();
        return contests;
    }


    private List<Deal> getFavoriteDealsQuery(RealmHome home) {
        Realm realm = Realm.getDefaultInstance();
        List<Deal> deals = new ArrayList<>();
        // The favorite-deals section is built from the home record's recommendations list,
        // resolved the same way as newest deals.
        for (int i = 0; i < home.getRecomandetDeals().size(); i++) {
            RealmDeal realmDeal = realm.where(RealmDeal.class).
                    equalTo("id", home.getRecomandetDeals().get(i).getId()).findFirst();
            if (realmDeal != null) {
                deals.add(realmDeal.toDeal());
            }
        }
        realm.close();
        return deals;
    }

    private List<Deal> getRecommenderDeals(RealmHome home) {
        Realm realm = Realm.getDefaultInstance();
        List<Deal> recommendedDeals = new ArrayList<>();
        for (int i = 0; i < home.getRealmRecomended().size(); i++) {
            RealmDeal realmDeal = realm.where(RealmDeal.class).
                    equalTo("id", Integer.toString(home.getRealmRecomended().get(i).getItemId())).findFirst();
            if (realmDeal != null) {
                recommendedDeals.add(realmDeal.toDeal());
            }
        }
        realm.close();
        return recommendedDeals;
    }

    public Observable<List<RecommendDealModel>> getRecommender() {
        return RealmObservable.results(context, new Func1<Realm, RealmResults<RealmRecommended>>() {
            @Override
            public RealmResults<RealmRecommended> call(Realm realm) {
                // Emits all stored recommendation rows; each is paired with its deal by the helper
                // below.
                return realm.where(RealmRecommended.class).findAll();
            }
        }).map(new Func1<RealmResults<RealmRecommended>, List<RecommendDealModel>>() {
            @Override
            public List<RecommendDealModel> call(RealmResults<RealmRecommended> recommenderDeals) {
                android.util.Log.d("recommender_size", recommenderDeals.size() + "");
                return getRecommenderDealsSeperate(recommenderDeals);
            }
        });
    }

    private List<RecommendDealModel> getRecommenderDealsSeperate(RealmResults<RealmRecommended> list) {
        Realm realm = Realm.getDefaultInstance();
        List<RecommendDealModel> recommendedDeals = new ArrayList<>();
        // Rows whose deal is not in the local table are dropped, so the output can be shorter than
        // the input.
        for (int i = 0; i < list.size(); i++) {
            RealmDeal realmDeal = realm.where(RealmDeal.class).
                    equalTo("id", Integer.toString(list.get(i).getItem())).findFirst();
            if (realmDeal != null) {
                // Carries the recommendation version, version and type from the same row alongside
                // the converted deal.
                recommendedDeals.add(new RecommendDealModel(realmDeal.toDeal(),
                        list.get(i).getRecomandVersion(), list.get(i).getVersion(), list.get(i).getType()));
            }
        }
        realm.close();
        return recommendedDeals;
    }

    public Observable<Deal> deal(final String id) {
        return RealmObservable.object(context, new Func1<Realm, RealmDeal>() {
            @Override
            public RealmDeal call(Realm realm) {
                return realm.where(RealmDeal.class).equalTo("id", id).findFirst();
            }
        }).map(new Func1<RealmDeal, Deal>() {
            @Override
            public Deal call(RealmDeal realmDeal) {
                // Converts the single managed row found for the id into a plain Deal.
                return realmDeal.toDeal();
            }
        });
    }

    public Observable<List<Deal>> dealsByPartner(final String partner) {
        return RealmObservable.results(context, new Func1<Realm, RealmResults<RealmDeal>>() {
            @Override
            public RealmResults<RealmDeal> call(Realm realm) {
                // Exact, case-sensitive match on the partner name, unlike
                // findOneDealByPartnerName.
                return realm.where(RealmDeal.class).equalTo("partner", partner).findAll();
            }
        }).map(new Func1<RealmResults<RealmDeal>, List<Deal>>() {
            @Override
            public List<Deal> call(RealmResults<RealmDeal> realmDeals) {
                final List<Deal> deals = new ArrayList<>();
                for (RealmDeal d : realmDeals) {
                    deals.add(d.toDeal());
                }
                return deals;
            }
        });
    }

    public void sync() {
        // Fire-and-forget: the request runs on the io scheduler and this method returns before any
        // result is stored.
        getAllDeals();
    }

    public Observable<List<Deal>> getDealsFromServer() {
        UserInfo userInfo = UserLogin.getUser(context);
        // Sends the same token, user type, age and bank id as the background sync but returns the
        // Observable unsubscribed, so the caller picks schedulers and handling.
        return api.updates(Prefs.getToken(context), Prefs.getTypeOfUser(context),
                Integer.toString(Util.ageInYearsFromBirthday(userInfo.getBirthday(), 0)),
                Integer.toString(userInfo.getBankId()));
    }

    public void syncHighlights() {
        getPersonalizedHighlights();
    }

    private void getPersonalizedHighlights() {
        UserInfo userInfo = UserLogin.getUser(context);
        android.util.Log.d("my_user_info", Util.ageInYearsFromBirthday(userInfo.getBirthday(), 0) + " " + userInfo.getBankId());
        // Age in years and bank id are sent as strings along with the token and user type; a
        // successful response is written straight into Realm on the io thread.
        api.getPersonalizedHighlights(Prefs.getToken(context), Prefs.getTypeOfUser(context),
                Integer.toString(Util.ageInYearsFromBirthday(userInfo.getBirthday(), 0)),
                Integer.toString(userInfo.getBankId())).
                subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Observer<Home>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged, so the previously stored highlights stay in place.
                android.util.Log.d("my_error", e.getMessage() + " " + "error");
            }

            @Override
            public void onNext(Home home) {
                android.util.Log.d("my_error", "success");
                saveHighlights(home);
            }
        });
    }

    private void getUnpersonalizedHighlights() {
        api.getUnpersonalizedHighlights(Prefs.getTypeOfUser(context)).
                subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Observer<Home>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Home home) {
            }
        });
    }

    public void saveHighlights(Home home) {
        L.d("newestDeals " + home.newestDeals().size());
        L.d("favoriteDeals " + home.recommendationsDeals().size());
        L.d("carousel " + home.carouselList().size());
        L.d("newestContests " + home.getNewestContests().size());


        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Clears the home, home-deal, carousel and recommendation tables before inserting, inside
        // the same transaction as the insert.
        realm.where(RealmHome.class).findAll().deleteAllFromRealm();
        realm.where(RealmHomeDeal.class).findAll().deleteAllFromRealm();
        realm.where(RealmCarousel.class).findAll().deleteAllFromRealm();
        realm.where(RealmRecomended.class).findAll().deleteAllFromRealm();
        // Builds one new RealmHome from the response's lists and wheel flag; because delete and
        // insert share a transaction, readers see either the old record or the new one.
        realm.copyToRealm(new RealmHome(home.newestDeals(), home.recommendationsDeals(), home.carouselList(), home.getNewestContests(), home.isWheelEnabled()));
        realm.commitTransaction();
        realm.close();
    }


    private void getAllDeals() {
        UserInfo userInfo = UserLogin.getUser(context);

        // Requests the deal list for this user's token, type, age and bank id on the io scheduler,
        // and handles the result on io as well.
        api.updates(Prefs.getToken(context), Prefs.getTypeOfUser(context),
                Integer.toString(Util.ageInYearsFromBirthday(userInfo.getBirthday(), 0)),
                Integer.toString(userInfo.getBankId())).
                subscribeOn(Schedulers.io()).
                observeOn(Schedulers.io()).subscribe(new Observer<List<Deal>>() {
            @Override
            public void onCompleted() {
                // The stored sync flag is cleared only on completion; an error leaves it
                // unchanged.
                Prefs.saveShouldSync(false, context);
                L.d("deals_api success");

            }

            @Override
            public void onError(Throwable e) {
                L.e(e, "error: " + e.getMessage());
            }

            @Override
            public void onNext(List<Deal> deals) {
                // Storing runs first so that the distance pass below iterates over the freshly
                // written deals.
                saveAllDealsFromApi(deals);
                updateDeals(context);

            }
        });
    }

    private void updateDeals(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Distances are computed only when the network location provider is enabled.
        boolean mIsGPSEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (mIsGPSEnabled) {
            // Returns when neither fine nor coarse location permission is granted; either one is
            // enough to continue.
            if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            // Uses the last cached network fix without requesting a new one, so a null fix leaves
            // stored distances untouched.
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                android.util.Log.d("mylocation", location.getLongitude() + " " + location.getLatitude());
                updateLocation(location);
            }
        }

    }

    public void saveAllDealsFromApi(List<Deal> deals) {
        // Pruning runs before the upsert. For stored ids {1,2,3} and API ids {2,3,4}, deal 1 is
        // deleted and 2, 3 and 4 are written.
        syncDeals(deals);
        saveAllDeals(deals);
    }

    public Observable<List<Deal>> getDealsById(String id) {
        return api.getDealsById(Prefs.getToken(context), Prefs.getTypeOfUser(context), id);
    }

    public Observable<List<Deal>> getPartnerById(String id) {
        return api.getPartnerById(Prefs.getToken(context), Prefs.getTypeOfUser(context), id);
    }

    public static void saveOneDeal(Context context, Deal deal) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        // Looks up the existing row so its stored distance is copied onto the incoming deal
        // through setNearestLocation before the row is replaced.
        RealmDeal realmDeal = realm.where(RealmDeal.class).equalTo("id", deal.getId()).findFirst();

        if (realmDeal != null) {
            deal.setNearestLocation(realmDeal.getDistance());
            realm.copyToRealmOrUpdate(new RealmDeal(deal, context));
        } else {
            realm.copyToRealmOrUpdate(new RealmDeal(deal, context));
        }
        realm.commitTransaction();
        realm.close();
    }

    public void saveAllDeals(List<Deal> deals) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        for (Deal d : deals) {
            // Runs inside one transaction for the whole list; each existing row's distance is
            // copied onto its incoming deal before the upsert.
            RealmDeal realmDeal = realm.where(RealmDeal.class).equalTo("id", d.getId()).findFirst();
            if (realmDeal != null) {
                d.setNearestLocation(realmDeal.getDistance());
                realm.copyToRealmOrUpdate(new RealmDeal(d, context));
            } else {
                realm.copyToRealmOrUpdate(new RealmDeal(d, context));
            }
        }

        realm.commitTransaction();
        realm.close();
    }

    /**
     * Deletes local deals whose ids are absent from the API list; deals present in both lists are
     * left for saveAllDeals to update.
     */
    private void syncDeals(final List<Deal> apiDeals) {
        // نسحب معرفات العروض السابقة قبل التحديث
        List<String> oldIds = getDealsIds();
        List<String> newIds = getDealsFromApi(apiDeals);

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        for (String oldId : oldIds) {
            // newIds is a list, so each check is a linear search, which is quadratic in the number
            // of deals.
            if (!newIds.contains(oldId)) {
                realm.where(RealmDeal.class).equalTo("id", oldId).findAll().deleteAllFromRealm();
            }
        }

        realm.commitTransaction();
        realm.close();
    }


    public void updateLocation(Location location) {
        L.d(">>> start to update locations");
        final long start = System.currentTimeMillis();

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        // Recomputes distances for every stored deal in one transaction and logs how long the pass
        // took.
        for (RealmDeal deal : realm.where(RealmDeal.class).findAll()) {
            List<RealmAddress> addresses = deal.addresses();

            // Online deals and deals without addresses keep their previous distance.
            if (deal.online() || addresses == null || addresses.isEmpty()) continue;

            int nearestDistance = 0;
            boolean veryFirst = true;

            for (RealmAddress addr : addresses) {

                // An address with a latitude or longitude equal to zero is treated as having no
                // position and skipped.
                if (addr.getLat() == 0 || addr.getLng() == 0)
                    continue;

                Location l = new Location("target");
                l.setLatitude(addr.getLat());
                l.setLongitude(addr.getLng());

                // distanceTo returns meters as a float; the cast truncates, so 1234.9 m is stored
                // as 1234.
                int distance = (int) location.distanceTo(l);

                // The veryFirst flag lets the first valid address set the minimum. For address
                // distances 1200 then 800, nearestDistance ends at 800.
                if (nearestDistance > distance || veryFirst) {
                    nearestDistance = distance;
                    veryFirst = false;
                }

                addr.setDistance(distance);
                realm.copyToRealmOrUpdate(addr);
            }

            // If every address was skipped, nearestDistance is still 0 and that value is stored on
            // the deal.
            deal.setDistance(nearestDistance);
            realm.copyToRealmOrUpdate(deal);
        }

        realm.commitTransaction();
        realm.close();

        L.d(">>> took: " + (System.currentTimeMillis() - start) + "ms location " + location.getLatitude() + " lng " + location.getLongitude());
    }


    private List<String> getDealsFromApi(List<Deal> deals) {
        List<String> apiDeals = new ArrayList<>();
        // Collects the ids of the incoming deals in list order, duplicates included.
        for (Deal d : deals) apiDeals.add(d.getId());
        return apiDeals;
    }

    private List<String> getDealsIds() {
        List<String> deals = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        // Snapshots the ids currently stored, taken before any deletion or upsert in the sync.
        for (RealmDeal realmDeal : realm.where(RealmDeal.class).findAll())
            deals.add(realmDeal.getId());
        realm.close();
        return deals;
    }

    public Observable<MyResponse> removeWishDeal(String id) {

        return api.removeWishDeal(Prefs.getToken(context), id);
    }

    public boolean showDealsByCanton(String canon) {
        Realm realm = Realm.getDefaultInstance();
        // Looks up the filter row for the given canton; a missing row leaves the filters unchanged
        // and returns false.
        RealmFilterAddress filterAddress = realm.where(RealmFilterAddress.class).equalTo("canton", canon).findFirst();
        if (filterAddress != null) {
            realm.beginTransaction();
            // Marking the canton selected makes the next getFilteredList call include it in its
            // canton group.
            filterAddress.setSelected(true);
            realm.commitTransaction();
            realm.close();
            return true;
        } else {
            realm.close();
            return false;
        }
    }

    public Observable<OpeningHourResponse> getOpeningHours(String partnerId) {
        // Only French maps to "fr"; every other language, including English and Italian, sends
        // "de".
        String lang = (Prefs.getLanguage(context) == Language.FRENCH) ? "fr" : "de";

        return api.getOpeningHours(Prefs.getToken(context), lang, partnerId);

    }
}
