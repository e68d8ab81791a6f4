// Stand-in for the AMap search SDK (com.amap.api.services): route search. Only the query types the SDK's route tasks take;
// there is no route service here.
package com.amap.api.services.route;

public class RouteSearch {

    public static class BusRouteQuery {
    }

    public static class DriveRouteQuery {
    }

    public static class RideRouteQuery {
    }

    public static class TruckRouteQuery {
    }

    public static class DrivePlanQuery {
    }
}
