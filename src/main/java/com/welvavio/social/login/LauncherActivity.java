/*
 * Runs the launch screen: it checks location permission, takes one high-accuracy location fix when
 * permission is granted, stores the position, then routes to the guide, main or register screen
 * after a delay. The flow starts in initView; when permission is already held it goes straight to
 * delayed navigation, and otherwise the EasyPermissions callbacks either start the location client
 * or handle the denial. Navigation always goes through a Handler message 0 holding only a weak
 * reference, so a message that arrives after the activity is gone is dropped.
 */
package com.welvavio.social.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import android.support.v7.app.AlertDialog;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.R;
import com.welvavio.social.Main2Activity;

import app.base.BaseMvpActivity;
import app.base.mvp.BasePresenter;
import app.login.listener.PermissionCancelListener;
import app.login.listener.OpenSettingsListener;
import app.login.listener.RetryLocationListener;
import app.constant.AppConstants;
import app.util.CommonUtils;
import app.util.UserPrefs;

import java.lang.ref.WeakReference;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class LauncherActivity extends BaseMvpActivity<BasePresenter> implements EasyPermissions.PermissionCallbacks, AMapLocationListener {
    /**
     * Both stay null until onPermissionsGranted runs; onDestroy checks the client for null before
     * releasing it.
     */
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;

    static class NavigateHandler extends Handler {
        //持有的activity弱引用
        public WeakReference<LauncherActivity> activityRef;

        public NavigateHandler(LauncherActivity activity) {
            //new出来弱引用
            activityRef = new WeakReference<LauncherActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            //取出弱引用中的activity
            LauncherActivity activity = activityRef.get();
            // The activity may already have been collected during the delay, so the message is
            // dropped instead of navigating.
            if (activity == null) return;

            switch (msg.what) {
                case 0:
                    activity.navigateToNext();
                    break;
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_gift_detail;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        this.compatStatusBar(false, "#00ffffff");
        checkLocationPermission();
    }

    /**
     * A new handler is created on each call, so if this runs twice before the delay ends, both
     * messages fire and navigateToNext runs twice.
     */
    public final void navigateAfterDelay() {
        new NavigateHandler(this).sendEmptyMessageDelayed(0, 2500);
    }

    public static void delayNavigation(LauncherActivity activity) {
        activity.navigateAfterDelay();
    }

    public void navigateToNext() {
        String token = UserPrefs.peekInstance().getToken();
        boolean isAuth = UserPrefs.peekInstance().getBoolean3(AppConstants.KEY_AGREEMENT_ACCEPTED, false);
        // The first-install flag defaults to true, so a fresh install goes to the guide no matter
        // what token is stored.
        boolean isFirstInstall = UserPrefs.peekInstance().getBooleanOrDefault(AppConstants.KEY_GUIDE_SHOWN, true, true);
        Intent intent;
        // Order matters: the guide comes first, then main only when both a valid token and the
        // agreement flag are present; anything else goes to register.
        if (isFirstInstall) {
            intent = new Intent(this, GuideActivity.class);
        } else if (CommonUtils.isValid(token) && isAuth) {
            intent = new Intent(this, Main2Activity.class);
        } else {
            //未登录状态或者未认证
            intent = new Intent(this, RegisterActivity.class);
        }
        this.startActivity(intent);
        // Finishing keeps the launch screen off the back stack.
        this.finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        locationClient = new AMapLocationClient(this);
        locationOption = new AMapLocationClientOption();
        locationClient.setLocationListener(this);
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setOnceLocation(true);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // When the user has chosen never to be asked again, a dialog offers to open the app
        // settings; otherwise the app moves on without a location fix.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AlertDialog customAlertDialog = new AlertDialog.Builder(getContext()).create();
            customAlertDialog.setMessage("没有定位权限可能无法正常工作，请打开应用设置界面以修改应用权限");
            customAlertDialog.setButton(Dialog.BUTTON_NEGATIVE, "取消",
                    new PermissionCancelListener(this, customAlertDialog));
            customAlertDialog.setButton(Dialog.BUTTON_POSITIVE, "去设置",
                    new OpenSettingsListener(this, customAlertDialog));
            customAlertDialog.setCanceledOnTouchOutside(true);
            customAlertDialog.setCancelable(true);
            customAlertDialog.show();
            VdsAgent.trySaveNewWindow();
        } else {
            navigateAfterDelay();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For 16061 the app closes if location permission is still missing after returning; 10002
        // and 1001 just continue navigation, and 10021 starts the existing location client again.
        if (requestCode == 16061) {
            if (!EasyPermissions.hasPermissions(this, AppConstants.PERMISSION_LOCATION)) {
                this.finish();
            } else {
                navigateAfterDelay();
            }
        } else if (requestCode == 10002 || requestCode == 1001) {
            navigateAfterDelay();
        } else if (requestCode == 10021) {
            locationClient.startLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what invokes onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public void checkLocationPermission() {
        if (EasyPermissions.hasPermissions(this, AppConstants.PERMISSION_LOCATION)) {
            // Have permission, do the thing!
            navigateAfterDelay();
        } else {
            // Request code 10002 matches the branch in onActivityResult that resumes navigation.
            EasyPermissions.requestPermissions(
                    this, "需要获取您的位置才能继续下面的操作，是否允许？",
                    10002, AppConstants.PERMISSION_LOCATION);
        }
    }

    @Override
    @Instrumented
    public void onLocationChanged(AMapLocation amapLocation) {
        VdsAgent.onLocationChanged(this, amapLocation);
        // When the location is null, or an exception is swallowed below, nothing further happens
        // and no navigation is scheduled.
        if (amapLocation != null) {
            try {
                // On success the client is stopped and four strings are saved in this order:
                // latitude, longitude, city, province. Navigation then follows after 800 ms
                // instead of the usual 2500 ms.
                if (amapLocation.getErrorCode() == 0) {
                    locationClient.stopLocation();
                    String loc[] = {"" + amapLocation.getLatitude(), "" + amapLocation.getLongitude(), "" + amapLocation.getCity(), "" + amapLocation.getProvince()};
                    UserPrefs.peekInstance().saveStoredValues(loc);
                    new NavigateHandler(LauncherActivity.this).sendEmptyMessageDelayed(0, 800);
                } else {
                    String errText = "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo();
                    showLocationError(amapLocation.getErrorCode());
                }
            } catch (Exception e) {
            }
        }
    }

    public final void showLocationError(int code) {
        String errMsg = "";
        // Error codes are grouped into a few messages; each listed code produces a dialog whose
        // retry listener receives the same code.
        switch (code) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 9:
            case 10:
            case 11:
                errMsg = "定位获取失败，请查看网络是否可用，请重新尝试";
                break;

            case 6:
            case 7:
            case 8:
            case 13:
            case 14:
            case 15:
            case 16:
                errMsg = "程序异常，请联系客服：000-00000000";
                break;

            case 12:
                errMsg = "您还没有打开GPS服务";
                break;

            case 18:
                errMsg = "请关闭飞行模式，并保持网络正常连接";
                break;
            case 19:
                errMsg = "请插入sim卡，并保持网络正常连接";
                break;
        }
        // Codes not listed above leave errMsg empty, so no dialog appears and the screen navigates on.
        if (TextUtils.isEmpty(errMsg)) {
            navigateAfterDelay();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(LauncherActivity.this);
            builder.setMessage(errMsg);
            RetryLocationListener retryListener = new RetryLocationListener(this, code);
            builder.setPositiveButton("重新尝试", retryListener);
            builder.create().show();
            VdsAgent.trySaveNewWindow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client exists only when permission was granted in this session, hence the null
        // check.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }
}
