// Stand-in for AMap 3D map's Marker (com.amap.api:3dmap, see LatLng): a marker on the map, made by
// AMap.addMarker, until remove() takes it off.
package com.amap.api.maps.model;

public final class Marker {
    private final MarkerOptions options;
    private final Runnable onRemove;
    private boolean removed;

    /**
     * Made by AMap.addMarker; onRemove tells the map that the marker left.
     */
    public Marker(MarkerOptions options, Runnable onRemove) {
        this.options = options;
        this.onRemove = onRemove;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public boolean isRemoved() {
        return removed;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            onRemove.run();
        }
    }
}
