/*
 * Holds one contest category choice: an id, a name, a French name from "name_fr", an image string
 * from "image", and a selection flag. Only the flag can change after construction, through
 * setSelected; the other values are read-only.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

public class FilterContestCategory {

    @SerializedName("id")
    private  String id;
    @SerializedName("name")
    private String name;
    @SerializedName("name_fr")
    private String nameFr;
    @SerializedName("image")
    private String image;
    private boolean isSelected;

    /**
     * Parameters follow field order, with image between nameFr and isSelected.
     */
    public FilterContestCategory(String id, String name,String nameFr, String image, boolean isSelected) {
        this.id = id;
        this.name = name;
        this.nameFr = nameFr;
        this.image = image;
        this.isSelected = isSelected;
    }

    public String getNameFr() {
        return nameFr;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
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
