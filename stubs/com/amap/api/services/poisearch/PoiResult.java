// Stand-in for the AMap search SDK (com.amap.api.services): the points of interest found for a query.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiResult {
    private final PoiSearch.Query query;
    private final List<PoiItem> pois;

    public PoiResult(PoiSearch.Query query, List<PoiItem> pois) {
        this.query = query;
        this.pois = pois == null ? new ArrayList<PoiItem>() : pois;
    }

    public PoiSearch.Query getQuery() {
        return query;
    }

    public List<PoiItem> getPois() {
        return pois;
    }

    public int getPageCount() {
        return pois.isEmpty() ? 0 : 1;
    }
}
