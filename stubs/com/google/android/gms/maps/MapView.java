/*
 * Stand-in for Google Maps' MapView (play-services-maps, which needs Google Play services). It
 * draws no map tiles: the markers are dots on a plain background, placed by the camera in a
 * simple equirectangular projection, and the marker whose info window is open shows its title.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

public class MapView extends View {
    private static final float MAX_ZOOM = 21;

    private final GoogleMap map = new GoogleMap(this);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        markerPaint.setColor(Color.rgb(219, 68, 55));
        boxPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    // The stand-in holds nothing that the lifecycle has to start or release.
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    /** Like the real one, calls back later on the main thread, not from within this call. */
    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(map));
    }

    /** Pixels per degree at a Google Maps zoom level (256 dp for the whole world at zoom 0). */
    private double scale(float zoom) {
        return 256 * density * Math.pow(2, zoom) / 360;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(233, 229, 220));
        CameraUpdate camera = map.camera;
        double lat;
        double lng;
        double scale;
        if (camera.position != null) {
            lat = camera.position.target.latitude;
            lng = camera.position.target.longitude;
            scale = scale(camera.position.zoom);
        } else {
            LatLngBounds bounds = camera.bounds;
            lat = (bounds.southwest.latitude + bounds.northeast.latitude) / 2;
            lng = (bounds.southwest.longitude + bounds.northeast.longitude) / 2;
            // Fit the box inside the padding; a box of a single point gets the highest zoom.
            double fitX = (getWidth() - 2 * camera.padding) / (bounds.northeast.longitude - bounds.southwest.longitude);
            double fitY = (getHeight() - 2 * camera.padding) / (bounds.northeast.latitude - bounds.southwest.latitude);
            scale = Math.min(scale(MAX_ZOOM), Math.min(fitX, fitY));
        }
        float radius = 8 * density;
        for (Marker marker : map.markers) {
            LatLng position = marker.getPosition();
            float x = getWidth() / 2f + (float) ((position.longitude - lng) * scale);
            float y = getHeight() / 2f - (float) ((position.latitude - lat) * scale);
            canvas.drawCircle(x, y, radius, markerPaint);
            if (marker.isInfoWindowShown() && marker.getTitle() != null) {
                float half = textPaint.measureText(marker.getTitle()) / 2 + radius;
                float bottom = y - 2 * radius;
                canvas.drawRect(x - half, bottom - textPaint.getTextSize() - radius, x + half, bottom, boxPaint);
                canvas.drawText(marker.getTitle(), x, bottom - radius, textPaint);
            }
        }
    }
}
