/*
 * Callbacks a deals presenter uses to show sorted deals, favourite update results, the sync
 * outcome and whether a filter is active.
 */
package ch.garmero.stucard.view.deals;

import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.view.View;

import java.util.List;

public interface DealsView extends View {
    void showDeals(List<Deal> deals);
    void isSuccessfulUpdated(boolean isSuccessful, String id);
    void syncDeals(boolean isSuccessful);
    void isFilterEnable(boolean enable);
}
