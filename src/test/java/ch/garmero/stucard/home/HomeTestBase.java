package ch.garmero.stucard.home;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ch.garmero.stucard.AppTestBase;
import ch.garmero.stucard.R;
import ch.garmero.stucard.view.MainActivity;

import com.daimajia.slider.library.SliderLayout;

import org.robolectric.Robolectric;

/** Opens Home as a signed-in member sees it after start, and taps as a finger would. */
abstract class HomeTestBase extends AppTestBase {

    static MainActivity openHome(String phone) {
        signIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> count(main.findViewById(R.id.recycler_newest_deals)) > 0);
        return main;
    }

    static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The text of a view in the row at this position, once the list has laid it out. */
    static String text(RecyclerView list, int position, int id) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** A finger's down and up on the row at this position. */
    static void tap(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        fingerTap(list, list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Taps the Home carousel slide at this position. */
    static void tapSlide(MainActivity main, int position) {
        waitFor(() -> count(main.findViewById(R.id.recycler_newest_deals)) > 0);
        SliderLayout slider = main.findViewById(R.id.slider);
        slider.setCurrentPosition(position, false);
        slider.getCurrentSlider().getView().performClick();
    }

    /** The fragment that fills the tab content, once it is of this class. */
    static <T extends Fragment> T screen(MainActivity main, Class<T> type) {
        waitFor(() -> type.isInstance(main.getSupportFragmentManager().findFragmentById(android.R.id.tabcontent)));
        return type.cast(main.getSupportFragmentManager().findFragmentById(android.R.id.tabcontent));
    }
}
