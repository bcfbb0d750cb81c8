/*
 * Checks the map opened for a deal's branches. With two branches, the map holds one marker per
 * branch, opens the info window only for the tapped branch, and fits the camera to bounds around
 * both. With one branch, it centres on that branch at zoom 17. The map object, its markers and its
 * camera are reached through reflection, starting from the MapView found in the layout.
 */
package ch.garmero.stucard.deals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ch.garmero.stucard.R;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;

/** A deal's branches on the map (the maps stand-in keeps its markers and camera). */
public class DealMapTest extends DealsTestBase {

    @Test
    public void mapShowsAMarkerPerBranchAndFitsTheCameraOrZoomsOnASingleOne() throws Exception {
        start("0791112233");
        link("stucard://rabatte/2");
        // Deal 2 has two branch rows; the condition also checks that the view exists before
        // laidOut measures it.
        waitFor(() -> main.findViewById(R.id.locations_recycle) != null && laidOut(R.id.locations_recycle).getChildCount() == 2);
        // Tapping the second branch row opens the map, and that branch's marker is the one with
        // its info window open.
        tapRow(R.id.locations_recycle, 1);
        waitFor(() -> main.findViewById(R.id.mapview) != null);
        // The field is looked up on MapView itself and not on the runtime class, which the
        // two-argument overload would use.
        Object map = field(main.findViewById(R.id.mapview), MapView.class, "map");
        List<Marker> markers = field(map, "markers");
        waitFor(() -> markers.size() == 2);
        assertEquals("Aarbergergasse 5, 3011 Bern", markers.get(0).getTitle());
        assertFalse(markers.get(0).isInfoWindowShown());
        assertEquals("Steinenvorstadt 40, 4051 Basel", markers.get(1).getTitle());
        assertTrue(markers.get(1).isInfoWindowShown());
        // The bounds span both branches: latitude 46.949 to 47.553 and longitude 7.438 to 7.588,
        // compared with zero tolerance.
        LatLngBounds bounds = field(field(map, "camera"), "bounds");
        assertEquals(46.949, bounds.southwest.latitude, 0);
        assertEquals(7.438, bounds.southwest.longitude, 0);
        assertEquals(47.553, bounds.northeast.latitude, 0);
        assertEquals(7.588, bounds.northeast.longitude, 0);

        main.onBackPressed();
        link("stucard://rabatte/1");
        waitFor(() -> "Pizzeria Napoli".equals(textOrNull(R.id.text_partner)));
        // Deal 1 has one branch. Tapping its nearest-location line opens a map with a single
        // marker and a camera position instead of bounds.
        main.findViewById(R.id.text_nearest_location).performClick();
        waitFor(() -> main.findViewById(R.id.mapview) != null);
        Object single = field(main.findViewById(R.id.mapview), MapView.class, "map");
        // The type argument is written out because field's result type is otherwise inferred, and
        // a call chain gives no target type to infer from.
        waitFor(() -> DealMapTest.<List<?>>field(single, "markers").size() == 1);
        CameraPosition camera = field(field(single, "camera"), "position");
        assertEquals(47.378, camera.target.latitude, 0);
        assertEquals(17, camera.zoom, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, Class<?> type, String name) {
        try {
            Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static <T> T field(Object o, String name) {
        // Searches only the object's runtime class, so a field declared in a superclass is not
        // found this way.
        return field(o, o.getClass(), name);
    }
}
