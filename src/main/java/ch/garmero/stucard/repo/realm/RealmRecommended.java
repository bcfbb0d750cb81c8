/*
 * Stores a recommended item, keyed by its integer item id, with a type and two version strings.
 * recomandVersion and version are separate fields, and each can be changed on its own through the
 * setters.
 */
package ch.garmero.stucard.repo.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmRecommended extends RealmObject {

    /**
     * Primary key: saving another entry with the same item targets the same row.
     */
    @PrimaryKey
    private int item;
    private String type;
    /**
     * Kept apart from version below; nothing here compares the two.
     */
    private String recomandVersion;
    private String version;

    public RealmRecommended() {

    }

    /**
     * Sets all four fields at once.
     */
    public RealmRecommended(int item, String type, String recomandVersion, String version){
        this.item = item;
        this.type = type;
        this.recomandVersion = recomandVersion;
        this.version = version;
    }

    public int getItem() {
        return item;
    }

    public void setItem(int item) {
        this.item = item;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRecomandVersion() {
        return recomandVersion;
    }

    public void setRecomandVersion(String recomandVersion) {
        this.recomandVersion = recomandVersion;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
