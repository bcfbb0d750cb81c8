/*
 * Lets FaqPresenter hand a loaded FAQ list to the screen.
 */
package ch.garmero.stucard.view.faq;

import ch.garmero.stucard.model.Faq;
import ch.garmero.stucard.view.View;

import java.util.List;

public interface FaqView extends View {

  void showFaqs(List<Faq> faqs);
}
