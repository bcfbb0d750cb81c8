/*
 * Callbacks through which ContestDetailPresenter hands loaded contests and terms to the screen and
 * reports wish-list request outcomes.
 */
package ch.garmero.stucard.view.contestdetails;

import ch.garmero.stucard.model.Contest;
import ch.garmero.stucard.model.Top;
import ch.garmero.stucard.view.View;

public interface ContestDetailsView extends View {

    void showContest(Contest contest);

    void showTop(Top top);

    void isSuccessfulUpdated(boolean isSuccess, String content);

    void favoriteUpdate(boolean isLiked);

}
