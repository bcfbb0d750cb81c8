/*
 * Stores the answer and answerFr strings in Realm keyed by a string id. Its constructor and
 * toAnswer are package-private, so only this package converts to and from AnswerModel.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.AnswerModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmAnswer extends RealmObject {

    @PrimaryKey
    private String id;

    private String answer;

    private String answerFr;

    public RealmAnswer() {
    }

    RealmAnswer(String id, String answer, String answerFr) {
        this.id = id;
        this.answer = answer;
        this.answerFr = answerFr;
    }

    AnswerModel toAnswer() {
        return new AnswerModel(id, answer, answerFr);
    }
}
