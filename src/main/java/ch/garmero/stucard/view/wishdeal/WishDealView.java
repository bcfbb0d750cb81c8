/*
 * Callback through which the view learns whether a wish deal was sent.
 */
package ch.garmero.stucard.view.wishdeal;

import ch.garmero.stucard.view.View;

public interface WishDealView extends View {
  void isSendSuccessful(boolean isSent);
}
