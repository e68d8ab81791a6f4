// Stand-in for the AMap 3D map SDK (com.amap.api.maps): a marker on the map. A marker set by pixels stays at that screen
// point, so its position follows the camera.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

public final class Marker {
    private final AMap map;
    private LatLng position;
    private Point pixels;
    private String title;
    private String snippet;
    private float zIndex;
    private final float anchorU;
    private final float anchorV;
    private Object object;
    private Animation animation;
    private boolean removed;
    private BitmapDescriptor icon;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.zIndex = options.zIndex;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
        this.icon = options.icon;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public LatLng getPosition() {
        if (pixels != null) {
            return map.getProjection().fromScreenLocation(pixels);
        }
        return position;
    }

    public void setPosition(LatLng position) {
        this.pixels = null;
        this.position = position;
    }

    public void setPositionByPixels(int x, int y) {
        this.pixels = new Point(x, y);
    }

    /** Where the marker's point lies in its picture, across (0 left, 1 right) and down (0 top, 1 bottom). */
    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public float getZIndex() {
        return zIndex;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Runs the animation set before; a translation ends with the marker at its target. */
    public boolean startAnimation() {
        if (animation instanceof TranslateAnimation && pixels == null) {
            position = ((TranslateAnimation) animation).getTarget();
        }
        return animation != null;
    }

    public void remove() {
        removed = true;
        map.removeMarker(this);
    }

    public boolean isRemoved() {
        return removed;
    }
}
