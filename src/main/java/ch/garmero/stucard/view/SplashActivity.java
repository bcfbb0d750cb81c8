package ch.garmero.stucard.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.util.Prefs;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty stored token means no one is logged in. "Login" is tracked only on a logged-in
        // start.
        boolean loggedIn = !Prefs.getToken(this).isEmpty();

        if (loggedIn) {
            Tracker.instance().track(this, "Login");
        }

        // A dynamic link arrives here: its data and extras go on to MainActivity, which reads them.
        // A notification's link is followed only from the app's own notification, which opens
        // MainActivity directly, never from what another app hands the launcher.
        startActivity(new Intent(this, MainActivity.class).setData(getIntent().getData())
                .putExtras(getIntent()).putExtra("FROM_FIREBASE_NOTIFICATION", false));

        // Finishing the splash removes it from the back stack, so Back does not return to it.
        finish();
    }
}
