/*
 * Contract through which CreditsPresenter delivers the parsed library list to the screen.
 */
package ch.garmero.stucard.view.about.credits;

import ch.garmero.stucard.model.Library;
import ch.garmero.stucard.view.View;

import java.util.ArrayList;

public interface CreditsView extends View {
  void showCredits(ArrayList<Library> libaryarray);
}
