package ch.garmero.stucard;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.FirebaseApp;

import retrofit2.Retrofit;

import rx.plugins.RxJavaPlugins;

/**
 * The app as Robolectric starts it. A phone creates the manifest's content providers, among them
 * WorkManager's and Firebase's initializers, before the Application; Robolectric does not, so it
 * is done here, anew for each test, as is RxJava's error handler that App registers. On a phone
 * Retrofit hands the results of enqueue() to the main thread; it tells a phone by the VM name,
 * read once.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        new Retrofit.Builder();
        System.setProperty("java.vm.name", vm);
        RxJavaPlugins.getInstance().reset();
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(this, new Configuration.Builder().build());
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
