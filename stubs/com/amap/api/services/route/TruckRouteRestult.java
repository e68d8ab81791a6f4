// Stand-in for the AMap search SDK (com.amap.api.services): the result of a truck route search.
package com.amap.api.services.route;

public class TruckRouteRestult extends RouteResult {
}
