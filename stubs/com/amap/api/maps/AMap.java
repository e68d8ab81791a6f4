// Stand-in for the AMap 3D map SDK (com.amap.api.maps): the map of a MapView without tiles. It keeps the camera, markers
// and listeners, turns pixels into positions, follows the LocationSource's fixes on the my-location layer, and pans by drag.
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    static final float MIN_ZOOM = 3;
    static final float MAX_ZOOM = 20;
    static final float TAP_SLOP = 16;

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private OnCameraChangeListener cameraChangeListener;
    private OnMapLoadedListener mapLoadedListener;
    private OnMapTouchListener mapTouchListener;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener markerClickListener;
    private float downX;
    private float downY;
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private Location myLocation;
    private float lastTouchX;
    private float lastTouchY;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public Projection getProjection() {
        return new Projection(camera, mapView.getWidth(), mapView.getHeight());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.change.apply(camera, mapView.getWidth(), mapView.getHeight());
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 250, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, 250, callback);
    }

    /**
     * The SDK moves the camera gradually over the duration; this stub waits the whole duration and
     * then jumps in one moveCamera, and it never calls onCancel, even when another camera change
     * comes first.
     */
    public void animateCamera(final CameraUpdate update, long durationMs, final CancelableCallback callback) {
        handler.postDelayed(() -> {
            moveCamera(update);
            if (callback != null) {
                callback.onFinish();
            }
        }, durationMs);
    }

    /** A marker without a picture shows the map's own pin; a resource's picture is drawn from the resource. */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        BitmapDescriptor icon = marker.getIcon();
        if (icon == null) {
            marker.setIcon(BitmapDescriptorFactory.defaultMarker());
        } else if (icon.getBitmap() == null && icon.getResourceId() != 0) {
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mapView.getResources(), icon.getResourceId())));
        }
        markers.add(marker);
        return marker;
    }

    /** Called by Marker.remove(). */
    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    /**
     * Returns every added marker, also those off screen, whereas the SDK returns only the markers
     * shown on the current screen.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public void clear() {
        markers.clear();
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /**
     * The adapter is only stored and no info window is ever shown here; in the SDK, a tap on a
     * marker shows its info window unless the click listener returns true.
     */
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    /** On: the LocationSource is activated and each fix it gives moves the my-location point (and the camera, unless the
     * style only shows it). Off: it is deactivated. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource == null) {
            return;
        }
        if (enabled) {
            locationSource.activate(location -> {
                myLocation = location;
                if (location != null && myLocationStyle.getMyLocationType() != MyLocationStyle.LOCATION_TYPE_SHOW) {
                    moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
                }
            });
        } else {
            locationSource.deactivate();
        }
    }

    public Location getMyLocation() {
        return myLocation;
    }

    void onLoaded() {
        if (mapLoadedListener != null) {
            mapLoadedListener.onMapLoaded();
        }
    }

    void onDestroy() {
        setMyLocationEnabled(false);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Only a one-finger drag pans the map here, and UiSettings is never read; the SDK also zooms
     * by pinch and double tap, and rotates and tilts by gesture.
     */
    boolean onTouch(MotionEvent event) {
        if (mapTouchListener != null) {
            mapTouchListener.onTouch(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                Projection projection = getProjection();
                Point center = new Point((int) (mapView.getWidth() / 2 - (event.getX() - lastTouchX)),
                        (int) (mapView.getHeight() / 2 - (event.getY() - lastTouchY)));
                camera = new CameraPosition(projection.fromScreenLocation(center), camera.zoom, camera.tilt, camera.bearing);
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                if (cameraChangeListener != null) {
                    cameraChangeListener.onCameraChange(camera);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.hypot(event.getX() - downX, event.getY() - downY) < TAP_SLOP && tapMarker(event.getX(), event.getY())) {
                    return true;
                }
            case MotionEvent.ACTION_CANCEL:
                if (cameraChangeListener != null) {
                    cameraChangeListener.onCameraChangeFinish(camera);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * A tap (no drag) on a marker's picture (placed by its anchor at its point) goes to the marker click listener: where
     * pictures overlap, to the one drawn on top, of the highest zIndex and, among equals, the latest added.
     */
    private boolean tapMarker(float x, float y) {
        if (markerClickListener == null) {
            return false;
        }
        Projection projection = getProjection();
        Marker top = null;
        for (Marker marker : markers) {
            Point point = projection.toScreenLocation(marker.getPosition());
            Bitmap picture = marker.getIcon().getBitmap();
            float left = point.x - marker.getAnchorU() * picture.getWidth();
            float upper = point.y - marker.getAnchorV() * picture.getHeight();
            if (x >= left && x <= left + picture.getWidth() && y >= upper && y <= upper + picture.getHeight()
                    && (top == null || marker.getZIndex() >= top.getZIndex())) {
                top = marker;
            }
        }
        return top != null && markerClickListener.onMarkerClick(top);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
