/*
 * Stand-in for Google Maps' Marker (play-services-maps, which needs Google Play services): a
 * marker on the stand-in GoogleMap, of which one at a time shows its title as info window.
 */
package com.google.android.gms.maps.model;

import android.view.View;

import java.util.List;

public final class Marker {
    private final MarkerOptions options;
    private final List<Marker> markers;
    private final View mapView;
    private boolean infoWindowShown;

    /** markers is the map's list this one belongs to; mapView is redrawn when it changes. */
    public Marker(MarkerOptions options, List<Marker> markers, View mapView) {
        this.options = options;
        this.markers = markers;
        this.mapView = mapView;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    /** Closes the info window of every other marker on the map. */
    public void showInfoWindow() {
        for (Marker marker : markers) {
            marker.infoWindowShown = marker == this;
        }
        mapView.invalidate();
    }
}
