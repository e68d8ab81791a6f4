// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.business.session.actions.LocationAction):
// asks the app's LocationProvider for a place and sends it as a location message.
package com.netease.nim.uikit.business.session.actions;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.MessageBuilder;

public class LocationAction extends BaseAction {

    public LocationAction() {
        super(R.drawable.liaotian_icon_weizhi, R.string.input_panel_location);
    }

    @Override
    public void onClick() {
        if (NimUIKitImpl.getLocationProvider() == null) {
            return;
        }
        NimUIKitImpl.getLocationProvider().requestLocation(getActivity(), 0, new LocationProvider.Callback() {
            @Override
            public void onSuccess(double longitude, double latitude, String title, String address, String provinceName, String cityName) {
                sendMessage(MessageBuilder.createLocationMessage(getAccount(), getSessionType(), latitude, longitude, address));
            }

            @Override
            public void onSuccessAudio(Boolean result) {
            }
        });
    }
}
