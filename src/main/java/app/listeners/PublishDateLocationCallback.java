/*
 * Receives a chosen location for the date-publishing form and updates both the visible place label
 * and the location model stored on the activity. After logging the fields, it shows the title or a
 * placeholder and builds a LocationModel. It then asks the activity to update its publish state
 * with the new location in place. The audio callback has an empty body.
 */
package app.listeners;

import android.text.TextUtils;

import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.R;
import com.welvavio.social.home.PublishDateActivity;
import com.welvavio.social.home.model.LocationModel;

public class PublishDateLocationCallback implements LocationProvider.Callback {
    
    public final PublishDateActivity activity;
    
    public PublishDateLocationCallback(PublishDateActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(double longitude, double latitude, String title, String address, String provinceName, String cityName) {
        JLog.d("发布活动 ----- " + address);
        JLog.d("发布活动 ----- " + title);
        JLog.d("发布活动 ----- " + latitude);
        JLog.d("发布活动 ----- " + longitude);
        JLog.d("发布活动 ----- " + provinceName);
        JLog.d("发布活动 ----- " + cityName);
        
        // An empty or null title shows the placeholder text in hint grey. Any other title is shown
        // in the dark text colour.
        if (TextUtils.isEmpty(title)) {
            activity.mTvMilk.setText(R.string.please_select);
            activity.mTvMilk.setTextColor(PublishDateActivity.getHostContext(activity).getResources().getColor(R.color.text_hint_gray));
        } else {
            activity.mTvMilk.setText(title);
            activity.mTvMilk.setTextColor(PublishDateActivity.getHostContext(activity).getResources().getColor(R.color.text_dark));
        }
        // Coordinates are stored as strings via String.valueOf; for example, latitude 31.2 becomes
        // "31.2". The other fields are passed through as received, including null or empty values.
        LocationModel.Builder locationModel = new LocationModel.Builder()
                .setAddress(address)
                .setCityName(cityName)
                .setLatitude(String.valueOf(latitude))
                .setLongitude(String.valueOf(longitude))
                .setProvinceName(provinceName)
                .setTitle(title);
        PublishDateActivity.setLocation(activity, locationModel.build());
        activity.updatePublishState();
    }

    @Override
    public void onSuccessAudio(Boolean success) {

    }
}
