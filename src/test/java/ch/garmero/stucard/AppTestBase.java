package ch.garmero.stucard;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStub;
import ch.garmero.stucard.model.BanModel;
import ch.garmero.stucard.repo.Logins;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.phonelogin.PhoneLoginView;
import io.realm.Realm;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * Runs each test against a fresh back-end stand-in and an empty local database.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {

    @Before
    public void startBackend() {
        BackendStub.start();
    }

    @After
    public void stopBackend() {
        BackendStub.stop();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
    }

    /**
     * Logs in through the app's own phone login (code from the stand-in's SMS log) and marks the
     * intro tour as seen. Members: see stubs/server/backend.json (e.g. 0791112233 is active).
     */
    public static Context signIn(String phone) {
        Context context = RuntimeEnvironment.getApplication();
        Prefs.saveIsIntro(context, true);
        Logins logins = new Logins(new PhoneLoginView() {
            public void sendPhoneNumber(boolean b, String s) {}
            public void errorToast(String s) {}
            public void login(boolean b, String s) {}
            public void showBanDialog(BanModel ban) {}
            public Context context() {
                return context;
            }
        });
        logins.sendPhoneNumber(phone);
        waitFor(() -> BackendStub.lastCode(phone) != null);
        logins.verifyPhoneNumber(phone, BackendStub.lastCode(phone));
        waitFor(() -> Prefs.getIsLogedIn(context));
        return context;
    }

    /** A finger's down and up on the middle of a row, for lists that listen with RecyclerItemClickListener. */
    public static void fingerTap(RecyclerView list, View row) {
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Runs the main looper until the condition holds, letting background threads finish. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in 30 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
