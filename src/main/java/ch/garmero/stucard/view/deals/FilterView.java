/*
 * Callback through which a filter presenter shows the loaded Filter.
 */
package ch.garmero.stucard.view.deals;

import ch.garmero.stucard.model.Filter;
import ch.garmero.stucard.view.View;

interface FilterView extends View{
    void showFilter(Filter filter);
}
