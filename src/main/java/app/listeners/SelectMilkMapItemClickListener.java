/*
 * Reacts on the map-picking screen's result list: stores the chosen place, moves the map to it at
 * the activity's current zoom, then moves the list highlight and redraws the list.
 */
package app.listeners;

import android.view.View;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvavio.social.R;
import com.welvavio.social.home.SelectMilkMapActivity;

/**
 * Selects a search result when its row is tapped.
 */
public class SelectMilkMapItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final SelectMilkMapActivity activity;

    public SelectMilkMapItemClickListener(SelectMilkMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the row (the view the adapter joins) reacts. Tapping the selected row does nothing.
        if (view.getId() == R.id.ll_root_view && position != SelectMilkMapActivity.getResultAdapter(activity).getSelectedPosition()) {
            PoiItem poi = SelectMilkMapActivity.getResultAdapter(activity).getItem(position);
            SelectMilkMapActivity.setSelectedPoiItem(activity, poi);
            LatLng latLng = new LatLng(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude());
            // The ready flag is raised before moveCamera, so whatever reads it when the resulting
            // camera change arrives already sees it set.
            SelectMilkMapActivity.setLocationReady(activity, true);
            // moveCamera jumps without animation, and newLatLngZoom applies the zoom read from the
            // activity rather than a fixed one.
            SelectMilkMapActivity.getAMap(activity).moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, SelectMilkMapActivity.getMapZoom(activity)));
            SelectMilkMapActivity.getResultAdapter(activity).setSelectedPosition(position);
            SelectMilkMapActivity.getResultAdapter(activity).notifyDataSetChanged();
        }
    }
}
