/*
 * Mutable holder that pairs a Deal with three strings: recommendVersion, version and recommend. It
 * has no Gson annotations, so if Gson serializes it under the default naming policy, the keys are
 * the field names themselves.
 */
package ch.garmero.stucard.model;

public class RecommendDealModel {
    /**
     * Holds the Deal reference passed in without copying it, so later changes to that Deal show
     * through here.
     */
    private Deal deal;
    private String recommendVersion;
    private String version;
    private String recommend;

    public RecommendDealModel(Deal deal, String recommendVersion, String version, String recommend) {
        this.deal = deal;
        this.recommendVersion = recommendVersion;
        this.version = version;
        this.recommend = recommend;
    }

    public Deal getDeal() {
        return deal;
    }

    public void setDeal(Deal deal) {
        this.deal = deal;
    }

    public String getRecommendVersion() {
        return recommendVersion;
    }

    public void setRecommendVersion(String recommendVersion) {
        this.recommendVersion = recommendVersion;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }
}
