/*
 * Contest offer filled from JSON by Gson and kept Serializable, with base and Fr variants of
 * title, teaser and text. As an Offer it exposes its title, id, mood image list and, as its value,
 * the teaser; lists of mixed offers read these. Besides typeId, isParticipated is the only field
 * with a setter, so participation can be marked after loading.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Contest implements Offer, Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("titleFr")
    private String titleFr;
    @SerializedName("teaser")
    private String teaser;
    @SerializedName("teaserFr")
    private String teaserFr;
    @SerializedName("text")
    private String text;
    @SerializedName("textFr")
    private String textFr;
    @SerializedName("location")
    private String location;
    @SerializedName("type")
    private String type;
    @SerializedName("question")
    private String question;
    @SerializedName("tags")
    private List<String> tags;
    @SerializedName("category")
    private Category category;
    @SerializedName("logo")
    private String logo;
    /**
     * The JSON key endDate fills the field named date, which date() returns.
     */
    @SerializedName("endDate")
    private String date;
    /**
     * List of image strings loaded by Picasso; OfferAdapter uses only the first entry.
     */
    @SerializedName("mood")
    private List<String> mood;
    @SerializedName("answers")
    private List<AnswerModel> answerList;
    /**
     * Has no SerializedName, so Gson matches it by the field name like; isLiked reads it.
     */
    private boolean like;
    @SerializedName("typeId")
    private int typeId;
    @SerializedName("isParticipated")
    private boolean isParticipated;


    /**
     * In the parameter list typeId comes right after type, unlike in the field order.
     */
    public Contest(String id, String title, String titleFr, String teaser, String teaserFr, String text, String textFr,
                   String location, String type, int typeId, String question, List<String> tags, Category category, String logo,
                   String date, List<String> mood, List<AnswerModel> answerList, boolean like, boolean isParticipated) {
        this.id = id;
        this.title = title;
        this.titleFr = titleFr;
        this.teaser = teaser;
        this.teaserFr = teaserFr;
        this.text = text;
        this.textFr = textFr;
        this.location = location;
        this.type = type;
        this.question = question;
        this.tags = tags;
        this.category = category;
        this.logo = logo;
        this.date = date;
        this.mood = mood;
        this.answerList = answerList;
        this.like = like;
        this.typeId = typeId;
        this.isParticipated = isParticipated;
    }

    public boolean isParticipated() {
        return isParticipated;
    }

    public void setParticipated(boolean participated) {
        isParticipated = participated;
    }

    public String title() {
        return title;
    }

    public String titleFr() {
        return titleFr;
    }

    public String teaser() {
        return teaser;
    }

    public String teaserFr() {
        return teaserFr;
    }

    public String text() {
        return text;
    }

    public String textFr() {
        return textFr;
    }

    public String location() {
        return location;
    }

    public String type() {
        return type;
    }

    public String question() {
        return question;
    }

    public List<String> tags() {
        return tags;
    }

    public Category category() {
        return category;
    }

    public String logo() {
        return logo;
    }

    public String date() {
        return date;
    }

    public List<AnswerModel> getAnswerList() {
        return answerList;
    }

    public boolean isLiked() {
        return like;
    }

    @Override
    public String toString() {
        // tags and category must be non-null here, because tags().toString(), category.id() and
        // category.name() are called on them.
        return id + ": " + title + ": " + teaser + ": " + text + ": " + location + ": " + type + ": " + question +
                ": " + tags().toString() + ": " + category.id() + ": " + category.name() + ": " + logo + ": " + date;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public List<String> getMoodImage() {
        return mood;
    }

    /**
     * A contest's value is its teaser, so any code reading getValue sees the teaser text.
     */
    @Override
    public String getValue() {
        return teaser;
    }
}
