/*
 * Holds the persisted filter state: two favorites flags and three lists of category, canton
 * address and contest category entries, each converted from and back to the Filter model types.
 * The five-argument constructor creates fresh lists and wraps every model item in its Realm type,
 * while toFilter walks the three lists in order and unwraps each item with its toCategory or
 * toAddress method. Selection is reset to false on the way in for all three item types, so a
 * Filter round-tripped through this class comes back with no item selected.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.Filter;
import ch.garmero.stucard.model.FilterAddress;
import ch.garmero.stucard.model.FilterCategory;
import ch.garmero.stucard.model.FilterContestCategory;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

public class RealmFilter extends RealmObject
        implements ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface {
    private boolean dealsFavorites;
    private boolean contestFavorites;
    private RealmList<RealmFilterCategory> categories;
    private RealmList<RealmFilterAddress> addressList;
    private RealmList<RealmFilterContestCategory> contestCategories;

    public RealmFilter() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * All three lists must be non-null, since isEmpty is called on each; an empty list just leaves
     * the matching Realm list empty.
     */
    public RealmFilter(boolean isFavorites, boolean contestFavorites, List<FilterCategory> categoryList, List<FilterAddress> addressList, List<FilterContestCategory> contestCategoryList) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$dealsFavorites(isFavorites);
        realmSet$contestFavorites(contestFavorites);
        // The lists are created before the loops below add to them through the getters, which
        // would otherwise return null.
        realmSet$categories(new RealmList<>());
        realmSet$addressList(new RealmList<>());
        realmSet$contestCategories(new RealmList<>());
        if (!categoryList.isEmpty())
            for (FilterCategory category : categoryList)
                getCategories().add(new RealmFilterCategory(category.getId(), category.getName(), category.getNameFr(), false));
        if (!addressList.isEmpty())
            for (FilterAddress address : addressList)
                getAddressList().add(new RealmFilterAddress(address));
        if (!contestCategoryList.isEmpty())
            for (FilterContestCategory category : contestCategoryList)
                getContestCategories().add(new RealmFilterContestCategory(category));
    }

    /**
     * Returns the live list, so adding to it changes this object directly.
     */
    public RealmList<RealmFilterContestCategory> getContestCategories() {
        return realmGet$contestCategories();
    }

    public boolean isDealsFavorites() {
        return realmGet$dealsFavorites();
    }

    public void setFavorites(boolean dealsFavorites) {
        realmSet$dealsFavorites(dealsFavorites);
    }

    public boolean isContestFavorites() {
        return realmGet$contestFavorites();
    }

    public void setContestFavorites(boolean contestFavorites) {
        realmSet$contestFavorites(contestFavorites);
    }

    public RealmList<RealmFilterCategory> getCategories() {
        return realmGet$categories();
    }

    public RealmList<RealmFilterAddress> getAddressList() {
        return realmGet$addressList();
    }

    /**
     * Builds new ArrayLists, so the returned Filter does not hold live Realm lists, and item order
     * follows the stored list order. For example, two stored categories and one address give a
     * Filter with two FilterCategory entries and one FilterAddress.
     */
    public Filter toFilter() {
        List<FilterCategory> realmCategories = new ArrayList<>();
        List<FilterAddress> realmAddress = new ArrayList<>();
        List<FilterContestCategory> realmContestCategories = new ArrayList<>();
        for (RealmFilterCategory realmCategory : getCategories())
            realmCategories.add(realmCategory.toCategory());
        for (RealmFilterAddress realmAddres : getAddressList())
            realmAddress.add(realmAddres.toAddress());
        for (RealmFilterContestCategory realmContestCategory : getContestCategories())
            realmContestCategories.add(realmContestCategory.toCategory());
        return new Filter(isDealsFavorites(), isContestFavorites(), realmCategories, realmAddress, realmContestCategories);
    }

    @Override
    public RealmList realmGet$addressList() {
        return addressList;
    }

    @Override
    public void realmSet$addressList(RealmList addressList) {
        this.addressList = addressList;
    }

    @Override
    public RealmList realmGet$categories() {
        return categories;
    }

    @Override
    public void realmSet$categories(RealmList categories) {
        this.categories = categories;
    }

    @Override
    public RealmList realmGet$contestCategories() {
        return contestCategories;
    }

    @Override
    public void realmSet$contestCategories(RealmList contestCategories) {
        this.contestCategories = contestCategories;
    }

    @Override
    public boolean realmGet$contestFavorites() {
        return contestFavorites;
    }

    @Override
    public void realmSet$contestFavorites(boolean contestFavorites) {
        this.contestFavorites = contestFavorites;
    }

    @Override
    public boolean realmGet$dealsFavorites() {
        return dealsFavorites;
    }

    @Override
    public void realmSet$dealsFavorites(boolean dealsFavorites) {
        this.dealsFavorites = dealsFavorites;
    }
}
