/*
 * Implements the NIM UI kit's LocationProvider hooks. Location and audio requests check runtime
 * permissions first. When a permission is missing on an Activity running Android M or later, the
 * method asks for it and returns without calling back. With location granted, the method either
 * shows an alert wired to the cancel and settings listeners when location services are off, or
 * opens SearchMapActivity with the callback. The other hooks open map navigation, open the
 * complaint and report screens, or send a relation request that blacklists a user.
 */
package com.welvavio.social.im.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import android.support.v4.content.ContextCompat;

import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialog;
import com.welvavio.social.home.ReportActivity;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.im.gift.model.GiftDetailModel;
import com.welvavio.social.im.location.activity.NavigationAmapActivity;
import com.welvavio.social.im.location.helper.NimLocationManager;

import app.net.callback.ApiClient;
import app.net.callback.ApiRequests;
import app.util.AsyncRunner;
import app.util.Logger;
import app.util.PrefKeys;
import app.util.UserPrefs;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * 地理位置选择提供者，实现com.netease.nim.uikit.api.model.location.LocationProvider接口
 * 这里用的是高德地图
 */

public class NimDemoLocationProvider implements LocationProvider {

    @Override
    public void requestLocation(Context context, int locationType, final Callback callback) {
        // Only coarse location is checked. When it is denied and the context is not an Activity,
        // or the device is below M, nothing is shown and the callback is never invoked.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // Neither dialog button calls the callback, so the caller gets no result on this path
            // and has to request again once location is enabled.
            if (!NimLocationManager.isLocationEnable(context)) {
                EasyAlertDialog alertDialog = new EasyAlertDialog(context);
                alertDialog.setMessage("位置服务未开启");
                alertDialog.addNegativeButton("取消", -99999999, -1E8F, new LocationDialogCancelListener(this, alertDialog));
                alertDialog.addPositiveButton("设置", -99999999, -1E8F,
                        new LocationSettingsClickListener(this, alertDialog, context));
                alertDialog.show();
                VdsAgent.showDialog(alertDialog);
            } else {
                SearchMapActivity.start(context, locationType, callback);
            }
        } else if (context instanceof Activity) {
            // requestPermissions exists only from API 23. The answer arrives in that Activity's
            // onRequestPermissionsResult with request code 10101.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((Activity) context).requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 10101);
            }
        }
    }

    @Override
    public void requestAudio(Context context, Callback callback) {
        // Both recording and external-storage write permissions must be granted. The callback only
        // ever receives true, and only on this branch.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            callback.onSuccessAudio(true);
        } else if (context instanceof Activity) {
            // Request code 10102 tells this audio request apart from the location one in the
            // Activity's permission result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((Activity) context).requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10102);
            }
        }

    }

    @Override
    public void openMap(Context context, double longitude, double latitude, String address) {
        // The coordinates and address go to NavigationAmapActivity as extras named longitude,
        // latitude and address. The parameter order is longitude before latitude.
        Intent intent = new Intent(context, NavigationAmapActivity.class);
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    @Override
    public void openWebUrl(Context context, String userId) {
        // Two screens start in sequence. First comes the web complaint page at WEB_BASE_URL plus
        // chat/complain, with the user id as complainImId. Then comes ReportActivity with user_id
        // and type 1, which is started last and so sits on top.
        X5WebActivity.startWithUrl(context,
                PrefKeys.WEB_BASE_URL + "chat/complain?complainImId=" + userId, false);

        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("user_id",userId);
        intent.putExtra("type",1);
        context.startActivity(intent);
    }

    @Override
    public void addBlack(Context context,String userId) {

        // The JSON body for operateRelation carries operateType 3. It also holds the current
        // user's IM account from preferences as userImId, or an empty string if none is stored,
        // and the target id as relationUserId.
        JsonObject object = new JsonObject();
        object.addProperty("operateType", 3);
        object.addProperty("userImId", UserPrefs.getInstance().getString2("imAccount", ""));
        object.addProperty("relationUserId", userId);
        RequestBody requestPayload = RequestBody.create(MediaType.parse("application/json"), object.toString());

        ApiClient.getInstance().getApiService().operateRelation(requestPayload)
                .compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new Observer<Response<GiftDetailModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<GiftDetailModel> resultResponse) {
                        // A response with a non-2xx HTTP code shows the fixed failure text through
                        // showError. A successful response shows nothing.
                        if (!resultResponse.isSuccessful()) {
                            ApiRequests.showError("0", "加入黑名单失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures land here and call showError with an empty
                        // message instead of the fixed failure text.
                        ApiRequests.showError("0", "");
                    }

                    @Override
                    public void onComplete() {
                        // Completion only writes a log line, so a successful blacklist gives the
                        // user no feedback.
                        Logger.error("dev", "" + 22);
                    }
                });
    }

}
