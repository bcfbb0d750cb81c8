/*
 * ButterKnife binding for MapFragment: the constructor looks up the map view and the directions
 * button by id and assigns them to the fragment's fields, and unbind clears those fields again. A
 * second unbind throws, because the first call sets target to null.
 */
package ch.garmero.stucard.view.dealdetails;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  public MapFragment_ViewBinding(MapFragment target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", com.google.android.gms.maps.MapView.class);
    target.directionsButton = Utils.findRequiredViewAsType(source, R.id.get_direction_location, "field 'directionsButton'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    MapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.directionsButton = null;
  }
}
