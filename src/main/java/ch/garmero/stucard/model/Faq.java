/*
 * Holds one FAQ entry with a question and an answer in two languages plus an order string. Gson or
 * the constructor fills it, and compareTo sorts entries by that order.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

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
    /**
     * The JSON key "orderId" fills this String; compareTo parses it to an int on every comparison
     * instead of storing a number.
     */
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

    @Override
    public String toString() {
        return id + ": " + question + ": " + answer + ": " ;
    }


    /**
     * Compares the order values as integers, so "2" sorts before "10". Entries whose value is
     * missing or not a number sort after all numbered entries, and a stable sort leaves them
     * in their existing order.
     */
    @Override
    public int compareTo(Faq o) {
        Integer x = parsedOrder(order);
        Integer y = parsedOrder(o.order);
        if (x == null || y == null) {
            // Worked cases: x null and y 5 give 1 - 0 = 1, so this entry sorts later; x 5 and y
            // null give 0 - 1 = -1; both null give 0.
            return (x == null ? 1 : 0) - (y == null ? 1 : 0);
        }
        return Integer.compare(x, y);
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, an empty string, " 3" with a space,
     * "3.0" or values beyond int range, and each such case becomes null here.
     */
    private static Integer parsedOrder(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
