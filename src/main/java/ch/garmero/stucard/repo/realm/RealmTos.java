/*
 * Stores terms of service keyed by id, with a version and the textDe and textFr texts, and
 * converts them back to a Tos.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.Tos;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmTos extends RealmObject {

    @PrimaryKey
    private String id;
    private String version;
    private String textDe;
    private String textFr;

    public RealmTos() {
    }

    /**
     * Copies getTextDE and getTextFR into textDe and textFr.
     */
    public RealmTos(Tos tos) {
        this.id = tos.getId();
        this.version = tos.getVersion();
        this.textDe = tos.getTextDE();
        this.textFr = tos.getTextFR();
    }

    public Tos toTos() {
        // The argument order id, version, textDe, textFr must match the Tos constructor.
        return new Tos(id, version, textDe, textFr);
    }
}
