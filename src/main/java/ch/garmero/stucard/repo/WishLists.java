/*
 * Exposes the titles of all locally stored wish lists as an RxJava Observable built on
 * RealmObservable.results.
 */
package ch.garmero.stucard.repo;

import android.content.Context;

import ch.garmero.stucard.repo.realm.RealmObservable;
import ch.garmero.stucard.repo.realm.RealmWishList;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class WishLists {
    private Context context;

    public WishLists(Context context){
        this.context = context;
    }

    public Observable<List<String>> allWishlist() {

        return RealmObservable.results(context, new Func1<Realm, RealmResults<RealmWishList>>() {
            @Override
            public RealmResults<RealmWishList> call(Realm realm) {
                // The query handed to RealmObservable.results selects every RealmWishList with no
                // filter.
                return realm.where(RealmWishList.class).findAll();
            }
        }).map(new Func1<RealmResults<RealmWishList>, List<String>>() {
            @Override
            public List<String> call(RealmResults<RealmWishList> wishLists) {

                // Each emitted result set becomes a new list of titles, presized to the result
                // count, kept in result order, with duplicate titles retained.
                List<String> wishListTitles = new ArrayList<>(wishLists.size());
                for (RealmWishList wishList : wishLists) {
                    wishListTitles.add(wishList.title());
                }
                return wishListTitles;
            }
        });
    }



}
