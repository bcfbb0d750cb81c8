package ch.garmero.stucard;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import retrofit2.Retrofit;

import rx.plugins.RxJavaPlugins;

/**
 * The app as Robolectric starts it. A phone creates the manifest's content providers, among them
 * the initializers of WorkManager, Firebase and Facebook, before the Application; Robolectric does
 * not, so it is done here, anew for each test as in a fresh process, as is RxJava's error handler that App registers.
 * Facebook's background work and event uploads (calls to Facebook, not reachable here) are dropped.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        RxJavaPlugins.getInstance().reset();
        // A new instance each test: WorkManager.initialize would hand back the first test's one.
        Configuration work = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(this, work, new WorkManagerTaskExecutor(work.getTaskExecutor())));
        FirebaseApp.clearInstancesForTest();
        FirebaseInstanceId.clearInstancesForTest();
        FirebaseApp.initializeApp(this);
        FacebookSdk.setExecutor(r -> { });
        AppEventsLogger.setFlushBehavior(AppEventsLogger.FlushBehavior.EXPLICIT_ONLY);
        FacebookSdk.sdkInitialize(this);
        // On a phone Retrofit hands Call results to the main thread (its platform is chosen by the
        // VM's name once); on this JVM it would call back on OkHttp's threads.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        new Retrofit.Builder();
        System.setProperty("java.vm.name", vm);
        super.onCreate();
    }
}
