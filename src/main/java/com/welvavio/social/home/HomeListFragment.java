/*
 * Shows one tab of the home user feed as a two-column staggered grid that pages through user
 * search results and switches between list, empty and network-error views. refreshList resets or
 * advances page and checks location permission, then loadUserList puts that page and the tab index
 * on the shared HomeTabFragment.queryRequest and asks the presenter to searchUsers. Results return
 * through showProfile, showQueryError or showLoadError, which also set isReady. isPrepared,
 * isUserVisible and isReady gate lazyLoad, so a tab loads when it first becomes visible and again
 * after an empty or failed first page. Tab 3 goes through requestWelfareInfo first, and clicks
 * pass a debounce check before onClickBody acts.
 */
package com.welvavio.social.home;

import pub.devrel.easypermissions.EasyPermissions;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.base.BaseMVPFragment;
import com.welvavio.social.bean.CityVO;
import com.welvavio.social.bean.ProvinceVO;
import com.welvavio.social.bean.QueryUserInfoByPageRequest;
import com.welvavio.social.bean.QueryUserInfoByPageResponse;
import com.welvavio.social.bean.UserInfoModel;
import com.welvavio.social.home.adapter.HomeListAdapter;
import com.welvavio.social.home.utils.RandomTextView;
import com.welvavio.social.personal.VipCenterActivity;
import com.welvavio.social.utils.SingleClick;

import app.base.presenter.ProfilePresenterImpl;
import app.base.presenter.ProfileView;
import app.event.MessageBean;
import app.listeners.HomeListDismissListener;
import app.listeners.HomeListItemClickListener;
import app.listeners.HomeListLoadMoreListener;
import app.listeners.HomeListPermissionListener;
import app.listeners.HomeListRefreshListener;
import app.listeners.HomeListScrollRunnable;
import app.listeners.WelfareDataCallback;
import app.net.callback.ApiRequests;
import app.util.ClickDebouncer;
import app.util.Logger;
import app.util.PrefKeys;
import app.util.SingleClickAspect;
import app.util.UserPrefs;
import app.dialog.CountdownDialog3;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页列表页面
 */
public class HomeListFragment extends BaseMVPFragment<ProfilePresenterImpl> implements ProfileView, AMapLocationListener {

    /**
     * onClick 的切点信息
     */
    public static JoinPoint.StaticPart onClickJoinPoint;

    static {
        // Fills onClickJoinPoint once, when the class loads, so every onClick call can build its
        // join point from it.
        initJoinPoints();
    }

    /**
     * The same list object is handed to HomeListAdapter, so showProfile changes what the grid
     * shows by editing this list and notifying the adapter.
     */
    public List<UserInfoModel> userList = new ArrayList<UserInfoModel>();
    public HomeListAdapter adapter;
    /**
     * 1-based page number: refreshList sets it to 1 or adds 1, and showQueryError takes it back by
     * 1 when a later page fails.
     */
    public int page = 1;
    /**
     * Replaced by the shared HomeTabFragment.queryRequest in loadUserList whenever that is
     * non-null.
     */
    public QueryUserInfoByPageRequest request = new QueryUserInfoByPageRequest();

    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;

    /**
     * User ids already in userList, used to skip duplicates when later pages are appended.
     */
    public List<String> userIds = new ArrayList<>();

    /**
     * These view fields are filled and cleared by HomeListFragment_ViewBinding.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.nullCl)
    public NestedScrollView nullCl;

    @BindView(R.id.netErrorCl)
    public NestedScrollView netErrorCl;

    @BindView(R.id.fuliCly)
    public ConstraintLayout fuliCly;

    @BindView(R.id.already)
    public RandomTextView already;

    @BindView(R.id.limit)
    public TextView limit;

    @BindView(R.id.fuliBg)
    public ImageView fuliBg;

    @BindView(R.id.mRefreshLayout)
    public SwipeRefreshLayout mRefreshLayout;

    /**
     * Read from the "index" argument in initData, and sent as the display type of each query.
     */
    public int tabIndex;

    public CountdownDialog3 loadingDialog;

    public StaggeredGridLayoutManager layoutManager;

    /**
     * 权限提示框
     */
    public AlertDialog locationDialog;

    /**
     * Only dismisses when the dialog exists and is showing, so calling it after each result or
     * error is harmless.
     */
    public final void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_list;
    }

    /**
     * initViews sets isPrepared, one of the three flags lazyLoad checks, and creates the loading
     * dialog that later loads use.
     */
    @Override
    public void initViews(View rootView) {
        request = new QueryUserInfoByPageRequest();
        isPrepared = true;
        loadingDialog = new CountdownDialog3(getActivity());
    }

    @Override
    public void initData() {

        // Must run first: showProfile and the error handlers call methods on the adapter created
        // here.
        setupRecyclerView();

        if (getArguments() != null) {
            tabIndex = getArguments().getInt("index");
        }

        int type = UserPrefs.peekInstance().getInt2(PrefKeys.WELFARE_STATUS, 0);

        // The welfare panel shows only on tab 3, and not when the stored welfare status is 1.
        if (tabIndex == 3 && type != 1) {
            //福利页
            fuliCly.setVisibility(View.VISIBLE);
        } else {
            fuliCly.setVisibility(View.GONE);
        }

        // Tabs 1 and 3 load straight away; other tabs wait for lazyLoad.
        if (tabIndex == 1) {
            loadingDialog.startLoading();
            refreshList(true);
        }

        if (tabIndex == 3) {
            loadingDialog.startLoading();
            refreshList(true);
        }
    }

    /**
     * 懒加载重写这个数据
     */
    @Override
    public void lazyLoad() {
        super.lazyLoad();
        JLog.d("懒加载数据 ---- isPrepare " + isPrepared);
        JLog.d("懒加载数据 ---- isVisible " + isUserVisible);
        JLog.d("懒加载数据 ---- isHasLoadOnce " + isReady);

        // Loads only when the views exist, the tab is visible, and no non-empty first page has
        // arrived yet, since showProfile and showQueryError clear isReady on an empty or failed
        // first page.
        if (isPrepared && isUserVisible && !isReady) {
            loadingDialog.startLoading();
            refreshList(true);
        }
    }

    /**
     * 首页权限检测
     */
    public void checkLocationPermission() {
        // Runs before every list load. With permission granted, or no activity attached, it closes
        // any open prompt and starts a one-shot location fix when the first stored value equals
        // "0" and a context exists.
        if (getActivity() == null || EasyPermissions.hasPermissions(getActivity(), PrefKeys.LOCATION_PERMISSIONS)) {
            if (locationDialog != null) {
                locationDialog.dismiss();
            }

            String[] location = UserPrefs.peekInstance().getStoredValues();
            if (location[0].equals("0") && getContext() != null) {
                startLocation();
            }
        } else {

            // The prompt is built once and reused, so repeated refreshes without permission show
            // the same dialog instead of stacking new ones.
            if (locationDialog == null) {
                locationDialog = new AlertDialog.Builder(getActivity()).create();
                locationDialog.setMessage("需要您位置信息，才能为你推荐更多内容");
                locationDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new HomeListDismissListener(this));
                locationDialog.setButton(DialogInterface.BUTTON_POSITIVE, "去设置", new HomeListPermissionListener(this));
                locationDialog.setCanceledOnTouchOutside(true);
                locationDialog.setCancelable(true);
            }
            locationDialog.show();
            VdsAgent.showDialog(locationDialog);
        }
    }

    /**
     * 获取福利页面信息
     */
    public void requestWelfareInfo() {
        // With welfare status 1 the panel is hidden and the search runs at once; otherwise the
        // three welfare config keys are fetched and WelfareDataCallback handles the reply.
        int type = UserPrefs.peekInstance().getInt2(PrefKeys.WELFARE_STATUS, 0);
        if (type == 1 && request != null) {
            fuliCly.setVisibility(View.GONE);
            presenter.searchUsers(request);
            return;
        }

        fuliCly.setVisibility(View.VISIBLE);

        List<String> keys = new ArrayList<>();
        keys.add("welfare.tab.already.count");
        keys.add("welfare.tab.limit.count");
        keys.add("welfare.tab.background.url");
        ApiRequests.getInstance().fetchConfigValues(HomeListFragment.this, keys, new WelfareDataCallback(this));
    }

    /**
     * 设置RecyclerView
     */
    public final void setupRecyclerView() {
        // 创建一个两列的瀑布流布局管理器
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        // The adapter keeps the userList reference, so later edits to that list show after a
        // notify.
        adapter = new HomeListAdapter(getActivity(), userList);
        adapter.setOnItemClickListener(new HomeListItemClickListener(this));

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(new HomeListRefreshListener(this));

        // Pull-to-refresh and load-more reach this fragment through the listener objects, which
        // are given this instance.
        adapter.setOnLoadMoreListener(new HomeListLoadMoreListener(this));

        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(hostContext, R.color.text_mei_red));

    }

    /**
     * 初始化 onClick 的切点信息
     */
    public static void initJoinPoints() {
        // Describes onClick(View v) returning void on this class; onClickAdvice later reads the
        // SingleClick annotation through this signature.
        Factory factory = new Factory("HomeListFragment.java", HomeListFragment.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "onClick", "com.welvavio.social.home.HomeListFragment", "android.view.View", "v", "", "void"), 0);
    }

    /**
     * These static helpers only forward to the instance member or field of the given fragment, for
     * callers outside the class.
     */
    public static void accessStartUserInfoActivity(HomeListFragment homeListFragment, int index) {
        homeListFragment.startUserInfoActivity(index);
    }

    public static List accessUserList(HomeListFragment $this) {
        return $this.userList;
    }

    public static void accessRefreshList(HomeListFragment $this, boolean refresh) {
        $this.refreshList(refresh);
    }

    public static void accessDismissLoading(HomeListFragment $this) {
        $this.dismissLoading();
    }

    public static AlertDialog accessLocationDialog(HomeListFragment $this) {
        return $this.locationDialog;
    }

    /**
     * Example: page 3 with refresh false becomes 4; any refresh true makes it 1. The permission
     * check runs first, so each load may also show the location prompt.
     */
    public final void refreshList(boolean refresh) {
        checkLocationPermission();

        if (refresh) {
            page = 1;
        } else {
            page++;
        }


        loadUserList();
    }

    /**
     * 点击事件的实际处理
     */
    public static final void onClickBody(HomeListFragment homeListFragment, View view, JoinPoint joinPoint) {
        // Reports the click to VdsAgent before handling it.
        VdsAgent.onClick(homeListFragment, view);
        // Id go_vip breaks out to the VIP-center launch below. Id ll_reload reloads the first
        // page and returns. Any other id does nothing.
        switch (view.getId()) {
            case R.id.go_vip:
                break;
            case R.id.ll_reload:
                homeListFragment.loadingDialog.startLoading();
                homeListFragment.refreshList(true);
                return;
            default:
                return;
        }
        // Stores entrance value 4 in the shared static field, then opens VipCenterActivity.
        PrefKeys.vipEntrance = 4;
        homeListFragment.startActivity(new Intent(homeListFragment.hostContext, VipCenterActivity.class));
    }

    @OnClick({R.id.ll_reload, R.id.go_vip})
    @SingleClick
    @Instrumented
    public void onClick(View v) {
        // Builds a join point for this call, with this fragment as target and v as the only
        // argument, and passes it to the debounce check in onClickAdvice.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        onClickAdvice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * 防重复点击：在间隔内的重复点击不执行
     */
    public static final void onClickAdvice(HomeListFragment homeListFragment, View v, JoinPoint thisJoinPoint, SingleClickAspect aspectOf, ProceedingJoinPoint joinPoint) {
        // Finds the first View among the call arguments; with none, the click body runs without a
        // debounce check.
        Object[] objArray = joinPoint.getArgs();
        int i = 0;
        int length = objArray.length;
        Object obj;
        while (true) {
            if (i < length) {
                obj = objArray[i];
                if (obj instanceof View) {
                    break;
                }
                i++;
            } else {
                obj = null;
                break;
            }
        }
        View view = (View) obj;
        if (view == null) {
            onClickBody(homeListFragment, v, joinPoint);
            return;
        }
        SingleClick singleClickAnnotation = ((MethodSignature) joinPoint.getSignature()).getMethod().getAnnotation(SingleClick.class);
        if (singleClickAnnotation == null) {
            return;
        }
        // The interval passed to ClickDebouncer is the value of the method's SingleClick
        // annotation; onClickBody runs only when the click is not a fast repeat.
        if (!ClickDebouncer.isFastDoubleClick(view, singleClickAnnotation.value())) {
            onClickBody(homeListFragment, v, joinPoint);
        }
    }

    /**
     * Registration here is paired with unregister in onDestroy, so events reach only a live
     * fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Frees the location client and drops the reference, so a later startLocation builds a
        // fresh one.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean msg) {
        String title = msg.getTitle();
        // A "refresh_to" event does nothing on tab 3. Other tabs reload only while visible and not
        // already at the top, since canScrollVertically(-1) is true only when the list can still
        // scroll up.
        if (title.equals("refresh_to")) {
            if (tabIndex == 3) {
                return;
            }
            JLog.d("当前是否可见 --- " + getUserVisibleHint());
            JLog.d("当前是否可见 --- " + mRecyclerView.canScrollVertically(-1));
            if (getUserVisibleHint() && mRecyclerView.canScrollVertically(-1)) {
                mRecyclerView.scrollToPosition(0);
                refreshList(true);
            }
        }
    }

    @Override
    @Instrumented
    public void onLocationChanged(AMapLocation amapLocation) {
        VdsAgent.onLocationChanged(this, amapLocation);
        if (amapLocation != null) {
            try {
                // Error code 0 means a fix was obtained: the client is stopped and latitude,
                // longitude, city and province are saved as strings in that order; other codes are
                // only logged.
                if (amapLocation.getErrorCode() == 0) {
                    locationClient.stopLocation();
                    String[] values = new String[]{amapLocation.getLatitude() + "", amapLocation.getLongitude() + "", amapLocation.getCity() + "", amapLocation.getProvince() + ""};
                    UserPrefs.peekInstance().saveStoredValues(values);
                } else {
                    Logger.error("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
                }
            } catch (Exception ex) {

            }
        }
    }

    public void loadUserList() {

        // Does nothing until HomeTabFragment.queryRequest is set. Because that static request
        // object is shared, setting page and display type here changes it for every tab that uses
        // it.
        if (HomeTabFragment.queryRequest != null) {
            request = HomeTabFragment.queryRequest;

            if (request != null) {
                request.setPage(page);
                request.setDisplayType(tabIndex);

                // Tab 3 goes through requestWelfareInfo, which runs the search itself only when
                // welfare status is 1.
                if (tabIndex == 3) {
                    requestWelfareInfo();
                } else {
                    presenter.searchUsers(request);
                }
            }
        }
    }

    /**
     * These three view callbacks have empty bodies; this fragment does not react to them.
     */
    @Override
    public void showCities(final List<CityVO> cityVOList, int nResultCode) {
    }

    @Override
    public void showProvinces(final List<ProvinceVO> provinceVOList) {
    }

    @Override
    public void showResult(boolean isShowLoading) {
    }

    /**
     * Stops both loading indicators first, so a result always ends the spinner, whichever branch
     * follows.
     */
    @Override
    public synchronized void showProfile(QueryUserInfoByPageResponse response) {

        dismissLoading();

        mRefreshLayout.setRefreshing(false);

        List<UserInfoModel> mDatas = response.getRows();
        // A first page replaces the list, or shows the empty view when no rows come back. Example:
        // 6 rows on tab 3 fill the list, set isReady, and post HomeListScrollRunnable after 500
        // ms, since fewer than 10 rows arrived.
        if (page == 1) {
            if (mDatas.size() == 0) {
                mRecyclerView.setVisibility(View.INVISIBLE);
                nullCl.setVisibility(View.VISIBLE);
                netErrorCl.setVisibility(View.GONE);

                isReady = false;
            } else {
                mRecyclerView.setVisibility(View.VISIBLE);
                nullCl.setVisibility(View.GONE);
                netErrorCl.setVisibility(View.GONE);

                userList.clear();
                userIds.clear();

                for (UserInfoModel xx : mDatas) {
                    userIds.add(xx.getUserId());
                    userList.add(xx);
                }

                adapter.notifyDataSetChanged();

                if (tabIndex == 3 && mDatas.size() < 10) {
                    new Handler().postDelayed(new HomeListScrollRunnable(this), 500);
                }

                isReady = true;
            }

            adapter.loadMoreComplete();
        } else {

            userList.size();

            JLog.d("加载更多 ---- " + mDatas.size());

            // Later pages are appended, skipping any user id already present.
            for (UserInfoModel xx : mDatas) {
                if (!userIds.contains(xx.getUserId())) {
                    userIds.add(xx.getUserId());
                    userList.add(xx);
                }
            }

            // Fewer than 10 new rows ends paging. Example: 7 rows calls loadMoreEnd, while 10 rows
            // leaves load-more on.
            if (mDatas.size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    /**
     * 刷新列表
     */
    public void refresh() {
        // Same as a pull-to-refresh: load the first page again.
        refreshList(true);
    }

    /**
     * 开始定位
     * <p>
     * 定位设置
     */
    public final void startLocation() {
        //初始化定位
        if (locationClient != null) {
            // Destroys any earlier client before creating a new one, so only one client reports to
            // this listener.
            locationClient.onDestroy();
        }
        locationClient = new AMapLocationClient(getContext());
        //初始化定位参数
        locationOption = new AMapLocationClientOption();
        //设置定位回调监听
        locationClient.setLocationListener(this);
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 只是一次定位
        locationOption.setOnceLocation(true);
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * 打开个人信息页面
     */
    public final void startUserInfoActivity(int index) {
        // index must be a valid position in userList; the chosen user's id goes in the
        // "user_id_key" extra.
        Intent intent = new Intent(getContext(), NewUserInfoActivity.class);
        intent.putExtra("user_id_key", userList.get(index).getUserId());
        startActivity(intent);
    }

    /**
     * @Title: newInstance
     * @Desc: 为fragment设置参数.
     */
    public static HomeListFragment newInstance(int tabIndex) {
        // The tab index is stored under "index", the key initData reads; HomeVipListActivity
        // passes 3 here.
        HomeListFragment fragment = new HomeListFragment();

        Bundle args = new Bundle();
        args.putInt("index", tabIndex);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The presenter whose searchUsers results come back through showProfile and the error
     * callbacks.
     */
    @Override
    public ProfilePresenterImpl createPresenter() {
        return new ProfilePresenterImpl();
    }

    @Override
    public void showLoadError(String s) {

        // Ends the load-more state, closes the loading dialog and stops the refresh spinner,
        // without changing page or the views shown.
        if (page == 1) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreComplete();
        }

        dismissLoading();

        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showQueryError(String s) {
        // A failed first page shows the network-error view and clears isReady, so lazyLoad can
        // retry. A failed later page marks load-more failed and takes page back by one. Example:
        // page 3 fails, page becomes 2, and the next load-more asks for 3 again.
        if (page == 1) {
            adapter.loadMoreComplete();
            mRecyclerView.setVisibility(View.INVISIBLE);
            nullCl.setVisibility(View.GONE);
            netErrorCl.setVisibility(View.VISIBLE);

            isReady = false;
        } else {
            adapter.loadMoreFail();
            page--;
            mRecyclerView.setVisibility(View.VISIBLE);
            nullCl.setVisibility(View.GONE);
            netErrorCl.setVisibility(View.GONE);

        }

        dismissLoading();

        mRefreshLayout.setRefreshing(false);
    }

}
