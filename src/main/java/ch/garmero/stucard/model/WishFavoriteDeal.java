package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

/**
 * A deal on the member's wish list, as the server lists it.
 */
public class WishFavoriteDeal {
    @SerializedName("dealid")
    private String dealId;

    public String getDealId() {
        return dealId;
    }
}
