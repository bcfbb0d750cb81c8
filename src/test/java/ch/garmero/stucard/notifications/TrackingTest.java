/*
 * Checks that screen visits become RealmEvent rows only for a member who has tracking consent and
 * is in the country. It also checks that the unique work "tracking_events" uploads those rows to
 * BackendStub's "events" and clears them, while a failed run keeps them. stored counts the local
 * rows, runUpload starts the scheduled work at once, and attempts reads how often it has run.
 */
package ch.garmero.stucard.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import ch.garmero.stucard.R;
import ch.garmero.stucard.repo.realm.RealmEvent;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.MainActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.realm.Realm;

import backend.BackendStub;

import org.junit.Test;

public class TrackingTest extends Screens {

    static int stored() {
        // Counts every stored event in the default Realm on the calling thread.
        return Realm.getDefaultInstance().where(RealmEvent.class).findAll().size();
    }

    static int attempts(Context c, WorkInfo work) {
        try {
            // getWorkInfoById returns a future whose get() blocks. Its checked exceptions are
            // wrapped as an AssertionError so the method can be used inside a waitFor lambda.
            return WorkManager.getInstance(c).getWorkInfoById(work.getId()).get().getRunAttemptCount();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the screens' tracking calls and their background saves finish. */
    static void settle() throws InterruptedException {
        later(1000);
        // later only runs main-looper posts, so the sleep gives background threads time to finish
        // their Realm writes.
        Thread.sleep(300);
    }

    /** Runs the periodic upload the app scheduled, as the system's job scheduler would. */
    static WorkInfo runUpload(Context c) throws Exception {
        // Takes the first work under the unique name and throws IndexOutOfBoundsException if the
        // app has scheduled none.
        WorkInfo work = WorkManager.getInstance(c).getWorkInfosForUniqueWork("tracking_events").get().get(0);
        // Starts the work now, without waiting for its period.
        WorkManagerImpl.getInstance(c).startWork(work.getId().toString());
        return work;
    }

    /** With consent and in the country, visits are recorded and TrackingWorker uploads them to v1/events. */
    @Test
    public void eventsAreRecordedAndUploadedByTheWorker() throws Exception {
        MainActivity a = main("0791112233", null);
        waitFor(() -> Prefs.getIsTracking(a) && Prefs.getIsCurrentCountry(a));
        drawer(a, R.string.label_profile_notify_settings);
        settle();
        // The count taken before the upload must equal the number of uploaded events, and the last
        // of them is the Notifications visit.
        int recorded = stored();
        runUpload(a);
        waitFor(() -> BackendStub.state().has("events") && stored() == 0);
        JsonArray events = BackendStub.state().getAsJsonArray("events");
        assertEquals(recorded, events.size());
        JsonObject event = events.get(recorded - 1).getAsJsonObject();
        assertEquals(1001, event.get("userId").getAsInt());
        assertEquals("{\"visited\":\"Notifications\"}", event.get("content").toString());
    }

    /** No consent, nothing recorded; a failed upload keeps the events for the retry. */
    @Test
    public void withoutConsentNothingIsRecordedAndAFailedUploadKeepsTheEvents() throws Exception {
        MainActivity tim = main("0792223344", null);
        // Waiting for the country flag leaves consent as the only difference from the next member.
        waitFor(() -> Prefs.getIsCurrentCountry(tim));
        drawer(tim, R.string.label_profile_notify_settings);
        settle();
        assertEquals(0, stored());

        MainActivity a = main("0791112233", null);
        waitFor(() -> Prefs.getIsTracking(a));
        drawer(a, R.string.label_profile_notify_settings);
        waitFor(() -> stored() > 0);
        // With BackendStub stopped the upload fails, and one run attempt shows the worker did run
        // while the rows stayed.
        BackendStub.stop();
        WorkInfo work = runUpload(a);
        waitFor(() -> attempts(a, work) == 1);
        assertTrue(stored() > 0);
    }
}
