// Stand-in for AMap 3D map's CameraUpdate (com.amap.api:3dmap; the served 8.0.0 is built on the
// support library and lacks the privacy calls): a camera move made by CameraUpdateFactory.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
