// Stand-in for an AMap SDK internal (com.amap.api.col.sl3.dy): the SDK's task pool; d_2 frees a task's slot once it ends.
package com.amap.api.col.sl3;

public final class dy {

    public interface d_2 {
        void a();
    }
}
