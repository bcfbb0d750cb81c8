/*
 * Loads the stored filter for a FilterView and writes single filter choices straight into Realm.
 * fetchFilter reads through the Filters repository off the main thread and shows the result on it.
 * Each update method opens the default Realm on the calling thread and finds the first matching
 * record. It then changes one flag inside a transaction and closes the instance.
 */
package ch.garmero.stucard.view.deals;

import ch.garmero.stucard.model.Filter;
import ch.garmero.stucard.repo.Filters;
import ch.garmero.stucard.repo.realm.RealmFilter;
import ch.garmero.stucard.repo.realm.RealmFilterAddress;
import ch.garmero.stucard.repo.realm.RealmFilterCategory;
import ch.garmero.stucard.view.Presenter;

import android.util.Log;

import io.realm.Realm;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

class FilterPresenter extends Presenter {

    private final FilterView view;
    private final Filters filters;

    FilterPresenter(FilterView view) {
        this.view = view;
        this.filters = new Filters(view.context());
    }

    void fetchFilter() {
        subscribe(filters.getFilter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Filter>() {
                    @Override
                    public void call(Filter filter) {
                        view.showFilter(filter);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are only logged; the view gets no callback and keeps whatever
                        // it already shows.
                        Log.e("FilterPresenter", "Loading the stored filter failed", throwable);
                    }
                }));
    }

    void updateFavoriteFlag(boolean selected) {
        Realm realm = Realm.getDefaultInstance();

        // Only the first RealmFilter is changed, so the favourites flag lives on a single stored
        // filter record.
        RealmFilter realmFilter = realm.where(RealmFilter.class).findFirst();
        realm.beginTransaction();
        realmFilter.setFavorites(selected);
        realm.commitTransaction();
        realm.close();
    }

    void updateFilterAddress(String canton, boolean selected) {
        Realm realm = Realm.getDefaultInstance();

        // A canton is matched by its exact value, and only the first match is updated.
        RealmFilterAddress realmFilterAddress = realm.where(RealmFilterAddress.class).equalTo("canton", canton).findFirst();
        realm.beginTransaction();
        realmFilterAddress.setSelected(selected);
        realm.commitTransaction();
        realm.close();
    }

    void updateFilterCategories(String name, boolean selected) {
        Realm realm = Realm.getDefaultInstance();

        // Categories are matched by exact name, and only the first matching record changes.
        RealmFilterCategory realmFilterCategory = realm.where(RealmFilterCategory.class).equalTo("name", name).findFirst();
        realm.beginTransaction();
        realmFilterCategory.setSelected(selected);
        realm.commitTransaction();
        realm.close();
    }
}
