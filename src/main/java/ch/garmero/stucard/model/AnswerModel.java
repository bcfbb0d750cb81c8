package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A contest answer. id is a numeric string, used as the radio button id.
 */
public class AnswerModel implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("answer")
    private String answer;
    @SerializedName("answerFr")
    private String answerFr;

    public AnswerModel(String id, String answer, String answerFr) {
        this.id = id;
        this.answer = answer;
        this.answerFr = answerFr;
    }

    public String getId() {
        return id;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnswerFr() {
        return answerFr;
    }
}
