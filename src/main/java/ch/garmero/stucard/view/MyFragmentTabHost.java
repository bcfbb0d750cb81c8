package ch.garmero.stucard.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentTabHost;

/**
 * MainActivity's bottom tab host (android.R.id.tabhost in activity_main). Each tab shows its
 * fragment in android.R.id.tabcontent; everything it needs comes from FragmentTabHost.
 */
public class MyFragmentTabHost extends FragmentTabHost {

    public MyFragmentTabHost(Context context) {
        super(context);
    }

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
