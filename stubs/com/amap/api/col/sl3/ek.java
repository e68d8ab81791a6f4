// Stand-in for an AMap 3D map SDK internal (com.amap.api.col.sl3.ek): a cache bounded by the summed size of its values,
// with the hooks subclasses override: b(value) sizes a value, b(key, value) is told when an entry leaves.
package com.amap.api.col.sl3;

public abstract class ek {
    private final int maxSize;

    public ek(int maxSize) {
        this.maxSize = maxSize;
    }

    public int b(Object value) {
        return 1;
    }

    public void b(Object key, Object value) {
    }
}
