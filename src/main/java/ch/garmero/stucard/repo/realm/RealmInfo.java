/*
 * Persists an Info model in Realm and converts it back. The constructor copies every field from
 * Info, and toInfo passes the same fields, in the same order, to the Info constructor.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.Info;

import io.realm.RealmObject;

public class RealmInfo extends RealmObject {

    /**
     * Not a primary key, so Realm does not enforce uniqueness, and storing the same Info twice
     * yields two records.
     */
    private int id;

    private String title;

    private String introText;

    private String startDate;

    private String endDate;

    /**
     * minAge, maxAge and isEnabled are boxed, so a missing value stays null instead of becoming 0
     * or false.
     */
    private Integer minAge;

    private Integer maxAge;

    private Boolean isEnabled;

    private String backgroundColorHex;

    private String coverImage;

    private String bottomButtonText;

    private String bottomButtonLink;

    @SuppressWarnings("unused")
    public RealmInfo() {
        //Default for Realm
    }

    public RealmInfo(Info info) {
        this.id = info.getId();
        this.title = info.getTitle();
        this.introText = info.getIntroText();
        this.startDate = info.getStartDate();
        this.endDate = info.getEndDate();
        this.minAge = info.getMinAge();
        this.maxAge = info.getMaxAge();
        this.isEnabled = info.getIsEnabled();
        this.backgroundColorHex = info.getBackgroundColorHex();
        this.coverImage = info.getCoverImage();
        this.bottomButtonText = info.getBottomButtonText();
        this.bottomButtonLink = info.getBottomButtonLink();
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroText() {
        return introText;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getMinAge() {
        return minAge;
    }

    public Integer getMaxAge() {
        return maxAge;
    }

    /**
     * Returns the boxed isEnabled value, which can be null.
     */
    public Boolean getEnabled() {
        return isEnabled;
    }

    public String getBackgroundColorHex() {
        return backgroundColorHex;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getBottomButtonText() {
        return bottomButtonText;
    }

    public String getBottomButtonLink() {
        return bottomButtonLink;
    }

    /**
     * The argument order must match the Info constructor exactly; several arguments are Strings,
     * so swapping two of them, such as title and introText, would still compile.
     */
    public Info toInfo() {
        return new Info(id, title, introText, startDate, endDate, minAge, maxAge, isEnabled, backgroundColorHex, coverImage, bottomButtonText, bottomButtonLink);
    }
}
