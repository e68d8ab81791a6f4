/*
 * OkHttp interceptor that rebuilds every outgoing request with a fixed set of headers. These are a
 * platform marker, device details when PrefKeys.ENABLE_DEVICE_INFO is on, screen size, app name
 * and version, stored location, a device id, the channel and the user token from UserPrefs. Values
 * are added with addHeader, so a header already on the request gains a second value rather than
 * being replaced.
 */
package app.net.callback;

import com.welvavio.social.base.BaseApplication;

import app.util.DeviceInfo;
import app.util.PrefKeys;
import app.util.UserPrefs;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 统一添加请求头
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();

        builder.addHeader("deviceBrand", "android");

        if (PrefKeys.ENABLE_DEVICE_INFO) {
            // This one UUID is sent as deviceNo and idfa here, and as sn for every request.
            String uuid = DeviceInfo.getDeviceUuid(BaseApplication.getAppContext());

            // 手机标识号
            builder.addHeader("deviceNo", uuid);
            builder.addHeader("appMac", DeviceInfo.getMacAddressCompat(BaseApplication.getAppContext()));
            // 手机操作系统版本号
            builder.addHeader("deviceOs", DeviceInfo.getOsVersion());
            // 手机型号
            builder.addHeader("deviceModel", DeviceInfo.getModel());
            // 手机品牌
            builder.addHeader("buildBrand", DeviceInfo.getBrand().toUpperCase());
            // 手机存储空间
            builder.addHeader("deviceStorageSpace", DeviceInfo.getTotalStorage());
            // 手机当前使用的系统语言
            builder.addHeader("deviceSystemLanguage", DeviceInfo.getLanguage());
            //当前手机使用的运营商名称
            builder.addHeader("deviceProvidersName", DeviceInfo.getNetworkOperator(BaseApplication.getTopActivity()));
            //当前手机连接wifi的SSID
            String wifiSsid = DeviceInfo.getWifiSsid(BaseApplication.getTopActivity());
            // OkHttp rejects non-ASCII header values, and an SSID may contain other characters, so
            // it is percent-encoded as UTF-8.
            builder.addHeader("deviceWifiSsid", URLEncoder.encode(wifiSsid, "UTF-8"));
            // 手机CPU架构
            builder.addHeader("deviceCpuArchitecture", "" + DeviceInfo.getCpuHardware());
            // 以设备标识号作为IDFA
            builder.addHeader("idfa", uuid);
        }

        // 手机分辨率
        builder.addHeader("deviceOsImage", PrefKeys.screenWidth + "*" + PrefKeys.screenHeight);
        // app版本
        builder.addHeader("appVersion", "1.7.6");
        builder.addHeader("appName", "social");

        String[] values = UserPrefs.peekInstance().getStoredValues();
        // Fewer than four stored values means no usable location, so zeros are sent. Otherwise the
        // first four are read as latitude, longitude, city and province, with the two names
        // URL-encoded for the same ASCII reason.
        if (values.length < 4) {
            builder.addHeader("latitude", "0");
            builder.addHeader("longitude", "0");
            builder.addHeader("cityName", URLEncoder.encode("0", "UTF-8"));
            builder.addHeader("provinceName", URLEncoder.encode("0", "UTF-8"));
        } else {
            builder.addHeader("latitude", values[0] + "");
            builder.addHeader("longitude", values[1] + "");
            builder.addHeader("cityName", URLEncoder.encode(values[2], "UTF-8"));
            builder.addHeader("provinceName", URLEncoder.encode(values[3], "UTF-8"));
        }

        //硬件标识 SN
        builder.addHeader("sn", DeviceInfo.getDeviceUuid(BaseApplication.getAppContext()));
        //渠道 channel
        builder.addHeader("channel", PrefKeys.channel);

        //token
        builder.addHeader("token", UserPrefs.peekInstance().getToken());

        return chain.proceed(builder.build());
    }
}
