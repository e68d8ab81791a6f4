package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.welvavio.social.MainActivity;
import com.welvavio.social.base.BaseApplication;
import com.welvavio.social.bean.DynamicResourceVO;
import com.welvavio.social.bean.DynamicVO;
import com.welvavio.social.home.NewUserInfoActivity;
import com.welvavio.social.home.dialog.ShareActivityDialog;
import com.welvavio.social.home.dialog.ShareDynamicDialog;
import com.welvavio.social.home.dialog.ShareInviteDialog;
import com.welvavio.social.home.view.MilkTeaActivity;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.login.LoginActivity;
import com.welvavio.social.personal.EditUserInfoActivity;
import com.welvavio.social.personal.GoddessVerifyActivity;
import com.welvavio.social.square.DynamicActivity;
import com.welvavio.social.square.model.SquareModel;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.WebView;

import app.event.SearchKey;
import app.net.callback.ApiClient;
import app.net.callback.ApiRequests;
import app.login.api.LoginApi;
import app.login.registry.ServiceRegistry;
import pub.devrel.easypermissions.EasyPermissions;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class JsBridge {

    /**
     * Opens the native publishing screen, adding dynamicCode as the "code" extra only when that
     * key is present. The callback and web view are not used, so the page gets no reply.
     */
    public static void openDynamic(X5WebActivity activity, String callback,String json, WebView webView) {
        JsonParser parser = new JsonParser();
        JsonObject asJsonObject = parser.parse(json).getAsJsonObject();
        Intent intent = new Intent(activity, DynamicActivity.class);
        if (asJsonObject.get("dynamicCode") != null) {
            intent.putExtra("code", asJsonObject.get("dynamicCode").getAsString());
        }
        activity.startActivity(intent);
    }

    /**
     * Builds a DynamicVO with a single resource from the page's JSON and shows ShareDynamicDialog.
     * The reply is left to WebDynamicShareListener, which receives the callback, web view and
     * dynamicCode. Every key read below must exist, possibly as JSON null. Gson's get returns null
     * for a missing key, and isJsonNull would then be called on null.
     */
    public static void shareDynamic(X5WebActivity activity, String callback,  String json, WebView webView) {
        JsonParser parser = new JsonParser();
        JsonObject asJsonObject = parser.parse(json).getAsJsonObject();
        String dynamicCode = null;
        String headUrl = null;
        String text = null;
        String shareJumpUrl = null;
        String nickName = null;

        if (!asJsonObject.get("dynamicCode").isJsonNull()) {
            dynamicCode =  asJsonObject.get("dynamicCode").getAsString();
        }
        if (!asJsonObject.get("headUrl").isJsonNull()) {
            headUrl = asJsonObject.get("headUrl").getAsString();
        }
        if (!asJsonObject.get("text").isJsonNull()) {
            text = asJsonObject.get("text").getAsString();
        }
        if (!asJsonObject.get("shareJumpUrl").isJsonNull()) {
            shareJumpUrl = asJsonObject.get("shareJumpUrl").getAsString();
        }
        if (!asJsonObject.get("nickName").isJsonNull()) {
            nickName = asJsonObject.get("nickName").getAsString();
        }

        DynamicVO dynamicVO = new DynamicVO();
        dynamicVO.setDynamicCode(dynamicCode);
        dynamicVO.setHeadUrl(headUrl);
        // The three decodes share one try. A malformed percent escape in text throws
        // IllegalArgumentException and also skips the shareJumpUrl and nickName setters, yet the
        // dialog still opens with whatever was set.
        try {
            dynamicVO.setText(URLDecoder.decode(text, "UTF-8"));
            dynamicVO.setShareJumpUrl(URLDecoder.decode(shareJumpUrl, "UTF-8"));
            dynamicVO.setNickName(URLDecoder.decode(nickName, "UTF-8"));
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        // A JSON null resourceType leaves the default 0, which is stored as the dynamic type.
        int resourceType = 0;
        if (!asJsonObject.get("resourceType").isJsonNull()) {
            resourceType = asJsonObject.get("resourceType").getAsInt();
        }
        dynamicVO.setDynamicType(resourceType);
        DynamicResourceVO resourceVO = new DynamicResourceVO();
        String videoCoverUrl = null;
        String resourceUrl = null;
        if (!asJsonObject.get("videoCoverUrl").isJsonNull()) {
            videoCoverUrl = asJsonObject.get("videoCoverUrl").getAsString();
        }
        if (!asJsonObject.get("resourceUrl").isJsonNull()) {
            resourceUrl = asJsonObject.get("resourceUrl").getAsString();
        }
        resourceVO.setVideoCoverUrl(videoCoverUrl);
        resourceVO.setResourceUrl(resourceUrl);
        // The resource list always holds exactly one entry, even when both URLs are null.
        List<DynamicResourceVO> resources = new ArrayList<>();
        resources.add(resourceVO);
        dynamicVO.setResources(resources);

        new ShareDynamicDialog(activity, dynamicVO, new WebDynamicShareListener(activity, webView, callback, dynamicCode))
                .showWindow();

    }

    /**
     * Fills a SquareModel from the page's JSON, shows ShareActivityDialog full screen, and replies
     * status 1 whether or not parsing finished.
     */
    public static void shareActivity(Activity activity,String callback,  String json, WebView webView) {
        JsonParser parser = new JsonParser();
        JsonObject asJsonObject = parser.parse(json).getAsJsonObject();

        int signStatus;

        String signUrl;
        String address;
        String activityDateStr;
        String signEndDateStr;
        String labels;
        String actSex;
        String activityType;
        String labelIds;

        SquareModel squareModel = new SquareModel();
        // Fields are set in order inside one try. If a decode throws IllegalArgumentException,
        // every later field, including signStatus and labelIds, stays unset, and the dialog still
        // opens.
        try {
            squareModel.setEnrolment(asJsonObject.get("enrolment").getAsInt());
            signUrl = asJsonObject.get("signUrl").getAsString();
            squareModel.setSignUrl(URLDecoder.decode(signUrl, "UTF-8"));
            squareModel.setParticipantNum(asJsonObject.get("participantNum").getAsInt());
            address = asJsonObject.get("address").getAsString();
            squareModel.setAddress(URLDecoder.decode(address, "UTF-8"));
            activityDateStr = asJsonObject.get("activityDateStr").getAsString();
            squareModel.setActivityDateStr(URLDecoder.decode(activityDateStr, "UTF-8"));
            signEndDateStr = asJsonObject.get("signEndDateStr").getAsString();
            squareModel.setSignEndDateStr(URLDecoder.decode(signEndDateStr, "UTF-8"));
            labels = asJsonObject.get("labels").getAsString();
            squareModel.setLabels(URLDecoder.decode(labels, "UTF-8"));
            actSex = asJsonObject.get("actSex").getAsString();
            squareModel.setActSex(URLDecoder.decode(actSex, "UTF-8"));
            activityType = asJsonObject.get("activityType").getAsString();
            squareModel.setActivityType(URLDecoder.decode(activityType, "UTF-8"));

            // signStatus falls back to 0 when the key is absent or JSON null. JsonNull instances
            // compare equal, so equals(new JsonNull()) matches a parsed null.
            if (!asJsonObject.has("signStatus") || asJsonObject.get("signStatus").equals(new JsonNull())) {
                squareModel.setSignStatus(0);

            } else {
                signStatus = asJsonObject.get("signStatus").getAsInt();
                squareModel.setSignStatus(signStatus);
            }

            // An absent labelIds becomes an empty string rather than staying unset.
            if (asJsonObject.has("labelIds")) {
                labelIds = asJsonObject.get("labelIds").getAsString();
                squareModel.setLabelIds(URLDecoder.decode(labelIds, "UTF-8"));
            }else {
                squareModel.setLabelIds("" );
            }

        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }


        new ShareActivityDialog(activity, squareModel, new ShareDialogCallback(activity)).showFullScreen();

        JsonObject obj = new JsonObject();
        obj.addProperty("status", 1);
        String body2 = "javascript:+" + callback + "('" + obj.toString() + "')";
        webView.loadUrl(body2);
        VdsAgent.loadUrl(webView, body2);
    }

    /**
     * Posts a new SearchKey on the default EventBus so its subscribers can react, then replies
     * status 1 straight away.
     */
    public static void refreshSquare(String callback, WebView webView) {
        SearchKey searchKey = new SearchKey();
        org.greenrobot.eventbus.EventBus.getDefault().post(searchKey);
        JsonObject obj = new JsonObject();
        obj.addProperty("status", 1);
        String body2 = "javascript:+" + callback + "('" + obj.toString() + "')";
        webView.loadUrl(body2);
        VdsAgent.loadUrl(webView, body2);
    }

    /**
     * Starts an IM chat with the account named by imID, first logging into IM when the client
     * status requires it. The cast means the activity must be an X5WebActivity.
     */
    public static void startChat(Activity activity,String callback,  String json, WebView webView) {
        ((X5WebActivity) activity).setGoBackCallback(true, "chat");
        // This request goes out before any parsing, so it is sent even when one of the guards
        // below rejects the call.
        postEmptyRequest();
        JsonParser parser = new JsonParser();
        JsonObject asJsonObject = parser.parse(json).getAsJsonObject();
        // The guard searches the re-serialized object for the text ":null,". When found, it shows
        // a toast and returns without replying.
        if (asJsonObject.toString().contains(":null,")) {
            ToastUtils.showToast("h5传imID为空给原生");
            return;
        }

        // imID and nickName must both be present. nickName is read raw first and keeps that raw
        // value if URL decoding throws.
        String imId = asJsonObject.get("imID").getAsString();
        String nickName = asJsonObject.get("nickName").getAsString();
        int im_status = UserPrefs.peekInstance().getInt2(PrefKeys.IM_STATE, 0);

        try {
            nickName = URLDecoder.decode(asJsonObject.get("nickName").getAsString(), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }


        // Chatting with the logged-in NIM account ends with a toast and no reply.
        if (imId.equals(NimUIKit.getAccount())) {
            ToastUtils.showToast("不能跟自己聊天~");
            return;
        }

        // Any status value other than 6 takes the login path. If the stored imAccount and imPwd
        // are both non-blank, an ImLoginTask carrying the chat target goes to
        // ServiceRegistry.resolve. Otherwise the user is sent to the login screen.
        if (NIMClient.getStatus().getValue() != 6) {
            String accountStr = UserPrefs.peekInstance().getString2("imAccount", "");
            String token = UserPrefs.peekInstance().getString2("imPwd", "");
            if (StringUtils.isNotBlank(accountStr) && StringUtils.isNotBlank(token)) {
                ImLoginTask imLoginTask = new ImLoginTask(accountStr, token, im_status, imId, nickName, activity);
                ServiceRegistry.resolve(LoginApi.class, imLoginTask);
            } else {
                navigateToLogin(activity);
            }
        } else {

            startImChat(im_status, imId, nickName, activity);
        }

        // Status 1 is sent for all three branches above, without waiting for any login or chat
        // result.
        JsonObject obj = new JsonObject();
        obj.addProperty("status", 1);
        String body2 = "javascript:+" + callback + "('" + obj.toString() + "')";
        webView.loadUrl(body2);
        VdsAgent.loadUrl(webView, body2);
    }

    /**
     * 需要登录
     *
     * @param activity
     */
    public static void requireLogin(Activity activity) {
        navigateToLogin(activity);
    }

    /**
     * 引导去登录页
     *
     * @param activity
     */
    public static void navigateToLogin(Activity activity) {
        // The caller is not finished; LoginActivity is started on top of it.
        ToastUtils.showToast("im没有登录，请重新登录");
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    /**
     * Opens the native profile screen for userId under the "user_id_key" extra. A missing userId
     * returns early, and neither path sends a reply.
     */
    public static void openUserInfo(X5WebActivity activity, String callback,  String json, WebView webView) {
        JsonParser parser = new JsonParser();
        JsonObject asJsonObject = parser.parse(json).getAsJsonObject();
        if (asJsonObject.get("userId") == null) {
            return;
        }
        Intent intent = new Intent(activity, NewUserInfoActivity.class);
        intent.putExtra("user_id_key", asJsonObject.get("userId").getAsString());
        activity.startActivity(intent);
    }

    /**
     * Opens GoddessVerifyActivity without replying to the page.
     */
    public static void goGoddessAudit(X5WebActivity activity, String callback, WebView webView) {
        activity.startActivity(new Intent(activity, GoddessVerifyActivity.class));

    }


    /**
     * Replies with data.top set to the status bar height converted by DensityUtils.pxToDp.
     * data.bottom is always 0.
     */
    public static void sendScreenHeight(Activity activity, String callback, WebView webView) {
        JsonObject obj = new JsonObject();
        obj.addProperty("status", 1);
        JsonObject data = new JsonObject();
        data.addProperty("top", DensityUtils.pxToDp(activity, com.gyf.barlibrary.ImmersionBar.getStatusBarHeight(activity)));
        data.addProperty("bottom", 0);
        obj.add("data", data);
        String body2 = "javascript:+" + callback + "('" + obj.toString() + "')";
        webView.loadUrl(body2);
        VdsAgent.loadUrl(webView, body2);
    }

    /**
     * Reports a share outcome as status 1 with data holding the given dynamicCode and shareType.
     */
    public static void sendShareResult(WebView webView, String callback, String dynamicCode, int shareType) {
        JsonObject obj = new JsonObject();
        obj.addProperty("status", 1);
        JsonObject data = new JsonObject();
        data.addProperty("dynamicCode", dynamicCode);
        data.addProperty("shareType", shareType);
        obj.add("data", data);
        String body2 = "javascript:+" + callback + "('" + obj.toString() + "')";
        webView.loadUrl(body2);
        VdsAgent.loadUrl(webView, body2);
    }

    /**
     * Needs both background and shareUrl. If either is missing, the page gets sendFailure (status
     * 0) and no dialog is shown. Both values are URL-decoded before ShareInviteDialog is built.
     */
    public static void shareInvite(Activity activity,String callback,  String json, WebView webView) {
        JsonParser parser = new JsonParser();
        JsonObject asJsonObject = parser.parse(json).getAsJsonObject();
        if (asJsonObject.has("background")) {
            String background = asJsonObject.get("background").getAsString();
            background = StringUtils.urlDecode(background);
            if (asJsonObject.has("shareUrl")) {
                String url = asJsonObject.get("shareUrl").getAsString();
                url = StringUtils.urlDecode(url);
                ShareInviteDialog dialog = new ShareInviteDialog(activity, url, background, new ShareCallback(activity));
                dialog.showFullScreen();

                JsonObject obj = new JsonObject();
                obj.addProperty("status", 1);
                String body2 = "javascript:+" + callback + "('" + obj.toString() + "')";
                webView.loadUrl(body2);
                VdsAgent.loadUrl(webView, body2);

            } else {
                sendFailure(callback, webView);
            }


        } else {
            sendFailure(callback, webView);
        }
    }

    /**
     * Common success reply: status 1 plus an empty data object. The JSON text is placed unescaped
     * between single quotes inside the javascript: URL. The same URL is passed to WebView.loadUrl
     * and then to VdsAgent.loadUrl.
     */
    public static void sendSuccess(String callback, WebView webView) {
        JsonObject obj = new JsonObject();
        obj.addProperty("status", 1);
        JsonObject data = new JsonObject();
        obj.add("data", data);
        String body2 = "javascript:+" + callback + "('" + obj.toString() + "')";
        webView.loadUrl(body2);
        VdsAgent.loadUrl(webView, body2);
    }

    /**
     * Issues fetchHomeDataNoLife with a LogoutCallback and sends success right after issuing it.
     * The value returned by ApiRequests.getInstance is not kept.
     */
    public static void logout(Activity activity, String callback, WebView webView) {
        ApiRequests.getInstance();
        ApiRequests.fetchHomeDataNoLife(new LogoutCallback(activity));
        sendSuccess(callback, webView);

    }

    /**
     * When type is present, starts MainActivity in a new task with a custom-scheme URI whose type
     * query carries the page's value. Success is sent even when type is absent.
     */
    public static void goBackToRoot(Activity activity,String callback,  String json, WebView webView) {
        JsonParser parser = new JsonParser();
        JsonObject asJsonObject = parser.parse(json).getAsJsonObject();
        if (asJsonObject.has("type")) {
            Intent intent = new Intent(activity, MainActivity.class);
            String uri = "welvavio://gobackToRootViewController/?type=" + asJsonObject.get("type").getAsString();
            Uri data = Uri.parse(uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(data);
            activity.startActivity(intent);
        }
        sendSuccess(callback, webView);
    }

    /**
     * hasPermission comes from DeviceCheckHelper.isSupported for this activity; the reply always
     * carries status 1.
     */
    public static void checkNotificationSetting(Activity activity, String callback, WebView webView) {
        JsonObject obj = new JsonObject();
        obj.addProperty("status", 1);
        JsonObject data = new JsonObject();
        boolean supported = DeviceCheckHelper.isSupported(activity);
        data.addProperty("hasPermission", supported);
        obj.add("data", data);
        String body2 = "javascript:+" + callback + "('" + obj.toString() + "')";
        webView.loadUrl(body2);
        VdsAgent.loadUrl(webView, body2);
    }

    /**
     * Opens the system app-details settings screen for this package through a package: URI, then
     * replies status 1.
     */
    public static void goSystemSettings(Activity activity, String callback, WebView webView) {
        JsonObject obj = new JsonObject();
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
        obj.addProperty("status", 1);
        String body2 = "javascript:+" + callback + "('" + obj.toString() + "')";
        webView.loadUrl(body2);
        VdsAgent.loadUrl(webView, body2);
    }



    /**
     * Replies with device, app, location and session fields for the page to use in its own
     * requests.
     */
    public static void getRequestHeader(Activity activity, String callback, WebView webView) {
        JsonObject obj = new JsonObject();
        obj.addProperty("status", 1);
        JsonObject data = new JsonObject();
        data.addProperty("deviceBrand", "android");
        data.addProperty("deviceOs", DeviceInfo.getOsVersion());
        data.addProperty("deviceModel", DeviceInfo.getModel());
        data.addProperty("buildBrand", DeviceInfo.getBrand());
        data.addProperty("deviceStorageSpace", DeviceInfo.getTotalStorage());
        data.addProperty("deviceSystemLanguage", DeviceInfo.getLanguage());
        // The operator name and Wi-Fi SSID are read through BaseApplication.getTopActivity, not
        // through the activity passed in.
        data.addProperty("deviceProvidersName", DeviceInfo.getNetworkOperator(BaseApplication.getTopActivity()));
        data.addProperty("deviceWifiSsid", DeviceInfo.getWifiSsid(BaseApplication.getTopActivity()));
        data.addProperty("deviceCpuArchitecture", DeviceInfo.getCpuHardware());
        data.addProperty("deviceOsImage", PrefKeys.screenWidth + "*" + PrefKeys.screenHeight);
        data.addProperty("appVersion", "1.7.6");
        data.addProperty("appName", "social");//产品名
        //渠道号
        data.addProperty("channel", PrefKeys.channel);
        // Fewer than four stored values puts "0" in all four location fields. Otherwise, indexes 0
        // to 3 map in order to latitude, longitude, city and province. For example,
        // {"31.2","121.4","A","B"} gives latitude "31.2" and provinceName "B".
        String[] storedValues = UserPrefs.peekInstance().getStoredValues();
        if (storedValues.length < 4) {
            data.addProperty("latitude", "0");
            data.addProperty("longitude", "0");
            data.addProperty("cityName", "0");
            data.addProperty("provinceName", "0");
        } else {
            data.addProperty("latitude", storedValues[0]);
            data.addProperty("longitude", storedValues[1]);
            data.addProperty("cityName", storedValues[2]);
            data.addProperty("provinceName", storedValues[3]);
        }

        // The same device UUID fills sn, idfa and deviceNo.
        String deviceUUID = DeviceInfo.getDeviceUuid(BaseApplication.getAppContext());

        data.addProperty("sn", deviceUUID);
        data.addProperty("idfa", deviceUUID);
        data.addProperty("deviceNo", deviceUUID);
        data.addProperty("token", UserPrefs.peekInstance().getToken());

        obj.add("data", data);
        String body2 = "javascript:+" + callback + "('" + obj.toString() + "')";
        webView.loadUrl(body2);
        VdsAgent.loadUrl(webView, body2);
    }

    /**
     * Failure reply: status 0 with an empty data object, in the same javascript: form as
     * sendSuccess.
     */
    public static void sendFailure(String callback, WebView webView) {
        JsonObject obj = new JsonObject();
        obj.addProperty("status", 0);
        JsonObject data = new JsonObject();
        obj.add("data", data);
        String body2 = "javascript:+" + callback + "('" + obj.toString() + "')";
        webView.loadUrl(body2);
        VdsAgent.loadUrl(webView, body2);
    }

    /**
     * Only acknowledges with success; no native screen is opened.
     */
    public static void bindMobileNumber(Activity activity,String callback, WebView webView) {
        sendSuccess(callback, webView);
    }

    public static void modifyPhoneNumber(Activity activity,String callback, WebView webView) {
        sendSuccess(callback, webView);
    }

    /**
     * Launches a mini program through the WeChat SDK using PrefKeys.WX_APP_ID, then replies
     * success without waiting for the SDK.
     */
    public static void openWxMiniProgram(Activity activity,String callback, WebView webView) {

        IWXAPI api = WXAPIFactory.createWXAPI(activity, PrefKeys.WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "MINI_PROGRAM_ORIGINAL_ID";
        req.path = "/pages/product/product?source=android";
        req.miniprogramType = 0;
        api.sendReq(req);
        sendSuccess(callback, webView);
    }

    /**
     * The reply is loaded before finish, while the activity and its web view are still alive.
     */
    public static void closeWebview(Activity activity, String callback, WebView webView) {
        JsonObject obj = new JsonObject();
        obj.addProperty("status", 1);
        String body2 = "javascript:+" + callback + "('" + obj.toString() + "')";
        webView.loadUrl(body2);
        VdsAgent.loadUrl(webView, body2);
        activity.finish();
    }

    /**
     * Hands a LocationCallback holding the web view and callback to the NIM UI kit location
     * provider, which answers the page later. Nothing is sent here.
     */
    public static void requestLocation2(Activity activity, String callback, WebView webView) {
        NimUIKitImpl.getLocationProvider().requestLocation(activity, 1, new LocationCallback(webView, callback));
    }

    /**
     * Replies with the result of getLastLocation, so the page receives 0 for both coordinates when
     * there is no permission or no stored fix.
     */
    public static void sendLocation(Activity activity, String callback, WebView webView) {
        double[] location = JsBridge.getLastLocation(activity);
        double latitude = location[0];
        double longitude = location[1];
        JsonObject obj = new JsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("latitude", latitude);
        data.addProperty("longitude", longitude);
        obj.add("data", data);
        obj.addProperty("status", 1);
        String body2 = "javascript:+" + callback + "('" + obj.toString() + "')";
        webView.loadUrl(body2);
        VdsAgent.loadUrl(webView, body2);
    }

    /**
     * Posts an empty JSON body to getUserInfo on the scheduler transformer.
     * ImLoginUserInfoObserver, built with the account, token and activity, handles the response.
     * The type parameter is not read.
     */
    public static void loginIm(int type, String accountStr, String token, Activity activity) {

        JsonObject dto = new JsonObject();

        okhttp3.RequestBody payload = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), dto.toString());
        ApiClient.getInstance().getApiService().getUserInfo(payload)
                .compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new ImLoginUserInfoObserver(accountStr, token, activity));
    }

    /**
     * Starts the version check with UpgradeCheckObserver on the activity and replies status 1
     * immediately, before the check returns.
     */
    public static void checkClientVersion(X5WebActivity activity, String callback, WebView webView) {

        JsonObject dto = new JsonObject();

        okhttp3.RequestBody payload = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), dto.toString());
        ApiClient.getInstance().getApiService().checkClientVersion(payload)
                .compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new UpgradeCheckObserver(activity));


        JsonObject obj = new JsonObject();
        obj.addProperty("status", 1);
        String body2 = "javascript:+" + callback + "('" + obj.toString() + "')";
        webView.loadUrl(body2);
        VdsAgent.loadUrl(webView, body2);
    }

    /**
     * Same empty-body getUserInfo request as loginIm, but observed by ImStatusObserver. startChat
     * calls it first.
     */
    public static void postEmptyRequest() {
        JsonObject dto = new JsonObject();

        okhttp3.RequestBody payload = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), dto.toString());
        ApiClient.getInstance().getApiService().getUserInfo(payload)
                .compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new ImStatusObserver());
    }

    public static void handleUrl(X5WebActivity activity, WebView webView, String json2) {
        Logger.error("xyz拦截url::", json2);
        // The tests use contains on the whole URL, params included, in the order written. The
        // first action name found anywhere in the string wins, so a name checked earlier takes
        // precedence over one checked later.
        if (json2.contains("callfunction://")) {
            String[] split1 = json2.split("callback=");
            if (json2.contains("getUserInfo")) {  //获取用户信息
                sendUserInfo(split1[1].split("&params")[0], webView);
            } else if (json2.contains("createWebView")) { //打开新的webview
                createWebView((Context) activity, split1[1].split("&params")[0], split1[1].split("&params=")[1], webView);
            } else if (json2.contains("callUp")) {  //拨打电话
                callUp((Activity) activity, split1[1].split("&params")[0], split1[1].split("&params=")[1], webView);
            } else if (json2.contains("closeWebview")) {  //关闭webview
                closeWebview(activity, split1[1].split("&params")[0], webView);
            } else if (json2.contains("goBack")) {  //返回
                goBack(activity, webView);
            } else if (json2.contains("goInviteFriends")) { //邀请好友，不处理
            } else if (json2.contains("openWXMiniProgram")) { //打开微信小程序
                openWxMiniProgram(activity, split1[1].split("&params")[0], webView);
            } else if (json2.contains("bindMobileNumber")) {//绑定手机号
                bindMobileNumber((Activity) activity, split1[1].split("&params")[0], webView);
            } else if (json2.contains("modifyPhoneNumber")) { //修改手机号
                modifyPhoneNumber(activity, split1[1].split("&params")[0], webView);
            }  else if (json2.contains("gobackToRootViewController")) {//回到根控制器
                goBackToRoot(activity, split1[1].split("&params")[0], split1[1].split("&params=")[1], webView);
            } else if (json2.contains("goHome")) {  //回到首页
                goHome((Activity) activity, split1[1].split("&params")[0], split1[1].split("&params=")[1], webView);
            } else if (json2.contains("getFullScreenHeight")) {  //获取顶部高度
                sendScreenHeight(activity, split1[1].split("&params")[0], webView);
            } else if (json2.contains("getDeviceInfo")) {  //获取设备信息
                getDeviceInfo(split1[1].split("&params")[0], webView);
            } else if (json2.contains("reloadCart")) { //刷新购物车
                reloadCart(split1[1].split("&params")[0], webView);
            } else if (json2.contains("reloadUserInfo")) { //刷新用户信息
                reloadUserInfo(split1[1].split("&params")[0], webView);
            } else if (json2.contains("closeKeyword")) { //关闭键盘
                closeKeyword(activity, split1[1].split("&params")[0], webView);
            } else if (json2.contains("setCacheData")) { //设置缓存
                setCacheData(split1[1].split("&params")[0], split1[1].split("&params=")[1], webView);
            } else if (json2.contains("getCacheData")) { //获取缓存
                getCacheData(split1[1].split("&params")[0], split1[1].split("&params=")[1], webView);
            } else if (json2.contains("setNewCacheData")) { //设置缓存
                setNewCacheData(split1[1].split("&params")[0], split1[1].split("&params=")[1], webView);
            } else if (json2.contains("getNewCacheData")) { //获取缓存
                getNewCacheData(split1[1].split("&params")[0], split1[1].split("&params=")[1], webView);
            } else if (json2.contains("checkNotificationSetting")) { //检测通知权限
                checkNotificationSetting((Activity) activity, split1[1].split("&params")[0], webView);
            } else if (json2.contains("goSystemSetting")) { //跳转系统设置
                goSystemSettings(activity, split1[1].split("&params")[0], webView);
            } else if (json2.contains("getRequestHeader")) {  //获取请求头
                getRequestHeader(activity, split1[1].split("&params")[0], webView);
            } else if (json2.contains("logout")) {  //退出登录
                logout(activity, split1[1].split("&params")[0], webView);
            } else if (json2.contains("shareActivity")) { //分享活动
                shareActivity(activity, split1[1].split("&params")[0], split1[1].split("&params=")[1], webView);
            } else if (json2.contains("shareBill")) { //分享账单
                shareInvite((Activity) activity, split1[1].split("&params")[0], split1[1].split("&params=")[1], webView);
            } else if (json2.contains("requestLocation")) { //获取定位
                requestLocation2(activity, split1[1].split("&params")[0], webView);
            } else if (json2.contains("startChat")) { //开始聊天
                startChat(activity, split1[1].split("&params")[0], split1[1].split("&params=")[1], webView);
            } else if (json2.contains("refreshSquare")) { //刷新广场
                refreshSquare(split1[1].split("&params")[0], webView);
            } else if (json2.contains("checkClientVersion")) { //检查app版本号
                checkClientVersion(activity, split1[1].split("&params")[0], webView);
            } else if (json2.contains("goGoddessAudit")) { //女神认证
                goGoddessAudit(activity, split1[1].split("&params")[0], webView);
            } else if (json2.contains("shareDynamic")) { //转发动态
                shareDynamic(activity, split1[1].split("&params")[0], split1[1].split("&params=")[1], webView);
            } else if (json2.contains("publishDynamic")) {
                openDynamic(activity, split1[1].split("&params")[0], split1[1].split("&params=")[1], webView);
            } else if (json2.contains("goDetail")) {
                openUserInfo(activity, split1[1].split("&params")[0], split1[1].split("&params=")[1], webView);
            } else if (json2.contains("goMilkTeaTopic")) {
                // The last four actions open native screens directly and never call back to the
                // page.
                MilkTeaActivity.start(activity,1);
            }  else if (json2.contains("goToGod")) {
                GoddessVerifyActivity.start(activity);
            }  else if (json2.contains("goMine")) {
                MainActivity.startWithTab(activity,3);
            }else if (json2.contains("goEditUserDetail")) {
                EditUserInfoActivity.start(activity);
            }
        }

    }

    /**
     * Stores a key/data pair from the params into the config editor. A data object is stored as
     * its JSON text; any other value goes through getAsString. Exceptions are swallowed, and apply
     * and success run even when nothing was stored. getNewCacheData reads the value back.
     */
    public static void setNewCacheData(String callback, String json, WebView webView) {
        SharedPreferences.Editor configEditor = UserPrefs.peekInstance().getConfigEditor();
        String key;
        String data;
        if (json != null) {
            JsonParser parser = new JsonParser();
            JsonObject asJsonObject = parser.parse(json).getAsJsonObject();

            if (asJsonObject.has("key") && asJsonObject.has("data")) {
                key = asJsonObject.get("key").getAsString();
                try {
                    if (asJsonObject.get("data") instanceof JsonObject) {
                        data = asJsonObject.get("data").getAsJsonObject().toString();
                    } else {
                        data = asJsonObject.get("data").getAsString();
                    }
                    configEditor.putString(key, data);
                } catch (Exception e) {
                }

            }
        }
        configEditor.apply();
        sendSuccess(callback, webView);
    }

    /**
     * Reads the stored string for key, or an empty string when unset. The reply is that raw
     * string, not a status object, so the page receives whatever text setNewCacheData saved.
     */
    public static void getNewCacheData(String callback, String json, WebView webView) {
        JsonParser parser = new JsonParser();
        JsonObject asJsonObject = parser.parse(json).getAsJsonObject();
        String key = asJsonObject.get("key").getAsString();
        String string = UserPrefs.peekInstance().getString2(key, "");
        String body2 = "javascript:+" + callback + "('" + string + "')";
        webView.loadUrl(body2);
        VdsAgent.loadUrl(webView, body2);
    }

    /**
     * Reads a value stored by setCacheData under key. A non-empty value must parse as a JSON
     * array, which becomes data; an empty value yields {"status":1} with no data.
     */
    public static void getCacheData(String callback, String json, WebView webView) {
        JsonParser parser = new JsonParser();
        JsonObject asJsonObject = parser.parse(json).getAsJsonObject();
        String key = asJsonObject.get("key").getAsString();
        String string = UserPrefs.peekInstance().getString2(key, "");
        JsonObject obj = new JsonObject();
        obj.addProperty("status", 1);

        if (!TextUtils.isEmpty(string)) {
            JsonArray data = new JsonParser().parse(string).getAsJsonArray();
            obj.add("data", data);
        }

        // All backslashes are stripped from the serialized reply before it is put in single
        // quotes.
        String body2 = "javascript:+" + callback + "('" + obj.toString().replace("\\", "") + "')";
        webView.loadUrl(body2);
        VdsAgent.loadUrl(webView, body2);
    }

    /**
     * Stores data only when it is a JSON array, saved as its JSON text under key. Other data types
     * throw inside getAsJsonArray, and the exception is swallowed. Missing keys or null JSON store
     * nothing, yet success is still sent.
     */
    public static void setCacheData(String callback, String json, WebView webView) {
        SharedPreferences.Editor configEditor = UserPrefs.peekInstance().getConfigEditor();
        if (json != null) {
            JsonParser parser = new JsonParser();
            JsonObject asJsonObject = parser.parse(json).getAsJsonObject();
            String key;
            if (asJsonObject.has("key") && asJsonObject.has("data")) {
                key = asJsonObject.get("key").getAsString();
                try {
                    JsonArray asJsonArray = asJsonObject.get("data").getAsJsonArray();
                    configEditor.putString(key, asJsonArray.toString());
                } catch (Exception e) {
                }
            }
        }
        configEditor.apply();
        sendSuccess(callback, webView);
    }

    /**
     * Hides the soft keyboard for the decor view's window when that view exists, then replies
     * success.
     */
    public static void closeKeyword(Activity activity, String callback, WebView webView) {
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        sendSuccess(callback, webView);
    }

    /**
     * Starts MainActivity and finishes the current activity without replying to the page; the
     * params string is not read.
     */
    public static void goHome(Activity activity, String callback, String s, WebView webView) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    public static void reloadCart(String callback, WebView webView) {
        sendSuccess(callback, webView);
    }

    public static void reloadUserInfo(String callback, WebView webView) {
        JsonObject obj = new JsonObject();

    }

    /**
     * Needs phoneNumber in the params to open the dialer. Success is sent even when the key is
     * absent.
     */
    public static void callUp(Activity activity, String callback, String json, WebView webView) {
        JsonParser parser = new JsonParser();
        JsonObject asJsonObject = parser.parse(json).getAsJsonObject();
        if (asJsonObject.has("phoneNumber")) {
            String phoneNumber = asJsonObject.get("phoneNumber").getAsString();
            Intent intent = new Intent(Intent.ACTION_DIAL);//用户可以选择拨打该电话
            intent.setData(Uri.parse("tel:" + phoneNumber));
            activity.startActivity(intent);
        }
        sendSuccess(callback, webView);


    }

    /**
     * Unlike most replies, the JSON here has backslashes doubled and single quotes escaped, so it
     * stays intact inside the single-quoted JavaScript string.
     */
    public static void getDeviceInfo(String callback, WebView webView) {
        JsonObject obj = new JsonObject();
        obj.addProperty("status", 1);
        JsonObject data = new JsonObject();
        data.addProperty("clientVersion", "1.7.6");//客户端版本号
        data.addProperty("channel", "android");
        data.addProperty("clientType", "android");
        // The imei field carries the device UUID.
        data.addProperty("imei", DeviceInfo.getDeviceUuid(BaseApplication.getAppContext()));
        data.addProperty("deviceId", DeviceInfo.getDevice());
        data.addProperty("manufacturer", Build.MANUFACTURER);
        data.addProperty("productName", "mall");//商城
        data.addProperty("model", DeviceInfo.getModel());
        data.addProperty("osVersion", DeviceInfo.getReleaseVersion());
        data.addProperty("appSource", "OTHE");
        obj.add("data", data);
        String body = "javascript:+" + callback + "('" + obj.toString().replace("\\", "\\\\").replace("'", "\\'") + "')";
        webView.loadUrl(body);
        VdsAgent.loadUrl(webView, body);
    }

    /**
     * Returns {latitude, longitude} of the last known fix, leaving {0, 0} when there is no usable
     * permission or no fix. It never asks for a fresh location.
     */
    public static double[] getLastLocation(Activity activity) {
        double[] location = new double[2];
        boolean hasFineLocationPermission;
        boolean hasCoarseLocationPermission;

        hasFineLocationPermission = EasyPermissions.hasPermissions(activity,
                new String[] { Manifest.permission.ACCESS_FINE_LOCATION });

        hasCoarseLocationPermission = EasyPermissions.hasPermissions(activity,
                new String[] { Manifest.permission.ACCESS_COARSE_LOCATION });

        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // With fine permission, the network fix is read only if the network provider is enabled
        // and the GPS fix only if GPS is enabled.
        if (hasFineLocationPermission) {
            boolean enableGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean enableNet = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            Location locationGPS = null;
            Location locationNet = null;
            if (enableNet) {
                // If neither fine nor coarse permission is granted at the platform level,
                // permission is requested with request code 10001 and zeros are returned at once.
                if (android.support.v4.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && android.support.v4.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    EasyPermissions.requestPermissions(activity,
                            "需要获取您的位置权限才能继续下面的操作，是否允许？",
                            10001,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
                    return location;
                }
                locationNet = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (enableGPS) {
                locationGPS = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            Location lastKnownLocation = null;

            // The two fixes are compared only when both exist. If just one exists, it is ignored
            // and the passive provider is consulted instead.
            if (locationGPS != null && locationNet != null) {
                lastKnownLocation = pickMoreAccurate(locationGPS, locationNet);
            }
            if (lastKnownLocation == null) {
                lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            }

            if (lastKnownLocation != null) {
                location[0] = lastKnownLocation.getLatitude();
                location[1] = lastKnownLocation.getLongitude();
            }
        } else if (hasCoarseLocationPermission) {
            boolean enableNet = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            Location lastKnownLocation = null;
            if (enableNet) {
                lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (lastKnownLocation != null) {
                location[0] = lastKnownLocation.getLatitude();
                location[1] = lastKnownLocation.getLongitude();
            }
        }
        return location;
    }

    // returns the location whose accuracy value is not smaller
    public static Location pickMoreAccurate(Location loc1, Location loc2) {
        // Ties go to loc1. For example, accuracies 5.0 (loc1) and 30.0 (loc2) return loc2, while
        // 30.0 and 5.0 return loc1.
        return loc1.getAccuracy() >= loc2.getAccuracy() ? loc1 : loc2;
    }

    /**
     * Steps back in the page history when there is one; otherwise finishes the activity. No reply
     * is sent.
     */
    public static void goBack(Activity activity, WebView webView) {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            activity.finish();
        }
    }

    /**
     * Opens a new X5WebActivity with the URL-decoded url from the params, then replies success.
     */
    public static void createWebView(Context context,String callback,  String json, WebView webView) {
        JsonParser parser = new JsonParser();
        JsonObject asJsonObject = parser.parse(json).getAsJsonObject();
        String urlStr  = asJsonObject.get("url").getAsString();
        // The title bar is hidden only when _webviewHead_ is present and equals "1". For example,
        // {"url":"…","_webviewHead_":"1"} gives showTitle false, and omitting the key gives true.
        boolean showTitle = !asJsonObject.has("_webviewHead_") || !asJsonObject.get("_webviewHead_").getAsString().equals("1");
        X5WebActivity.startWithUrl(context, StringUtils.urlDecode(urlStr), showTitle);
        sendSuccess(callback, webView);
    }

    /**
     * Replies with the token and the stored user id and user name; unset values become empty
     * strings. Quotes and backslashes are escaped the same way as in getDeviceInfo.
     */
    public static void sendUserInfo(String callback, WebView webView) {

        JsonObject obj = new JsonObject();
        obj.addProperty("status", 1);
        JsonObject data = new JsonObject();
        UserPrefs userPrefs = UserPrefs.peekInstance();
        data.addProperty("token", userPrefs.getToken());
        data.addProperty("userId", userPrefs.getString2(PrefKeys.USER_ID, ""));
        data.addProperty("userName", userPrefs.getString2(PrefKeys.USER_NAME, ""));
        obj.add("data", data);
        String body = "javascript:+" + callback + "('" + obj.toString().replace("\\", "\\\\").replace("'", "\\'") + "')";
        webView.loadUrl(body);
        VdsAgent.loadUrl(webView, body);
    }

    /**
     * Compares imId with the stored imAccount and stops with a toast on a match. Otherwise it
     * hands a ChatStarter to ServiceRegistry.resolve.
     */
    public static void startImChat(int im_status, String imId, String nickName, Activity activity) {
        if (imId.equals(UserPrefs.peekInstance().getString2("imAccount", ""))) {
            ToastUtils.showToast("不能跟自己聊天");
            return;
        }
        // This reads the "im_status" key, while the im_status argument came from PrefKeys.IM_STATE
        // in startChat. ChatStarter receives both values.
        int status = UserPrefs.peekInstance().getInt2("im_status", 0);
        ChatStarter chatStarter = new ChatStarter(status, activity, imId, nickName, im_status);
        ServiceRegistry.resolve(LoginApi.class, chatStarter);
    }
}
