// Stand-in for the AMap search SDK (com.amap.api.services): the result of a drive plan search.
package com.amap.api.services.route;

public class DriveRoutePlanResult extends RouteResult {
}
