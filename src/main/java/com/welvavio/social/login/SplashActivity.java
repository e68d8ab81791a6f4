/*
 * Runs the launch screen: it shows a policy dialog or goes straight to the phone permission
 * request, then starts a one-shot location fix, stores the result, and after a short delay opens
 * the guide, main or login screen. Control passes between steps through callback objects and the
 * static SplashHandler. Message 1001 on that handler triggers navigation, and 1003 opens an
 * environment picker over environmentUrls. A location result that fails, throws or reports a zero
 * coordinate falls back to an IP-based lookup. The handler is static and shared, so teardown only
 * clears it when it still points at this instance.
 */
package com.welvavio.social.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.MainActivity;
import com.welvavio.social.R;

import com.gyf.barlibrary.ImmersionBar;
import app.common.ui.BaseUrlLoader;
import app.net.callback.ApiClient2;
import app.login.listener.SplashUrlListener;
import app.login.listener.IpLocationCallback;
import app.login.listener.SplashPermissionCallback;
import app.util.Logger;
import app.util.PermissionRequester;
import app.util.ScreenRatio;
import app.dialog.PolicyDialog;
import app.util.UserPrefs;
import app.util.StringUtils;
import app.util.PrefKeys;
import app.login.listener.PolicyDialogListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class SplashActivity extends AppCompatActivity implements AMapLocationListener {
    public AMapLocationClient locationClient = null;//声明定位类
    public AMapLocationClientOption locationOption = null;//声明定位参数
    public Context context = this;
    /**
     * Insertion-ordered map, so the picker gets the labels in the order they are put below, with
     * the production base URL first. It is cleared and set to null in onDestroy, so nothing may
     * read it after that.
     */
    public Map<String, String> environmentUrls = new LinkedHashMap<String, String>() {
        {
            put("生产环境", "https://api.service.example/");
            put("开发环境", "http://192.168.1.214:18086/");
            put("测试环境", "http://192.168.1.248:18086/");

        }
    };
    @BindView(R.id.iv_splash)
    public ImageView ivSplash;

    public ImmersionBar immersionBar;
    /**
     * Static so that callbacks can reach it through getHandler. Each onCreate that gets past the
     * task-root check replaces it with a handler for the new instance.
     */
    public static SplashHandler mHandler;

    @Override
    @SuppressLint("CheckResult")
    public void onCreate(Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);
        // A splash launched into a task that already has activities below it closes at once, and
        // all the setup below is skipped, including creating mHandler.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        // Changes the window attributes before the layout is set, hiding the navigation bar while
        // the splash is visible.
        hideNavigationBar();

        setContentView(R.layout.activity_splash);

        ButterKnife.bind(this);


        immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(R.id.top_view);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        setSplashImage();

        // Created before the policy or permission step, so anything that later posts to getHandler
        // reaches this instance.
        mHandler = new SplashHandler(this);

        //把经纬度备用
        String[] stringArray = {"114.085947", "22.547",  "深圳市", "广东省"};
        // Default coordinates and region are saved first, so stored values exist even if no
        // location result ever arrives. A successful fix in onLocationChanged overwrites them.
        UserPrefs.peekInstance().saveStoredValues(stringArray);
        // The flag defaults to false, so without a stored value the policy dialog is shown and
        // what follows is up to its listener. Once the flag is true, permissions are requested
        // directly.
        boolean b= UserPrefs.peekInstance().getBoolean3("policy_dialog",false);
        if (!b){
            PolicyDialog policyDialog=new PolicyDialog(this, new PolicyDialogListener(this));
            policyDialog.showFullScreen();
        }else {
            requestPermissions();
        }
    }

    public static SplashHandler getHandler() {
        return mHandler;
    }

    public static class SplashHandler extends Handler {

        public WeakReference<SplashActivity> activityWeakReference;

        public SplashHandler(SplashActivity splashActivity) {
            activityWeakReference = new WeakReference<>(splashActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages for an activity that has already been collected are dropped, and codes
            // other than 1001 and 1003 are ignored.
            SplashActivity loginActivity = activityWeakReference.get();

            if (null != loginActivity) {
                switch (msg.what) {
                    case 1001:
                        loginActivity.navigateNext();//启动相应页面(引导，登录，主页)
                        break;
                    case 1003:
                        loginActivity.showEnvironmentPicker();//环境切换
                        break;
                }
            }
        }
    }

    /**
     * 环境切换选择的弹窗
     */
    public void showEnvironmentPicker() {

       // The loader receives the ordered label-to-URL map, and the chosen entry is handed to
       // SplashUrlListener.
       BaseUrlLoader requester = new BaseUrlLoader(context, environmentUrls);
        requester.setListener(new SplashUrlListener(this));
        requester.show();
    }

    /**
     * 跳转相应页面
     */
    public void navigateNext() {

        String strToken = UserPrefs.peekInstance().getToken();
        boolean isVerified = UserPrefs.peekInstance().getBoolean3(PrefKeys.USER_VERIFIED, false);
        // First launch defaults to true, so with no stored flag the guide screen is chosen
        // whatever token is saved.
        boolean isFirst = UserPrefs.peekInstance().getBooleanOrDefault(PrefKeys.FIRST_LAUNCH,true,true);

        if(isFirst){
            //第一次跳转到引导页
            startActivity(new Intent(this, GuideActivity.class));

        }else {
            // The main screen needs both a non-blank token and the verified flag. For example, a
            // saved token with verified still false goes to login.
            if (StringUtils.isNotBlank(strToken) && isVerified) {
                //已登录就直接跳转到主页
                startActivity(new Intent(this, MainActivity.class));
            } else {
                //跳转到登陆
                startActivity(new Intent(this, LoginActivity.class));
            }
        }

        // Runs on every branch, so the splash is never left in the back stack after navigating.
        finish();
    }

    public void hideNavigationBar() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(params);
    }

    public final void setSplashImage() {

        if (ScreenRatio.isLongScreen(this)) {
            ivSplash.setImageResource(R.drawable.img_splash);
        } else {
            ivSplash.setImageResource(R.drawable.img_splash);
        }
    }

    /**
     * 启动定位
     */
    public final void startLocation() {
        //初始化定位
        locationClient = new AMapLocationClient(this);
        locationOption = new AMapLocationClientOption();
        //设置定位回调监听
        locationClient.setLocationListener(this);

        //设置为高精度定位模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //是否单次定位
        locationOption.setOnceLocation(true);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //定位设置完毕，启动定位
        locationClient.startLocation();
    }

    /**
     * 权限请求
     */
    @SuppressLint("CheckResult")
    public final void requestPermissions() {
        // The cast holds because context is this activity, and AppCompatActivity extends
        // FragmentActivity.
        PermissionRequester.requestPhonePermission((FragmentActivity) context, new SplashPermissionCallback(this));
        JLog.d("app启动时间 --2--- " + System.currentTimeMillis());
    }

    /**
     * 获取IP地址的经纬度
     */
    public void fetchIpLocation() {
        // The one-element arrays start at "0" and empty strings, and the callback receives these
        // same array objects, so any value it writes into them is shared.
        final String[] latitude = {"0"};
        final String[] longitude = {"0"};
        final String[] city = {""};
        final String[] province = {""};
        JLog.d("IP获取经纬度---- ");
        Map<String, String> params = new HashMap<>();
        params.put("key", PrefKeys.LOCATION_API_KEY);
        ApiClient2.getInstance().queryAmap(params, new IpLocationCallback(this,city,province,latitude,longitude));
    }

    public final void scheduleSplashTimeout() {
        JLog.d("启动页 ---- false");
        // Posts message 1001 half a second later. SplashHandler turns it into navigateNext if the
        // activity is still reachable.
        mHandler.sendEmptyMessageDelayed(1001, 500L);
    }

    @Override
    public void onDestroy() {
        // Pending messages are cleared only when the static handler still belongs to this
        // instance. This way, destroying an older or early-finished splash cannot cancel a newer
        // instance's scheduled navigation.
        if (mHandler != null && mHandler.activityWeakReference.get() == this) mHandler.removeCallbacksAndMessages(null);
        if (locationClient != null) locationClient.onDestroy();
        if (immersionBar != null) immersionBar.destroy();

        environmentUrls.clear();
        environmentUrls = null;

        super.onDestroy();
    }

    /**
     * 权限请求返回信息
     *
     * @param requestCode  请求码
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 200 is handled, and only the first result is checked. Location starts
        // either way; when permission is denied, a toast first asks the user to enable location
        // permission in settings.
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission Granted
                startLocation();
            } else {
                Toast toast = Toast.makeText(this, "未开启定位权限，请手动到设置去开去权限", Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
                startLocation();
            }
        }
    }

    @Override
    @Instrumented
    public void onLocationChanged(final AMapLocation aMapLocation) {
        VdsAgent.onLocationChanged(this, aMapLocation);
        try {
            if (aMapLocation != null) {

                // Error code 0 means success, and the client is stopped right away, even though
                // once-location mode is set.
                if (aMapLocation.getErrorCode() == 0) {
                    //成功获取地址，关闭服务
                    locationClient.stopLocation();
                    // Values are stored as strings in the order latitude, longitude, city,
                    // province before the zero check, so a fix that reports 0 still overwrites the
                    // defaults.
                    String[] stringArray = {aMapLocation.getLatitude() + "", aMapLocation.getLongitude() + "", aMapLocation.getCity() + "", aMapLocation.getProvince() + ""};
                    UserPrefs.peekInstance().saveStoredValues(stringArray);
                    // A zero latitude or longitude counts as no usable fix and takes the IP lookup
                    // instead of scheduling navigation.
                    if (aMapLocation.getLatitude() != 0 && aMapLocation.getLongitude() != 0) {
                        scheduleSplashTimeout();
                    } else {
                        fetchIpLocation();
                    }
                } else {
                    //定位失败
                    Logger.error("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    fetchIpLocation();
                }
            } else {
                fetchIpLocation();
            }
        } catch (Exception e) {
            // Any exception while handling the result also takes the IP lookup path.
            fetchIpLocation();
        }
    }

    /**
     * These static forwarders call the instance methods on the activity passed in.
     */
    public static void startLocationFrom(SplashActivity service) {
        service.startLocation();
    }

    public static void requestPermissionsFrom(SplashActivity service) {
        service.requestPermissions();
    }

    public static void scheduleTimeoutFrom(SplashActivity activity) {
        activity.scheduleSplashTimeout();
    }
}
