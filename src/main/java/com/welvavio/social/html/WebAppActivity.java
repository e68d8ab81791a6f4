/*
 * Hosts a WebView that loads the URL passed in the launching intent and answers calls from that
 * page's scripts. initView sets up the WebView's settings and clients, and initData loads the
 * intent's URL into it. Each bridge method builds a JSON reply of the form
 * {"status":1,"data":{...}}. It delivers that reply by loading a javascript: URL that calls the
 * page-supplied callback name with the JSON as one single-quoted string argument. openWebPage
 * passes a URL on to X5WebActivity and then reports success. checkNetErrorPage probes the app
 * assets once and caches the answer in a static field shared by every instance.
 */
package com.welvavio.social.html;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvavio.social.R;
import com.welvavio.social.base.BaseApplication;

import app.base.BaseActivity;
import app.util.DeviceInfo;
import app.util.PrefKeys;
import app.util.StringUtils;
import app.util.UserPrefs;
import app.web.WebAppChromeClient;
import app.web.WebAppViewClient;

import java.io.InputStream;

/**
 * <p><b>网页加载载体</b></p>
 *
 */
public class WebAppActivity extends BaseActivity {

    // 本地错误页面是否存在的缓存结果
    public static Boolean netErrorPageAvailable;

    /**
     * Filled by WebAppActivity_ViewBinding from the layout's wv_task view; every bridge method
     * sends its reply through this WebView.
     */
    @BindView(R.id.wv_task)
    public WebView mWebviewAdvert;

    @BindView(R.id.title)
    public TextView titleTv;
    @BindView(R.id.pb_progress)
    public ProgressBar mPbProgress;

    /**
     * Static entry point that delegates to checkNetErrorPage on the given instance, so it shares
     * that method's cached result and its lock on that instance.
     */
    public static boolean isNetErrorPageAvailable(WebAppActivity webActivity) {
        return webActivity.checkNetErrorPage();
    }

    /**
     * data is the page's callback name and data2 a JSON object string; a missing "url" key makes
     * get return null and getAsString throw, so nothing is opened or reported.
     */
    public void openWebPage(String data, String data2)
    {
        JsonObject jsonObject = (new JsonParser()).parse(data2).getAsJsonObject();
        String url = jsonObject.get("url").getAsString();
        boolean isShow = true ;
        // "_webviewHead_" set to "1" gives isShow false; "0", any other string or no key at all
        // leaves it true.
        if (jsonObject.has("_webviewHead_")) {
            isShow = !jsonObject.get("_webviewHead_").getAsString().equals("1");
        }
        // Success is sent right after the start request, not after the new page has loaded.
        X5WebActivity.startWithUrl(mContext, url, isShow);
        callSuccess(data);
    }

    /**
     * 获取设备信息
     */
    public void callDeviceInfo(String callBack)
    {
        // The status is always 1 here; there is no failure reply, and the data fields are fixed
        // strings plus values read from DeviceInfo and Build.
        JsonObject parent = new JsonObject();
        parent.addProperty("status", 1);
        JsonObject returnObject = new JsonObject();
        returnObject.addProperty("clientVersion", "1.7.6");
        returnObject.addProperty("channel", "android");
        returnObject.addProperty("clientType", "android");

        // The imei field is filled from DeviceInfo.getDeviceUuid using the application context,
        // not this activity.
        String imei = DeviceInfo.getDeviceUuid(BaseApplication.getAppContext());
        returnObject.addProperty("imei", imei);//设备唯一标示
        String deviceId = DeviceInfo.getDevice();
        returnObject.addProperty("deviceId", deviceId);//设备id
        returnObject.addProperty("manufacturer", Build.MANUFACTURER);
        returnObject.addProperty("productName", "mall");
        returnObject.addProperty("model", DeviceInfo.getModel());//产品型号
        String osVersion = DeviceInfo.getReleaseVersion();
        returnObject.addProperty("osVersion", osVersion);
        returnObject.addProperty("appSource", "OTHE");


        parent.add("data", returnObject);
        // The JSON is escaped because it sits inside a single-quoted JS literal, so a value such
        // as it's arrives intact; the callback name is inserted as given.
        String url = "javascript:+" + callBack + "('" + escapeJsString(parent.toString()) + "')";
        // The same URL is passed to both WebView.loadUrl and VdsAgent.loadUrl; every loader in
        // this class follows this pattern.
        mWebviewAdvert.loadUrl(url);
        VdsAgent.loadUrl(mWebviewAdvert, url);
    }
    /**
     * 获取用户信息
     */
    public void callUserInfo(String callBack)
    {
        JsonObject parent = new JsonObject();
        parent.addProperty("status", 1);
        JsonObject returnObject = new JsonObject();
        // Values come from the UserPrefs instance returned by peekInstance; unset string fields
        // default to "" and unset integer flags to 0.
        UserPrefs userPrefs = UserPrefs.peekInstance();
        returnObject.addProperty("token", userPrefs.getToken());
        returnObject.addProperty("userId", userPrefs.getString2(PrefKeys.USER_ID, ""));
        returnObject.addProperty("userName", userPrefs.getString2(PrefKeys.USER_NAME, ""));
        returnObject.addProperty("userHeadPic", userPrefs.getString2(PrefKeys.USER_HEAD_PIC, ""));
        returnObject.addProperty("userPhone", userPrefs.getString2(PrefKeys.USER_PHONE, ""));
        returnObject.addProperty("userType", userPrefs.getInt2(PrefKeys.USER_TYPE, 0));
        returnObject.addProperty("wechat", userPrefs.getString2(PrefKeys.WECHAT, ""));
        returnObject.addProperty("isRealName", userPrefs.getInt2(PrefKeys.IS_REAL_NAME, 0));
        returnObject.addProperty("recomQrCode", userPrefs.getString2(PrefKeys.RECOM_QR_CODE, ""));
        returnObject.addProperty("totalInvite", userPrefs.getString2(PrefKeys.TOTAL_INVITE, ""));
        returnObject.addProperty("recomCode", userPrefs.getString2(PrefKeys.RECOM_CODE, ""));
        returnObject.addProperty("userCardNo", userPrefs.getString2(PrefKeys.USER_CARD_NO, ""));
        returnObject.addProperty("payPasswordFlag", userPrefs.getInt2(PrefKeys.PAY_PASSWORD_FLAG, 0));


        parent.add("data", returnObject);
        String url = "javascript:+" + callBack + "('" + escapeJsString(parent.toString()) + "')";
        mWebviewAdvert.loadUrl(url);
        VdsAgent.loadUrl(mWebviewAdvert, url);
    }
    /**
     * Replies {"status":1,"data":{}} to callBack; the payload is fixed, so it is inserted without
     * escapeJsString.
     */
    public void callSuccess(String callBack)
    {
        JsonObject parent = new JsonObject();
        parent.addProperty("status", 1);
        JsonObject returnObject = new JsonObject();
        parent.add("data", returnObject);
        String url = "javascript:+" + callBack + "('" + parent.toString() + "')";
        mWebviewAdvert.loadUrl(url);
        VdsAgent.loadUrl(mWebviewAdvert, url);
    }

    @Override
    public void initData() {
        // Returns early without an intent; the URL comes from the flag_url extra and is loaded
        // only when StringUtils.isNotBlank accepts it.
        if(getIntent()==null)return;
        String string = getIntent().getStringExtra("flag_url");
        String tiele = getIntent().getStringExtra("flag_title");
        if (StringUtils.isNotBlank(string)) {
            mWebviewAdvert.loadUrl(string);
            VdsAgent.loadUrl(mWebviewAdvert, string);
        }
    }
    @Override
    public void initView() {
        // "#00ffffff" has zero alpha, so the status bar colour is fully transparent.
        compatStatusBar(true, "#00ffffff");
        setupWebSettings(mWebviewAdvert);
        // The call is static and applies to every WebView in the process; remote debugging is on
        // only when the manifest marks the app debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // Both clients are given this activity; the Chrome client is also passed to VdsAgent.
        mWebviewAdvert.setWebViewClient(new WebAppViewClient(this));
        WebAppChromeClient chromeClient = new WebAppChromeClient(this);
        mWebviewAdvert.setWebChromeClient(chromeClient);
        VdsAgent.setWebChromeClient(mWebviewAdvert, chromeClient);

    }

    @Override
    public void onDestroy() {
        if (mWebviewAdvert != null) {
            // The true argument removes disk cache files as well as the in-memory cache.
            mWebviewAdvert.clearCache(true);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's history; only when there is no earlier page does the
        // activity handle the key as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebviewAdvert != null && mWebviewAdvert.canGoBack()) {
                mWebviewAdvert.goBack();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_webview;
    }

    /**
     * Backslashes must be doubled before quotes are escaped: it's becomes it\'s, whereas the
     * reverse order would yield it\\'s and end the JS literal early.
     */
    private static String escapeJsString(String s) {
        return s.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * 检查是否存在错误页面
     * @return 返回是否存在
     */
    public final synchronized boolean checkNetErrorPage() {
        // The first result is kept in the static field and returned from then on; the method is
        // synchronized on this instance only.
        if (netErrorPageAvailable != null)
            return netErrorPageAvailable;

        boolean available = true;
        String relativePath = "file:///android_asset/ErrorPage/net_error.html".replace("file:///android_asset/", "");
        try {
            // Opening and at once closing the stream serves only as an existence test; a missing
            // asset throws, and the catch records false.
            InputStream inputStream = getResources().getAssets().open(relativePath);
            if (inputStream != null) {
                inputStream.close();
                available = true;
            } else {
                available = false;
            }
        } catch (Exception exception) {
            available = false;
        }

        netErrorPageAvailable = available;
        return available;
    }

    /**
     * 基本 WebView 设置
     */
    public final void setupWebSettings(WebView webView) {

        // JavaScript must be enabled for the javascript: callback URLs that the bridge methods
        // load.
        webView.getSettings().setJavaScriptEnabled(true);
        String userAgent = webView.getSettings().getUserAgentString();
        // The app marker and client version are appended after the system user agent, so the
        // default string stays in front.
        webView.getSettings().setUserAgentString(userAgent + "/welvavio_android/1.7.6");
        webView.getSettings().setSupportZoom(true);
        // Built-in controls enable pinch zoom, while setDisplayZoomControls(false) hides the
        // on-screen zoom buttons.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS );
        webView.getSettings().setAllowFileAccessFromFileURLs(true);//允许网页访问本地文件。

        webView.getSettings().setDomStorageEnabled(true);//支持js的数据存储
    }


}
