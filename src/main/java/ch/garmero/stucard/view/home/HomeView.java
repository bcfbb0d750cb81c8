/*
 * Contract for the home screen, through which its presenter pushes CMS content, carousels, deal
 * and contest lists, custom boxes, recommendations and wheel data. All methods return nothing and
 * only receive data.
 */
package ch.garmero.stucard.view.home;

import ch.garmero.stucard.model.Address;
import ch.garmero.stucard.model.Carousel;
import ch.garmero.stucard.model.CmsModel;
import ch.garmero.stucard.model.Contest;
import ch.garmero.stucard.model.CustomBoxModel;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.model.RecommendDealModel;
import ch.garmero.stucard.model.WheelObjectModel;
import ch.garmero.stucard.view.View;

import java.util.List;

public interface HomeView extends View {
    void showCms(CmsModel cmsModel);

    /**
     * Despite its name, this receives the addresses and returns nothing.
     */
    void getZipAndCitys(List<Address> addresses);

    void showCarousel(List<Carousel> listOfCarousel);

    void showFavoriteDeals(List<Deal> deals);

    void showCustomBoxes(List<CustomBoxModel> customBoxes);

    void showRecommendedContests(List<Contest> contests);

    void showNewestContests(List<Contest> contests);

    void showNewsetDeals(List<Deal> deals);

    void allDeals(List<Deal> deals);

    void showRecommendedDeals(List<RecommendDealModel> randomRecommendedDeals);

    /**
     * Receives whether the wheel is enabled.
     */
    void isWheelEnabled(boolean bool);

    void showWheel(WheelObjectModel wheelObjectModel);

    void hideProgressBarWheel();

    /**
     * The boolean reports whether the deal sync succeeded, and contestsSync does the same for
     * contests.
     */
    void dealsSync(boolean success);

    void contestsSync(boolean success);
}
