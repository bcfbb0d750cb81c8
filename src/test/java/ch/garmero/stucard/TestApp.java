package ch.garmero.stucard;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.FirebaseApp;

import rx.plugins.RxJavaPlugins;

/**
 * The app as Robolectric starts it. A phone creates the manifest's content providers, among them
 * WorkManager's initializer and Firebase's, before the Application; Robolectric does not, so it is done here,
 * anew for each test, as is RxJava's error handler that App registers.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        RxJavaPlugins.getInstance().reset();
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(this, new Configuration.Builder().build());
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
