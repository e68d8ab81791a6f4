package app.map;

import android.graphics.Bitmap;

import com.amap.api.maps.model.LatLng;

/**
 * One dating event on the map: where it is, its title, code and status, and its cover image.
 */
public class MapMarkerData implements MapClusterItem {
    public LatLng latLng;
    public String title;
    public String actCode;
    public int status;
    public Bitmap bitmap;

    public MapMarkerData(LatLng latLng, String title, String actCode, int status, Bitmap bitmap) {
        this.latLng = latLng;
        this.title = title;
        this.actCode = actCode;
        this.status = status;
        this.bitmap = bitmap;
    }

    @Override
    public LatLng getPosition() {
        return latLng;
    }

    public String getTitle() {
        return title;
    }

    public String getActCode() {
        return actCode;
    }

    public int getStatus() {
        return status;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
