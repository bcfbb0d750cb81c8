package ch.garmero.stucard.deals;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.Menu;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStub;

import ch.garmero.stucard.AppTestBase;
import ch.garmero.stucard.repo.Deals;
import ch.garmero.stucard.view.DeepLinkHandler;
import ch.garmero.stucard.view.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** Starts the app's main screen for a member and reads and taps its lists as a user would. */
abstract class DealsTestBase extends AppTestBase {
    MainActivity main;

    /** Signs in, starts MainActivity as the launcher does and waits for the deal sync. */
    MainActivity start(String phone) {
        Context context = signIn(phone);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> !Deals.emptyDeals(context));
        return main;
    }

    /** A deep link as the app receives it (DeepLinkHandler is where all four ways end). */
    void link(String url) {
        new DeepLinkHandler(main).processScheme(url);
        waitFor(() -> true);
    }

    String currentTab() {
        return ((TabHost) main.findViewById(android.R.id.tabhost)).getCurrentTabTag();
    }

    /** The action bar's menu (the app's toolbar, or the deal details' own one). */
    Menu menu(int toolbarId) {
        return ((Toolbar) main.findViewById(toolbarId)).getMenu();
    }

    String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    String textOrNull(int id) {
        TextView view = main.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** The activity the screen started last. */
    Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    /** The member's wished deal ids on the server. */
    static String wishes(int member) {
        return BackendStub.state().getAsJsonArray("members").get(member).getAsJsonObject().get("wish_deals").toString();
    }

    /** What a tap on the tab does. */
    void tab(String tag) {
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag(tag);
        waitFor(() -> true);
    }

    static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Location permission granted and the network provider on or off. */
    static void location(boolean on) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /** The phone reports a new position (a minute after the last one). */
    static void moveTo(double lat, double lng) {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        Location l = new Location(LocationManager.NETWORK_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager()).simulateLocation(l);
        waitFor(() -> true);
    }

    /** The list laid out tall enough to bind every row. */
    RecyclerView laidOut(int id) {
        RecyclerView list = main.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list;
    }

    /** The text of view textId in each row of the list, in screen order. */
    List<String> rows(int listId, int textId) {
        RecyclerView list = laidOut(listId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** A tap on the first row whose view textId shows this text, for cards with a click listener. */
    void clickRow(int listId, int textId, String text) {
        RecyclerView list = laidOut(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(textId)).getText().toString().equals(text)) {
                list.getChildAt(i).performClick();
                waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** A finger tap on row i, for lists that listen with RecyclerItemClickListener. */
    void tapRow(int listId, int i) {
        RecyclerView list = laidOut(listId);
        fingerTap(list, list.getChildAt(i));
        waitFor(() -> true);
    }
}
