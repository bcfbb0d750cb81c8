package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a FAQ entry, ordered by its numeric "orderId" string.
 */
public class Faq implements Comparable<Faq> {

    @SerializedName("id")
    private String id;
    @SerializedName("question")
    private String question;
    @SerializedName("questionfr")
    private String questionfr;
    @SerializedName("answer")
    private String answer;
    @SerializedName("answerfr")
    private String answerfr;
    @SerializedName("orderId")
    private String order;

    public Faq(String id,String question,String questionfr, String answer, String answerfr,String order) {

        this.id = id;
        this.question = question;
        this.questionfr = questionfr;
        this.answer = answer;
        this.answerfr = answerfr;
        this.order = order;
    }
    public String id() {
        return id;
    }

    public String question() {
        return question;
    }

    public String questionfr() {
        return questionfr;
    }

    public String answer() {
        return answer;
    }

    public String answerfr() {
        return answerfr;
    }


    public String order() {
        return order;
    }

    /**
     * Output ends with a trailing ": ".
     */
    @Override
    public String toString() {
        return id + ": " + question + ": " + answer + ": " ;
    }


    /**
     * Compares the order values as integers, so "2" sorts before "10" (2 - 10 = -8). If either
     * value is missing or not a number, the entries count as equal and a stable sort leaves them
     * in their existing order.
     */
    @Override
    public int compareTo(Faq o) {
        try {
            int x = Integer.parseInt(order);
            int y = Integer.parseInt(o.order);
            return x-y;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
