/*
 * Reads locally stored wish entries from the default Realm: two existence checks by type and id,
 * and a copy of every stored entry into plain WishDeal objects. Each method opens its own Realm
 * instance and closes it in a finally block, so no instance stays open after the method returns,
 * even when the query throws.
 */
package ch.garmero.stucard.repo;

import android.content.Context;

import ch.garmero.stucard.model.WishDeal;
import ch.garmero.stucard.repo.realm.RealmWishDeal;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class WishLikes {

    static boolean containsDeal(Context context, String id) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Matches only rows whose type is "DEAL" and whose id equals the given id; the count
            // is taken before the finally block closes the Realm.
            return realm
                    .where(RealmWishDeal.class)
                    .equalTo("type", "DEAL")
                    .equalTo("id", id)
                    .count() > 0L;
        } finally {
            realm.close();
        }
    }

    static boolean containsContest(Context context, String id) {
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm
                    .where(RealmWishDeal.class)
                    .equalTo("type", "CONTEST")
                    .equalTo("id", id)
                    .count() > 0L;
        } finally {
            realm.close();
        }
    }

    public static List<WishDeal> getAllFavorites(Context context){

        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<RealmWishDeal> realmDeals =
                    realm.where(RealmWishDeal.class).findAll();

            List<WishDeal> deals = new ArrayList<>();
            if (realmDeals == null || realmDeals.isEmpty())
                return new ArrayList<>();

            for (RealmWishDeal realmDeal : realmDeals){
                // Converted while the Realm is still open, because managed Realm objects cannot be
                // read once their Realm is closed.
                deals.add(realmDeal.toWishDeal());
            }

            return deals;
        } finally {
            realm.close();
        }
    }
}
