// Stand-in for the AMap 3D map SDK (com.amap.api.maps): a map view with no tiles (there is no map service here). It hosts
// an AMap, reports the map loaded once it has a size, and passes touches to the map.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private AMap map;
    private boolean loaded;

    public MapView(Context context) {
        super(context);
        setBackgroundColor(0xFFEDEAE2);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFEDEAE2);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        getMap();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        if (map != null) {
            map.onDestroy();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!loaded && w > 0 && h > 0) {
            loaded = true;
            post(() -> getMap().onLoaded());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return getMap().onTouch(event);
    }
}
