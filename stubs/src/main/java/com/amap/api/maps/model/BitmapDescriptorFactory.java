// Stand-in for AMap 3D map's BitmapDescriptorFactory (com.amap.api:3dmap, see LatLng): makes marker
// images.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    /**
     * @return null for a null bitmap; the marker is then drawn as a dot
     */
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDescriptor(bitmap);
    }
}
