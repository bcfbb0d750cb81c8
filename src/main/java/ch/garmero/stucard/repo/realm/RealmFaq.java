/*
 * Persists one FAQ entry with English and French question and answer texts plus an order value,
 * and maps it to and from the Faq model. The id is the primary key and is marked Required, so it
 * identifies the stored row and must not be null. toFaq passes its values in the order id,
 * question, questionfr, answer, answerfr, order, which differs from the field order here.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.Faq;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.ch_garmero_stucard_repo_realm_RealmFaqRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmFaq extends RealmObject implements ch_garmero_stucard_repo_realm_RealmFaqRealmProxyInterface {
    @PrimaryKey
    @Required
    private String id;
    private String order;
    private String question;
    private String questionfr;
    private String answer;
    private String answerfr;

    public RealmFaq() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies all six values from the model through the setters; a null id from faq.id() breaks the
     * Required rule once the object is stored.
     */
    public RealmFaq(Faq faq) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$question(faq.question());
        realmSet$questionfr(faq.questionfr());

        realmSet$answer(faq.answer());
        realmSet$answerfr(faq.answerfr());

        realmSet$id(faq.id());
        realmSet$order(faq.order());

    }

    /**
     * Reads through realmGet$id so that a managed instance returns the stored key rather than the
     * plain field.
     */
    public String getId() {
        return realmGet$id();
    }

    /**
     * Builds a fresh Faq on each call from the current values, so later changes to this object do
     * not reach a Faq already returned.
     */
    public Faq toFaq() {
        return new Faq(realmGet$id(), realmGet$question(), realmGet$questionfr(), realmGet$answer(), realmGet$answerfr(), realmGet$order());
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$order() {
        return order;
    }

    @Override
    public void realmSet$order(String order) {
        this.order = order;
    }

    @Override
    public String realmGet$question() {
        return question;
    }

    @Override
    public void realmSet$question(String question) {
        this.question = question;

    }

    @Override
    public String realmGet$questionfr() {
        return questionfr;
    }

    @Override
    public void realmSet$questionfr(String questionfr) {
        this.questionfr = questionfr;
    }

    @Override
    public String realmGet$answer() {
        return answer;
    }

    @Override
    public void realmSet$answer(String answer) {
        this.answer = answer;
    }

    @Override
    public String realmGet$answerfr() {
        return answerfr;
    }

    @Override
    public void realmSet$answerfr(String answerfr) {
        this.answerfr = answerfr;
    }
}
