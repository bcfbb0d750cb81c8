/*
 * Turns the stored wish-list entries into Deal and Contest objects for a FavoritesView. The
 * constructor saves the view and the view's context. fetchFavorites reads the entries, resolves
 * each one by its type and hands both lists to the view in a single synchronous call.
 */
package ch.garmero.stucard.view.favorites;

import android.content.Context;

import ch.garmero.stucard.model.Contest;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.model.WishDeal;
import ch.garmero.stucard.repo.Contests;
import ch.garmero.stucard.repo.Deals;
import ch.garmero.stucard.repo.WishLikes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Presenter for WishList Fragment.
 */
class FavoritesPresenter {
    private FavoritesView view;
    private Context context;

    FavoritesPresenter(final FavoritesView view) {
        this.view = view;
        this.context = view.context();
    }

    void fetchFavorites() {
        final List<WishDeal> wishLikes = WishLikes.getAllFavorites(context);
        // Reverses the list in place, so getAllFavorites must return a mutable list. For example,
        // entries [a, b, c] are processed as c, b, a.
        Collections.reverse(wishLikes);
        final List<Deal> favorites = new ArrayList<>();
        final List<Contest> contests = new ArrayList<>();
        for (final WishDeal wishDeal : wishLikes) {
            if (wishDeal.type().equals("DEAL")) {
                // Entries whose deal or contest can no longer be found are skipped silently.
                if (Deals.findOneDeal(context, wishDeal.id()) != null) {
                    favorites.add(Deals.findOneDeal(context, wishDeal.id()));
                }
            } else if (wishDeal.type().equals("CONTEST")) {
                final Contest contest = Contests.getOneContest(context, wishDeal.id());
                if (contest != null) {
                    contests.add(contest);
                }
            } else {
                // Any type other than DEAL or CONTEST aborts the whole fetch, using the entry's id
                // as the exception's type name.
                throw new TypeNotPresentException(wishDeal.id(), null);
            }
        }
        view.showFavorites(favorites, contests);
    }
}
