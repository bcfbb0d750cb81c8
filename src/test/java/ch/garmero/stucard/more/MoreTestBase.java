package ch.garmero.stucard.more;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ch.garmero.stucard.AppTestBase;
import ch.garmero.stucard.R;
import ch.garmero.stucard.view.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Opens the main screen for a member and drives its drawer as a user does.
 */
abstract class MoreTestBase extends AppTestBase {

    /** The main screen opened last. */
    static ActivityController<MainActivity> mainScreen;

    /** Signs in, then starts the main screen. */
    static MainActivity openMain(String phone) {
        signIn(phone);
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> true);
        return mainScreen.get();
    }

    /** Opens the drawer with the "more" button and taps the item at this position (1 = notifications). */
    static Fragment drawer(MainActivity main, int position) {
        main.findViewById(R.id.navigation_button).performClick();
        waitFor(() -> true);
        RecyclerView items = main.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view);
        items.scrollToPosition(position);
        waitFor(() -> items.findViewHolderForAdapterPosition(position) != null);
        items.findViewHolderForAdapterPosition(position).itemView.performClick();
        waitFor(() -> true);
        return shown(main);
    }

    /** The next activity this one started of the given class, skipping others (e.g. permission requests). */
    static Intent started(Activity from, Class<?> type) {
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) return next;
        }
        return null;
    }

    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(android.R.id.tabcontent);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static <T extends View> T view(Fragment fragment, int id) {
        return fragment.requireView().findViewById(id);
    }
}
