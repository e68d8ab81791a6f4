// Stand-in for an AMap 3D map SDK internal (com.amap.api.col.sl3.fn): the map's overlay layer; with no map engine here
// there is nothing to redraw.
package com.amap.api.col.sl3;

public class fn {
    public void c() {
    }
}
