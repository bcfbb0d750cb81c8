/*
 * Contract through which the presenter hands the resolved favorite deals and contests to the
 * screen.
 */
package ch.garmero.stucard.view.favorites;

import ch.garmero.stucard.model.Contest;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.view.View;

import java.util.List;

/**
 * Basic view contract.
 */
public interface FavoritesView extends View {
    void showFavorites(List<Deal> deal, List<Contest> contests);
}
