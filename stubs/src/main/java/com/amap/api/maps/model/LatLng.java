// Stand-in for AMap 3D map's LatLng (com.amap.api:3dmap; the served 8.0.0 is built on the support
// library and lacks the privacy calls): a point in degrees, latitude held to -90..90 and longitude
// wrapped into -180..180.
package com.amap.api.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90, Math.min(90, latitude));
        double wrapped = ((longitude + 180) % 360 + 360) % 360 - 180;
        this.longitude = longitude == 180 ? 180 : wrapped;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
