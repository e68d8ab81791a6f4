// Stand-in for the AMap search SDK (com.amap.api.services): share-link search. Only the query types the SDK's share tasks
// take; there is no share service here.
package com.amap.api.services.share;

public class ShareSearch {

    public static class ShareBusRouteQuery {
    }

    public static class ShareDrivingRouteQuery {
    }

    public static class ShareNaviQuery {
    }

    public static class ShareWalkRouteQuery {
    }
}
