// Stand-in for an AMap 3D map SDK internal (com.amap.api.col.sl3.ap): makes camera changes for the map's own controls.
package com.amap.api.col.sl3;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;

public final class ap {
    public static CameraUpdate a(CameraPosition position) {
        return CameraUpdateFactory.newCameraPosition(position);
    }
}
