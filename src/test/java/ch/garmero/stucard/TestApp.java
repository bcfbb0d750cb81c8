package ch.garmero.stucard;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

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
        // A new instance each test: WorkManager.initialize would hand back the first test's one.
        Configuration work = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(this, work, new WorkManagerTaskExecutor(work.getTaskExecutor())));
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
