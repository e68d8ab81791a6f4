// Stand-in for an AMap search SDK internal (com.amap.api.col.sl3.ia): the route search core the route tasks run. It holds
// the listeners their messages carry and the handler they go through; there is no route service here, so every search
// fails with the network error code.
package com.amap.api.col.sl3;

import android.os.Handler;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRoutePlanResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckRouteRestult;

public class ia {
    private Object routeListener;
    private Object truckRouteListener;
    private Object drivePlanListener;
    private final Handler handler = gt.a();

    public static Object a(ia search) {
        return search.routeListener;
    }

    public static Handler b(ia search) {
        return search.handler;
    }

    public static Object c(ia search) {
        return search.truckRouteListener;
    }

    public static Object d(ia search) {
        return search.drivePlanListener;
    }

    public BusRouteResult calculateBusRoute(RouteSearch.BusRouteQuery query) throws AMapException {
        throw noService();
    }

    public DriveRouteResult calculateDriveRoute(RouteSearch.DriveRouteQuery query) throws AMapException {
        throw noService();
    }

    public RideRouteResult calculateRideRoute(RouteSearch.RideRouteQuery query) throws AMapException {
        throw noService();
    }

    public TruckRouteRestult calculateTruckRoute(RouteSearch.TruckRouteQuery query) throws AMapException {
        throw noService();
    }

    public DriveRoutePlanResult calculateDrivePlan(RouteSearch.DrivePlanQuery query) throws AMapException {
        throw noService();
    }

    private static AMapException noService() {
        return new AMapException("no route service", AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
    }
}
