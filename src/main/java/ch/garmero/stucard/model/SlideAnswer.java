/*
 * Pairs an int slide id with a single answer string. getAnswer and setAnswer read and write the
 * field named answers.
 */
package ch.garmero.stucard.model;

public class SlideAnswer {
    private int slideId;
    private String answers;


    public SlideAnswer(int slideId, String answers) {
        this.slideId = slideId;
        this.answers = answers;
    }


    public int getSlideId() {
        return slideId;
    }

    public void setSlideId(int slideId) {
        this.slideId = slideId;
    }

    public String getAnswer() {
        return answers;
    }

    public void setAnswer(String answer) {
        this.answers = answer;
    }
}
