/*
 * Handles the reply to an IP location lookup made during the splash screen. It reads city,
 * province and one corner of the reported rectangle from the reply's body and writes them into the
 * caller's holder arrays. It then saves them to UserPrefs and lets SplashActivity schedule its
 * timeout. Every path (success, a status other than 1, failure or exception) ends in the same
 * scheduleTimeoutFrom call, so the splash flow moves on whatever the lookup returns.
 */
package app.login.listener;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.login.SplashActivity;

import app.net.callback.ApiClient2;
import app.util.UserPrefs;
import org.json.JSONObject;

/**
 * IP 位置信息获取回调
 */
public class IpLocationCallback implements ApiClient2.Callback {

    private final SplashActivity splashActivity;
    /**
     * One-element arrays owned by the caller; only index 0 is written, so the caller sees the
     * results through the same arrays.
     */
    private final String[] cityHolder;
    private final String[] provinceHolder;
    private final String[] longitudeHolder;
    private final String[] latitudeHolder;

    public IpLocationCallback(SplashActivity splashActivity, String[] city, String[] province,
                              String[] longitude, String[] latitude) {
        this.splashActivity = splashActivity;
        this.cityHolder = city;
        this.provinceHolder = province;
        this.longitudeHolder = longitude;
        this.latitudeHolder = latitude;
    }

    @Override
    public void onFail(String code, String msg) {
        SplashActivity.scheduleTimeoutFrom(splashActivity);
    }

    @Override
    public void onSuccess(Object o) {
        String json = new Gson().toJson(o);
        JLog.d("IP获取经纬度 ---- " + json);
        try {
            // The reply object is turned back into JSON text and parsed again so fields can be
            // read by key. If body is absent, the next line throws and the catch still schedules
            // the timeout.
            JSONObject jsonObject = new JSONObject(new Gson().toJson(o));
            JLog.d("IP获取经纬度 ---- " + jsonObject);
            JSONObject bodyObject = jsonObject.optJSONObject("body");
            if (bodyObject.optInt("status") != 1) {
                SplashActivity.scheduleTimeoutFrom(splashActivity);
                return;
            }
            cityHolder[0] = bodyObject.optString("city");
            provinceHolder[0] = bodyObject.optString("province");
            // The rectangle is read as corners separated by ';', each written as
            // 'longitude,latitude', and only the first corner is used. For example,
            // '116.0,39.8;116.6,40.2' gives longitude 116.0 and latitude 39.8. A corner without
            // exactly two parts leaves the holders unchanged.
            String rectangle = bodyObject.optString("rectangle");
            if (!TextUtils.isEmpty(rectangle)) {
                String[] arr1 = rectangle.split(";");
                if (arr1.length > 0) {
                    String[] arr2 = arr1[0].split(",");
                    if (arr2.length == 2) {
                        longitudeHolder[0] = arr2[0];
                        latitudeHolder[0] = arr2[1];
                    }
                }
            }
            // Stored order is latitude, longitude, city, province; the + "" turns a null holder
            // into the text "null".
            String[] pos = {latitudeHolder[0] + "", longitudeHolder[0] + "", cityHolder[0] + "", provinceHolder[0]};
            UserPrefs.peekInstance().saveStoredValues(pos);
            SplashActivity.scheduleTimeoutFrom(splashActivity);
        } catch (Exception e) {
            JLog.d("IP获取经纬度 ---- " + e.getMessage());
            SplashActivity.scheduleTimeoutFrom(splashActivity);
        }
    }
}
