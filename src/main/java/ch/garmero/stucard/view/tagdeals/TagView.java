/*
 * Contract for a screen that receives the deals found for one tag.
 */
package ch.garmero.stucard.view.tagdeals;

import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.view.View;

import java.util.List;

public interface TagView extends View {
    void showTagDeals(List<Deal> deals);
}
