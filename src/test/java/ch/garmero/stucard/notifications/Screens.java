package ch.garmero.stucard.notifications;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ch.garmero.stucard.AppTestBase;
import ch.garmero.stucard.R;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.Surveys;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.time.Duration;

import backend.BackendStub;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts each test as a fresh process would: no survey dialog left in Surveys' static field.
 */
abstract class Screens extends AppTestBase {

    @Before
    public void freshProcess() throws Exception {
        Field dialog = Surveys.class.getDeclaredField("dialog");
        dialog.setAccessible(true);
        dialog.set(null, null);
    }

    /** Signs the member in and starts the main screen with the intent (may be null). */
    static MainActivity main(String phone, Intent intent) {
        signIn(phone);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Opens the drawer with its button and taps the item with this label. */
    static void drawer(MainActivity a, int label) {
        a.findViewById(R.id.navigation_button).performClick();
        ((View) find(a.getWindow().getDecorView(), a.getString(label)).getParent()).performClick();
        waitFor(() -> true);
    }

    /** The first view showing this text, or null. */
    static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The laid-out row at this position of a list. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the notification centre from the drawer and waits for the stand-in's list. */
    static RecyclerView notifications(MainActivity a, int count) {
        drawer(a, R.string.label_profile_notify_settings);
        return list(a, count);
    }

    /** The notification list on screen, once it holds this many rows. */
    static RecyclerView list(MainActivity a, int count) {
        RecyclerView list = a.findViewById(R.id.recycler_notifications);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /** The survey dialog now showing. */
    static Dialog survey() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    static Fragment screen(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentById(android.R.id.tabcontent);
    }

    /** Lets the main looper's clock run on, for the app's delayed posts. */
    static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The stand-in's record of a member, by phone number. */
    static JsonObject member(String phone) {
        for (JsonElement m : BackendStub.state().getAsJsonArray("members")) {
            if (m.getAsJsonObject().getAsJsonObject("user").get("mobile").getAsString().equals(phone)) {
                return m.getAsJsonObject();
            }
        }
        return null;
    }
}
