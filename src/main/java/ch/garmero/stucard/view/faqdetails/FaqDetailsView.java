/*
 * Lets FaqDetailsPresenter pass one loaded FAQ to the screen.
 */
package ch.garmero.stucard.view.faqdetails;

import ch.garmero.stucard.model.Faq;
import ch.garmero.stucard.view.View;

public interface FaqDetailsView extends View {

  void showFaq(Faq faq);
}
