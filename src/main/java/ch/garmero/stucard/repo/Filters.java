/*
 * Keeps the one stored filter record in the local Realm database in step with the server, and
 * turns its selections into lists of deals and contests. sync fetches the filter from the API and
 * replaces every stored filter row, keeping the two local favorites flags. The Observable getters
 * read the first RealmFilter through RealmObservable and map it to model lists. The update,
 * deselect and delete methods each open the default Realm, change selection flags inside one
 * transaction, then close it. Filtering works only on rows already stored, so results reflect the
 * last successful sync.
 */
package ch.garmero.stucard.repo;

import android.content.Context;

import ch.garmero.stucard.model.Contest;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.model.Filter;
import ch.garmero.stucard.model.FilterAddress;
import ch.garmero.stucard.model.FilterCategory;
import ch.garmero.stucard.model.FilterContestCategory;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.FilterApi;
import ch.garmero.stucard.repo.realm.RealmContest;
import ch.garmero.stucard.repo.realm.RealmDeal;
import ch.garmero.stucard.repo.realm.RealmFilter;
import ch.garmero.stucard.repo.realm.RealmFilterAddress;
import ch.garmero.stucard.repo.realm.RealmFilterCategory;
import ch.garmero.stucard.repo.realm.RealmFilterContestCategory;
import ch.garmero.stucard.repo.realm.RealmObservable;
import ch.garmero.stucard.util.L;
import ch.garmero.stucard.util.Prefs;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class Filters {

    /**
     * Used only by getAllFilters to fetch the filter from the server.
     */
    private FilterApi api;
    /**
     * Feeds RealmObservable, the token lookup in Prefs and the WishLikes favorite checks.
     */
    private final Context context;


    /**
     * Builds the filter API against the STUCARD_API base URL and hands it to the private
     * constructor.
     */
    public Filters(Context context) {
        this(context, ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API, FilterApi.class));
    }

    private Filters(Context context, FilterApi api) {
        this.context = context;
        this.api = api;
    }


    /**
     * RealmObservable supplies the Realm to the query, and each emitted RealmFilter is converted
     * to a plain Filter model.
     */
    public Observable<Filter> getFilter() {
        return RealmObservable.object(context, new Func1<Realm, RealmFilter>() {
            @Override
            public RealmFilter call(Realm realm) {
                return realm.where(RealmFilter.class).findFirst();
            }
        }).map(new Func1<RealmFilter, Filter>() {
            @Override
            public Filter call(RealmFilter realmFilter) {
                return realmFilter.toFilter();
            }
        });
    }

    /**
     * The branch is picked once, when this method is called, not on each emission. If
     * isFilterEnable is true at that moment, emissions come from the stored filter through
     * getFilteredRealmDeals. Otherwise every stored deal is converted without filtering, so a
     * filter with favorites off and nothing selected yields all deals.
     */
    public Observable<List<Deal>> getFilterDeals() {
        if (isFilterEnable()) {
            return RealmObservable.object(context, new Func1<Realm, RealmFilter>() {
                @Override
                public RealmFilter call(Realm realm) {
                    return realm.where(RealmFilter.class).findFirst();
                }
            }).map(new Func1<RealmFilter, List<Deal>>() {
                @Override
                public List<Deal> call(final RealmFilter filter) {
                    return getFilteredRealmDeals(filter.toFilter());
                }
            });
        } else {
            // Unlike the filtered path, this list keeps Realm's stored order and is not sorted by
            // title.
            return RealmObservable.results(context, new Func1<Realm, RealmResults<RealmDeal>>() {
                @Override
                public RealmResults<RealmDeal> call(Realm realm) {
                    return realm.where(RealmDeal.class).findAll();
                }
            }).map(new Func1<RealmResults<RealmDeal>, List<Deal>>() {
                @Override
                public List<Deal> call(RealmResults<RealmDeal> realmDeals) {
                    final List<Deal> deals = new ArrayList<>();
                    for (RealmDeal deal : realmDeals) {
                        deals.add(deal.toDeal());
                    }

                    return deals;

                }
            });
        }
    }


    /**
     * Resets only the deal side: the favorites flag and every address and category selection.
     * Contest categories and the contest favorites flag stay as they are, and no rows are deleted.
     * Expects sync to have stored a filter first.
     */
    public void deleteFilters() {
        final Realm realm = Realm.getDefaultInstance();
        RealmFilter filter = realm.where(RealmFilter.class).findFirst();
        realm.beginTransaction();
        filter.setFavorites(false);
        for (RealmFilterAddress realmFilterAddress : filter.getAddressList()) {
            realmFilterAddress.setSelected(false);
        }
        for (RealmFilterCategory realmFilterCategory : filter.getCategories()) {
            realmFilterCategory.setSelected(false);
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Contest counterpart of deleteFilters: clears contest category selections and the contest
     * favorites flag, leaving deal selections alone.
     */
    public void deleteContestFilters() {
        final Realm realm = Realm.getDefaultInstance();
        RealmFilter filter = realm.where(RealmFilter.class).findFirst();
        realm.beginTransaction();
        for (RealmFilterContestCategory realmFilterContestCategory : filter.getContestCategories()) {
            realmFilterContestCategory.setSelected(false);
        }
        filter.setContestFavorites(false);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Returns true as soon as any deal criterion is active: the deals favorites flag, a selected
     * address or a selected category. Returns false when no filter is stored. The finally block
     * closes the Realm on every return path.
     */
    public boolean isFilterEnable() {

        final Realm realm = Realm.getDefaultInstance();
        try {
        RealmFilter filter = realm.where(RealmFilter.class).findFirst();
        if(filter == null){
            return false;
        }
        if (filter.isDealsFavorites()) {
            return true;
        }

        for (RealmFilterAddress realmFilterAddress : filter.getAddressList()) {
            if (realmFilterAddress.isSelected()) {
                return true;
            }

        }

        for (RealmFilterCategory realmFilterCategory : filter.getCategories()) {
            if (realmFilterCategory.isSelected()) {
                return true;
            }
        }
        return false;
        } finally {
            realm.close();
        }
    }


    /**
     * Same check for contests: true for the contest favorites flag or any selected contest
     * category, false when no filter is stored.
     */
    public boolean isContestFilterEnable() {
        final Realm realm = Realm.getDefaultInstance();
        try {
        RealmFilter filter = realm.where(RealmFilter.class).findFirst();
        if (filter == null) {
            return false;
        }
        if (filter.isContestFavorites()) {
            return true;
        }

        for (RealmFilterContestCategory realmFilterContestCategory : filter.getContestCategories()) {
            if (realmFilterContestCategory.isSelected())
                return true;
        }
        return false;
        } finally {
            realm.close();
        }
    }

    /**
     * Unlike getFilterDeals there is no enable check. With no contest category selected and
     * contest favorites off, the query has no conditions and every contest comes back, sorted by
     * date.
     */
    public Observable<List<Contest>> getFilterContest() {
        return RealmObservable.object(context, new Func1<Realm, RealmFilter>() {
            @Override
            public RealmFilter call(Realm realm) {
                return realm.where(RealmFilter.class).findFirst();
            }
        }).map(new Func1<RealmFilter, List<Contest>>() {
            @Override
            public List<Contest> call(RealmFilter filter) {
                return getFilterRealmContests(filter.toFilter());
            }
        });
    }

    /**
     * Builds one OR group of category.name conditions from the selected contest categories. For
     * example, with A and B selected the query is (category.name == A OR category.name == B).
     * Results are sorted by ascending date and then passed through the favorites check.
     */
    private List<Contest> getFilterRealmContests(Filter filter) {

        List<FilterContestCategory> realmFilterContestCategories = new ArrayList<>();
        for (FilterContestCategory realmFilterContestCategory : filter.getContestCategories()) {
            if (realmFilterContestCategory.isSelected()) {
                realmFilterContestCategories.add(realmFilterContestCategory);
            }
        }

        final Realm realm = Realm.getDefaultInstance();
        final RealmQuery<RealmContest> queryContest = realm.where(RealmContest.class);
        final List<Contest> contestsList = new ArrayList<>();

        // Puts or() between conditions but never before the first one, which Realm would reject.
        boolean first = true;

        // Skipping the group when nothing is selected leaves the query unrestricted.
        if (!realmFilterContestCategories.isEmpty()) {
            queryContest.beginGroup();
            for (FilterContestCategory filterContestCategory1 : realmFilterContestCategories) {
                if (!first) {
                    queryContest.or();
                }
                queryContest.equalTo("category.name", filterContestCategory1.getName());
                first = false;
            }
            queryContest.endGroup();
        }

        RealmResults<RealmContest> realmContestdeals = queryContest.findAll().sort("date", Sort.ASCENDING);

        for (RealmContest contest : realmContestdeals) {
            // Net effect: when contest favorites is on, a contest is skipped unless WishLikes
            // holds its id; when it is off, every contest passes.
            if (filter.isContestFavorites() && (!filter.isContestFavorites() || !WishLikes.containsContest(context, contest.getId())))
                continue;
            contestsList.add(contest.toContest());
        }
        // Each contest is converted to a plain model before this close, so the returned list holds
        // no live Realm objects.
        realm.close();
        return contestsList;
    }

    /**
     * Selected categories are ORed in one group and selected cantons in another, and Realm joins
     * the two groups with AND. Example: Food and Online with canton ZH gives (category.name ==
     * Food OR onlineDeal) AND (addresses.canton == ZH OR addresses empty).
     */
    private List<Deal> getFilteredRealmDeals(Filter filter) {
        List<FilterAddress> filterAddressList = new ArrayList<>();
        for (FilterAddress filterAddress : filter.getAddressList()) {
            if (filterAddress.isSelected()) {
                filterAddressList.add(filterAddress);
            }

        }

        List<FilterCategory> realmFilterCategories = new ArrayList<>();
        for (FilterCategory realmFilterCategory : filter.getCategories()) {
            if (realmFilterCategory.isSelected()) {
                realmFilterCategories.add(realmFilterCategory);
            }

        }
        final Realm realm = Realm.getDefaultInstance();
        final RealmQuery<RealmDeal> query = realm.where(RealmDeal.class);


        boolean first = true, isOnline = false;

        if (!realmFilterCategories.isEmpty()) {
            query.beginGroup();
            for (FilterCategory filterCategory : realmFilterCategories) {
                if (!first) {
                    query.or();
                }
                // A category named online, in any letter case, matches the onlineDeal flag instead
                // of a category name. isOnline records this so the address group can also admit
                // deals with no addresses.
                if (filterCategory.getName().toLowerCase().equals("online")) {
                    isOnline = true;
                    query.equalTo("onlineDeal", true);
                } else {
                    query.equalTo("category.name", filterCategory.getName());
                }

                first = false;

            }
            query.endGroup();
        }
        // Reset so the address group also starts without a leading or().
        first = true;
        if (!filterAddressList.isEmpty()) {
            query.beginGroup();
            for (FilterAddress filterAddress : filterAddressList) {
                if (!first) {
                    query.or();
                }

                // addresses.canton matches a deal if any one of its addresses has that canton.
                query.equalTo("addresses.canton", filterAddress.getCanton());
                first = false;
            }
            // deals without addresses still match when the online category is selected
            if (!filterAddressList.isEmpty()) {
                if (isOnline) {
                    query.or().isEmpty("addresses");
                }
            }
            query.endGroup();

        } else if (filterAddressList.isEmpty() && isOnline && realmFilterCategories.size() == 1) {
            query.beginGroup();
            query.equalTo("onlineDeal", true);
            query.endGroup();
        }

        final List<Deal> deals = new ArrayList<>();
        // sort(String) orders by title ascending.
        RealmResults<RealmDeal> realmDeals = query.findAll().sort("title");

        for (RealmDeal deal : realmDeals) {
            // Net effect: with the favorites flag on, only deals whose id WishLikes holds are
            // kept; with it off, all pass.
            if (filter.isFavorites() && (!filter.isFavorites() || !WishLikes.containsDeal(context, deal.getId())))
                continue;
            deals.add(deal.toDeal());
        }
        realm.close();

        return deals;
    }

    /**
     * Returns false when no filter is stored, instead of failing on a missing row.
     */
    boolean isFavorite() {
        final Realm realm = Realm.getDefaultInstance();
        RealmFilter filter = realm.where(RealmFilter.class).findFirst();
        // if favorites set to true
        final boolean favorite = filter != null && filter.isDealsFavorites();
        realm.close();
        return favorite;

    }

    /**
     * Queries address rows by their isSelected field directly, not through the filter's list. Each
     * row is converted to a model before the Realm closes.
     */
    List<FilterAddress> getAddressesfilter() {
        final Realm realm = Realm.getDefaultInstance();
        final RealmResults<RealmFilterAddress> realmFilterAddresses = realm.where(RealmFilterAddress.class).equalTo("isSelected", true).findAll();
        final List<FilterAddress> filterAddresses = new ArrayList<>();
        for (RealmFilterAddress realmFilterAddress : realmFilterAddresses) {
            filterAddresses.add(realmFilterAddress.toAddress());
        }
        realm.close();
        return filterAddresses;
    }

    /**
     * Same selected-rows query and conversion as getAddressesfilter, for deal categories.
     */
    List<FilterCategory> getCategories() {
        final Realm realm = Realm.getDefaultInstance();
        final RealmResults<RealmFilterCategory> realmFilterCategories = realm.where(RealmFilterCategory.class).equalTo("isSelected", true).findAll();
        final List<FilterCategory> filterCategories = new ArrayList<>();
        for (RealmFilterCategory realmFilterCategory : realmFilterCategories) {
            filterCategories.add(realmFilterCategory.toCategory());
        }
        realm.close();
        return filterCategories;
    }


    /**
     * Returns at once; the fetch and store happen in the background, and errors are only logged.
     */
    public void sync() {
        getAllFilters();
    }

    /**
     * The request runs on an io thread and results arrive on a new thread. There, saveAllFilters
     * opens its own Realm instance, as Realm instances belong to the thread that opened them.
     */
    private void getAllFilters() {
        api.getAllFilters(Prefs.getToken(context))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<Filter>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                    }

                    @Override
                    public void onNext(Filter filter) {
                        L.d("filter_address_size: " + filter.getAddressList().size());
                        L.d("filter_categories_size: " + filter.getCategories().size());
                        L.d("filter_contestcat_size: " + filter.getContestCategories().size());
                        // Each emitted filter fully replaces the stored one.
                        Filters.this.saveAllFilters(filter);
                    }
                });
    }


    /**
     * Removes every filter-related row of all four kinds in one transaction. Afterwards the
     * getters find no filter and the enable checks return false.
     */
    public static void deleteFilter(Context context) {
        final Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(RealmFilter.class).findAll().deleteAllFromRealm();
        realm.where(RealmFilterCategory.class).findAll().deleteAllFromRealm();
        realm.where(RealmFilterAddress.class).findAll().deleteAllFromRealm();
        realm.where(RealmFilterContestCategory.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Toggles a contest category matched by name without regard to case; only the first match
     * changes. An unknown name opens no transaction and changes nothing.
     */
    public void updateFilterCategories(final String categoryName, boolean checked) {
        final Realm realm = Realm.getDefaultInstance();
        final RealmFilterContestCategory cat = realm.where(RealmFilterContestCategory.class).equalTo("name", categoryName, Case.INSENSITIVE).findFirst();

        if (cat != null) {
            realm.beginTransaction();
            cat.setSelected(checked);
            realm.commitTransaction();
        }
        realm.close();

    }

    /**
     * Sets only the contest favorites flag. Expects a stored filter.
     */
    public void updateFavoriteContestFlag(boolean isFavorites) {
        final Realm realm = Realm.getDefaultInstance();
        RealmFilter filter = realm.where(RealmFilter.class).findFirst();
        realm.beginTransaction();
        filter.setContestFavorites(isFavorites);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Sets the deals favorites flag through setFavorites. Expects a stored filter.
     */
    public void updateFavoriteDealsFlag(boolean isFavorites) {
        final Realm realm = Realm.getDefaultInstance();
        RealmFilter filter = realm.where(RealmFilter.class).findFirst();
        realm.beginTransaction();
        filter.setFavorites(isFavorites);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * The two favorites flags are read before the delete because they live only locally; the
     * server Filter carries only the three lists. The deletes and the insert share one
     * transaction, so other readers never see a half-replaced filter.
     */
    private void saveAllFilters(Filter filter) {
        final Realm realm = Realm.getDefaultInstance();
        RealmFilter realmFilter = realm.where(RealmFilter.class).findFirst();
        boolean hasDealFavorite = realmFilter != null && realmFilter.isDealsFavorites();
        boolean hasContestFavorite = realmFilter != null && realmFilter.isContestFavorites();

        realm.beginTransaction();
        realm.where(RealmFilter.class).findAll().deleteAllFromRealm();
        realm.where(RealmFilterContestCategory.class).findAll().deleteAllFromRealm();
        realm.where(RealmFilterCategory.class).findAll().deleteAllFromRealm();
        realm.where(RealmFilterAddress.class).findAll().deleteAllFromRealm();
        realm.copyToRealm(new RealmFilter(
                hasDealFavorite,
                hasContestFavorite,
                filter.getCategories(),
                filter.getAddressList(),
                filter.getContestCategories()));
        realm.commitTransaction();
        realm.close();
    }


    /**
     * Unlike deleteFilters, this leaves the favorites flag untouched. It clears every stored
     * category and address row, not just those in the first filter's lists.
     */
    public void deselectAllDealsFilter() {
        final Realm realm = Realm.getDefaultInstance();

        RealmResults<RealmFilterCategory> results = realm.where(RealmFilterCategory.class).findAll();
        RealmResults<RealmFilterAddress> addresses = realm.where(RealmFilterAddress.class).findAll();
        realm.beginTransaction();
        for (RealmFilterCategory cat : results) {
            cat.setSelected(false);
        }

        for (RealmFilterAddress cat : addresses) {
            cat.setSelected(false);
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Clears every stored contest category selection and leaves the contest favorites flag
     * unchanged.
     */
    public void deselectAllContestFilter() {
        final Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmFilterContestCategory> results = realm.where(RealmFilterContestCategory.class).findAll();
        realm.beginTransaction();
        for (RealmFilterContestCategory cat : results) {
            cat.setSelected(false);
        }

        realm.commitTransaction();
        realm.close();
    }


    /**
     * Deal-category counterpart of updateFilterCategories: a case-insensitive name match, with
     * only the first hit changed and no write when nothing matches.
     */
    public void updateDealFilterCategories(final String categoryName, boolean checked) {
        final Realm realm = Realm.getDefaultInstance();
        final RealmFilterCategory cat = realm.where(RealmFilterCategory.class).equalTo("name", categoryName, Case.INSENSITIVE).findFirst();
        if (cat != null) {
            realm.beginTransaction();
            cat.setSelected(checked);
            realm.commitTransaction();
        }
        realm.close();

    }

}
