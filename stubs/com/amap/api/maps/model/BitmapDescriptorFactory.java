// Stand-in for the AMap 3D map SDK (com.amap.api.maps): makes marker images.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(0, bitmap);
    }

    /** The map's own pin: a red picture of 24 x 36 px. */
    public static BitmapDescriptor defaultMarker() {
        Bitmap pin = Bitmap.createBitmap(24, 36, Bitmap.Config.ARGB_8888);
        pin.eraseColor(0xFFE8453C);
        return new BitmapDescriptor(0, pin);
    }
}
