/*
 * Maps a contest category name to a drawable resource id, with one method for the gray icon and
 * one for the white icon. Matching is exact and case sensitive on the string. "Sommer" and
 * "Summer" resolve to the same drawable, and any unmatched name falls back to R.drawable.nothing
 * instead of failing. A null name throws NullPointerException, because switching on a String
 * dereferences it.
 */
package ch.garmero.stucard.view.contests;

import ch.garmero.stucard.R;

public class FilterContestViewUtil {

    public static int grayImage(String name) {
        switch (name) {
            case "Winter":
                return R.drawable.filter_kategoriespecial_winter;
            case "Sommer":
                return R.drawable.filter_kategoriespecial_sommer;
            case "Summer":
                return R.drawable.filter_kategoriespecial_sommer;
            case "Special":
                return R.drawable.ic_special_grey;
            case "Reisen":
                return R.drawable.ic_reisen_grey;
            case "Gadgets":
                return R.drawable.ic_gadgets_grey;
            case "Gutscheine":
                return R.drawable.ic_gutscheine_grey;
            case "Sportevents":
                return R.drawable.ic_sportevents_grey;
            case "Tickets":
                return R.drawable.ic_tickets_grey;
            default:
                // Unknown names yield this fallback id, so callers always get a usable resource
                // id.
                return R.drawable.nothing;
        }
    }

    public static int whiteImage(String name) {
        switch (name) {
            case "Winter":
                return R.drawable.filter_kategoriespecial_winter_white;
            case "Sommer":
                return R.drawable.filter_kategoriespecial_sommer_white;
            case "Summer":
                return R.drawable.filter_kategoriespecial_sommer_white;
            case "Special":
                return R.drawable.ic_special_white;
            case "Reisen":
                return R.drawable.ic_reisen_white;
            case "Gadgets":
                return R.drawable.ic_gadgets_white;
            case "Gutscheine":
                return R.drawable.ic_gutscheine_white;
            case "Sportevents":
                return R.drawable.ic_sportevents_white;
            case "Tickets":
                return R.drawable.ic_tickets_white;
            default:
                // This is the same fallback as grayImage, so both methods agree on which names
                // count as known.
                return R.drawable.nothing;
        }
    }
}
