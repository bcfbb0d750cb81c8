/*
 * Passes wish-deal text to a WishDeals repository that is built around the view and reports the
 * result to it.
 */
package ch.garmero.stucard.view.wishdeal;

import ch.garmero.stucard.repo.WishDeals;

class WishDealPresenter {

  private WishDeals wishDeals;

  WishDealPresenter(WishDealView wishDealView) {
    wishDeals = new WishDeals(wishDealView);
  }

  void sendWishDeal(String wishDeal) {
    wishDeals.sendFeedBack(wishDeal);
  }
}
