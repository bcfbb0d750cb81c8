/*
 * Callback through which the search suggestion presenter delivers suggestion strings.
 */
package ch.garmero.stucard.view.home;

import ch.garmero.stucard.view.View;

import java.util.List;

public interface HomeSearchView extends View {
    void showSearchSuggestions(List<String> searchList);
}
