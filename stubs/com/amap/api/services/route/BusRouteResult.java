// Stand-in for the AMap search SDK (com.amap.api.services): the result of a bus route search.
package com.amap.api.services.route;

public class BusRouteResult extends RouteResult {
}
