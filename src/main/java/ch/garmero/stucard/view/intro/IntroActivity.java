/*
 * Runs a four-slide onboarding flow on the AppIntro library. onCreate registers the slides in
 * display order and styles the bottom bar. The skip and done callbacks end the same way: each
 * stores true through Prefs.saveIsIntro, starts MainActivity and finishes this activity so that
 * back navigation cannot return to the intro.
 */
package ch.garmero.stucard.view.intro;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import ch.garmero.stucard.R;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.MainActivity;

import com.github.paolorotolo.appintro.AppIntro;

public class IntroActivity extends AppIntro {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Slides appear in the order they are added here, so reordering these calls reorders the
        // intro.
        addSlide(Screen1.newInstance());
        addSlide(Screen2.newInstance());
        addSlide(Screen3.newInstance());
        addSlide(Screen4.newInstance());

        setBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        setSeparatorColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        showSkipButton(true);
        setProgressButtonEnabled(true);

    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        // The flag is stored before MainActivity starts, and finish() removes the intro from the
        // back stack.
        Prefs.saveIsIntro(this, true);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        // This is the same exit path as skipping, so keep the two handlers in step if either
        // changes.
        Prefs.saveIsIntro(this, true);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
