// Stand-in for AMap 3D map's SupportMapFragment (com.amap.api:3dmap; the served 8.0.0 is built on
// the support library): an androidx Fragment holding an AMap. Its view draws a plain background
// and, once MapsInitializer has recorded the privacy consent, the map's markers at their Web
// Mercator places relative to the camera's centre and zoom (no tiles: the map itself is not drawn).
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class SupportMapFragment extends Fragment {
    private AMap map;

    public SupportMapFragment() {
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap();
        }
        return map;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapCanvas canvas = new MapCanvas(inflater.getContext(), getMap());
        getMap().setOnChange(canvas::invalidate);
        return canvas;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getMap().setOnChange(null);
    }

    private static class MapCanvas extends View {
        private static final double TILE_SIZE = 256;
        private final AMap map;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MapCanvas(Context context, AMap map) {
            super(context);
            this.map = map;
            setBackgroundColor(Color.rgb(242, 239, 233));
        }

        /**
         * The Web Mercator world position of a point at the camera's zoom, in px.
         */
        private double[] world(LatLng point) {
            double size = TILE_SIZE * Math.pow(2, map.getZoom()) * getResources().getDisplayMetrics().density;
            double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, point.latitude))));
            double x = (point.longitude + 180) / 360 * size;
            double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
            return new double[]{x, y};
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (!MapsInitializer.isPrivacyCompliant()) {
                return;
            }
            double[] centre = world(map.getTarget());
            for (Marker marker : map.getMarkers()) {
                if (marker.getPosition() == null) {
                    continue;
                }
                double[] at = world(marker.getPosition());
                float x = (float) (at[0] - centre[0] + getWidth() / 2.0);
                float y = (float) (at[1] - centre[1] + getHeight() / 2.0);
                BitmapDescriptor icon = marker.getOptions().getIcon();
                Bitmap bitmap = icon == null ? null : icon.getBitmap();
                if (bitmap != null) {
                    // anchored at the bottom centre of the image, as the SDK anchors markers
                    canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2f, y - bitmap.getHeight(), null);
                } else {
                    paint.setColor(Color.rgb(33, 150, 243));
                    canvas.drawCircle(x, y, 8 * getResources().getDisplayMetrics().density, paint);
                }
            }
        }
    }
}
