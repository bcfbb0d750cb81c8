package ch.garmero.stucard.view;

import android.content.Context;

/**
 * Every view interface should extend this interface to give the presenter the ability
 * to communicate this activity/fragment
 */
public  interface View {

    /**
     * Presenters use this context to build repositories and to read and write Prefs.
     */
    Context context();
}
