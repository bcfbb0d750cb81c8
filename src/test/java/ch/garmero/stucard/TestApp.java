package ch.garmero.stucard;

import androidx.work.Configuration;
import androidx.work.WorkManager;

/**
 * The app as Robolectric starts it. A phone creates the manifest's content providers, among them
 * WorkManager's initializer, before the Application; Robolectric does not, so it is done here.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        WorkManager.initialize(this, new Configuration.Builder().build());
        super.onCreate();
    }
}
