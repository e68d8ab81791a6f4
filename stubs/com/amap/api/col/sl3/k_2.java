// Stand-in for an AMap 3D map SDK internal (com.amap.api.col.sl3.k_2): the map core behind a MapView that the map tasks
// run against. There is no map engine here: the camera is the MapView's AMap stand-in, the engine keeps no messages and
// the map has no points of interest to hit.
package com.amap.api.col.sl3;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Poi;

public class k_2 {
    public final Handler j = new Handler(Looper.getMainLooper());
    public final Engine g = new Engine();
    public final Settings c = new Settings();
    private final MapView mapView;
    private final Layers layers = new Layers();
    private Object poiClickListener;
    private Object trafficStyle;

    public k_2(MapView mapView) {
        this.mapView = mapView;
    }

    public boolean isMaploaded() {
        return mapView.getWidth() > 0 && mapView.getHeight() > 0;
    }

    public CameraPosition getCameraPosition() {
        return mapView.getMap().getCameraPosition();
    }

    public void animateCamera(CameraUpdate update) {
        mapView.getMap().animateCamera(update);
    }

    public void setMyTrafficStyle(Object style) {
        trafficStyle = style;
    }

    public void b(int width, int height) {
    }

    public void c(int width, int height) {
    }

    public static Layers d(k_2 map) {
        return map.layers;
    }

    public static Object o(k_2 map) {
        return map.poiClickListener;
    }

    public static Object u(k_2 map) {
        return map.trafficStyle;
    }

    public static void v(k_2 map) {
    }

    public static Poi a(k_2 map, int x, int y) {
        return null;
    }

    public static void a(k_2 map, MotionEvent event) {
    }

    /** A task the map runs with the surface size it was given. */
    public abstract static class a_2 implements Runnable {
        public int f;
        public int b;

        protected a_2(byte unused) {
        }

        @Override
        public void run() {
        }
    }

    /** Told when the indoor floor list changes. */
    public interface b_2 {
    }

    public static final class Engine {
        public void clearAllMessages(int what) {
        }
    }

    public static final class Settings {
        private boolean touchPoiEnable = true;

        public boolean isTouchPoiEnable() {
            return touchPoiEnable;
        }
    }

    public static final class Layers {
        private final fn overlays = new fn();

        public fn g() {
            return overlays;
        }
    }
}
