/*
 * Hosts an X5 WebView page and serves as the native end of a JavaScript bridge. The page URL comes
 * from the launching Intent, with an auth query parameter added. Page requests reach public
 * methods such as applyPageConfig, pay, handleShare and requestLocationThenLoad. These change the
 * native title bar or start native work, then answer by loading "javascript:" URLs that call back
 * into the page. Shared fields (callbackName, backEnabled, menu ids and pending flags) tie a
 * configuration call to later clicks, back presses and onResume. Permissions go through
 * EasyPermissions: code 10001 for location and 10002 for camera. Background work reports back
 * through three Handlers.
 */
package com.welvavio.social.html;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.model.AuthUtil;
import com.welvavio.social.utils.SingleClick;
import com.welvavio.social.utils.dialog.DayShareDialog;
import com.welvavio.social.utils.dialog.ShopShareDialog;
import com.welvavio.social.utils.search.SearchView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.WebView;

import app.base.BaseMvpActivity;
import app.base.mvp.MvpPresenter;
import app.event.LabelBean;
import app.event.MessageBean;
import app.util.DeviceInfo;
import app.util.ImageLoadUtils;
import app.util.JsBridge;
import app.util.Logger;
import app.util.PrefKeys;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.dialog.ActionBottomDialog;
import app.dialog.GoodsShareDialog;
import app.dialog.ShareWXDialog;
import app.web.FileChooserChromeClient;
import app.web.ImageGenerateThread;
import app.web.ImageResultHandler;
import app.web.KeyboardResizer;
import app.web.PayResultHandler;
import app.web.PayTaskRunnable;
import app.web.SearchResultCallback;
import app.web.ShareActionCallback;
import app.web.ShareImageLoader;
import app.web.WebBroadcastReceiver;
import app.web.WebCallbackHandler;
import app.web.WebOpenChoiceListener;
import app.web.WebTaskCallback;
import app.web.X5WebViewClient;

import java.io.InputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 用于跳转到内部外链h5页面
 */
public class X5WebActivity extends BaseMvpActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Title bar container; shown or hidden by the "flag_url_title" extra in initData, and later by
     * hideBar in applyPageConfig.
     */
    @BindView(R.id.title_cl)
    public ConstraintLayout titleCl;
    @BindView(R.id.back_iv)
    public ImageView backIv;
    @BindView(R.id.right_one)
    public AppCompatImageView rightOne;
    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.right_two)
    public AppCompatImageView rightTwo;
    @BindView(R.id.title_right)
    public AppCompatTextView titleRight;
    @BindView(R.id.search_view)
    public SearchView searchView;
    /**
     * The single WebView; every callback to the page is delivered by calling loadUrl on it with a
     * "javascript:" URL.
     */
    @BindView(R.id.wv_task)
    public com.tencent.smtt.sdk.WebView wvTask;
    @BindView(R.id.pb_progress)
    public ProgressBar mPbProgress;
    @BindView(R.id.headNullLL)
    public LinearLayout headNullLL;
    /**
     * When false, both the back icon and the hardware back key skip navigation and call
     * callbackName with backId instead. applyPageConfig resets it to true on any call that omits
     * "backEnable".
     */
    public Boolean backEnabled = true;
    public Boolean translucent = false;
    public boolean hideBar = false;
    /**
     * Ids returned to the page as data.id when the back action or the menu buttons fire; set by
     * applyPageConfig from "backID" and the menu entries.
     */
    public int backId = 0;
    public int rightOneId = 0;
    public int rightTwoId = 0;
    /**
     * Name of the page function that gets click, back, config and refresh results. It is replaced
     * by applyPageConfig, setCallbackAndRefresh and setCallbackAndRoute, so the latest caller
     * receives all later button events.
     */
    public String callbackName = "";
    /**
     * Kept apart from callbackName so that payment failures go to the function given to pay, not
     * to the menu callback.
     */
    public String payCallbackName = "";
    /**
     * One-shot flag; onResume clears it and sends a success to callbackName.
     */
    public boolean refreshPending = false;
    /**
     * Nothing in this class resets it after setCallbackAndRoute, so from then on every onResume
     * that has no pending refresh or share sends a success to callbackName.
     */
    public String routeName = "";
    /**
     * Read by onResume only when sharePending is true; dayShareDialog must be non-null by then.
     */
    public String pendingShareUrl = "";
    /**
     * Static, so the asset check in hasNetError is shared by every instance; null means not yet
     * checked.
     */
    public static Boolean netErrorCache;
    public FileChooserChromeClient chromeClient;
    public boolean sharePending = false;
    /**
     * Holds the JS callback name while a location permission request is in flight; each permission
     * result hands it to JsBridge.requestLocation2 and then clears it.
     */
    public String pendingLocationUrl;
    public DayShareDialog dayShareDialog;
    public ShopShareDialog shopShareDialog;
    public GoodsShareDialog pageLoader;
    /**
     * Set together by setGoBackCallback; consumed once by the next onResume.
     */
    public boolean hasGoBackCallback;
    public String goBackCallback;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. Unlike startWithUrl, it
     * does no null-context or empty-URL check.
     */
    public static void startWithFlags(Context context, String bigUrl, Boolean showTitle) {
        Intent intent = new Intent(context, X5WebActivity.class);
        intent.putExtra("flag_url", bigUrl);
        intent.putExtra("flag_url_title", showTitle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Returns silently for a null context or an empty URL, so callers get no error for either
     * case.
     */
    public static void startWithUrl(Context context, String bigUrl, Boolean showTitle) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(bigUrl)) {
            return;
        }
        Intent intent = new Intent(context, X5WebActivity.class);
        intent.putExtra("flag_url", bigUrl);
        intent.putExtra("flag_url_title", showTitle);
        context.startActivity(intent);
    }

    /**
     * Also passes enterCode, which initData copies into ENTER_CODE (default 0 when absent). There
     * is no null-context check here.
     */
    public static void startWithEnterCode(Context context, String bigUrl, Boolean showTitle,int enterCode) {
        if (TextUtils.isEmpty(bigUrl)) {
            return;
        }
        Intent intent = new Intent(context, X5WebActivity.class);
        intent.putExtra("flag_url", bigUrl);
        intent.putExtra("flag_enter_code", enterCode);
        intent.putExtra("flag_url_title", showTitle);
        context.startActivity(intent);
    }

    @Override
    public MvpPresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_x5_web;
    }

    /**
     * Reads the launch extras and builds the final URL. It loads the page, sets up the title bar,
     * and registers netReceiver for the refresh and route actions. "flag_title" is not put by any
     * of the three start helpers, so the title text comes from it only when another caller
     * supplies it.
     */
    @Override
    public void initData() {
        if (getIntent() == null) return;
        String webUrl = getIntent().getStringExtra("flag_url");
        String webTitle = getIntent().getStringExtra("flag_title");
        boolean title = getIntent().getBooleanExtra("flag_url_title", false);
        ENTER_CODE = getIntent().getIntExtra("flag_enter_code",0);

        // Remote WebView debugging is on only when the app is built debuggable.
        com.tencent.smtt.sdk.WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // initView appends a second suffix to the user agent, so the final string carries both
        // additions.
        wvTask.getSettings().setUserAgentString(wvTask.getSettings().getUserAgentString() + " wimiMall");
        // A blank URL loads the bundled no_data page, with no auth parameter.
        if (StringUtils.isBlank(webUrl)) {
            webUrl = "file:///android_asset/ErrorPage/no_data.html";
        } else {
            if(webUrl.contains("?")){
                webUrl = webUrl + "&auth=" + new Gson().toJson(AuthUtil.getAuthBean().getAuthEnums()); //权限问题
            }else {
                webUrl = webUrl + "?auth=" + new Gson().toJson(AuthUtil.getAuthBean().getAuthEnums()); //权限问题
            }
        }
        JLog.d("url ----- " + webUrl);
        wvTask.loadUrl(webUrl);
        if (title) {
            titleCl.setVisibility(View.VISIBLE);
            if (StringUtils.isNotBlank(webTitle)) {
                titleTv.setText(webTitle);
            }
        } else {
            titleCl.setVisibility(View.GONE);
        }
        // Paired with the unregisterReceiver call in onDestroy; netReceiver is built by its field
        // initializer before this runs.
        IntentFilter filter = new IntentFilter();
        filter.addAction(PrefKeys.ACTION_REFRESH);
        filter.addAction(PrefKeys.ACTION_ROUTE);
        LocalBroadcastManager.getInstance(this).registerReceiver(netReceiver, filter);
        wvTask.setWebViewClient(new X5WebViewClient(this));
    }

    /**
     * Sets a transparent status bar and registers for EventBus (undone in onDestroy). It attaches
     * KeyboardResizer and configures the WebView.
     */
    @Override
    public void initView() {
        compatStatusBar(false,"#00ffffff");
        EventBus.getDefault().register(this);
        KeyboardResizer.assistActivity(this);

        String UA = wvTask.getSettings().getUserAgentString();
        wvTask.getSettings().setUserAgentString(UA + "/welvavio_android/1.7.6");

        // The chrome client drives the progress bar and the page's file chooser. It also receives
        // the activity results and camera-dialog calls routed from this class.
        chromeClient = new FileChooserChromeClient(this, mPbProgress);
        wvTask.setWebChromeClient(chromeClient);
        //WebView 基本设置
        wvTask.getSettings().setJavaScriptEnabled(true);
        // JavaScript must stay enabled for the bridge callbacks; DOM storage and automatic window
        // opening are for the page's own scripts.
        wvTask.getSettings().setSupportZoom(false);
        wvTask.getSettings().setUseWideViewPort(true);
        wvTask.getSettings().setLoadWithOverviewMode(true);
        wvTask.getSettings().setBuiltInZoomControls(false);
        wvTask.getSettings().setDomStorageEnabled(true);
        wvTask.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvTask.getSettings().setDefaultTextEncodingName("utf-8");

        //搜索加载结果
        searchView.setOnClickSearch(new SearchResultCallback(this));
    }

    /**
     * Asks for location only when neither fine nor coarse is granted. Then it stores the callback
     * name and requests both under code 10001, and the result arrives in onPermissionsGranted or
     * onPermissionsDenied. If either is already granted, it asks JsBridge directly.
     */
    public void requestLocationThenLoad(String callbackName){
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)
                && !EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            pendingLocationUrl = callbackName;
            EasyPermissions.requestPermissions(this, "需要获取您的位置权限才能继续下面的操作，是否允许？", 10001,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        } else {
            JsBridge.requestLocation2(X5WebActivity.this, callbackName, wvTask);
        }
    }

    /**
     * Stores the callback and arms refreshPending, so the next onResume sends exactly one success
     * to it.
     */
    public void setCallbackAndRefresh(String callbackName){
        this.callbackName = callbackName;
        boolean isNeedRefresh = refreshPending;
        refreshPending = true;
    }

    /**
     * Sets a persistent route marker instead of a one-shot flag; see routeName.
     */
    public void setCallbackAndRoute(String callbackName){
        this.callbackName = callbackName;
        this.routeName = PrefKeys.ROUTE_REFRESH;
    }

    /**
     * Three request codes are handled. Returning from the app settings screen either cancels the
     * chooser (result 0, null data) if camera permission is still missing, or opens the camera
     * dialog. Code 10002 opens the camera dialog directly. Code 10003 passes the real result and
     * data to the chrome client.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            if (!EasyPermissions.hasPermissions(this, PrefKeys.CAMERA_PERMISSIONS)) {
                chromeClient.handleActivityResult(requestCode, 0, null);
            }
            else {
                chromeClient.showCameraDialog();
            }
        }
        else if (requestCode == 10002) {
            chromeClient.showCameraDialog();
        }
        else if (requestCode == 10003) {
            chromeClient.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Each button sends {"status":1,"data":{"id":...}} to callbackName as one single-quoted string
     * argument.
     */
    @SingleClick
    @OnClick({R.id.back_iv, R.id.title_right,R.id.right_two, R.id.right_one})
    public void onClick(View view) {
        switch (view.getId()) {
            //退出事件
            case R.id.back_iv:
                goBack();
                break;
            //具体搜索或更多事件
            case R.id.title_right:
                // The text button reports rightOneId, the same field used by the first icon slot;
                // applyPageConfig stores a text menu entry's id there.
                JsonObject titleJson = new JsonObject();
                titleJson.addProperty("status", 1);
                JsonObject titleItem = new JsonObject();
                titleItem.addProperty("id", rightOneId);
                // Only when the button label equals the search label is the current search text
                // added as searchKey and the soft keyboard hidden.
                if (titleRight != null && StringUtils.isNotBlank(titleRight.getText().toString())) {
                    //搜索时带上搜索关键字
                    if (titleRight.getText().toString().equals("搜索")) {
                        String searchKey = searchView.getTextSearch();
                        titleItem.addProperty("searchKey", searchKey);
                        //关闭键盘
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // peekDecorView can return null if the window has no decor yet, so the
                        // keyboard is hidden only when a view exists.
                        View tempView = getWindow().peekDecorView();
                        if (null != tempView) {
                            imm.hideSoftInputFromWindow(tempView.getWindowToken(), 0);
                        }
                    }
                }
                titleJson.add("data", titleItem);
                // Backslashes are doubled before single quotes are escaped, so user text cannot
                // end the JS string literal. For example, a'b becomes a\'b; reversing the order
                // would double the backslash just added.
                wvTask.loadUrl("javascript:+" + callbackName + "('" + titleJson.toString().replace("\\", "\\\\").replace("'", "\\'") + "')");
                break;
            //具体第一个按钮事件
            case R.id.right_one:
                JsonObject jsonRight1 = new JsonObject();
                jsonRight1.addProperty("status", 1);
                JsonObject jsonRightItem1 = new JsonObject();
                jsonRightItem1.addProperty("id", rightOneId);
                jsonRight1.add("data", jsonRightItem1);
                // No escaping is applied here; the payload holds only the numeric id and status.
                wvTask.loadUrl("javascript:+" + callbackName + "('" + jsonRight1.toString() + "')");
                break;
            //具体第二个按钮事件
            case R.id.right_two:
                JsonObject jsonRight2 = new JsonObject();
                jsonRight2.addProperty("status", 1);
                JsonObject jsonRightItem2 = new JsonObject();
                jsonRightItem2.addProperty("id", rightTwoId);
                jsonRight2.add("data", jsonRightItem2);
                wvTask.loadUrl("javascript:+" + callbackName + "('" + jsonRight2.toString() + "')");
                break;
            default:
                break;
        }
    }


    //具体返回
    public final void goBack() {
        // With back disabled, the page decides what back means through callbackName and backId;
        // otherwise JsBridge.goBack handles navigation.
        if (!backEnabled) {
            JsonObject jsonBack = new JsonObject();
            jsonBack.addProperty("status", 1);
            JsonObject jsonBackItem = new JsonObject();
            jsonBackItem.addProperty("id", backId);
            jsonBack.add("data", jsonBackItem);
            wvTask.loadUrl("javascript:+" + callbackName + "('" + jsonBack.toString() + "')");
        } else {
            JsBridge.goBack(X5WebActivity.this, wvTask);
        }
    }

    /**
     * Posts the "finish_auth" message before teardown. It then destroys the WebView, unregisters
     * the local receiver and leaves EventBus, undoing the registrations made in initData and
     * initView.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().post(new MessageBean("finish_auth"));
        if (wvTask != null) {
            wvTask.destroy();
        }
        if (netReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(netReceiver);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * If back is disabled, the back key only notifies the page, and the method returns false
     * without calling super. Otherwise the back key moves through WebView history when there is
     * any and returns true; every other case goes to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!backEnabled && keyCode == KeyEvent.KEYCODE_BACK) {
            JsonObject jsonBack = new JsonObject();
            jsonBack.addProperty("status", 1);
            JsonObject jsonBackItem = new JsonObject();
            jsonBackItem.addProperty("id", backId);
            jsonBack.add("data", jsonBackItem);
            wvTask.loadUrl("javascript:+" + callbackName + "('" + jsonBack.toString() + "')");
        } else {
            // 点击返回按钮的时候判断有没有上一页
            if (keyCode == KeyEvent.KEYCODE_BACK && wvTask != null && wvTask.canGoBack()) {
                // 返回上一页面
                wvTask.goBack();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return false;
    }

    /**
     * Camera (10002): if the denial is permanent, the app settings dialog is shown and its return
     * comes back to onActivityResult; otherwise the request repeats. Every other code is treated
     * as location: JsBridge.requestLocation2 still runs with the stored callback, so the page gets
     * an answer even on denial.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == 10002) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                new AppSettingsDialog.Builder(this)
                        .setRationale("没有相机权限可能无法正常工作，请打开应用设置界面以修改应用权限")
                        .setTitle("必需权限")
                        .build()
                        .show();
            }
            else {
                EasyPermissions.requestPermissions(this, "需要获取您的相机才能继续下面的操作，是否允许？", 10002, PrefKeys.CAMERA_PERMISSIONS);
            }
        }
        else {
            if (! TextUtils.isEmpty(pendingLocationUrl)) {
                JsBridge.requestLocation2(X5WebActivity.this, pendingLocationUrl, wvTask);
            }
            pendingLocationUrl = null;
        }
    }

    /**
     * For camera, the dialog opens only when CAMERA is among the granted permissions. Any other
     * code resumes the stored location request, the same as the denial path.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == 10002) {
            boolean hasDenied = false;
            for (String perm: perms) {
                if (perm.equals(Manifest.permission.CAMERA)) {
                    hasDenied = true;
                }
            }
            if (hasDenied) {
                chromeClient.showCameraDialog();
            }
        }
        else {
            if (! TextUtils.isEmpty(pendingLocationUrl)) {
                JsBridge.requestLocation2(X5WebActivity.this, pendingLocationUrl, wvTask);
            }
            pendingLocationUrl = null;
        }
    }

    /**
     * Code 10002 re-requests the camera set. Every other code requests
     * PrefKeys.ACCESS_LOCATION_PERMISSIONS under 10001.
     */
    @Override
    public void onRationaleAccepted(int requestCode) {
        if (requestCode == 10002) {
            EasyPermissions.requestPermissions(this, "需要获取您的相机才能继续下面的操作，是否允许？", 10002, PrefKeys.CAMERA_PERMISSIONS);
        }
        else {
            EasyPermissions.requestPermissions(this, "需要获取您的位置才能继续下面的操作，是否允许？", 10001, PrefKeys.ACCESS_LOCATION_PERMISSIONS);
        }
    }

    /**
     * Only the camera case cancels the pending chooser with result 0. A declined location
     * rationale leaves pendingLocationUrl set and sends nothing to the page.
     */
    @Override
    public void onRationaleDenied(int requestCode) {
        if (requestCode == 10002) {
            chromeClient.handleActivityResult(requestCode, 0, null);
        }
    }

    /**
     * EasyPermissions sorts the raw result into the granted, denied and rationale callbacks above.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * The pending refresh, pending share and route refresh branches are exclusive, so at most one
     * runs per resume, in that priority order. The go-back callback is checked on its own and
     * fires once before its fields are cleared.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onResume() {
        super.onResume();
        if (refreshPending) {
            refreshPending = false;
            JsBridge.sendSuccess(callbackName,wvTask);
        }
        else if (sharePending) {
            sharePending = false;
            dayShareDialog.showDialog(pendingShareUrl);
        }
        else if (routeName.equals(PrefKeys.ROUTE_REFRESH)) {
            JsBridge.sendSuccess(callbackName,wvTask);
        }
        if(hasGoBackCallback){
            callJs("wimiftGoBackCallBack", goBackCallback, wvTask);
            hasGoBackCallback=false;
            goBackCallback=null;
        }
    }

    /**
     * 收到事件后通知页面刷新
     *
     * @param bean 事件实体类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDynamicEvent(LabelBean bean) {
        // Any LabelBean posted on EventBus makes the page receive type "refresh" through its
        // go-back callback, on the main thread.
        callJs("wimiftGoBackCallBack", "refresh", wvTask);
    }

    /**
     * Parses the page's JSON and starts a payment by payType: 0 uses the WXAPI SDK and 1 the app
     * checked by DeviceInfo.isAlipayInstalled. A missing payType, any other value, or payType 0
     * with a missing or empty appid sends nothing back to the page.
     */
    public void pay(String callbackName, String data) {
        this.payCallbackName = callbackName;
        //1.解析json字符串给参数赋值
        JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
        if (jsonObject.has("payType")){
            int payType = jsonObject.get("payType").getAsInt();
            if(payType == 0){
                //微信支付
                if (jsonObject.get("appid") != null && !TextUtils.isEmpty(jsonObject.get("appid").getAsString())){
                    String appid = jsonObject.get("appid").getAsString();
                    // The appid is stored in the static PrefKeys.WX_APP_ID before the installation
                    // and version checks run.
                    PrefKeys.WX_APP_ID = appid;
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(this, appid);
                    if(!msgApi.isWXAppInstalled()){
                        ToastUtils.showToast("未检测到微信，请查看是否安装微信");
                        JsBridge.sendFailure(payCallbackName, wvTask);
                        return;
                    }
                    // The installed app's supported API level is compared against a fixed minimum;
                    // a lower level reports failure.
                    boolean isPaySupported = msgApi.getWXAppSupportAPI() >= 0x22000001;
                    if (!isPaySupported) {
                        ToastUtils.showToast("当前微信版本不支持支付,请先升级.");
                        JsBridge.sendFailure(payCallbackName, wvTask);
                        return;
                    }
                    // A missing field makes JsonObject.get return null, and the
                    // NullPointerException from getAsString is caught here, so the page gets a
                    // failure.
                    try{
                        PayReq req = new PayReq();
                        req.appId = appid;
                        req.partnerId = jsonObject.get("partnerid").getAsString();
                        req.prepayId = jsonObject.get("prepayid").getAsString();
                        req.nonceStr = jsonObject.get("noncestr").getAsString();
                        req.timeStamp = jsonObject.get("timestamp").getAsString();
                        req.packageValue = jsonObject.get("package").getAsString();
                        req.sign = jsonObject.get("sign").getAsString();
                        msgApi.registerApp(req.appId);
                        // No success is sent from here; sendReq only hands the request to the
                        // installed app.
                        msgApi.sendReq(req);
                    }catch (Exception e){
                        ToastUtils.showToast("支付失败，请重试");
                        JsBridge.sendFailure(payCallbackName, wvTask);
                        Logger.error("X5Web","异常："+e.getMessage());
                    }
                }
            }else if(payType == 1){
                //支付宝支付
                if(!DeviceInfo.isAlipayInstalled(X5WebActivity.this)){
                    ToastUtils.showToast("未检测到支付宝，请查看是否安装支付宝");
                    JsBridge.sendFailure(payCallbackName, wvTask);
                    return;
                }
                // A missing or empty orderInfo reports failure before any thread starts.
                if (jsonObject.get("orderInfo") == null || TextUtils.isEmpty(jsonObject.get("orderInfo").getAsString())) {
                    JsBridge.sendFailure(payCallbackName, wvTask);
                    return;
                }
                String orderInfo = jsonObject.get("orderInfo").getAsString();
                Runnable payRunnable = new PayTaskRunnable(this, orderInfo);
                //子线程中调用，异步获取结果
                Thread payThread = new Thread(payRunnable);
                // The payment task runs on a new thread so it does not block the UI thread.
                payThread.start();
            }
        }
    }

    /**
     * The webView argument is ignored; the response goes to wvTask through shareImage.
     */
    public void callbackShare(String callbackName, String data, WebView webView) {
        shareImage(callbackName, data);
    }

    /**
     * Needs both "background" and "shareUrl". If either key is missing, failure is sent. If both
     * are present but background is empty, nothing is sent. background is passed as a one-element
     * array, so ImageGenerateThread gets a mutable holder rather than a plain string.
     */
    public final void shareImage(String callbackName, String data) {
        JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
        final String[] background = {null};
        if (jsonObject.has("background")) {
            background[0] = jsonObject.get("background").getAsString();
            if (jsonObject.has("shareUrl")) {
                String url = jsonObject.get("shareUrl").getAsString();
                if (!TextUtils.isEmpty(background[0])) {
                    new ImageGenerateThread(X5WebActivity.this, background, url, callbackName).start();
                }
            } else {
                JsBridge.sendFailure(callbackName, wvTask);
            }
        } else {
            JsBridge.sendFailure(callbackName, wvTask);
        }
    }

    /**
     * A missing shareType defaults to "shareNormalGoods". The four goods and shop types open the
     * confirm dialog, "shareLink" opens the share dialog, and "saveImage" reuses shareImage. Any
     * other type sends no callback.
     */
    public void handleShare(String callbackName, String data) {
        JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
        String shareType = "shareNormalGoods";
        if (jsonObject.has("shareType")) {
            shareType = jsonObject.get("shareType").getAsString();
        }
        switch (shareType) {
            //普通商品
            case "shareNormalGoods":
            //活动商品
            case "shareActivityGoods":
            //店铺
            case "shareShop":
            //拼购
            case "shareBargainGoods":
                showConfirmDialog(shareType, callbackName, data);
                break;
            //链接
            case "shareLink":
                showShareDialog(callbackName, data);
                break;
            //保存图片
            case "saveImage":
                shareImage(callbackName, data);
                break;
        }
    }

    /**
     * callbackName is not used; the listener gets the raw JSON only.
     */
    public final void showShareDialog(String callbackName, String data){
        Dialog shareWXDialog = new ShareWXDialog.Builder()
                .setListener(new WebOpenChoiceListener(this, data))
                .setContext(this)
                .build();
        shareWXDialog.show();
    }

    /**
     * WebTaskCallback carries callbackName so the chosen action can answer the page later.
     */
    public final void showConfirmDialog(String shareType, String callbackName, String data){
        WebTaskCallback taskCallback = new WebTaskCallback(this, callbackName);
        Dialog dialog = new ActionBottomDialog.Builder()
                .setListener(new ShareActionCallback(this, shareType, taskCallback, data))
                .setContext(this)
                .build();
        dialog.show();
    }

    /**
     * Expects the share fields inside a "data" object and URL-decodes each one. goodsPic overrides
     * thumbImage when both exist. Sharing starts only when title, desc and url are all non-empty;
     * pic may stay null.
     */
    public final void shareFromJson(String data, int shareType) {
        //解析json字符串
        JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
        JsonObject dataObj = jsonObject.get("data").getAsJsonObject();
        //title 文字标题 desc内容 url 分享地址
        String title = null;
        if (dataObj.has("title")) {
            title = StringUtils.urlDecode(dataObj.get("title").getAsString());
        }
        String desc = null;
        if (dataObj.has("desc")) {
            desc = StringUtils.urlDecode(dataObj.get("desc").getAsString());
        }
        String url = null;
        if (dataObj.has("url")) {
            url = StringUtils.urlDecode(dataObj.get("url").getAsString());
        }
        String pic = null;
        if (dataObj.has("thumbImage")) {
            pic = StringUtils.urlDecode(dataObj.get("thumbImage").getAsString());
        }
        if (dataObj.has("goodsPic")) {
            pic = StringUtils.urlDecode(dataObj.get("goodsPic").getAsString());
        }
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(desc) && !TextUtils.isEmpty(url)) {
            ShareInfo shareInfo = new ShareInfo(X5WebActivity.this, title, desc, url, pic, shareType);
            startShare(shareInfo);
        }
    }

    public void startShare(ShareInfo shareInfo) {
        // Image loading and the share itself run on a new thread.
        new Thread (new ShareImageLoader(this, shareInfo)).start();
    }

    /**
     * An inner, non-static class, so each instance also holds a reference to this activity.
     * imageBytes starts null and is filled later through setImageBytes.
     */
    public class ShareInfo {
        public int shareType;
        public String imageUrl;
        public String title;
        public String desc;
        public String url;
        public byte[] imageBytes;
        public Activity activity;
        public ShareInfo(Activity activity, String title, String desc, String url, String imagerUrl, int shareType) {
            this.desc = desc;
            this.title = title;
            this.url = url;
            this.activity = activity;
            this.imageUrl = imagerUrl;
            this.shareType = shareType;
        }

        public byte[] getImageBytes() {
            return imageBytes;
        }

        public void setImageBytes(byte[] imageBytes) {
            this.imageBytes = imageBytes;
        }
    }

    /**
     * Arms a one-shot call to the page's go-back function on the next onResume.
     */
    public void setGoBackCallback(boolean hasGoBackCallback, String goBackCallback) {
        this.hasGoBackCallback = hasGoBackCallback;
        this.goBackCallback = goBackCallback;
    }

    /**
     * Builds {"status":1,"data":{"type":statusDesc}} with no escaping. For example, callJs("f",
     * "refresh", wv) loads javascript:+f('{"status":1,"data":{"type":"refresh"}}').
     */
    public static void callJs(String method, String statusDesc, WebView wv){
        JsonObject jsonGoBack = new JsonObject();
        jsonGoBack.addProperty("status", 1);

        JsonObject jsonGoBackItem = new JsonObject();
        jsonGoBackItem.addProperty("type", statusDesc);
        jsonGoBack.add("data", jsonGoBackItem);

        String str = "javascript:+" + method + "('" + jsonGoBack.toString() + "')";
        wv.loadUrl(str);
    }

    /**
     * All three are created during field initialization with this activity. getMainHandler returns
     * the PayResultHandler and getPayHandler the WebCallbackHandler, so choose by class, not by
     * accessor name.
     */
    public Handler shareHandler = new ImageResultHandler(X5WebActivity.this);
    public Handler mHandler = new PayResultHandler(X5WebActivity.this);
    public Handler payHandler = new WebCallbackHandler(X5WebActivity.this);

    /**
     * Applies the page's navigation bar description and then reports success. hideBar, backEnabled
     * and translucent fall back to defaults when their keys are absent, but backId and the colors
     * follow their own rules. Any exception, such as a bad color string or a wrong JSON type,
     * reports failure, and view changes made before the throw stay in place.
     */
    @SuppressLint("WrongConstant")
    public void applyPageConfig(String callbackName, String data) {
        hideBar = false;
        try {
            JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
            if (jsonObject.has("hideBar")) {
                hideBar = jsonObject.get("hideBar").getAsBoolean();
            }
            if (jsonObject.has("backEnable")) {
                backEnabled = jsonObject.get("backEnable").getAsBoolean();
            }else{
                backEnabled = true;
            }

            /*translucent true，设置软件状态栏透明*/
            if(jsonObject.has("translucent")){
                translucent = jsonObject.get("translucent").getAsBoolean();
            }else{
                translucent = false;
            }
            // Always cleared, whatever the translucent setting.
            wvTask.setFitsSystemWindows(false);    //不需要预留状态栏空间
            if (hideBar) {
                titleCl.setVisibility(View.GONE);
            }else{
                titleCl.setVisibility(View.VISIBLE);
            }
            if(translucent){
                compatStatusBar(true,"#00ffffff");
            }else{
                closeCompatStatusBar();
            }
            if (jsonObject.has("backID")) {
                backId = jsonObject.get("backID").getAsInt();
            }

            //回调路由
            this.callbackName = callbackName;

            String title = "";
            if (jsonObject.has("title")) {
                title = StringUtils.urlDecode(jsonObject.get("title").getAsString());
            }
            // A blank or missing title leaves the previous title text unchanged.
            if (StringUtils.isNotBlank(title)) {
                titleTv.setText(title);
            }

            // Entries with "title" become the text button, hide both icons, and put their id into
            // rightOneId. Entries with "icon" go to slot one at index 0 and to slot two otherwise.
            // For example, [{icon,id:5},{icon,id:7}] shows rightOne with id 5 and then rightTwo
            // with id 7. A lone icon entry leaves rightTwo hidden.
            if (jsonObject.has("menu")) {
                JsonArray menuArr = jsonObject.get("menu").getAsJsonArray();
                for (int i = 0; i < menuArr.size(); i++) {
                    if (menuArr.get(i).getAsJsonObject().has("title")) {
                        rightOneId = menuArr.get(i).getAsJsonObject().get("id").getAsInt();
                        rightOne.setVisibility(View.GONE);
                        rightTwo.setVisibility(View.GONE);
                        String rightTitle = menuArr.get(i).getAsJsonObject().get("title").getAsString();
                        titleRight.setText(StringUtils.urlDecode(rightTitle));
                        if (menuArr.get(i).getAsJsonObject().has("color")) {
                            titleRight.setTextColor(Color.parseColor(menuArr.get(i).getAsJsonObject().get("color").getAsString()));
                        }
                    } else if (menuArr.get(i).getAsJsonObject().has("icon")) {
                        rightOne.setVisibility(View.VISIBLE);
                        rightTwo.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
                        String iconUrl = menuArr.get(i).getAsJsonObject().get("icon").getAsString();
                        if (i == 0) {
                            rightOneId = menuArr.get(i).getAsJsonObject().get("id").getAsInt();
                            ImageLoadUtils.loadImageWithFade(X5WebActivity.this, rightOne, StringUtils.urlDecode(iconUrl));
                        } else {
                            rightTwoId = menuArr.get(i).getAsJsonObject().get("id").getAsInt();
                            ImageLoadUtils.loadImageWithFade(X5WebActivity.this, rightTwo, StringUtils.urlDecode(iconUrl));
                        }
                    }
                }
            } else {
                // Without a menu, the text button and both icons are cleared.
                titleRight.setText("");
                rightOne.setVisibility(View.GONE);
                rightTwo.setVisibility(View.GONE);
            }
            // The key's presence alone shows the bar, and any earlier search text is cleared on
            // each call.
            if (jsonObject.has("hasSearchBar")) {
                searchView.setVisibility(View.VISIBLE);
                JsonObject searchObj = jsonObject.get("hasSearchBar").getAsJsonObject();
                if (searchObj.has("placeholder") && StringUtils.isNotBlank(searchObj.get("placeholder").getAsString())) {
                    searchView.setTextHintSearch(StringUtils.urlDecode(searchObj.get("placeholder").getAsString()));
                }
                searchView.setTextSearch("");    //默认清空搜索内容
            }else{
                searchView.setVisibility(View.GONE);
            }
            if (jsonObject.has("navBarBackgroundColor")) {
                setStatusBarTextColor(true);
                String colorString = jsonObject.get("navBarBackgroundColor").getAsString();
                // A comma means a two-stop left-to-right gradient, using only the first two parts,
                // with the white back icon and the text_fff title color. For example,
                // "#FF0000,#0000FF" fades red to blue. A single color gets a solid background with
                // dark text and the black back icon.
                if (colorString.contains(",")) {
                    String[] colorArr = colorString.split(",");
                    int[] colors = {Color.parseColor(colorArr[0]), Color.parseColor(colorArr[1])};//分别为开始颜色,结束颜色
                    GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);//创建drawable
                    drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    titleCl.setBackground(drawable);
                    backIv.setImageResource(R.drawable.back_white);
                    titleTv.setTextColor(getResources().getColor(R.color.text_fff));
                } else {
                    titleCl.setBackgroundColor(Color.parseColor(colorString));
                    titleTv.setTextColor(getResources().getColor(R.color.title_text_dark));
                    backIv.setImageResource(R.mipmap.ic_back_black);
                }
            }else{
                // With no color given, the bar returns to the text_fff background with dark text.
                setStatusBarTextColor(false);
                titleCl.setBackgroundColor(getResources().getColor(R.color.text_fff));
                titleTv.setTextColor(getResources().getColor(R.color.title_text_dark));
                backIv.setImageResource(R.mipmap.ic_back_black);
            }
            // Success is sent only after every setting above has been applied without error.
            JsBridge.sendSuccess(callbackName, wvTask);
        } catch (Exception e) {
            e.printStackTrace();
            JsBridge.sendFailure(callbackName, wvTask);
        }
    }

    /**
     * These static accessors give the helper classes access to this activity's handlers, cached
     * asset check and share parsing.
     */
    public static Handler getMainHandler(X5WebActivity x5WebActivity) {
        return x5WebActivity.mHandler;
    }

    public static Handler getShareHandler(X5WebActivity x5WebActivity) {
        return x5WebActivity.shareHandler;
    }

    public static Handler getPayHandler(X5WebActivity x5WebActivity) {
        return x5WebActivity.payHandler;
    }

    public static boolean isNetError(X5WebActivity x5WebActivity) {
        return x5WebActivity.hasNetError();
    }

    public static void invokeShareFromJson(X5WebActivity x5WebActivity, String url, int shareType) {
        x5WebActivity.shareFromJson(url, shareType);
    }

    /**
     * 页面刷新广播
     */
    public BroadcastReceiver netReceiver = new WebBroadcastReceiver(this);

    //检查本地错误页是否存在，结果缓存
    public final synchronized boolean hasNetError() {
        if (netErrorCache != null) {
            return netErrorCache;
        }
        String path = "file:///android_asset/ErrorPage/net_error.html";
        String filename = path.replace("file:///android_asset/", "");
        try {
            InputStream in = getResources().getAssets().open(filename);
            // A null stream or any exception while opening counts as missing, and that false
            // result is cached as well.
            if (in == null) {
                return netErrorCache = false;
            }
            in.close();
        } catch (Exception e) {
            return netErrorCache = false;
        }
        return netErrorCache = true;
    }
}
