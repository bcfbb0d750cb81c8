/*
 * Contract the filter presenter uses to deliver the loaded filter.
 */
package ch.garmero.stucard.view.contests;

import ch.garmero.stucard.model.Filter;
import ch.garmero.stucard.view.View;

public interface ContestsFilterView extends View {
    void showFilter(Filter filter);
}
