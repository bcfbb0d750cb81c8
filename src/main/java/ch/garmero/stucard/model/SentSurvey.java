/*
 * Mutable holder for a survey submission: a survey id, two int counters and the per-slide answers.
 * It has no Gson annotations, so any JSON form uses the field names isSkipped and surveyAnswers
 * rather than the accessor names isSkiped and getSlideAnswers.
 */
package ch.garmero.stucard.model;

import java.util.List;

public class SentSurvey {
    private String surveyId;
    private int isSkipped;
    private int completedAnswers;
    /**
     * Stores the caller's list itself rather than a copy, so later edits to that list show here.
     */
    private List<SlideAnswer> surveyAnswers;


    public SentSurvey(String surveyId, int isSkiped, int completedAnswers,List<SlideAnswer> slideAnswers) {
        this.surveyId = surveyId;
        this.isSkipped = isSkiped;
        this.completedAnswers = completedAnswers;
        this.surveyAnswers = slideAnswers;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public List<SlideAnswer> getSlideAnswers() {
        return surveyAnswers;
    }

    public void setSlideAnswers(List<SlideAnswer> slideAnswers) {
        this.surveyAnswers = slideAnswers;
    }

    public int isSkiped() {
        return isSkipped;
    }

    public void setSkiped(int skiped) {
        isSkipped = skiped;
    }

    public int getCompletedAnswers() {
        return completedAnswers;
    }

    public void setCompletedAnswers(int completedAnswers) {
        this.completedAnswers = completedAnswers;
    }
}
