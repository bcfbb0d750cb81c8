package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

/**
 * One answer option of a survey slide.
 */
public class Answers {
    @SerializedName("answer_title")
    private String answerTitle;

    public String getAnswerTitle() {
        return answerTitle;
    }
}
