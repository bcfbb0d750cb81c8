/*
 * Holds one canton choice for filtering: an id, a name from the JSON key "name", a short code from
 * "kurz", and a selection flag.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

public class FilterAddress {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String canton;
    @SerializedName("kurz")
    private String cantonCode;
    /**
     * The only mutable field, changed through setSelected; it has no explicit JSON key.
     */
    private boolean isSelected;

    public FilterAddress(String id, String canton, String cantonCode, boolean isSelected) {

        this.id = id;
        this.canton = canton;
        this.cantonCode = cantonCode;
        this.isSelected = isSelected;
    }

    public String getId() {
        return id;
    }

    public String getCanton() {
        return canton;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getCantonCode() {
        return cantonCode;
    }
}
