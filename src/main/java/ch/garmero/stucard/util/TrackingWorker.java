/*
 * Uploads every stored tracking event as a WorkManager background job. doWork snapshots all stored
 * RealmEvents, copies them into plain Events, sends them in one request, and deletes exactly the
 * snapshotted rows only after a successful response. Failed responses and exceptions return retry
 * so WorkManager runs the job again later. The sentEvents field is shared state, so it must be set
 * before getEventsToSend or deleteAllEvents runs.
 */
package ch.garmero.stucard.util;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import ch.garmero.stucard.model.Event;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.TrackingApi;
import ch.garmero.stucard.repo.realm.RealmEvent;
import ch.garmero.stucard.repo.realm.RealmMap;

import io.realm.OrderedRealmCollectionSnapshot;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class TrackingWorker extends Worker {

    private static final String TAG = "TrackingWorker";

    private TrackingApi api = ApiBuilder.create(ApiBuilder.BaseUrl.TRACKING_API, TrackingApi.class);

    // Stored events read for this upload; events stored later are not part of it.
    private OrderedRealmCollectionSnapshot<RealmEvent> sentEvents;

    public TrackingWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Copies each RealmEvent of this upload into a plain Event before the Realm is closed, since
     * managed Realm objects can't be read after close.
     */
    private List<Event> getEventsToSend(Context context) {
        List<Event> events = new ArrayList<>(sentEvents.size());
        for (RealmEvent eventDb : sentEvents) {
            Map<String, String> content = new HashMap<>();
            // Key/value rows are folded into a map, so if a key repeats, its last value wins.
            for (RealmMap mapping : eventDb.getContent()) {
                content.put(mapping.getKey(), mapping.getValue());
            }
            events.add(
                new Event(
                    eventDb.getUserId(),
                    eventDb.getDevice(),
                    content,
                    eventDb.getType(),
                    eventDb.getTimestamp(),
                    eventDb.getMacAddress(),
                    eventDb.getAppVersion(),
                    eventDb.getPhone(),
                    new double[]{
                        eventDb.getLat(),
                        eventDb.getLng()
                    }
                )
            );
        }
        return events;
    }

    @Override
    public Result doWork() {
        L.d(TAG, "Worker started!");
        api = ApiBuilder.create(ApiBuilder.BaseUrl.TRACKING_API, TrackingApi.class);

        Realm realm = Realm.getDefaultInstance();
        // findAll has no filter or limit, so every pending event goes into this single request.
        sentEvents = realm.where(RealmEvent.class).findAll().createSnapshot();
        List<Event> events = getEventsToSend(getApplicationContext());
        // With nothing stored, the job closes the Realm and succeeds without any network call.
        if (events.size() == 0) {
            L.d(TAG, "flush: nothing to flush");
            realm.close();
            return Result.success();
        }
        L.d(TAG, "flush: found %d events", events.size());

        Response<Void> result;
        try {
            result = api.track(
                "YOUR_TRACKING_AUTH_TOKEN",
                events
            ).execute();
            for (Event e : events) {
                e.toString();
            }
            // On a non-2xx response nothing is deleted, so the same events are resent on the retry
            // along with any newer ones.
            if (!result.isSuccessful()) {
                L.d(TAG, "flush: failed to upload events:\ncode: %d - message: %s\n",
                    result.code(), result.message());
                return Result.retry();
            }
            // This must run inside the try, while the Realm opened above is still open, because
            // the snapshot belongs to that Realm. If it throws, the catch returns retry, and
            // already-uploaded events may be sent twice.
            deleteAllEvents();
        } catch (Throwable t) {
            L.e(t, TAG, "flush: failed to upload events");
            return Result.retry();
        } finally {
            // This runs on every path through the try, including both returns.
            realm.close();
        }

        return Result.success();
    }

    private void deleteAllEvents() {
        Realm realm = Realm.getDefaultInstance();
        // Deleting managed objects requires an open write transaction.
        realm.beginTransaction();
        sentEvents.deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

}
