// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.api.model.location.LocationProvider):
// the app's place picker, map and report screens, as this fork extends it.
package com.netease.nim.uikit.api.model.location;

import android.content.Context;

public interface LocationProvider {

    interface Callback {
        void onSuccess(double longitude, double latitude, String title, String address, String provinceName, String cityName);

        void onSuccessAudio(Boolean result);
    }

    void requestLocation(Context context, int locationType, Callback callback);

    void requestAudio(Context context, Callback callback);

    void openMap(Context context, double longitude, double latitude, String address);

    void openWebUrl(Context context, String userId);

    void addBlack(Context context, String userId);
}
