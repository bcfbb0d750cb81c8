/*
 * Gson mapping of one slide: a title, two pictures, a category, partner data, a list of answer
 * options parsed into Answers objects, and stats parsed into a Stats object. The partnerLogo and
 * partnerName keys are camelCase, unlike the other keys. The two picture getters return the stored
 * URL with every space replaced by %20, while the constructor and setters store the string as
 * given.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Slide {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("picture1")
    private String imageOne;
    @SerializedName("picture2")
    private String imageTwo;
    @SerializedName("new_category")
    private String newCategory;
    @SerializedName("answer_options")
    private List<Answers> answers;
    @SerializedName("partnerLogo")
    private String partnerLogo;
    @SerializedName("partnerName")
    private String partnerName;
    @SerializedName("stats")
    private Stats stats;


    /**
     * The parameter order differs from the field order: partnerLogo and partnerName come before
     * answers here. Callers must follow this signature, not the field list.
     */
    public Slide(String id, String title, String imageOne, String imageTwo, String newCategory, String partnerLogo, String partnerName, List<Answers> answers, Stats stats) {
        this.id = id;
        this.title = title;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.newCategory = newCategory;
        this.answers = answers;
        this.partnerLogo = partnerLogo;
        this.partnerName = partnerName;
        this.stats = stats;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Encodes only spaces, so "a b.png" becomes "a%20b.png" and every other character passes
     * through unchanged. imageOne must be non-null, because replace is called on it.
     */
    public String getImageOne() {
        return imageOne.replace(" ", "%20");
    }

    public void setImageOne(String imageOne) {
        this.imageOne = imageOne;
    }

    /**
     * Applies the same space-only encoding to picture2, with the same non-null requirement on
     * imageTwo.
     */
    public String getImageTwo() {
        return imageTwo.replace(" ", "%20");
    }

    public void setImageTwo(String imageTwo) {
        this.imageTwo = imageTwo;
    }

    public List<Answers> getAnswers() {
        return answers;
    }

    public void setAnswers(List<Answers> answers) {
        this.answers = answers;
    }

    public String getNewCategory() {
        return newCategory;
    }

    public void setNewCategory(String newCategory) {
        this.newCategory = newCategory;
    }

    public Stats getStats() {
        return stats;
    }

    public void setStats(Stats stats) {
        this.stats = stats;
    }

    public String getPartnerLogo() {
        return partnerLogo;
    }

    public void setPartnerLogo(String partnerLogo) {
        this.partnerLogo = partnerLogo;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }
}
