// Stand-in for AMap 3D map's MarkerOptions (com.amap.api:3dmap, see LatLng): where a marker goes and
// how it looks.
package com.amap.api.maps.model;

public final class MarkerOptions {
    private LatLng position;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /**
     * This map shows no info windows (the markers carry no title or snippet), so there is none to
     * enable or disable.
     */
    public MarkerOptions infoWindowEnable(boolean enabled) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
