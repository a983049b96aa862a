// Stand-in for AMap 3D map's UiSettings (com.amap.api:3dmap, see CameraUpdate): the map's on-screen
// controls. The stand-in map draws no controls; it keeps the setting.
package com.amap.api.maps;

public final class UiSettings {
    private boolean zoomControlsEnabled = true;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
