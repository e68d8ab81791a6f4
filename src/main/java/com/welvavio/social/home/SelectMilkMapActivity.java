/*
 * Lets the user pick a place on an AMap map and hands it to a static LocationProvider.Callback.
 * The activity is its own LocationSource, so when the map turns location on, a one-shot
 * high-accuracy fix sets currentPoint and centres the camera. geoAddress reverse-geocodes
 * currentPoint, and a successful answer builds regeoPoiItem and starts a 1000 m keyword POI
 * search; a tip picked from the input does the same through searchPoi. POI pages go into poiItems,
 * which the result adapter was given, and pageNum decides whether a page replaces the list or is
 * appended. The static accessors let listener classes read and set this shared state.
 */
package com.welvavio.social.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;

import android.support.v7.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.R;
import com.welvavio.social.im.location.SearchResultAdapter;
import com.welvavio.social.im.location.SegmentedGroup;
import com.welvavio.social.utils.EasyTitleBar;

import app.listeners.MilkMapCameraListener;
import app.listeners.SelectMilkMapLoadedListener;
import app.listeners.MilkMapRadioListener;
import app.listeners.MilkMapSearchTextWatcher;
import app.listeners.MilkMapTipClickListener;
import app.listeners.SelectMilkMapInterpolator;
import app.listeners.SelectMilkMapItemClickListener;
import app.listeners.SelectMilkMapLoadMoreListener;
import app.util.ActivityUtils;
import app.util.Logger;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 地址选择界面
 */
public class SelectMilkMapActivity extends AppCompatActivity implements AMapLocationListener, PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener, LocationSource {

    public MapView mapView;

    public EasyTitleBar titleBar;

    public AMap aMap;
    /**
     * Centre of every reverse geocode and POI search. It is set by the location fix, by a chosen
     * tip or through setCurrentPoint, and searches send no request while it is null.
     */
    public LatLonPoint currentPoint;

    /**
     * Read from the "type" extra. Type 1 puts a placeholder row at the top of the list, and types
     * 1 and 2 give row 0 special meaning in sendLocation.
     */
    public int listType;

    /**
     * Listener supplied by the map in activate and cleared by deactivate; while it is null,
     * onLocationChanged ignores fixes.
     */
    public OnLocationChangedListener locationListener;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;

    public ProgressDialog progressDialog = null;// 搜索时进度条

    public RecyclerView resultRecycler;

    public SegmentedGroup tabGroup;

    public AutoCompleteTextView searchInput;

    public List<PoiItem> poiResults; // poi查询结果
    public List<Tip> tipResults; // tip查询结果
    /**
     * doSearchQuery resets it to 0, and outside callers set it through setPageNum or
     * incrementPageNum before searchByPage.
     */
    public int pageNum = 0; // 第一页从0开始，向下类推
    public PoiSearch poiSearch;
    /**
     * The latest query sent. onPoiSearched drops any reply whose query is not equal to it, so
     * replies to replaced searches never reach the list.
     */
    public PoiSearch.Query poiQuery;
    public String[] categories = {"住宅区", "学校", "楼宇", "商场"};
    public String selectedCategory = categories[0];
    public String defaultKeyword = "奶茶店";

    /**
     * The place sendLocation reports. updateListview sets it to the first real row, and outside
     * code can set it through setSelectedPoiItem.
     */
    public PoiItem selectedPoiItem;
    /**
     * Built from the last reverse-geocode answer or chosen tip. In sendLocation, whether it is set
     * decides between a toast and falling back to adapter row 0.
     */
    public PoiItem regeoPoiItem;


    public Marker centerMarker;
    /**
     * Static so that start can hand the callback over before the activity exists; onDestroy clears
     * it.
     */
    public static LocationProvider.Callback locationCallback;
    public GeocodeSearch geocodeSearch;
    public String tipName;
    public boolean tipSelected;
    public SearchResultAdapter resultAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * List given to the adapter in initView; updateListview, searchPoi and the back-to-top
     * listener clear and refill it in place.
     */
    public List<PoiItem> poiItems = new ArrayList<>();

    /**
     * Zoom that updateListview uses when it moves the camera. It is written only through
     * setMapZoom, so it stays 0 until an outside caller sets it.
     */
    public float mapZoom;
    /**
     * Set to true just before updateListview moves the camera; it is read and reset through
     * isCameraMoved and setCameraMoved.
     */
    public boolean cameraMoved;
    /**
     * Starts true; isAutoSearch reads it and setLocationReady writes it.
     */
    public boolean autoSearch = true;


    /**
     * Stores the callback in the static field before launching, because an Intent cannot carry it;
     * the type extra becomes listType.
     */
    public static void start(Context context, int type, LocationProvider.Callback locationCallback) {
        SelectMilkMapActivity.locationCallback = locationCallback;
        Intent intent = new Intent(context, SelectMilkMapActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Adds 0.5 before truncating, which rounds to the nearest pixel: 125 dp at density 2.0 gives
     * 250.5, cast to 250; at density 1.5 it gives 188.0, cast to 188.
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏
        setContentView(R.layout.map_activity);
        // Falls back to 0 when the extra is missing, and then neither the type 1 nor the type 2
        // row-0 handling applies.
        listType = getIntent().getIntExtra("type", 0);
        mapView = findViewById(R.id.map);
        // MapView must receive the saved state before init asks it for the AMap; the lifecycle
        // overrides below forward the rest of the lifecycle to it.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        // init runs before initView, so the map listeners are registered before the adapter,
        // search input and geocoder exist.
        init();
        initView();
    }

    public final void initView() {
        titleBar = findViewById(R.id.common_title_bar);
        resultRecycler = findViewById(R.id.map_result_recycler);
        resultAdapter = new SearchResultAdapter(this, poiItems);
        resultAdapter.setType(listType);
        resultAdapter.setPreLoadNumber(0);
        // Load-more is bound to resultRecycler; hideLoadMore ends each load through this adapter
        // and updateListview completes it.
        resultAdapter.setOnLoadMoreListener(new SelectMilkMapLoadMoreListener(this), resultRecycler);
        resultAdapter.setOnItemChildClickListener(new SelectMilkMapItemClickListener(this));
        layoutManager = new LinearLayoutManager(this);
        resultRecycler.setLayoutManager(layoutManager);
        resultRecycler.setAdapter(resultAdapter);
        tabGroup = findViewById(R.id.map_search_tag);
        tabGroup.setOnCheckedChangeListener(new MilkMapRadioListener(this));
        searchInput = findViewById(R.id.search_input);
        searchInput.addTextChangedListener(new MilkMapSearchTextWatcher(this));
        searchInput.setOnItemClickListener(new MilkMapTipClickListener(this));

        titleBar.setRightLayoutClickListener(new SelectMilkMapSendClickListener(this));

        findViewById(R.id.location_back_img).setOnClickListener(new SelectMilkMapBackToTopClickListener(this));

        // The geocoder reports to onRegeocodeSearched, and geoAddress depends on it being created
        // here.
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        // Created once here; showDialog reuses it for every reverse geocode.
        progressDialog = new ProgressDialog(this);
        hideSoftKey(searchInput);
    }

    /**
     * Shows the keyboard for the view and at once hides it from the view's window, so the keyboard
     * ends up hidden.
     */
    public final void hideSoftKey(View tv) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(tv, InputMethodManager.SHOW_FORCED);
        imm.hideSoftInputFromWindow(tv.getWindowToken(), 0); //强制隐藏键盘
    }

    /**
     * 初始化AMap对象
     */
    public final void init() {
        // Only the first call fetches the map and applies setUpMap; the two listeners below are
        // set on every call.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }

        // 相机变化监听
        aMap.setOnCameraChangeListener(new MilkMapCameraListener(this));
        // 设置地图加载完成监听
        aMap.setOnMapLoadedListener(new SelectMilkMapLoadedListener(this));
    }

    public final void setUpMap() {
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // Registering this activity as the LocationSource makes the map call activate and
        // deactivate on it.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));

        // 将自定义的 myLocationStyle 对象添加到地图上
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationType(1);
        // Both colours have alpha 0, so the accuracy circle is invisible and only the location
        // icon is drawn.
        aMap.setMyLocationStyle(myLocationStyle);
    }

    // 在屏幕中心添加标记
    public final void addMarkerInScreenCenter(LatLng latLng) {
        // The marker is placed by the screen pixel of the camera target, not by a map coordinate.
        // Anchor 0.5, 0.5 centres the icon on that pixel, and z-index 1.0 orders it above markers
        // with a lower z-index.
        LatLng screenCenter = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(screenCenter);
        centerMarker = aMap.addMarker(new MarkerOptions().anchor(0.5F, 0.5F).icon(BitmapDescriptorFactory.fromResource(R.drawable.pin)));
        centerMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        centerMarker.setZIndex(1.0F);
    }

    /**
     * 重写onResume，管理Mapview生命周期
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 重写onPause，管理Mapview生命周期
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // deactivate stops and destroys the location client, so no fixes arrive while the activity
        // is paused.
        deactivate();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // The client may already be null after deactivate in onPause, hence the check.
        if (null != locationClient) {
            locationClient.onDestroy();
        }
        // Clears the static callback so that it does not outlive this screen.
        locationCallback = null;
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        locationListener = listener;
        // A client is created only when none exists, so a repeated activate starts no second
        // request; once-location mode delivers a single fix to onLocationChanged.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
            locationOption = new AMapLocationClientOption();
            // 设置定位监听
            locationClient.setLocationListener(this);
            // 设置为单次定位
            locationOption.setOnceLocation(true);
            // 设置为高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // Clearing the listener first makes any late fix ignored. The client is then destroyed and
        // set to null, so the next activate builds a fresh one.
        locationListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    @Instrumented
    public void onLocationChanged(AMapLocation amapLocation) {
        // The analytics hook runs before the null checks, for every fix.
        VdsAgent.onLocationChanged(this, amapLocation);
        // Fixes are dropped while the map has location turned off, which leaves the listener null.
        if (locationListener != null && amapLocation != null) {
            // Error code 0 means success. Any other code is logged with its info and leaves
            // currentPoint and the camera unchanged.
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                locationListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                LatLng location = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                currentPoint = new LatLonPoint(location.latitude, location.longitude);
                // The camera centres on the fix at zoom 16; no search starts here.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 16.0F));
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Logger.error("AmapErr", errText);
            }
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // Non-success codes end load-more and show the error code.
        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            // A missing result or query counts as a search without results.
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (result.getQuery().equals(poiQuery)) {// 是否是同一条
                    poiResults = result.getPois();
                    JLog.d("拖动地图定位 --5--- " + poiResults.size());
                    // A non-empty page goes to updateListview, which uses pageNum to choose
                    // between replacing the list and appending to it.
                    if (poiResults != null && poiResults.size() > 0) {
                        updateListview(poiResults);
                    } else {
                        // loadMoreEnd marks the list as complete, so no further page requests are
                        // made. A later page that finds no more is not a search without results.
                        hideLoadMore();
                        if (pageNum == 0) {
                            ToastUtils.showToast("无搜索结果");
                        }
                    }
                }
            } else {
                hideLoadMore();
                ToastUtils.showToast("无搜索结果");
            }
        } else {
            hideLoadMore();
            ToastUtils.showToast("error code is " + rcode);
        }
    }

    //隐藏加载中布局
    public final void hideLoadMore() {
        resultAdapter.loadMoreEnd();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rcode) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // The dialog shown by geoAddress is dismissed whatever the outcome.
        dismissDialog();
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                // Province, city, district and township are joined with no separator. The result
                // becomes the snippet, and the formatted address becomes the title.
                String shortAddress = result.getRegeocodeAddress().getProvince() + result.getRegeocodeAddress().getCity() + result.getRegeocodeAddress().getDistrict() + result.getRegeocodeAddress().getTownship();
                //这里直接构造regeoPoiItem
                regeoPoiItem = new PoiItem("regeo", currentPoint, result.getRegeocodeAddress().getFormatAddress(), shortAddress);
                // Success starts the 1000 m keyword search around currentPoint; a success without
                // a formatted address does nothing more.
                doSearchQuery();
            }
        } else {
            ToastUtils.showToast("error code is " + rCode);
        }
    }

    public void geoAddress() {
        // The dialog is shown before the null check, and onRegeocodeSearched dismisses it when the
        // reply arrives.
        showDialog();
        JLog.d("拖动地图定位 --3--- " + currentPoint);
        if (currentPoint != null) {
            // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
            RegeocodeQuery query = new RegeocodeQuery(currentPoint, 200, GeocodeSearch.AMAP);
            geocodeSearch.getFromLocationAsyn(query);
        }
    }

    /**
     * 开始进行poi搜索
     */
    public void doSearchQuery() {
        // Resetting pageNum makes onPoiSearched and updateListview treat the reply as page 0 and
        // replace the list. The query uses the default keyword whatever the input holds, with
        // empty type and city.
        pageNum = 0;
        poiQuery = new PoiSearch.Query(defaultKeyword, "", "");
        poiQuery.setCityLimit(true);
        poiQuery.setPageSize(20);// 设置每页最多返回多少条poiitem
        poiQuery.setPageNum(pageNum);// 设置查第一页
        // Without currentPoint no request is sent, but poiQuery has already been replaced, so a
        // pending reply to the old query is still dropped.
        if (currentPoint != null) {
            poiSearch = new PoiSearch(this, poiQuery);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearch.SearchBound(currentPoint, 1000, true));// 设置搜索区域为以lp点为圆心，其周围1000米范围
            poiSearch.searchPOIAsyn();// 异步搜索
        }
    }

    //通过分页条件POI搜索
    public void searchByPage() {
        ActivityUtils.hideKeyboard(SelectMilkMapActivity.this);
        // Typed text is used when present; an empty box falls back to the default keyword.
        String keyword = TextUtils.isEmpty(searchInput.getText().toString()) ? defaultKeyword : searchInput.getText().toString();
        poiQuery = new PoiSearch.Query(keyword, "", "");
        // Unlike doSearchQuery, this does not reset pageNum. Callers set it first through
        // setPageNum or incrementPageNum, and the city limit is off here.
        poiQuery.setCityLimit(false);
        poiQuery.setPageSize(20);
        poiQuery.setPageNum(pageNum);
        if (currentPoint != null) {
            poiSearch = new PoiSearch(this, poiQuery);
            poiSearch.setOnPoiSearchListener(this);
            // Radius of 10,000,000 m, compared with 1000 m in doSearchQuery.
            poiSearch.setBound(new PoiSearch.SearchBound(currentPoint, 10000000, true));
            poiSearch.searchPOIAsyn();// 异步搜索
        }
    }

    public void startJumpAnimation() {
        // 屏幕中心marker 跳动
        JLog.d("拖动地图定位 --2--- " + centerMarker);
        if (centerMarker != null) {
            // Lifts the target 125 dp on screen: the marker position is converted to pixels, y is
            // reduced by dip2px(125) (250 px at density 2.0), and the point is converted back to
            // map coordinates.
            LatLng centerPoint = centerMarker.getPosition();
            Point startPoint = aMap.getProjection().toScreenLocation(centerPoint);
            startPoint.y -= dip2px(this, 125);
            LatLng endPoint = aMap.getProjection().fromScreenLocation(startPoint);
            // 动画效果
            TranslateAnimation mapAnim = new TranslateAnimation(endPoint);
            // The move to endPoint takes 600 ms, shaped by SelectMilkMapInterpolator.
            mapAnim.setInterpolator(new SelectMilkMapInterpolator(this));
            mapAnim.setDuration(600);
            centerMarker.setAnimation(mapAnim);
            centerMarker.startAnimation();
        } else {
            Logger.error("ama", "screenMarker is null");
        }
    }

    public void dismissDialog() {
        // The null check lets this run even before initView has created the dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showDialog() {
        // The dialog is cancelable, so the user can close it before the geocode reply arrives.
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("正在加载...");
        progressDialog.show();
        VdsAgent.showDialog(progressDialog);
    }

    public final void updateListview(List<PoiItem> returnPoi) {
        // Page 0 replaces the list and resets the selection; a later page completes the load-more
        // state and is appended.
        if (pageNum == 0) {
            poiItems.clear();
            resultAdapter.setSelectedPosition(0); //需要初始化加载
            if (listType == 1) {
                // Type 1 reserves row 0 for a placeholder at (0, 0); sendLocation treats row 0 in
                // type 1 as an undecided place.
                poiItems.add(new PoiItem("create", new LatLonPoint(0, 0), "", ""));
            }
        } else {
            resultAdapter.loadMoreComplete();
        }
        // Example: in type 1, a first page of 20 places gives 21 rows, with the placeholder at 0
        // and the first place at 1; a second full page brings the list to 41.
        poiItems.addAll(returnPoi);
        // The first real place (row 1 for type 1, after the placeholder) becomes the selection
        // and the camera moves to it.
        PoiItem tempPoi = resultAdapter.getItem(listType == 1 ? 1 : 0);
        // This runs for every page, so loading more also reselects the first real place and moves
        // the camera back to it.
        selectedPoiItem = tempPoi;
        LatLng latLng = new LatLng(tempPoi.getLatLonPoint().getLatitude(), tempPoi.getLatLonPoint().getLongitude());
        // cameraMoved is raised before the move, so it is already true when camera-change
        // callbacks for this move run.
        cameraMoved = true;
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, mapZoom));

        resultAdapter.setSelectedPosition(0);
        resultAdapter.notifyDataSetChanged();
    }

    /**
     * 发送当前位置
     */
    public final void sendLocation() {
        // When row 0 is selected in type 1 (the placeholder) or in type 2, zero coordinates are
        // sent with a fixed text instead of a place, and the method returns.
        if (listType == 1 && resultAdapter.getSelectedPosition() == 0) {
            if (locationCallback != null) {
                locationCallback.onSuccess(0.0, 0.0, "", "待定", "", "");
            }
            return;
        }
        if (listType == 2 && resultAdapter.getSelectedPosition() == 0) {
            if (locationCallback != null) {
                locationCallback.onSuccess(0.0, 0.0, "", "不显示位置", "", "");
            }
            return;
        }
        // With no selection, regeoPoiItem only decides between showing a toast and taking adapter
        // row 0.
        if (selectedPoiItem == null) {
            if (regeoPoiItem == null) {
                ToastUtils.showToast("请选择地址");
                return;
            } else {
                selectedPoiItem = resultAdapter.getItem(0);
            }
        }

        Intent intent = new Intent();
        Double latitude = selectedPoiItem.getLatLonPoint().getLatitude();
        Double longitude = selectedPoiItem.getLatLonPoint().getLongitude();
        String provinceName = selectedPoiItem.getProvinceName();
        String cityName = selectedPoiItem.getCityName();
        String adName = selectedPoiItem.getAdName();
        // Address parts are appended without separators, and empty ones are skipped. For example,
        // province and city set, district empty and snippet set gives province + city + snippet.
        StringBuilder addressTem = new StringBuilder("");
        if (!TextUtils.isEmpty(provinceName)) {
            addressTem.append(provinceName);
        }
        if (!TextUtils.isEmpty(cityName)) {
            addressTem.append(cityName);
        }
        if (!TextUtils.isEmpty(adName)) {
            addressTem.append(adName);
        }
        if (!TextUtils.isEmpty(selectedPoiItem.getSnippet())) {
            addressTem.append(selectedPoiItem.getSnippet());
        }
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("address", selectedPoiItem.getTitle() + "\n" + addressTem.toString());
        intent.putExtra("zoom_level", aMap.getCameraPosition().zoom);
        if (locationCallback != null) {
            // The callback receives longitude before latitude, followed by the title, the joined
            // address, the province and the city.
            locationCallback.onSuccess(longitude, latitude, selectedPoiItem.getTitle(), addressTem.toString(), provinceName, cityName);
        }
    }

    //Tip输入提示
    //点击调用输入提示
    public final void searchPoi(Tip item) {
        // Raises tipSelected and moves currentPoint to the tip, so the search that follows centres
        // on the chosen tip.
        tipSelected = true;
        tipName = item.getName();
        currentPoint = item.getPoint();
        //这里直接构造regeoPoiItem
        regeoPoiItem = new PoiItem("tip", currentPoint, tipName, item.getAddress());
        // The tip's district goes into the city name, and the area name is left blank.
        regeoPoiItem.setCityName(item.getDistrict());
        regeoPoiItem.setAdName("");

        //清除
        poiItems.clear();
        resultAdapter.setSelectedPosition(0); //需要初始化加载

        LatLng latLng = new LatLng(currentPoint.getLatitude(), currentPoint.getLongitude());
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f));
        hideSoftKey(searchInput);
        // doSearchQuery resets pageNum and searches 1000 m around the tip's point; its reply
        // refills the emptied list.
        doSearchQuery();
    }

    // 供外部监听器调用的访问方法
    public static int setPageNum(SelectMilkMapActivity activity, int pageNum) {
        // Returns the assigned value so callers can use it inline.
        activity.pageNum = pageNum;
        return pageNum;
    }

    public static int incrementPageNum(SelectMilkMapActivity activity) {
        // Post-increment: with pageNum 2 this returns 2 and leaves 3, so the caller gets the old
        // page number.
        return activity.pageNum++;
    }

    public static SearchResultAdapter getResultAdapter(SelectMilkMapActivity activity) {
        return activity.resultAdapter;
    }

    public static void callSendLocation(SelectMilkMapActivity activity) {
        activity.sendLocation();
    }

    public static List<PoiItem> getPoiItems(SelectMilkMapActivity activity) {
        return activity.poiItems;
    }

    public static LatLonPoint getCurrentPoint(SelectMilkMapActivity activity) {
        return activity.currentPoint;
    }

    public static LatLonPoint setCurrentPoint(SelectMilkMapActivity activity, LatLonPoint currentPoint) {
        activity.currentPoint = currentPoint;
        return currentPoint;
    }

    public static boolean isTipSelected(SelectMilkMapActivity activity) {
        return activity.tipSelected;
    }

    public static boolean setTipSelected(SelectMilkMapActivity activity, boolean tipSelected) {
        activity.tipSelected = tipSelected;
        return tipSelected;
    }

    public static boolean isCameraMoved(SelectMilkMapActivity activity) {
        return activity.cameraMoved;
    }

    public static boolean setCameraMoved(SelectMilkMapActivity activity, boolean cameraMoved) {
        activity.cameraMoved = cameraMoved;
        return cameraMoved;
    }

    public static float getMapZoom(SelectMilkMapActivity activity) {
        return activity.mapZoom;
    }

    public static float setMapZoom(SelectMilkMapActivity activity, float mapZoom) {
        activity.mapZoom = mapZoom;
        return mapZoom;
    }

    public static AMap getAMap(SelectMilkMapActivity activity) {
        return activity.aMap;
    }

    public static String[] getCategories(SelectMilkMapActivity activity) {
        return activity.categories;
    }

    public static List<Tip> getTipResults(SelectMilkMapActivity activity) {
        return activity.tipResults;
    }

    public static void callAddMarkerInScreenCenter(SelectMilkMapActivity activity, LatLng latLng) {
        activity.addMarkerInScreenCenter(latLng);
    }

    public static PoiItem setSelectedPoiItem(SelectMilkMapActivity activity, PoiItem selectedPoiItem) {
        activity.selectedPoiItem = selectedPoiItem;
        return selectedPoiItem;
    }

    public static String setSelectedCategory(SelectMilkMapActivity activity, String selectedCategory) {
        activity.selectedCategory = selectedCategory;
        return selectedCategory;
    }

    public static void callSearchPoi(SelectMilkMapActivity activity, Tip tip) {
        activity.searchPoi(tip);
    }

    /**
     * Static accessors let the listener classes in app.listeners reach this activity's members.
     */
    public static boolean setLocationReady(SelectMilkMapActivity selectMilkMapActivity, boolean value) {
        // Writes autoSearch despite the method's name; isAutoSearch reads the same field.
        selectMilkMapActivity.autoSearch = value;
        return value;
    }

    public static boolean isAutoSearch(SelectMilkMapActivity selectMilkMapActivity) {
        return selectMilkMapActivity.autoSearch;
    }
}
