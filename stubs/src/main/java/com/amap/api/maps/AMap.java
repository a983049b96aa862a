// Stand-in for AMap 3D map's AMap (com.amap.api:3dmap; the served 8.0.0 is built on the support
// library and lacks the privacy calls). No map renderer is rebuilt here: the map keeps its camera
// (centre and zoom) and its markers, and SupportMapFragment's view draws the markers where they lie
// relative to the camera.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    private static final float MIN_ZOOM = 3;
    private static final float MAX_ZOOM = 20;

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    /**
     * The SDK's starting camera: Beijing at zoom 10.
     */
    private LatLng target = new LatLng(39.90923, 116.397428);
    private float zoom = 10;
    private Runnable onChange;

    AMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.zoom));
        changed();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, () -> {
            markers.removeIf(Marker::isRemoved);
            changed();
        });
        markers.add(marker);
        changed();
        return marker;
    }

    LatLng getTarget() {
        return target;
    }

    float getZoom() {
        return zoom;
    }

    List<Marker> getMarkers() {
        return markers;
    }

    /**
     * Runs on each camera or marker change; the map view redraws with it.
     */
    void setOnChange(Runnable onChange) {
        this.onChange = onChange;
    }

    private void changed() {
        if (onChange != null) {
            onChange.run();
        }
    }
}
