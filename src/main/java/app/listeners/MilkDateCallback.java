/*
 * Handles the response that lists date events for the map activity. It swaps the activity's bean
 * list for the new data, then on a background runner turns each bean into a marker carrying its
 * downloaded cover bitmap, and builds a cluster renderer over the finished marker list. The bean
 * list, marker list and renderer are shared activity state, reached through its static accessors.
 * On the success path the loading dialog is hidden only after the renderer and both of its
 * listeners are attached.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.MilkMapActivity;
import com.welvavio.social.home.model.MilkDateResult;

import app.map.MapClusterRenderer;
import app.map.MapMarkerData;
import app.net.callback.ApiClient2;
import app.util.AsyncRunner;
import app.util.FileBitmapUtils;

import java.util.ArrayList;

public class MilkDateCallback implements ApiClient2.Callback {

    public final MilkMapActivity activity;

    public MilkDateCallback(MilkMapActivity milkMapActivity) {
        this.activity = milkMapActivity;
    }

    @Override
    public void onFail(String code, String errMsg) {
        // A failed request only closes the dialog; the bean, marker and renderer state stay as
        // they were.
        this.activity.dismissDialog();
    }

    @Override
    public void onSuccess(Object data) {
        JLog.d("获取首页活动数据 ---- " + new Gson().toJson(data));
        MilkDateResult milkDateResult = (MilkDateResult) data;
        // The old bean list (null after an answer without data) is emptied, then replaced by the
        // result's data.
        if (MilkMapActivity.getDateBeans(this.activity) != null) {
            MilkMapActivity.getDateBeans(this.activity).clear();
        }
        MilkMapActivity.setDateBeans(this.activity, milkDateResult.getData());
        new ArrayList<>();
        if (MilkMapActivity.getDateBeans(this.activity) != null) {
            JLog.d("获取首页活动数据 ---- " + MilkMapActivity.getDateBeans(this.activity).size());
            // Markers are cleared before the background loop appends one per bean, so after the
            // loop the marker list holds one entry per bean in bean order.
            MilkMapActivity.getMarkerItems(this.activity).clear();
            // Cover images are loaded here, so the markers are built off the calling thread
            AsyncRunner.runInBackground(() -> {
                for (int i = 0; i < MilkMapActivity.getDateBeans(this.activity).size(); i++) {
                    double latitude = MilkMapActivity.getDateBeans(this.activity).get(i).getLatitude();
                    double longitude = MilkMapActivity.getDateBeans(this.activity).get(i).getLongitude();
                    LatLng latLng = new LatLng(latitude, longitude, false);
                    String imgUrl = MilkMapActivity.getDateBeans(this.activity).get(i).getCoverImg();
                    // Each bean's coverImg URL is downloaded with the activity's context, and the
                    // resulting Bitmap goes straight into that bean's marker data.
                    Bitmap bitmap = FileBitmapUtils.downloadBitmap(MilkMapActivity.getContext(this.activity), imgUrl);
                    JLog.d("图片大小 ---- " + bitmap);
                    // Each marker carries the bean's position, a fixed title string, its activity
                    // code and its status, plus the cover bitmap.
                    MapMarkerData markerData = new MapMarkerData(latLng, "奶茶约会", MilkMapActivity.getDateBeans(this.activity).get(i).getActCode(), MilkMapActivity.getDateBeans(this.activity).get(i).getStatus(), bitmap);
                    MilkMapActivity.getMarkerItems(this.activity).add(markerData);
                }
                JLog.d("定位成功 ---1-- " + MilkMapActivity.getDateBeans(this.activity).size());
                JLog.d("定位成功 ---2-- " + MilkMapActivity.getMarkerItems(this.activity).size());
                // The renderer is built only after all markers exist, so it gets the full list.
                // Its size is getPageLimit converted with dip2px.
                MilkMapActivity.setPresenter(this.activity,new MapClusterRenderer(MilkMapActivity.getAMap(this.activity), MilkMapActivity.getMarkerItems(this.activity), MilkMapActivity.dip2px(MilkMapActivity.getContext(this.activity), (float) MilkMapActivity.getPageLimit(this.activity)), this.activity));
                MilkMapActivity.getPresenter(this.activity).setMapInfoListener(this.activity);
                MilkMapActivity.getPresenter(this.activity).setClusterClickListener(this.activity);
                // hideLoadingDialog is called from the background runner, after setPresenter and
                // both listener setters have run.
                this.activity.hideLoadingDialog();
            });
        }
    }
}
