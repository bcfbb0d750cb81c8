/*
 * Contract for a screen that is handed one Tos to display.
 */
package ch.garmero.stucard.view.terms;

import ch.garmero.stucard.model.Tos;
import ch.garmero.stucard.view.View;

public interface TermsView extends View {

    void getTerms(Tos tos);

}
