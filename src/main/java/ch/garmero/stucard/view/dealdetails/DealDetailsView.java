/*
 * Callbacks the deal details presenter calls on the main thread with loaded data or with the
 * outcome of code and favorite requests.
 */
package ch.garmero.stucard.view.dealdetails;

import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.view.View;
import ch.garmero.stucard.view.dealdetails.openingHours.OpeningHourResponse;

import java.util.List;

public interface DealDetailsView extends View {
    void showDeal(Deal deal);

    void showOthers(List<Deal> otherDeals);

    /**
     * When error carries a message, code is empty and status is false.
     */
    void showDealCode(String code, String error, boolean status);

    void checkColorKey(List<Deal> deals);

    /**
     * Receives true only when the server response reports success.
     */
    void isSuccessfulUpdated(boolean createdWishDealOnServer);

    void showOpeningHours(OpeningHourResponse openingHours);
}
