package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Content of a CMS page. Only the deal and contest ids are cached, so they must also be in the
 * deal and contest lists.
 */
public class Data implements Serializable {
    @SerializedName("deals")
    private List<Deal> deals;
    @SerializedName("contests")
    private List<Contest> contests;
    @SerializedName("carousel")
    private List<CmsCarousel> carousel;

    public Data(List<Deal> deals, List<Contest> contests, List<CmsCarousel> carousel) {
        this.deals = deals;
        this.contests = contests;
        this.carousel = carousel;
    }

    public List<Deal> getDeals() {
        return deals;
    }

    public List<Contest> getContests() {
        return contests;
    }

    public List<CmsCarousel> getCarousel() {
        return carousel;
    }
}
