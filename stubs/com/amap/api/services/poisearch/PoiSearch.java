// Stand-in for the AMap search SDK (com.amap.api.services): POI search without the AMap service. There is no place data
// here, so the places come from the system property amap.pois = "name,type,latitude,longitude,province,city,district,address;..."
// (e.g. "喜茶,奶茶店,22.548,114.087,广东省,深圳市,福田区,福华路1号"); a search finds those whose name or type holds its keyword, within its
// bound, nearest first, a page (pageNum counted from 0) at a time. Without the setting every search finds nothing.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void searchPOIAsyn() {
        final Query current = query;
        final List<PoiItem> found = new ArrayList<>();
        for (String place : System.getProperty("amap.pois", "").split(";")) {
            String[] p = place.split(",", -1);
            // Only the keyword is matched; the query's category, city and city limit are ignored
            // here, whereas the AMap service uses them to narrow the search.
            if (p.length < 8 || !(p[0].contains(current.query) || p[1].contains(current.query))) {
                continue;
            }
            PoiItem item = new PoiItem(String.valueOf(found.size()), new LatLonPoint(Double.parseDouble(p[2]), Double.parseDouble(p[3])), p[0], p[7]);
            item.setProvinceName(p[4]);
            item.setCityName(p[5]);
            item.setAdName(p[6]);
            if (bound == null || distance(bound.center, item.getLatLonPoint()) <= bound.radius) {
                found.add(item);
            }
        }
        // Sorts by distance whenever a bound is set, ignoring its distanceSort flag, which the
        // AMap SDK honours.
        if (bound != null) {
            found.sort((a, b) -> Double.compare(distance(bound.center, a.getLatLonPoint()), distance(bound.center, b.getLatLonPoint())));
        }
        int from = Math.min(found.size(), Math.max(0, current.pageNum) * current.pageSize);
        final List<PoiItem> page = new ArrayList<>(found.subList(from, Math.min(found.size(), from + current.pageSize)));
        handler.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(new PoiResult(current, page), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    /** Metres between two points on the earth. */
    static double distance(LatLonPoint from, LatLonPoint to) {
        double dLat = Math.toRadians(to.getLatitude() - from.getLatitude());
        double dLng = Math.toRadians(to.getLongitude() - from.getLongitude());
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(from.getLatitude()))
                * Math.cos(Math.toRadians(to.getLatitude())) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private boolean cityLimit;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return query;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radius, boolean isDistanceSort) {
            this.center = center;
            this.radius = radius;
            this.distanceSort = isDistanceSort;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return radius;
        }
    }
}
