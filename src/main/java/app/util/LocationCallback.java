/*
 * Bridges a location result into a WebView page. onSuccess builds {"status":1,"data":{longitude,
 * latitude, address, title, provinceName, cityName}} and loads a javascript: URL that calls the
 * function named callbackName with that JSON as a single-quoted string argument. onSuccessAudio
 * does nothing.
 */
package app.util;

import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.tencent.smtt.sdk.WebView;

public final class LocationCallback implements LocationProvider.Callback {
    public final WebView webView;
    public final String callbackName;

    public LocationCallback(WebView webView, String callbackName) {
        this.webView = webView;
        this.callbackName = callbackName;
    }

    @Override
    public void onSuccess(double longitude, double latitude, String title, String address, String provinceName, String cityName) {
        JsonObject json = new JsonObject();
        json.addProperty("status", 1);
        JsonObject data = new JsonObject();
        data.addProperty("longitude", longitude);
        data.addProperty("latitude", latitude);
        data.addProperty("address", address);
        data.addProperty("title", title);
        data.addProperty("provinceName", provinceName);
        data.addProperty("cityName", cityName);
        json.add("data", data);
        WebView webView = this.webView;
        // escape for embedding in a single-quoted JavaScript string
        String result = json.toString().replace("\\", "\\\\").replace("'", "\\'");
        // Backslashes are escaped first so the ones added before quotes are not doubled again;
        // e.g. It's reaches the page as It\'s inside the quotes.
        String question = "javascript:+" + this.callbackName + "('" + result + "')";
        webView.loadUrl(question);
        VdsAgent.loadUrl(webView, question);
    }

    @Override
    public void onSuccessAudio(Boolean result) {
    }
}
