/*
 * Runnable that, when run, passes its map view to the static k_2.v.
 */
package app.tasks;

import com.amap.api.col.sl3.k_2;

public final class MapSyncTask implements Runnable {
    public final k_2 mapView;

    public MapSyncTask(k_2 mapView) {
        this.mapView = mapView;
    }

    @Override
    public final void run() {
        k_2.v(mapView);
    }
}
