/*
 * Holds a deal category by the JSON names id, name and image, with the id kept as a string. No
 * method changes it after construction, and it can travel inside a serialized deal.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A deal's category. Deals are Serializable, so this is too.
 */
public class DealCategory implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;

    public DealCategory(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
