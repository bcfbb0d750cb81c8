package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A contest's category. Contests are Serializable, so this is too.
 */
public class Category implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public Category(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String id() {
        return id;
    }

    public String name() {
        return name;
    }

    /**
     * The contest search matches words against this, so it gives the name.
     */
    @Override
    public String toString() {
        return name;
    }
}
