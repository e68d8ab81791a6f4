/*
 * Receives a resolved location and copies it into the activity's dynamic model, showing the
 * detailed address as the location label.
 */
package app.square.listener;

import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.welvavio.social.square.DynamicActivity;

public class DynamicActivityLocationCallback implements LocationProvider.Callback  {
    public final DynamicActivity activity;

    public DynamicActivityLocationCallback(DynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(double longitude, double latitude, String address, String addressDetail, String country, String city) {
        DynamicActivity.showLocationText(activity, addressDetail);
        // String concatenation turns the double into its decimal text, so 31.2 becomes "31.2".
        DynamicActivity.getDynamicModel(activity).setLatitude(latitude + "");
        DynamicActivity.getDynamicModel(activity).setAddress(addressDetail);
        // When the "do not show location" entry was chosen, the address is cleared. The label and
        // publish_location below still get that text.
        if ("不显示位置".equals(addressDetail)) {
            DynamicActivity.getDynamicModel(activity).setAddress("");
        }

        DynamicActivity.getDynamicModel(activity).setLongitude(longitude + "");
        DynamicActivity.getDynamicModel(activity).setPublish_location(addressDetail);
        DynamicActivity.getDynamicModel(activity).setCity_name(city);
    }

    @Override
    public void onSuccessAudio(Boolean success) {

    }
}
