/*
 * Holds only an id, read from the JSON key "id"; Home's lists contain these.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

public class HomeDeal {

    @SerializedName("id")
    private String id;

    public HomeDeal(String id) {
        this.id = id;
    }

    public String getId(){
        return id;
    }
}
