/*
 * Callback through which the offer presenter delivers the loaded offers on the main thread.
 */
package ch.garmero.stucard.view.home;

import ch.garmero.stucard.model.Offer;
import ch.garmero.stucard.view.View;

import java.util.List;

public interface OffersView extends View {
    void showOffers(List<Offer> offers);
}
