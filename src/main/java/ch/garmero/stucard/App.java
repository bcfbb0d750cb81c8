/*
 * Sets up process-wide services when the application starts. onCreate calls L.init with the app
 * name, the number 4 and the logger from getTool, then installs a global RxJava error handler,
 * configures the default Realm database, and finally runs initTracker. initTracker calls
 * Tracker.init and schedules the periodic TrackingWorker job through WorkManager.
 */
package ch.garmero.stucard;

import androidx.multidex.MultiDexApplication;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.util.L;
import ch.garmero.stucard.util.TrackingWorker;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaErrorHandler;
import rx.plugins.RxJavaPlugins;

public class App extends MultiDexApplication {
    /**
     * Serves both as the work tag and as the unique work name, so enqueueUniquePeriodicWork with
     * KEEP leaves an already scheduled job in place instead of adding another one on every app
     * start.
     */
    private static final String TAG_TRACKING = "tracking_events";

    @Override // androidx.multidex.MultiDexApplication, android.app.Application
    public void onCreate() {
        super.onCreate();
        L.init(getString(R.string.app_name), 4, getTool());
        // Every error that RxJava hands to its plugin error handler is passed to L.e, and its
        // message, which may be null, is passed to L.d.
        RxJavaPlugins.getInstance().registerErrorHandler(new RxJavaErrorHandler() {
            @Override // rx.plugins.RxJavaErrorHandler
            public void handleError(Throwable e) {
                L.e(e);
                L.d("callerror", e.getMessage());
            }
        });
        initRealm();
        initTracker();
    }

    private void initTracker() {
        Tracker.init();
        WorkManager workManager = WorkManager.getInstance(this);
        Constraints myConstraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        // The job repeats every 15 minutes and runs only while a network is connected. When it
        // asks for a retry, linear backoff waits 10 s, then 20 s, then 30 s, and so on.
        PeriodicWorkRequest.Builder myWorkBuilder = new PeriodicWorkRequest.Builder(TrackingWorker.class, 15, TimeUnit.MINUTES).addTag(TAG_TRACKING).setConstraints(myConstraints).setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS);
        PeriodicWorkRequest myWork = myWorkBuilder.build();
        workManager.enqueueUniquePeriodicWork(TAG_TRACKING, ExistingPeriodicWorkPolicy.KEEP, myWork);
    }

    public void initRealm() {
        Realm.init(this);
        // If the stored schema needs a migration, the existing database file is deleted and
        // recreated rather than migrated, so its stored data is lost.
        RealmConfiguration config = new RealmConfiguration.Builder().name("stucard.android").deleteRealmIfMigrationNeeded().build();
        Realm.setDefaultConfiguration(config);
    }

    /**
     * Returns a new L.ReleaseLog on each call; onCreate passes it to L.init.
     */
    private L.Logger getTool() {
        return new L.ReleaseLog();
    }
}
