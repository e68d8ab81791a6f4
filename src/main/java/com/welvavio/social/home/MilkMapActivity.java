/*
 * Shows nearby dating posts on an AMap map and keeps them current. A one-shot location fix moves
 * the camera and calls queryNearby, which sends the coordinates, a 20 km radius and the current
 * status filter to the server; MilkDateCallback handles the reply. Cluster taps either center on
 * one item or zoom toward a group, and open the info popup when the map is already at maximum
 * zoom. A NIM broadcast observer and EventBus subscribers queue tip banners and trigger refreshes.
 * Listener classes built here take this activity as a constructor argument and use the static
 * accessors at the end to read and write its fields.
 */
package com.welvavio.social.home;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.welvavio.social.MainActivity;
import com.welvavio.social.R;
import com.welvavio.social.dialog.MilkInfoPop;
import com.welvavio.social.home.model.MilkDateBean;
import com.welvavio.social.home.model.MilkDateListBean;
import com.welvavio.social.home.model.MilkDateTipBean;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.utils.SingleClick;
import com.welvavio.social.view.RoundedImageView;

import app.base.BaseActivity;
import app.common.ui.StatusSelectDialog;
import app.constant.AppConstants;
import app.event.CounterBean;
import app.event.MessageBean;
import app.listeners.MilkCameraCallback;
import app.listeners.MapZoomCallback;
import app.listeners.MilkDateCallback;
import app.listeners.MilkMapAnimatorListener;
import app.listeners.MilkMapCameraChangeListener;
import app.listeners.MilkMapConfigCallback;
import app.listeners.MilkMapDismissRunnable;
import app.listeners.MilkMapInterpolator;
import app.listeners.MilkMapLayoutGuideRunnable;
import app.listeners.MilkMapLoadedListener;
import app.listeners.MilkMapPopupDismissListener;
import app.listeners.MilkMapPublishCheckCallback;
import app.listeners.MilkMapSearchRunnable;
import app.listeners.MilkMapTouchListener;
import app.listeners.MilkMapValueListener;
import app.map.ClusterClickListener;
import app.map.MapClusterItem;
import app.map.MapClusterRenderer;
import app.map.MapInfoListener;
import app.net.callback.ApiClient2;
import app.net.callback.ApiHelper;
import app.util.ImageLoadManager;
import app.util.Logger;
import app.util.MapNavigator;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Acting as the map's LocationSource means AMap calls activate and deactivate, and fixes come back
 * through onLocationChanged. Geocode, POI, cluster and info-window callbacks all arrive on this
 * same instance, so they share the fields declared below.
 */
public class MilkMapActivity extends BaseActivity
        implements LocationSource, AMapLocationListener,
        GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener, ClusterClickListener, MapInfoListener, AMap.InfoWindowAdapter {


    public MapView mapView;
    public AMap aMap;
    @BindView(R.id.tv_rec_nick_name)
    public TextView tv_rec_nick_name;
    @BindView(R.id.iv_rec)
    public RoundedImageView iv_rec;
    @BindView(R.id.iv_send)
    public RoundedImageView iv_send;
    @BindView(R.id.tv_nick_name)
    public TextView tv_nick_name;
    @BindView(R.id.tv_location)
    public TextView tv_location;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    public OnLocationChangedListener locationChangedListener;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    public GeocodeSearch geocodeSearch;
    public String[] poiTypes = {"住宅区", "学校", "楼宇", "商场"};
    public LatLonPoint currentPoint;
    /**
     * Captured at construction as the activity itself. The static getContext accessor hands it to
     * helper classes.
     */
    public Context mContext = this;
    public ProgressDialog progressDialog = null;
    public PoiItem regeoPoiItem;
    /**
     * doSearchQuery resets this to 0, so only the first result page is ever requested from here.
     */
    public int pageNum = 0;
    public PoiSearch.Query poiQuery;
    public PoiSearch poiSearch;
    /**
     * Field initializers run in textual order, so poiTypes is already filled when its first entry
     * is copied here.
     */
    public String poiType = poiTypes[0];
    /**
     * doSearchQuery uses this keyword as the POI query text.
     */
    public String keyword = "奶茶店";
    public List<PoiItem> poiItems;
    public List<PoiItem> searchResults = new ArrayList<>();
    public boolean firstLocate = true;
    /**
     * Nothing here changes this value. Helper classes read it through getPageLimit.
     */
    public int pageLimit = 100;


    public MapClusterRenderer presenter;

    public Marker screenMarker;
    public Map<Integer, Drawable> drawableCache = new HashMap<>();
    public List<MapClusterItem> markerItems = new ArrayList<>();
    public List<MilkDateBean> dateBeans = new ArrayList<>();
    /**
     * Static, so it would outlive the activity. onDestroy nulls it to drop that reference.
     */
    public static LocationProvider.Callback locationCallback;
    public MilkInfoPop infoPop;

    /**
     * Assigned only on a successful fix in onLocationChanged. Every refresh path checks it and
     * skips the query while it is still null.
     */
    public AMapLocation lastLocation;
    /**
     * Sent as the "status" query parameter and passed to the info popup. It changes only through
     * the setStatus accessor.
     */
    public int status;

    /**
     * The broadcast content is read as JSON. subMsgType 1 means a tip: it is queued, the banner is
     * played and the map is refreshed. Any other value only refreshes the map. Content that does
     * not parse lands in the empty catch and is dropped without effect.
     */
    public Observer<BroadcastMessage> broadcastObserver = new Observer<BroadcastMessage>() {
        @Override
        public void onEvent(BroadcastMessage o) {
            String content = o.getContent();
            JLog.d("地图飞屏 ----- " + new Gson().toJson(o));
            JLog.d("地图飞屏 ----- " + content);
            if (TextUtils.isEmpty(content)) {
                return;
            }
            try {
                JSONObject msgJson = new JSONObject(content);
                // optInt returns 0 when the key is absent, so such messages take the refresh-only
                // branch.
                int subMsgType = msgJson.optInt("subMsgType");
                if (subMsgType == 1) {
                    MilkDateTipBean tipBean = new Gson().fromJson(content, MilkDateTipBean.class);
                    // The tip is queued before the finishing check, so it is stored even when no
                    // banner can be shown.
                    tipBeans.add(tipBean);
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    // showTipAnimation returns early while a banner is already running, so a tip
                    // that arrives mid-animation just waits in tipBeans.
                    showTipAnimation();
                    if (lastLocation != null) {
                        queryNearby(lastLocation.getLatitude(), lastLocation.getLongitude());
                    }
                } else {
                    if (lastLocation != null) {
                        queryNearby(lastLocation.getLatitude(), lastLocation.getLongitude());
                    }
                }
            } catch (Exception e) {

            }
        }
    };

    /**
     * Written only through setZoomLevel; nothing in this class reads it back.
     */
    public float zoomLevel;
    /**
     * Only index 0 is displayed. This class never removes entries itself.
     */
    public List<MilkDateTipBean> tipBeans = new ArrayList<>();
    public int mapType;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_map_milk;
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel. For example, 125 dp at density
     * 2.75 gives 343.75 + 0.5 = 344.25, which becomes 344.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Because finish_auth is posted as sticky, subscribers that register later still receive it.
     * The geocoder listener must be set before geoAddress runs, or reverse-geocode results have
     * nowhere to go.
     */
    @Override
    public void initView() {
        compatStatusBar(true, "#00ffffff");
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        progressDialog = new ProgressDialog(this);
        subscribeEvents();
        EventBus.getDefault().postSticky(new MessageBean("finish_auth"));
    }

    /**
     * Asks for the single config key "dating_event_play". MilkMapConfigCallback handles the answer
     * asynchronously.
     */
    public final void subscribeEvents() {
        List<String> eventNameList = new ArrayList<>();
        eventNameList.add("dating_event_play");
        ApiHelper.getInstance();
        ApiHelper.fetchConfigValuesNoLife(eventNameList, new MilkMapConfigCallback(this));
    }

    /**
     * While the popup is open, the first tap on any of these views only closes it. The exception
     * is layout_guide, which still starts navigation to targetLatLng.
     */
    @OnClick({R.id.iv_finish, R.id.tv_complete, R.id.ll_select_status, R.id.ll_about_me,
            R.id.ll_1, R.id.iv_view, R.id.iv_location, R.id.map, R.id.layout_guide})
    @SingleClick
    public void onClick(View view) {
        if (infoPop != null && infoPop.isShowing() && view.getId() != R.id.layout_guide) {
            infoPop.dismiss();
            return;
        }
        switch (view.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.tv_complete:
                Intent intent = new Intent(mContext, CompleteInfoActivity.class);
                // This branch runs the publish-condition check through loadMilkDates, which shows
                // the loading dialog first.
                loadMilkDates();
                break;
            case R.id.ll_select_status:
                StatusSelectDialog selectDialog = new StatusSelectDialog(mContext);
                selectDialog.setValueChangeCallback(new MilkMapValueListener(this));
                // The dialog is seeded with the current filter. MilkMapValueListener receives the
                // new value.
                selectDialog.setStatus(status);
                break;
            case R.id.ll_about_me:
                startActivity(new Intent(mContext, MilkAboutMeActivity.class));
                break;
            case R.id.ll_1:
                // The global login flag is set before MainActivity opens on tab index 2.
                AppConstants.isLogin = true;
                MainActivity.startWithTab(mContext, 2);
                break;
            case R.id.iv_view:
                // shareUrl holds whatever setShareUrl last stored, or null if it was never set.
                // 1147 is the request code passed along.
                X5WebActivity.startWithEnterCode(MilkMapActivity.this, shareUrl, false, 1147);
                break;
            case R.id.iv_location:
                // The client uses once-location mode, so each tap yields exactly one new fix. That
                // fix recenters the camera and re-queries in onLocationChanged. After deactivate
                // the client is null and the tap does nothing.
                if (locationClient != null) {
                    locationClient.startLocation();
                }
                break;
            case R.id.layout_guide:
                // targetLatLng comes from the click_act_info event, the max-zoom branch of
                // onClusterClick, or setTargetLatLng.
                MapNavigator.navigate(mContext, targetLatLng);
                break;
        }
    }

    /**
     * The marker is placed at the camera target's screen pixel, so it stays at the view center
     * while the map pans. Z index 1 lifts it above ordinary markers. The locationLatLng argument
     * is not read.
     */
    public final void addMarkerInScreenCenter(LatLng locationLatLng) {
        LatLng latLng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection()
                .toScreenLocation(latLng);

        screenMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.xc_loc_icon))
        );

        screenMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        screenMarker.setZIndex(1.0f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the intent has no "type" extra.
        mapType = getIntent().getIntExtra("type", 0);
        // Registering here delivers any pending sticky MessageBean to the sticky subscriber right
        // away.
        EventBus.getDefault().register(this);
        mapView = (MapView) findViewById(R.id.map);
        // MapView requires onCreate before getMap, so this must come before init.
        mapView.onCreate(savedInstanceState);
        init();
        // Pairs with registerObservers(false) in onDestroy. Both calls must pass the same
        // broadcastObserver instance.
        registerObservers(true);
    }

    /**
     * The map is fetched and set up only once. The camera, touch and load listeners are reattached
     * on every call. infoPop, and the two runnables delayed by 500 ms, are created only on the
     * first call.
     */
    public final void init() {
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
        aMap.setOnCameraChangeListener(new MilkMapCameraChangeListener(this));
        // The guide's top margin is half the display height minus 140 dp. For example, a 2000 px
        // display at density 3 gives 1000 − 420 = 580 px.
        setMargins2(layoutGuide, 0, ScreenUtil.getDisplayHeight() / 2 - ScreenUtil.dip2px(140), 0, 0);
        showLoadingDialog();
        if (infoPop == null) {
            infoPop = new MilkInfoPop(this);
            infoPop.setOnDismissListener(new MilkMapPopupDismissListener(this));
            // These Handlers bind to the main thread's looper, so both runnables run on the UI
            // thread about 500 ms later.
            new Handler().postDelayed(new MilkMapSearchRunnable(this), 500);
            new Handler().postDelayed(new MilkMapDismissRunnable(this), 500);
        }
        aMap.setOnMapTouchListener(new MilkMapTouchListener(this));
        aMap.setOnMapLoadedListener(new MilkMapLoadedListener(this));
    }

    /**
     * setLocationSource together with setMyLocationEnabled makes the map call activate and show
     * its location dot. Zero-alpha stroke and fill hide the accuracy circle. Rotation and tilt are
     * turned off, so the screen stays flat and north-up. The vertical offsets used in
     * onClusterClick and startJumpAnimation depend on that.
     */
    public final void setUpMap() {
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);
        MyLocationStyle style = new MyLocationStyle();
        style.strokeColor(Color.argb(0, 0, 0, 0));
        style.radiusFillColor(Color.argb(0, 0, 0, 0));
        style.showMyLocation(true);
        style.myLocationType(1);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        aMap.setMyLocationStyle(style);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presenter != null)
            presenter.release();
        // The renderer holds the map strongly, so its weak key never clears by itself.
        MapClusterRenderer.renderers.remove(aMap);
        if (mapView != null)
            mapView.onDestroy();
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        locationCallback = null;
        // The flag is cleared before the set is cancelled, so no banner is treated as still
        // running after teardown.
        valueAnimating = false;
        if (animatorSet != null)
            animatorSet.cancel();
        if (infoPop != null && infoPop.isShowing()) {
            infoPop.dismiss();
        }
        registerObservers(false);
    }

    /**
     * The boolean picks between subscribing and unsubscribing the same observer with the NIM
     * message service.
     */
    public final void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeBroadcastMessage(broadcastObserver, register);
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView needs each activity lifecycle call forwarded to it. onPause, onSaveInstanceState
        // and onDestroy below do the same.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes an open popup. The next one leaves the activity.
        if (infoPop != null && infoPop.isShowing()) {
            infoPop.dismiss();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        locationChangedListener = listener;
        // The client is built lazily, once. If it already exists, activate only stores the
        // listener and does not start a new fix. Once-location with high accuracy means each
        // startLocation yields a single callback.
        if (locationClient == null) {
            //初始化定位
            locationClient = new AMapLocationClient(this);
            //初始化定位参数
            locationOption = new AMapLocationClientOption();
            //设置定位回调监听
            locationClient.setLocationListener(this);
            //只定位一次。
            locationOption.setOnceLocation(true);
            //设置为高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        locationChangedListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        // Nulling the client makes the next activate build a fresh one. It also turns the
        // iv_location button into a no-op until then.
        locationClient = null;
        JLog.d("停止定位了 ---- ");
    }

    /**
     * 开始进行poi搜索
     */
    public void doSearchQuery() {
        // This is the third step of a chain: geoAddress, then onRegeocodeSearched, then this
        // search. It asks for 20 results of the keyword, limited to the city, inside a 10 km
        // circle around currentPoint. Nothing is sent while currentPoint is null.
        pageNum = 0;
        poiQuery = new PoiSearch.Query(keyword, "", "");
        poiQuery.setCityLimit(true);
        poiQuery.setPageSize(20);
        poiQuery.setPageNum(pageNum);

        if (currentPoint != null) {
            poiSearch = new PoiSearch(this, poiQuery);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearch.SearchBound(currentPoint, 10000, true));
            //设置搜索区域为以lp点为圆心，其周围10000米范围
            poiSearch.searchPOIAsyn();//开始搜索
        }
    }


    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // 1000 is AMap's success code. Any other code is ignored here without a message.
        if (rcode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Results from an older query object are dropped, so only the latest search
                // counts.
                if (result.getQuery().equals(poiQuery)) {// 是否是同一条
                    poiItems = result.getPois();

                    LatLng target = aMap.getCameraPosition().target;
                    // Distance is measured from the camera target of the previous search. Moving
                    // 1.5 km triggers a re-query at the new center; moving 800 m does not.
                    // lastCameraTarget is updated either way, so short moves do not add up.
                    double distance = AMapUtils.calculateLineDistance(lastCameraTarget, target);
                    lastCameraTarget = target;
                    JLog.d("拖动地图距离 ---- " + distance);
                    if (distance > 1000) {
                        queryNearby(aMap.getCameraPosition().target.latitude, aMap.getCameraPosition().target.longitude);
                    }
                }
            } else {
                ToastUtils.showToast("无搜索结果");
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    public LatLng lastCameraTarget;
    public LatLng selectedLatLng;

    public boolean valueAnimating;

    @Override
    public void onClusterClick(Marker marker, List<MapClusterItem> clusterItems) {
        if (infoPop != null && infoPop.isShowing()) {
            infoPop.dismiss();
            return;
        }
        final LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (MapClusterItem clusterItem : clusterItems) {
            JLog.d("点击地图 ----- " + clusterItem.getPosition());
            builder.include(clusterItem.getPosition());
        }
        final LatLngBounds bounds = builder.build();
        final Point point = aMap.getProjection().toScreenLocation(clusterItems.get(0).getPosition());
        final Point leftBottom = new Point(point.x, point.y + 80);
        float zoom = aMap.getCameraPosition().zoom;
        // The next zoom is three levels deeper. For example, 13.5 becomes 16.5, which is handed to
        // MapZoomCallback.
        float nextZoom = zoom + 3f;
        if (clusterItems.size() == 1) {
            selectedLatLng = clusterItems.get(0).getPosition();
            aMap.animateCamera(CameraUpdateFactory.newLatLng(clusterItems.get(0).getPosition()),
                    new MilkCameraCallback(this, clusterItems));
            return;
        } else {
            // Clearing the selection lets the callbacks tell a group tap from a single-item tap
            // through getSelectedLatLng.
            selectedLatLng = null;
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLng(clusterItems.get(0).getPosition()),
                new MapZoomCallback(this, clusterItems, nextZoom));

        // This is an exact float comparison. The popup opens only when the current zoom equals the
        // map's maximum and the popup is not already showing.
        if (aMap.getCameraPosition().zoom == aMap.getMaxZoomLevel()) {
            if (infoPop != null && !infoPop.isShowing()) {
                infoPop.show(clusterItems, clusterItems.get(0).getPosition(), status);
                selectedLatLng = clusterItems.get(0).getPosition();
                LatLng center = clusterItems.get(0).getPosition();
                // 按当前缩放级别下移地图中心，给弹窗留出位置
                double latOff = 0.0002 * Math.pow(10.0d, (20.1D - aMap.getCameraPosition().zoom) / 4.0d);
                LatLng move = new LatLng(center.latitude - latOff, center.longitude);
                aMap.animateCamera(CameraUpdateFactory.newLatLng(move));
                targetLatLng = clusterItems.get(0).getPosition();
                // The guide layout runnable is delayed 500 ms, so it runs after the camera has
                // started moving.
                new Handler().postDelayed(new MilkMapLayoutGuideRunnable(this), 500);
            }
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A new view is inflated for every marker, with no reuse.
        View infoContent = getLayoutInflater().inflate(R.layout.custom_info_contents1, null);
        fillInfoWindow(marker, infoContent);
        return infoContent;
    }

    /**
     * A null title clears the text. Otherwise the whole title is drawn in red at 15 sp.
     */
    public void fillInfoWindow(Marker marker, View view) {
        String title = marker.getTitle();

        TextView datingName = ((TextView) view.findViewById(R.id.tv_time));

        if (title != null) {
            SpannableString titleText = new SpannableString(title);

            titleText.setSpan(new ForegroundColorSpan(Color.RED), 0, titleText.length(), 0);
            datingName.setTextSize(15f);
            datingName.setText(titleText);

        } else {
            datingName.setText("");
        }
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returns the same layout unfilled, without the title text that getInfoWindow adds.
        return getLayoutInflater().inflate(R.layout.custom_info_contents1, null);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // On success the four address parts are joined without separators and a POI item is built
        // from them, then the POI search starts. If the formatted address is missing, nothing
        // happens. Any failure code shows a toast with that code.
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                String addressName = result.getRegeocodeAddress().getProvince() + result.getRegeocodeAddress().getCity() + result.getRegeocodeAddress().getDistrict() + result.getRegeocodeAddress().getTownship();
                regeoPoiItem = new PoiItem("regeo", currentPoint, result.getRegeocodeAddress().getFormatAddress(), addressName);
                doSearchQuery();
            }
        } else {
            ToastUtils.showToast("error code is " + rCode);
        }
    }

    public void dismissDialog() {
        // Does nothing until initView has created the dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void geoAddress() {
        // Runs only once currentPoint is set, either by a fix or by setCurrentPoint. The
        // 10000-meter radius and AMap coordinate type go into the reverse-geocode request.
        if (currentPoint != null) {
            RegeocodeQuery query = new RegeocodeQuery(currentPoint, 10000, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
            geocodeSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
        }
    }

    public void setMargins2(View v, int l, int t, int r, int b) {
        // Views whose layout params lack margins are left unchanged, with no error.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    public String shareUrl;
    public LatLng targetLatLng;

    /**
     * This class never assigns it; it is only read through isLocationReady.
     */
    public boolean locationReady;

    /**
     * Read and written only through the isMarkerSelected and setMarkerSelected accessors.
     */
    public boolean markerSelected;

    @BindView(R.id.value_animation_view)
    public LinearLayout valueAnimationView;

    @BindView(R.id.tv_message)
    public TextView messageRedView;
    @BindView(R.id.layout_guide)
    public RelativeLayout layoutGuide;


    public final void setMessageCount(int count) {
        // Any count above 0 shows the badge, and anything over 99 is capped. For example, 150
        // displays "99+", while 0 or a negative count hides it.
        messageRedView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        messageRedView.setText(count > 99 ? "99+" : count + "");
    }

    /**
     * Being sticky, this receives the last posted MessageBean as soon as it registers, so a count
     * posted earlier still appears. Titles without a case, such as finish_auth, are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageBean messageBean) {
        switch (messageBean.getTitle()) {
            case "red_message_count":
                setMessageCount(messageBean.getCode());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetMessageCountEvent(CounterBean counterBean) {
        setMessageCount(counterBean.getValue());
        JLog.d("桌面红点 ---- " + counterBean.value);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean messageBean) {
        switch (messageBean.getTitle()) {
            case "click_act_info":
                MilkDateListBean payload = (MilkDateListBean) messageBean.getPayload();
                // Double.parseDouble throws on null or non-numeric coordinate strings, and nothing
                // here catches that.
                targetLatLng = new LatLng(Double.parseDouble(payload.getLatitude()), Double.parseDouble(payload.getLongitude()));
                // For a timestamp containing 'T', only the part before the first 'T' is shown.
                if (payload.getEndTime().contains("T")) {
                    tv_time.setText("时间点: " + payload.getEndTime().split("T")[0]);
                } else {
                    tv_time.setText("时间点: " + payload.getEndTime());
                }
                tv_location.setText(payload.getAddress());
                break;
            case "update_info":
                MapClusterItem clusterItem = (MapClusterItem) messageBean.getPayload();
                // The event code is the index given to the renderer. This path needs presenter to
                // be set already through setPresenter.
                presenter.updateItem(messageBean.getCode(), clusterItem);
                break;
            case "dismiss_dialog":
                hideLoadingDialog();
                break;
            case "team_info":
                if (infoPop != null) infoPop.dismiss();
                break;
            case "REFRESH_MAP":
                JLog.d("刷新地图 ----- REFRESH_MAP");
                if (lastLocation != null) {
                    queryNearby(lastLocation.getLatitude(), lastLocation.getLongitude());
                }
                break;
        }
    }

    public void queryNearby(double latitude, double longitude) {
        // The loading dialog opens before the request goes out. The radius is fixed at 20 km, and
        // status sends the current filter. MilkDateCallback handles the reply.
        showLoadingDialog();

        Map<String, String> params = new HashMap<>();
        params.put("km", "20");
        params.put("latitude", String.valueOf(latitude));
        params.put("longitude", String.valueOf(longitude));
        params.put("status", String.valueOf(status));
        ApiClient2.getInstance().queryNearbyDates(
                params,
                new MilkDateCallback(this)
        );
    }

    public final void showTipsIfReady() {
        // Banners are never started once the activity is finishing or destroyed.
        if (isFinishing() || isDestroyed()) return;
        if (tipBeans != null && !tipBeans.isEmpty()) {
            showTipAnimation();
        }
    }

    public AnimatorSet animatorSet;

    public final void showTipAnimation() {
        // valueAnimating makes calls that arrive during a running banner return at once. Only the
        // head of tipBeans is shown.
        if (tipBeans.isEmpty() || valueAnimating) return;
        if (valueAnimationView == null) return;
        MilkDateTipBean tipBean = tipBeans.get(0);
        if (tipBean == null) return;
        ImageLoadManager.getInstance().loadImageWithListener(mContext, iv_send, tipBean.getPublishUserHead());
        ImageLoadManager.getInstance().loadImageWithListener(mContext, iv_rec, tipBean.getParticipateUserHead());
        tv_nick_name.setText(tipBean.getPublishUserName());
        tv_rec_nick_name.setText(tipBean.getParticipateUserName() + "");
        valueAnimationView.setVisibility(View.VISIBLE);
        LinearLayout view = valueAnimationView;
        if (view.getVisibility() == View.GONE) return;
        // For example, on a 1080 px screen at density 3, contentWidth is 1050. The banner slides
        // in from x=1080 to the centered x=15 and later slides out to −(1080 + 540 + 1050) =
        // −2670.
        int contentWidth = ScreenUtil.dip2px(350);
        view.setVisibility(View.VISIBLE);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "translationX",
                ScreenUtil.getDisplayWidth(), (ScreenUtil.getDisplayWidth() - contentWidth) / 2);
        animator1.setDuration(1000);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "translationX",
                (ScreenUtil.getDisplayWidth() - contentWidth) / 2,
                -(ScreenUtil.getDisplayWidth() + ScreenUtil.getDisplayWidth() / 2 + contentWidth));
        animator2.setDuration(1000);
        animatorSet = new AnimatorSet();
        // A 3000 ms delay and animator1 both start at time 0, and animator2 waits for both. So the
        // banner slides in over 0–1000 ms, holds until 3000 ms, and slides out over 3000–4000 ms.
        animatorSet.play(animator2).after(3000).after(animator1);
        // The flag is set before start, so a tip that arrives meanwhile only queues instead of
        // starting a second banner.
        valueAnimating = true;
        animatorSet.start();
        animatorSet.addListener(new MilkMapAnimatorListener(this));
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes count only between activate and deactivate, while a listener is attached. Error
        // code 0 is AMap's success value.
        if (locationChangedListener != null && aMapLocation != null) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {
                // Order matters: the map's location dot gets the fix first, then currentPoint, the
                // camera at zoom 13.5 and lastLocation are set, and finally the nearby query runs.
                locationChangedListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                LatLng locationLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());

                currentPoint = new LatLonPoint(locationLatLng.latitude, locationLatLng.longitude);

                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locationLatLng, 13.5f));
                lastLocation = aMapLocation;
                JLog.d("首次定位 ---- " + lastLocation);
                queryNearby(lastLocation.getLatitude(), lastLocation.getLongitude());
            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                //定位失败
                Logger.error("AmapErr", errText);
            }
        }
    }

    public void loadMilkDates() {
        // The request sends empty parameters. MilkMapPublishCheckCallback decides what follows.
        showLoadingDialog();
        HashMap<String, String> params = new HashMap<>();
        ApiClient2.getInstance().getPublishCondition(
                params,
                new MilkMapPublishCheckCallback(this)
        );
    }

    /**
     * The rise is computed in screen pixels and then converted back to a LatLng, because the
     * marker animation takes a map position. For example, at density 3 the marker rises 375 px
     * over 600 ms using MilkMapInterpolator. When no center marker exists, only an error is
     * logged.
     */
    public void startJumpAnimation() {
        JLog.d("拖动地图定位 --2--- " + screenMarker);
        if (screenMarker != null) {
            final LatLng latLng = screenMarker.getPosition();
            Point startPoint = aMap.getProjection().toScreenLocation(latLng);
            startPoint.y -= dip2px(this, 125);
            LatLng endLatLng = aMap.getProjection().fromScreenLocation(startPoint);
            TranslateAnimation translateAnimation = new TranslateAnimation(endLatLng);
            translateAnimation.setInterpolator(new MilkMapInterpolator(this));
            //整个移动所需要的时间
            translateAnimation.setDuration(600);
            //设置动画
            screenMarker.setAnimation(translateAnimation);
            //开始移动
            screenMarker.startAnimation();
        } else {
            Logger.error("ama", "screenMarker is null");
        }

    }

    /**
     * Static accessors let the listener classes in app.listeners reach this activity's members.
     */
    public static AMap getAMap(MilkMapActivity milkMapActivity) {
        return milkMapActivity.aMap;
    }

    public static Context getContext(MilkMapActivity milkMapActivity) {
        return milkMapActivity.mContext;
    }

    public static List<MilkDateBean> getDateBeans(MilkMapActivity milkMapActivity) {
        return milkMapActivity.dateBeans;
    }

    public static MilkInfoPop getInfoPop(MilkMapActivity milkMapActivity) {
        return milkMapActivity.infoPop;
    }

    public static AMapLocation getLastLocation(MilkMapActivity milkMapActivity) {
        return milkMapActivity.lastLocation;
    }

    public static List<MapClusterItem> getMarkerItems(MilkMapActivity milkMapActivity) {
        return milkMapActivity.markerItems;
    }

    public static int getPageLimit(MilkMapActivity milkMapActivity) {
        return milkMapActivity.pageLimit;
    }

    public static MapClusterRenderer getPresenter(MilkMapActivity milkMapActivity) {
        return milkMapActivity.presenter;
    }

    public static LatLng getSelectedLatLng(MilkMapActivity milkMapActivity) {
        return milkMapActivity.selectedLatLng;
    }

    public static int getStatus(MilkMapActivity milkMapActivity) {
        return milkMapActivity.status;
    }

    public static List<MilkDateTipBean> getTipBeans(MilkMapActivity milkMapActivity) {
        return milkMapActivity.tipBeans;
    }

    public static boolean isLocationReady(MilkMapActivity milkMapActivity) {
        return milkMapActivity.locationReady;
    }

    public static boolean isMarkerSelected(MilkMapActivity milkMapActivity) {
        return milkMapActivity.markerSelected;
    }

    public static boolean isValueAnimating(MilkMapActivity milkMapActivity) {
        return milkMapActivity.valueAnimating;
    }

    /**
     * Each setter returns the value it stored, so the calling class can use the assignment inside
     * an expression.
     */
    public static LatLonPoint setCurrentPoint(MilkMapActivity milkMapActivity, LatLonPoint value) {
        milkMapActivity.currentPoint = value;
        return value;
    }

    public static List<MilkDateBean> setDateBeans(MilkMapActivity milkMapActivity, List<MilkDateBean> value) {
        milkMapActivity.dateBeans = value;
        return value;
    }

    public static boolean setMarkerSelected(MilkMapActivity milkMapActivity, boolean value) {
        milkMapActivity.markerSelected = value;
        return value;
    }

    public static MapClusterRenderer setPresenter(MilkMapActivity milkMapActivity, MapClusterRenderer value) {
        milkMapActivity.presenter = value;
        return value;
    }

    public static String setShareUrl(MilkMapActivity milkMapActivity, String value) {
        milkMapActivity.shareUrl = value;
        return value;
    }

    public static int setStatus(MilkMapActivity milkMapActivity, int value) {
        milkMapActivity.status = value;
        return value;
    }

    public static LatLng setTargetLatLng(MilkMapActivity milkMapActivity, LatLng value) {
        milkMapActivity.targetLatLng = value;
        return value;
    }

    public static boolean setValueAnimating(MilkMapActivity milkMapActivity, boolean value) {
        milkMapActivity.valueAnimating = value;
        return value;
    }

    public static float setZoomLevel(MilkMapActivity milkMapActivity, float value) {
        milkMapActivity.zoomLevel = value;
        return value;
    }
}
