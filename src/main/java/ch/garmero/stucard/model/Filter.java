/*
 * Bundles the filter choices: lists of partner categories, cantons and contest categories read
 * from the JSON keys "partnerkategorie", "canton" and "contestkategory", plus two favorites flags.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Filter {

    @SerializedName("partnerkategorie")
    private List<FilterCategory> categories;
    @SerializedName("canton")
    private List<FilterAddress> addressList;
    @SerializedName("contestkategory")
    private List<FilterContestCategory> contestCategories;
    /**
     * The constructor takes the two boolean flags side by side, favorites first, so swapping them
     * compiles without error; neither has an explicit JSON key.
     */
    private boolean favorites;
    private boolean contestFavorites;

    public Filter(boolean favorites, boolean contestFavorites,List<FilterCategory> categories, List<FilterAddress> addressList,
                  List<FilterContestCategory> contestCategories) {
        this.contestFavorites = contestFavorites;
        this.favorites=favorites;
        // The lists are kept by reference.
        this.categories = categories;
        this.addressList = addressList;
        this.contestCategories = contestCategories;
    }

    public boolean isFavorites() {
        return favorites;
    }

    public boolean isContestFavorites() {
        return contestFavorites;
    }

    public List<FilterCategory> getCategories() {
        return categories;
    }

    public List<FilterAddress> getAddressList() {
        return addressList;
    }

    public List<FilterContestCategory> getContestCategories() {
        return contestCategories;
    }
}
