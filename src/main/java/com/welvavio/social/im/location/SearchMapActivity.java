/*
 * Lists places in a fixed order: the no-location row, the user's city and district once a one-shot
 * location fix arrives, then up to 20 nearby search results. onCreate shows the first row at once
 * and starts locating. A successful fix redraws the list and runs a search, and the search button
 * runs it again with the current text. A tap maps the row back to its source, calls the callback
 * stored by start, and closes the screen.
 */
package com.welvavio.social.im.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.welvavio.social.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a place for a post or a location message: "不显示位置", where the user is now, and the places
 * near it that match the search text. The choice goes to the callback given to start.
 */
public class SearchMapActivity extends Activity {
    public static final String NO_LOCATION = "不显示位置";

    /**
     * Static so start can hand it to the new screen. A second start replaces it, and choose clears
     * it, so it is called at most once; leaving through cancel calls nothing.
     */
    public static LocationProvider.Callback callback;

    public int locationType;
    public AMapLocation location;
    public List<PoiItem> pois = new ArrayList<>();
    public ArrayAdapter<String> adapter;
    public EditText searchText;
    private AMapLocationClient client;

    public static void start(Context context, int locationType, LocationProvider.Callback callback) {
        SearchMapActivity.callback = callback;
        Intent intent = new Intent(context, SearchMapActivity.class);
        intent.putExtra("locationType", locationType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_map);
        locationType = getIntent().getIntExtra("locationType", 0);
        searchText = findViewById(R.id.et_search);
        ListView listView = findViewById(R.id.lv_poi);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> choose(position));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        showRows();

        client = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Asks for a single fix. The listener acts only on success, so after a failure the list
        // keeps just the no-location row, and searching happens only from the button.
        option.setOnceLocation(true);
        client.setLocationOption(option);
        client.setLocationListener(result -> {
            if (result != null && result.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                location = result;
                showRows();
                search();
            }
        });
        client.startLocation();
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the location client; setting it to null makes a repeated call do
        // nothing.
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
        super.onDestroy();
    }

    /** Looks for places near the user that match the search text. */
    public void search() {
        String keyword = searchText.getText().toString().trim();
        // Without a fix, the city is empty and no area bound is set below.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", location == null ? "" : location.getCity());
        query.setPageSize(20);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this, query);
        if (location != null) {
            // Limits results to a 3000-metre radius around the user's position.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(location.getLatitude(), location.getLongitude()), 3000, true));
        }
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                // A missing result or result list gives an empty list, replacing earlier results;
                // rCode is not checked.
                pois = result == null || result.getPois() == null ? new ArrayList<PoiItem>() : result.getPois();
                showRows();
            }

            @Override
            public void onPoiItemSearched(PoiItem item, int rCode) {
            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * Rows must line up with choose: with a fix and two results, row 0 is no location, row 1 the
     * current place, and rows 2 and 3 the results.
     */
    public void showRows() {
        adapter.clear();
        adapter.add(NO_LOCATION);
        if (location != null) {
            adapter.add(currentPlace());
        }
        for (PoiItem poi : pois) {
            adapter.add(poi.getTitle());
        }
        adapter.notifyDataSetChanged();
    }

    public String currentPlace() {
        // Gives city and district joined by a dot, or the city alone when the district is empty.
        return TextUtils.isEmpty(location.getDistrict()) ? location.getCity() : location.getCity() + "·" + location.getDistrict();
    }

    public void choose(int position) {
        // Cleared before the call, so a second tap finds nothing to call.
        LocationProvider.Callback target = callback;
        callback = null;
        if (target != null) {
            if (position == 0) {
                // Zero coordinates, with the no-location text as both names and empty province and
                // city.
                target.onSuccess(0, 0, NO_LOCATION, NO_LOCATION, "", "");
            } else if (location != null && position == 1) {
                target.onSuccess(location.getLongitude(), location.getLatitude(), currentPlace(), currentPlace(), location.getProvince(), location.getCity());
            } else {
                // With a fix, results start at row 2, so row 3 maps to pois index 1; without one
                // they start at row 1.
                PoiItem poi = pois.get(position - (location != null ? 2 : 1));
                target.onSuccess(poi.getLatLonPoint().getLongitude(), poi.getLatLonPoint().getLatitude(), poi.getTitle(), poi.getTitle(), poi.getProvinceName(), poi.getCityName());
            }
        }
        // The screen closes even when no callback was set.
        finish();
    }
}
