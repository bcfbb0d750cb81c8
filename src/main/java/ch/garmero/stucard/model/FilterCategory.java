/*
 * Holds one partner category choice with an id, a name, a French name (key "name_fr") and a
 * selection flag. Only setSelected can change anything after construction; the other fields stay
 * fixed.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

public class FilterCategory {
    @SerializedName("id")
    private  String id;
    @SerializedName("name")
    private String name;
    @SerializedName("name_fr")
    private String nameFr;
    /**
     * No explicit JSON key is declared for this flag.
     */
    private boolean isSelected;

    public FilterCategory(String id, String name,String nameFr, boolean isSelected) {

        this.id = id;
        this.name = name;
        this.nameFr = nameFr;
        this.isSelected = isSelected;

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

    public String getNameFr() {
        return nameFr;
    }
}
