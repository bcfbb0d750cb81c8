/*
 * Read-only Gson mapping of terms text with an id and a version. textDE is filled from the
 * unsuffixed key text, while textFR comes from the key textFR. Keep both annotation strings as
 * they are, or the text fields stay null.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

public class Tos {

    @SerializedName("id")
    private String id;
    @SerializedName("version")
    private String version;
    @SerializedName("text")
    private String textDE;
    @SerializedName("textFR")
    private String textFR;


    public Tos(String id, String version, String textDE, String textFR) {
        this.id = id;
        this.version = version;
        this.textDE = textDE;
        this.textFR = textFR;
    }

    public String getId() {
        return id;
    }

    public String getVersion() {
        return version;
    }

    public String getTextDE() {
        return textDE;
    }

    public String getTextFR() {
        return textFR;
    }
}
