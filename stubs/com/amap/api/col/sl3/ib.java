// Stand-in for an AMap search SDK internal (com.amap.api.col.sl3.ib): the share-link search core the share tasks run. It
// holds the listener their messages carry; there is no share service here, so every search fails with the network error
// code.
package com.amap.api.col.sl3;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.share.ShareSearch;

public class ib {
    private Object shareListener;

    public static Object a(ib search) {
        return search.shareListener;
    }

    public String searchBusRouteShareUrl(ShareSearch.ShareBusRouteQuery query) throws AMapException {
        throw noService();
    }

    public String searchDrivingRouteShareUrl(ShareSearch.ShareDrivingRouteQuery query) throws AMapException {
        throw noService();
    }

    public String searchNaviShareUrl(ShareSearch.ShareNaviQuery query) throws AMapException {
        throw noService();
    }

    public String searchWalkRouteShareUrl(ShareSearch.ShareWalkRouteQuery query) throws AMapException {
        throw noService();
    }

    public String searchPoiShareUrl(PoiItem poi) throws AMapException {
        throw noService();
    }

    private static AMapException noService() {
        return new AMapException("no share service", AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
    }
}
