/*
 * Sends a search key back to the page by calling the JS function named callbackName through a
 * javascript: URL. The argument is the JSON string
 * {"status":1,"data":{"id":rightOneId,"searchKey":key}}.
 */
package app.web;

import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvavio.social.html.X5WebActivity;
import com.tencent.smtt.sdk.WebView;

import app.util.search.SearchListener;

public class SearchResultCallback implements SearchListener {
    public final X5WebActivity activity;

    public SearchResultCallback(X5WebActivity x5WebActivity) {
        this.activity = x5WebActivity;
    }

    @Override
    public void onResult(String k) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("status", 1);
        JsonObject jsonObject2 = new JsonObject();
        jsonObject2.addProperty("id", activity.rightOneId);
        jsonObject2.addProperty("searchKey", k);
        jsonObject.add("data", jsonObject2);
        WebView x5WebView = activity.wvTask;
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:+");
        sb.append(activity.callbackName);
        sb.append("('");
        // JSON 放进单引号 JS 字符串前转义反斜杠和单引号
        sb.append(jsonObject.toString().replace("\\", "\\\\").replace("'", "\\'"));
        sb.append("')");
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not doubled again; a key a'b arrives as a\'b inside the quoted argument, and a\b
        // survives the JS and JSON decoding as a\b.
        String sb2 = sb.toString();
        x5WebView.loadUrl(sb2);
        VdsAgent.loadUrl(x5WebView, sb2);
    }
}
