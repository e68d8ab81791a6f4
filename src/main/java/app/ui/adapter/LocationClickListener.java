/*
 * Handles taps on a card's address: it reads the bean's latitude and longitude and opens map
 * navigation, but only when the adapter is in MODE_SELF.
 */
package app.ui.adapter;

import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.model.MilkDateListBean;

import app.util.MapNavigator;

public class LocationClickListener implements View.OnClickListener {
    public final DatingCardAdapter adapter;
    public final MilkDateListBean bean;

    public LocationClickListener(DatingCardAdapter adapter, MilkDateListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Parsing runs before the mode check, so a null or non-numeric coordinate string makes
        // Double.parseDouble throw in any mode.
        LatLng latLng = new LatLng(Double.parseDouble(bean.getLatitude()), Double.parseDouble(bean.getLongitude()));
        if (adapter.mode == DatingCardAdapter.MODE_SELF) {
            MapNavigator.navigate(adapter.activity, latLng);
        }
    }
}
