/*
 * Tap callback given to FaqAdapter; FaqOverviewFragment treats the argument as an FAQ id.
 */
package ch.garmero.stucard.view.faq;

public interface OnFaqClick {
  void onClick(String condition);
}
