// Stand-in for the AMap 3D map SDK (com.amap.api.maps): a point of interest on the map that a tap hits.
package com.amap.api.maps.model;

public class Poi {
}
