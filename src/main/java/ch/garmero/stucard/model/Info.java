/*
 * Holds one record that Gson reads from JSON, with each field bound to the snake_case key in its
 * @SerializedName and one getter and one setter per field. Every field is a String or a boxed
 * type, so a key missing from the JSON leaves that field null rather than 0 or false. Because the
 * class is Serializable, instances can also pass through Java serialization. Dates, the color and
 * the links are kept as raw strings, and nothing here parses or checks them.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Info implements Serializable {
    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("intro_text")
    private String introText;
    /**
     * Kept as the raw JSON text, so the format and time zone are whatever the code that reads
     * startDate and endDate assumes.
     */
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("end_date")
    private String endDate;
    /**
     * Both age bounds are Integer, so null means the key was absent; nothing here requires minAge
     * <= maxAge.
     */
    @SerializedName("min_age")
    private Integer minAge;
    @SerializedName("max_age")
    private Integer maxAge;
    /**
     * The Java name differs from the key home_screen_active. Renaming the field is harmless, but
     * the annotation string must match the JSON key or Gson leaves the field null.
     */
    @SerializedName("home_screen_active")
    private Boolean isEnabled;
    @SerializedName("background_color_hex")
    private String backgroundColorHex;
    @SerializedName("cover_image")
    private String coverImage;
    @SerializedName("bottom_button_text")
    private String bottomButtonText;
    @SerializedName("bottom_button_link")
    private String bottomButtonLink;

    /**
     * Assigns the twelve arguments in declaration order. Many of them are adjacent Strings, so
     * swapping two of them still compiles and silently stores the values in the wrong fields.
     */
    public Info(Integer id, String title, String introText, String startDate, String endDate, Integer minAge, Integer maxAge, Boolean isEnabled, String backgroundColorHex, String coverImage, String bottomButtonText, String bottomButtonLink) {
        this.id = id;
        this.title = title;
        this.introText = introText;
        this.startDate = startDate;
        this.endDate = endDate;
        this.minAge = minAge;
        this.maxAge = maxAge;
        this.isEnabled = isEnabled;
        this.backgroundColorHex = backgroundColorHex;
        this.coverImage = coverImage;
        this.bottomButtonText = bottomButtonText;
        this.bottomButtonLink = bottomButtonLink;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroText() {
        return introText;
    }

    public void setIntroText(String introText) {
        this.introText = introText;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Integer getMinAge() {
        return minAge;
    }

    public void setMinAge(Integer minAge) {
        this.minAge = minAge;
    }

    public Integer getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(Integer maxAge) {
        this.maxAge = maxAge;
    }

    public Boolean getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public String getBackgroundColorHex() {
        return backgroundColorHex;
    }

    public void setBackgroundColorHex(String backgroundColorHex) {
        this.backgroundColorHex = backgroundColorHex;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getBottomButtonText() {
        return bottomButtonText;
    }

    public void setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
    }

    public String getBottomButtonLink() {
        return bottomButtonLink;
    }

    public void setBottomButtonLink(String bottomButtonLink) {
        this.bottomButtonLink = bottomButtonLink;
    }
}
