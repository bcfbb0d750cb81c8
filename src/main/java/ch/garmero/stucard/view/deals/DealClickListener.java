/*
 * Callbacks for a tapped deal card or its favorite heart, each with the adapter position.
 */
package ch.garmero.stucard.view.deals;

import android.widget.ImageView;

import ch.garmero.stucard.model.Deal;

public interface DealClickListener {
    void onDealClick(Deal deal, int position);
    void onFavClick(Deal deal, ImageView heart, int position);
}
