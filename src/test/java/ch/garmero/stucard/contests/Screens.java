package ch.garmero.stucard.contests;

import static ch.garmero.stucard.AppTestBase.signIn;
import static ch.garmero.stucard.AppTestBase.fingerTap;
import static ch.garmero.stucard.AppTestBase.waitFor;

import android.view.Menu;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import ch.garmero.stucard.R;
import ch.garmero.stucard.repo.Contests;
import ch.garmero.stucard.repo.WishLikes;
import ch.garmero.stucard.repo.realm.RealmFilter;
import ch.garmero.stucard.view.MainActivity;

import io.realm.Realm;

import org.robolectric.Robolectric;

/** Drives the main screen as a user does: tabs, toolbar menu, taps on list rows. */
final class Screens {

    private Screens() {}

    /**
     * Signs the member in and opens the main screen; returns once the start-up sync has stored the
     * contests, the filter and the wishes.
     */
    static MainActivity openMain(String phone, int wishes) {
        signIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> !Contests.emptyContests(main)
                && Realm.getDefaultInstance().where(RealmFilter.class).findFirst() != null
                && WishLikes.getAllFavorites(main).size() == wishes);
        return main;
    }

    /** A tap on the tab's view in the tab bar. */
    static void tab(MainActivity main, int index) {
        ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(index).performClick();
        waitFor(() -> true);
    }

    static Menu menu(MainActivity main) {
        return ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
    }

    /** Taps a toolbar menu item. */
    static void action(MainActivity main, int id) {
        menu(main).performIdentifierAction(id, 0);
        waitFor(() -> true);
    }

    static RecyclerView list(MainActivity main, int id) {
        waitFor(() -> main.findViewById(id) != null && ((RecyclerView) main.findViewById(id)).getAdapter() != null);
        return main.findViewById(id);
    }

    /** The text of the given view in each row currently laid out. */
    static String rows(RecyclerView list, int textId) {
        waitFor(() -> true);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            s.append(i > 0 ? "|" : "").append(((TextView) list.getChildAt(i).findViewById(textId)).getText());
        }
        return s.toString();
    }

    /** The title on the contest detail screen, once it is shown. */
    static String contestTitle(MainActivity main) {
        waitFor(() -> main.findViewById(R.id.text_contest_title) != null
                && ((TextView) main.findViewById(R.id.text_contest_title)).getText().length() > 0);
        return ((TextView) main.findViewById(R.id.text_contest_title)).getText().toString();
    }

    /** A finger tap on the row at this adapter position. */
    static void tap(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        fingerTap(list, list.findViewHolderForAdapterPosition(position).itemView);
        waitFor(() -> true);
    }
}
