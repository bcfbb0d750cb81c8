/*
 * Gson mapping of content that is stored twice, as De and Fr variants: a mood image, a title,
 * content and a website URL, with one getter and one setter per field. Nothing here chooses
 * between the two variants, so callers must read the matching field themselves.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

public class UserBank {

    /**
     * The keys mood_imagede and mood_imagefr have no underscore before the suffix, unlike title_de
     * and the other keys. The exact spelling is what lets Gson fill these fields, so it must not
     * be normalised.
     */
    @SerializedName("mood_imagede")
    private String moodImageDe;
    @SerializedName("mood_imagefr")
    private String moodImageFr;
    @SerializedName("title_de")
    private String titleDe;
    @SerializedName("title_fr")
    private String titleFr;
    @SerializedName("content_de")
    private String contentDe;
    @SerializedName("content_fr")
    private String contentFr;
    /**
     * The Java names differ from the keys web_site_url_de and web_site_url_fr. Renaming the fields
     * is harmless, but the annotation strings must stay as they are.
     */
    @SerializedName("web_site_url_de")
    private String bankUrlDe;
    @SerializedName("web_site_url_fr")
    private String bankUrlFr;


    /**
     * Arguments run De then Fr for each item, in field order. All eight are Strings, so a swapped
     * pair compiles and lands in the wrong field.
     */
    public UserBank(String moodImageDe, String moodImageFr, String titleDe, String titleFr, String contentDe, String contentFr, String bankUrlDe, String bankUrlFr) {
        this.moodImageDe = moodImageDe;
        this.moodImageFr = moodImageFr;
        this.titleDe = titleDe;
        this.titleFr = titleFr;
        this.contentDe = contentDe;
        this.contentFr = contentFr;
        this.bankUrlDe = bankUrlDe;
        this.bankUrlFr = bankUrlFr;
    }

    public String getMoodImageDe() {
        return moodImageDe;
    }

    public void setMoodImageDe(String moodImageDe) {
        this.moodImageDe = moodImageDe;
    }

    public String getMoodImageFr() {
        return moodImageFr;
    }

    public void setMoodImageFr(String moodImageFr) {
        this.moodImageFr = moodImageFr;
    }

    public String getTitleDe() {
        return titleDe;
    }

    public void setTitleDe(String titleDe) {
        this.titleDe = titleDe;
    }

    public String getTitleFr() {
        return titleFr;
    }

    public void setTitleFr(String titleFr) {
        this.titleFr = titleFr;
    }

    public String getContentDe() {
        return contentDe;
    }

    public void setContentDe(String contentDe) {
        this.contentDe = contentDe;
    }

    public String getContentFr() {
        return contentFr;
    }

    public void setContentFr(String contentFr) {
        this.contentFr = contentFr;
    }

    public String getBankUrlDe() {
        return bankUrlDe;
    }

    public void setBankUrlDe(String bankUrlDe) {
        this.bankUrlDe = bankUrlDe;
    }

    public String getBankUrlFr() {
        return bankUrlFr;
    }

    public void setBankUrlFr(String bankUrlFr) {
        this.bankUrlFr = bankUrlFr;
    }
}
