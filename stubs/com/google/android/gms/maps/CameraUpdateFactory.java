// Stand-in for Google Maps' CameraUpdateFactory (Play services can't run here). Zoom z shows the
// world 256 * 2^z pixels wide (Web Mercator).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(current -> new CameraPosition(current.target, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(current -> new CameraPosition(target, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(current -> position);
    }

    /** Centres the bounds and takes the highest zoom at which they fit the box less the padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(current -> {
            double south = mercatorY(bounds.southwest.latitude);
            double north = mercatorY(bounds.northeast.latitude);
            double centreLatitude = Math.toDegrees(2 * Math.atan(Math.exp((south + north) / 2)) - Math.PI / 2);
            double centreLongitude = (bounds.southwest.longitude + bounds.northeast.longitude) / 2;
            double widthFraction = (bounds.northeast.longitude - bounds.southwest.longitude) / 360.0;
            double heightFraction = (north - south) / (2 * Math.PI);
            double zoom = Math.min(log2((width - 2.0 * padding) / 256.0 / widthFraction),
                    log2((height - 2.0 * padding) / 256.0 / heightFraction));
            // Keeps the current tilt and bearing, whereas the Maps SDK's bounds update sets both
            // to 0.
            return new CameraPosition(new LatLng(centreLatitude, centreLongitude), (float) zoom, current.tilt, current.bearing);
        });
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
