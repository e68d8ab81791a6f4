/*
 * Reads latitude, longitude and address from the launching intent, centres the map on that point
 * at zoom 16 with a marker, and shows the address. The navigate button passes the same point to
 * MapNavigator. The MapView is kept in step through the activity's create, resume, pause and
 * destroy calls.
 */
package com.welvavio.social.im.location.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.welvavio.social.R;

import app.util.MapNavigator;

/**
 * A location message opened from the chat: the place on the map with its address, and the way
 * there through a map app.
 */
public class NavigationAmapActivity extends Activity {

    public MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_amap);
        // A missing extra falls back to 0, which puts the point at latitude 0, longitude 0.
        final LatLng location = new LatLng(getIntent().getDoubleExtra("latitude", 0),
                getIntent().getDoubleExtra("longitude", 0));
        mapView = findViewById(R.id.map_view);
        // The MapView needs its own onCreate before getMap is used.
        mapView.onCreate(savedInstanceState);
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(location, 16));
        mapView.getMap().addMarker(new MarkerOptions().position(location));
        ((TextView) findViewById(R.id.tv_address)).setText(getIntent().getStringExtra("address"));
        findViewById(R.id.img_left).setOnClickListener(v -> finish());
        findViewById(R.id.tv_navigate).setOnClickListener(v -> MapNavigator.navigate(this, location));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused, and later destroyed, before the activity's own pause and destroy
        // steps run.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
