/*
 * Stand-in for Google Maps' GoogleMap (play-services-maps, which needs Google Play services): it
 * keeps its markers and camera, and its MapView draws them.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    final List<Marker> markers = new ArrayList<>();
    /** Starts, like the real map, on (0, 0) at zoom 0. */
    CameraUpdate camera = CameraUpdateFactory.newCameraPosition(
            new CameraPosition.Builder().target(new LatLng(0, 0)).zoom(0).build());
    private final MapView view;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, view);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** Moves the camera at once; there is no animation. */
    public void animateCamera(CameraUpdate update) {
        camera = update;
        view.invalidate();
    }

    /** The stand-in has no location layer, so this shows nothing. */
    public void setMyLocationEnabled(boolean enabled) {
    }
}
