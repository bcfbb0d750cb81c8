/*
 * One intro slide: a fragment with no arguments or state whose view is the fragment_intro_one
 * layout, added first by IntroActivity.
 */
package ch.garmero.stucard.view.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ch.garmero.stucard.R;

public class Screen1 extends Fragment {
    public static Screen1 newInstance() {
        return new Screen1();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_intro_one, container, false);
    }
}
