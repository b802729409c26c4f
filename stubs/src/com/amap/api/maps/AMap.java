// Stand-in for the AMap map SDK's AMap (a renderer, not served here): keeps the markers, camera,
// traffic flag, UI settings and touch listener that the app sets, and draws nothing.
package com.amap.api.maps;

import android.view.MotionEvent;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final UiSettings uiSettings = new UiSettings();
    private boolean trafficEnabled;
    private CameraPosition cameraPosition;
    private final List<Marker> markers = new ArrayList<>();
    OnMapTouchListener touchListener;

    public interface OnMapTouchListener {
        void onTouch(MotionEvent motionEvent);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker();
        markers.add(marker);
        return marker;
    }

    /**
     * Every marker that was added is returned here. The AMap SDK returns only the markers inside
     * the visible map area.
     */
    public List<Marker> getMapScreenMarkers() {
        return markers;
    }

    /**
     * The position is applied at once, unlike the SDK, which animates the move.
     */
    public void animateCamera(CameraUpdate update) {
        cameraPosition = update.cameraPosition;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }
}
