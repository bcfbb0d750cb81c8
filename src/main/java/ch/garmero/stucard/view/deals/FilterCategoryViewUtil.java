/*
 * Maps a category name to its filter icon, and tints that icon white when it is selected or gray
 * when it is not.
 */
package ch.garmero.stucard.view.deals;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import ch.garmero.stucard.R;

public class FilterCategoryViewUtil {

    public static Drawable getFilterDrawable(Context context, boolean selected, String filter) {
        // mutate gives this drawable its own state, so the colour filter does not spread to other
        // drawables loaded from the same resource. SRC_IN keeps the icon's shape and replaces its
        // colours.
        final Drawable drawable = ContextCompat.getDrawable(context, getImage(filter)).mutate();
        drawable.setColorFilter(new PorterDuffColorFilter(selected ? Color.WHITE : Color.GRAY, PorterDuff.Mode.SRC_IN));
        return drawable;
    }

    public static int getImage(String category) {
        switch (category) {
            case "Shopping":
                return R.drawable.filter_shopping;
            case "Nightlife":
                return R.drawable.filter_nightlife;
            case "Food":
                return R.drawable.filter_food;
            case "Online":
                return R.drawable.filter_online;
            case "Outdoor":
            // Outdoor and Openair share one icon, and any other unlisted name falls through to the
            // default.
            case "Openair":
                return R.drawable.filter_outdoor;
            case "Lifestyle":
                return R.drawable.filter_lifestyle;
            case "Winter":
                return R.drawable.filter_winter;
            default:
                 return R.drawable.nothing;
        }
    }

}
