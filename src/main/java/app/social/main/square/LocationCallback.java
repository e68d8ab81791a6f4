/*
 * Writes a location provider's result to the screen text and to the draft model's coordinates,
 * address, publish location and city. Of the address values, only addressDetail is used. The audio
 * callback does nothing.
 */
package app.social.main.square;

import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.welvavio.social.square.PublishDynamicActivity;

/**
 * The place picked for the post goes on the screen and on the draft.
 */
public class LocationCallback implements LocationProvider.Callback {
    public final PublishDynamicActivity activity;

    public LocationCallback(PublishDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(double longitude, double latitude, String address, String addressDetail, String province, String city) {
        activity.setLocationText(addressDetail);
        // Coordinates are stored as strings by concatenation. For example, 31.2304 becomes
        // "31.2304".
        activity.dynamicModel.setLatitude(latitude + "");
        activity.dynamicModel.setLongitude(longitude + "");
        activity.dynamicModel.setAddress(addressDetail);
        activity.dynamicModel.setPublish_location(addressDetail);
        activity.dynamicModel.setCity_name(city);
    }

    @Override
    public void onSuccessAudio(Boolean success) {
    }
}
