// Stand-in for the AMap 3D map SDK (com.amap.api.maps): makes camera changes.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(latLng, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(latLng, AMap.clampZoom(zoom), c.tilt, c.bearing));
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate((c, w, h) -> position);
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, AMap.clampZoom(zoom), c.tilt, c.bearing));
    }

    /** Centres the box and takes the largest zoom at which it fits with the padding. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate((c, w, h) -> {
            LatLng center = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                    (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
            double spanX = Math.abs(Projection.worldX(bounds.northeast.longitude, 0) - Projection.worldX(bounds.southwest.longitude, 0));
            double spanY = Math.abs(Projection.worldY(bounds.northeast.latitude, 0) - Projection.worldY(bounds.southwest.latitude, 0));
            double zoomX = spanX <= 0 ? AMap.MAX_ZOOM : Math.log(Math.max(1, w - 2 * padding) / spanX) / Math.log(2);
            double zoomY = spanY <= 0 ? AMap.MAX_ZOOM : Math.log(Math.max(1, h - 2 * padding) / spanY) / Math.log(2);
            return new CameraPosition(center, AMap.clampZoom((float) Math.min(zoomX, zoomY)), c.tilt, c.bearing);
        });
    }
}
