/*
 * Builds the request body for reverse geocoding: a LaLng point, longitude first, wrapped in the
 * postStr field.
 */
package com.garromex.worker.home.bean;

/**
 * Request body of reverse geocoding: a point in postStr.
 */
public class GeocodeDio {
    private LaLng postStr;

    public GeocodeDio() {
    }

    public GeocodeDio(LaLng postStr) {
        this.postStr = postStr;
    }

    public LaLng getPostStr() {
        return postStr;
    }

    public void setPostStr(LaLng postStr) {
        this.postStr = postStr;
    }

    public static class LaLng {
        private double lon;
        private double lat;

        public LaLng() {
        }

        /**
         * Arguments go longitude first, then latitude, which is the reverse of the usual lat/lng
         * order, so swapping them silently places the point elsewhere.
         */
        public LaLng(double lon, double lat) {
            this.lon = lon;
            this.lat = lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }
    }
}
