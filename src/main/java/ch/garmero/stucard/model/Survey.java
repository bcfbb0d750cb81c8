/*
 * Gson maps a survey reply onto these fields by their JSON names, with the nested Type carrying
 * only the acroname string, and every getter returns the parsed value unchanged.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A survey with its slides. type.acroname picks the dialog: openquestion, likeordislike, xory or
 * profilequestion.
 */
public class Survey {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private Type type;
    /**
     * The JSON key is "slides" while the field is slideList; Gson follows the annotation, so
     * renaming the field does not change parsing.
     */
    @SerializedName("slides")
    private List<Slide> slideList;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }

    public List<Slide> getSlideList() {
        return slideList;
    }

    public static class Type {
        @SerializedName("acroname")
        private String acroname;

        public String getAcroname() {
            return acroname;
        }
    }
}
