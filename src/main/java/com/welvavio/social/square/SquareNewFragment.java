/*
 * Shows a paged, filterable list of activities below a banner. initViews builds the city and type
 * popups, the list adapter and the default filters, then asks the presenter for provinces. The
 * presenter answers through the SquareView callbacks, which fill the lists in place and update the
 * views. Filter popups and list items are served by separate listener classes that read and write
 * this fragment's public fields, so request, page and isRefreshing are shared by all of them and
 * by loadSquares. EventBus registration in initViews is paired with unregistering in onDestroy.
 */
package com.welvavio.social.square;

import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.R;
import com.welvavio.social.base.BaseMVPFragment;
import com.welvavio.social.bean.CityVO;
import com.welvavio.social.bean.ProvinceVO;
import com.welvavio.social.bean.QueryActivityByPageRequest;
import com.welvavio.social.home.dialog.ShareActivityDialog;
import com.welvavio.social.message.model.BannerModel;
import com.welvavio.social.square.adapter.SquareAdapter;
import com.welvavio.social.square.model.ActivityTypeModel;
import com.welvavio.social.square.model.LikeModel;
import com.welvavio.social.square.model.SquareModel;
import com.welvavio.social.utils.GlideImageLoader;
import com.welvavio.social.utils.SingleClick;
import com.yyydjk.library.BannerLayout;

import app.base.mvp.BasePresenter;
import app.client.main.common.adapter.ActivityTypeAdapter;
import app.client.main.square.AppBarOffsetListener;
import app.client.main.square.BannerItemClickListener;
import app.client.main.square.CityPopupDismissListener;
import app.client.main.square.CitySelectListener;
import app.client.main.square.DynamicPresenter;
import app.client.main.square.LoadMoreListener;
import app.client.main.square.ProvinceSelectListener;
import app.client.main.square.PublishPopupDismissListener;
import app.client.main.square.SexPopupDismissListener;
import app.client.main.square.SignUpDelayRunnable;
import app.client.main.square.SquarePtrHandler;
import app.client.main.square.SquareView;
import app.client.main.square.TypePopupDismissListener;
import app.util.Analytics;
import app.client.main.support.dialog.LoginDialog;
import app.client.main.support.dialog.SignUpDialog;

import app.common.ui.LoadingDialog2;
import app.event.SearchKey;
import app.ui.adapter.CityAdapter;
import app.ui.adapter.ProvinceAdapter;
import app.util.CommonUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 最新
 */

public class SquareNewFragment extends BaseMVPFragment<DynamicPresenter> implements SquareView {

    public static final String TAG = SquareNewFragment.class.getSimpleName();

    /**
     * Static description of onClick, built once and reused for each header-button join point.
     */
    public static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;

    static {
        Factory factory = new Factory("SquareNewFragment.java", SquareNewFragment.class);
        ON_CLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onClick", "com.welvavio.social.square.SquareNewFragment", "android.view.View", "v", "",
                        "void"), 0);
    }

    @BindView(R.id.ptr_frame)
    public PtrClassicFrameLayout ptrFrameLayout;
    @BindView(R.id.app_bar)
    public AppBarLayout appbar;
    @BindView(R.id.list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.head_ll)
    public LinearLayout headLL;
    @BindView(R.id.banner)
    public BannerLayout bannerLayout;
    @BindView(R.id.city_tv)
    public TextView cityTv;
    @BindView(R.id.all_activity_tv)
    public TextView allActivityTv;
    @BindView(R.id.new_publish_tv)
    public TextView newPublishTv;
    @BindView(R.id.null_cl)
    public ConstraintLayout nullCl;
    @BindView(R.id.sex_tv)
    public TextView sexTv;


    /**
     * cityPopup and typePopup are built in initViews; sexPopup and publishPopup stay null until
     * their header button is first tapped.
     */
    public PopupWindow cityPopup;
    public PopupWindow typePopup;
    public PopupWindow sexPopup;
    public PopupWindow publishPopup;
    /**
     * The SquareAdapter shows this list. showSquares clears and appends it in place, and positions
     * passed to the list and like/sign-up callbacks index into it.
     */
    public List<SquareModel> squares = new ArrayList<>();
    /**
     * Rebuilt by showActivityTypes with an all-activities row at index 0, the layout that
     * ActivityTypeSelectListener relies on.
     */
    public List<ActivityTypeModel> activityTypes = new ArrayList<>();
    /**
     * The province and city adapters hold these lists, so showProvinces and showCities refill them
     * in place instead of replacing them.
     */
    public List<ProvinceVO> provinces = new ArrayList<>();
    public List<CityVO> cities = new ArrayList<>();
    /**
     * Null until the first showBanners call, which stores whatever the presenter passed, null
     * included.
     */
    public List<BannerModel> banners;

    public ListView provinceListView;
    public ListView cityListView;
    public ListView typeListView;

    public ProvinceAdapter provinceAdapter;
    public CityAdapter cityAdapter;
    public ActivityTypeAdapter typeAdapter;
    public SquareAdapter adapter;
    public LinearLayoutManager layoutManager;

    /**
     * True while the squares request in flight is a refresh. loadSquares sets it and showSquares
     * reads it when the reply arrives. It starts true, so the first reply is treated as a refresh.
     */
    public boolean isRefreshing = true;
    public ShareActivityDialog shareDialog;
    public SignUpDialog signUpDialog;
    public LoadingDialog2 loadingDialog;

    public int mode;

    /**
     * The page last requested. loadSquares moves it, and onRequestError steps it back after a
     * failed load-more.
     */
    public int page = 1;
    /**
     * One request object is shared by every filter listener and by loadSquares, so changing one
     * filter keeps the others.
     */
    public QueryActivityByPageRequest request = new QueryActivityByPageRequest();

    /**
     * These static accessors return the fields as they stand, with no copy, for helper classes
     * that take the fragment as a parameter.
     */
    public static LoadingDialog2 getLoadingDialog(SquareNewFragment fragment) {
        return fragment.loadingDialog;
    }

    public static QueryActivityByPageRequest getRequest(SquareNewFragment fragment) {
        return fragment.request;
    }

    public static List getCities(SquareNewFragment fragment) {
        return fragment.cities;
    }

    public static CityAdapter getCityAdapter(SquareNewFragment fragment) {
        return fragment.cityAdapter;
    }

    public static List getProvinces(SquareNewFragment fragment) {
        return fragment.provinces;
    }

    /**
     * getPresenter, getPresenterForLike and getPresenterForSignUp all return the same presenter.
     */
    public static BasePresenter getPresenter(SquareNewFragment fragment) {
        return fragment.presenter;
    }

    public static PopupWindow getTypePopup(SquareNewFragment fragment) {
        return fragment.typePopup;
    }

    public static List getActivityTypes(SquareNewFragment fragment) {
        return fragment.activityTypes;
    }

    public static ActivityTypeAdapter getTypeAdapter(SquareNewFragment fragment) {
        return fragment.typeAdapter;
    }

    public static PopupWindow getSexPopup(SquareNewFragment fragment) {
        return fragment.sexPopup;
    }

    public static PopupWindow getPublishPopup(SquareNewFragment fragment) {
        return fragment.publishPopup;
    }

    public static List getSquares(SquareNewFragment fragment) {
        return fragment.squares;
    }

    public static List getBanners(SquareNewFragment fragment) {
        return fragment.banners;
    }

    public static BasePresenter getPresenterForLike(SquareNewFragment fragment) {
        return fragment.presenter;
    }

    public static ShareActivityDialog getShareDialog(SquareNewFragment fragment) {
        return fragment.shareDialog;
    }

    public static BasePresenter getPresenterForSignUp(SquareNewFragment fragment) {
        return fragment.presenter;
    }

    public static int getMode(SquareNewFragment fragment) {
        return fragment.mode;
    }

    public static PopupWindow getCityPopup(SquareNewFragment fragment) {
        return fragment.cityPopup;
    }

    public static ProvinceAdapter getProvinceAdapter(SquareNewFragment fragment) {
        return fragment.provinceAdapter;
    }

    /**
     * Both setters store the value and return it unchanged.
     */
    public static ShareActivityDialog setShareDialog(SquareNewFragment fragment, ShareActivityDialog shareDialog) {
        fragment.shareDialog = shareDialog;
        return shareDialog;
    }

    public static int setMode(SquareNewFragment fragment, int mode) {
        fragment.mode = mode;
        return mode;
    }

    @Override
    public DynamicPresenter createPresenter() {
        return new DynamicPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_square;
    }

    @Override
    public void initViews(View view) {
        super.pageId = 1157;
        // onRefreshSquareEvent is the subscriber; onDestroy unregisters it again.
        EventBus.getDefault().register(this);
        //初始化筛选城市popup的布局
        View cityPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_city, null, false);
        // A focusable, full-width popup that also takes outside touches, so a tap outside
        // dismisses it and its dismiss listener runs.
        cityPopup = new PopupWindow(cityPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        cityPopup.setOutsideTouchable(true);
        cityPopup.setTouchable(true);
        cityPopup.setOnDismissListener(new CityPopupDismissListener(this));
        // The cancel icon only dismisses the popup; city choices go through the province and city
        // adapters' listeners.
        cityPopupView.findViewById(R.id.cancel_iv).setOnClickListener(new CityPopupCancelClickListener(this));
        provinceListView = cityPopupView.findViewById(R.id.province_list_view);
        cityListView = cityPopupView.findViewById(R.id.city_list_view);
        // The adapters wrap the fragment's own lists, which stay empty until showProvinces and
        // showCities fill them.
        provinceAdapter = new ProvinceAdapter(getActivity(), provinces, new ProvinceSelectListener(this));
        provinceListView.setAdapter(provinceAdapter);
        cityAdapter = new CityAdapter(getActivity(), cities, new CitySelectListener(this));
        cityListView.setAdapter(cityAdapter);

        //初始化筛选活动类型popup的布局
        View typePopupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_type, null, false);
        typePopup = new PopupWindow(typePopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        typeListView = typePopupView.findViewById(R.id.list_view);
        typePopupView.findViewById(R.id.cancel_iv).setOnClickListener(new TypePopupCancelClickListener(this));
        // typeAdapter wraps activityTypes, which holds no rows until showActivityTypes runs.
        typeAdapter = new ActivityTypeAdapter(getActivity(), activityTypes, new ActivityTypeSelectListener(this));
        typeListView.setAdapter(typeAdapter);
        typePopup.setOutsideTouchable(true);
        typePopup.setTouchable(true);
        typePopup.setOnDismissListener(new TypePopupDismissListener(this));

        //初始化列表和适配器
        layoutManager = new LinearLayoutManager(getActivity());
        adapter = new SquareAdapter(getActivity(), squares);
        adapter.setOnLoadMoreListener(new LoadMoreListener(this), mRecyclerView);
        // Load-more is asked for when the list gets within 5 items of its end.
        adapter.setPreLoadNumber(5);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Avatar, share, sign-up and like taps inside items go to SquareItemChildClickListener.
        adapter.setOnItemChildClickListener(new SquareItemChildClickListener(this));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        ptrFrameLayout.setPtrHandler(new SquarePtrHandler(this));
        appbar.addOnOffsetChangedListener(new AppBarOffsetListener(this));

        signUpDialog = new SignUpDialog(getActivity(), "报名成功");
        loadingDialog = new LoadingDialog2(getActivity(), true, false);

        // The defaults are page 1, display type NEW, sex ALL and an empty type id; the popup
        // listeners later overwrite these same fields.
        request.setPage(page);
        request.setDisplayType("NEW");
        request.setSex("ALL");
        request.setTypeId("");

        // Starts the chain that goes from provinces to the first province's cities. The squares
        // themselves are not requested here.
        presenter.requestProvinces();
    }


    @Override
    public void initData() {
    }

    /**
     * A refresh resets page to 1 and also reloads the banners; a load-more advances page. For
     * example, after pages 1 and 2 a load-more sends page 3, and a later refresh sends page 1
     * again. isRefreshing records which kind this is so that showSquares can handle the reply.
     */
    public static void loadSquares(SquareNewFragment fragment, boolean isRefresh) {
        fragment.isRefreshing = isRefresh;
        if (isRefresh) {
            fragment.page = 1;

            fragment.presenter.requestBanners();
        } else {
            fragment.page++;
        }
        fragment.request.setPage(fragment.page);
        fragment.presenter.requestSquares(fragment.request);
    }

    @OnClick({R.id.city_tv, R.id.sex_tv, R.id.all_activity_tv, R.id.new_publish_tv})
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        // The tapped header view is the only join point argument, so the scan below finds it at
        // index 0 when it is non-null.
        JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, view);
        Analytics.aspectOf();
        JoinPoint joinPointImpl = joinPoint;
        Object[] args = joinPointImpl.getArgs();
        int length = args.length;
        int i = 0;
        View clickedView;
        while (true) {
            if (i >= length) {
                clickedView = null;
                break;
            }
            Object arg = args[i];
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
            i++;
        }
        // 同一个 View 快速重复点击时忽略
        if (clickedView == null) {
            onClickBody(this, view);
        } else {
            Method method = ((MethodSignature) joinPointImpl.getSignature()).getMethod();
            // The body runs only when SingleClick is present on onClick and CommonUtils does not
            // see a fast repeat on the same header view.
            if (method.isAnnotationPresent(SingleClick.class)
                    && !CommonUtils.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
                onClickBody(this, view);
            }
        }
    }

    public static final void onClickBody(SquareNewFragment fragment, View view) {
        // Each case marks its button's arrow state and drops its popup below headLL.
        VdsAgent.onClick(fragment, view);
        switch (view.getId()) {
            case R.id.city_tv:
                CommonUtils.setArrowState(true, fragment.cityTv, fragment.getContext());
                fragment.cityPopup.showAsDropDown(fragment.headLL, 0, 0);
                VdsAgent.trySaveNewWindow();
                break;
            case R.id.sex_tv:
                //设置性别筛选
                View sexPopupView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.popup_filter_sex, null, false);
                if (fragment.sexPopup == null) {
                    final TextView maleTv = sexPopupView.findViewById(R.id.male_tv);
                    final TextView femaleTv = sexPopupView.findViewById(R.id.female_tv);
                    final TextView allTv = sexPopupView.findViewById(R.id.all_tv);
                    fragment.sexPopup = new PopupWindow(sexPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    fragment.sexPopup.setOutsideTouchable(true);
                    fragment.sexPopup.setTouchable(true);
                    sexPopupView.findViewById(R.id.cancel_iv).setOnClickListener(new SexPopupCancelClickListener(fragment));
                    fragment.sexPopup.setOnDismissListener(new SexPopupDismissListener(fragment));
                    //设置性别选项
                    maleTv.setOnClickListener(new SexPopupMaleClickListener(fragment, maleTv, femaleTv, allTv));
                    femaleTv.setOnClickListener(new SexPopupFemaleClickListener(fragment, maleTv, femaleTv, allTv));
                    allTv.setOnClickListener(new SexPopupAllClickListener(fragment, maleTv, femaleTv, allTv));
                }
                CommonUtils.setArrowState(true, fragment.sexTv, fragment.getContext());
                fragment.sexPopup.showAsDropDown(fragment.headLL, 0, 0);
                VdsAgent.trySaveNewWindow();
                break;
            case R.id.all_activity_tv:
                CommonUtils.setArrowState(true, fragment.allActivityTv, fragment.getContext());
                fragment.typePopup.showAsDropDown(fragment.headLL, 0, 0);
                VdsAgent.trySaveNewWindow();
                break;
            case R.id.new_publish_tv:
                // As with the sex popup, the view inflated on later taps goes unused once
                // publishPopup exists.
                View popupView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.popup_new_publish, null, false);
                if (fragment.publishPopup == null) {
                    final TextView newTv = popupView.findViewById(R.id.new_tv);
                    final TextView nearbyTv = popupView.findViewById(R.id.nearby_tv);
                    fragment.publishPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    fragment.publishPopup.setOutsideTouchable(true);
                    fragment.publishPopup.setTouchable(true);
                    fragment.publishPopup.setOnDismissListener(new PublishPopupDismissListener(fragment));

                    popupView.findViewById(R.id.cancel_iv).setOnClickListener(new PublishPopupCancelClickListener(fragment));

                    newTv.setOnClickListener(new PublishPopupNewClickListener(fragment, newTv, nearbyTv));
                    // The nearby listener takes nearbyTv before newTv, matching its constructor.
                    nearbyTv.setOnClickListener(new PublishPopupNearbyClickListener(fragment, nearbyTv, newTv));
                }
                CommonUtils.setArrowState(true, fragment.newPublishTv, fragment.getContext());
                fragment.publishPopup.showAsDropDown(fragment.headLL, 0, 0);
                VdsAgent.trySaveNewWindow();
                break;
        }
    }

    public final void hideLoadingDialog() {
        // Checking both null and isShowing lets any callback call this whether or not the dialog
        // is up.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showActivityTypes(List<ActivityTypeModel> types) {
        // The list is refilled in place because typeAdapter holds this same list. The first row is
        // built checked, and the other rows keep whatever checked state their models carry.
        activityTypes.clear();
        activityTypes.add(new ActivityTypeModel(0, "", "全部活动", true));
        activityTypes.addAll(types);
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoginTip() {
        // Any loading dialog is closed before the login dialog opens.
        hideLoadingDialog();

        new LoginDialog(getActivity(), 1).showDialog();
    }

    @Override
    public void showSquares(List<SquareModel> squares) {
        // A null reply is treated as an empty page.
        if (squares == null) {
            squares = new ArrayList<>();
        }
        // On a refresh the old items are cleared before the new page is appended.
        if (isRefreshing) {
            ptrFrameLayout.refreshComplete();
            this.squares.clear();
            adapter.setNewData(this.squares);
        }
        // An empty first page shows the empty-state layout and returns early, leaving the
        // load-more state alone. For example, a filter with no matches on refresh gives page 1 and
        // size 0.
        if (page == 1 && squares.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            nullCl.setVisibility(View.VISIBLE);

            ptrFrameLayout.refreshComplete();
            return;
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        nullCl.setVisibility(View.GONE);

        this.squares.addAll(squares);
        adapter.notifyDataSetChanged();
        if (!isRefreshing) {
            // A page shorter than 10 items is taken as the last one: 7 items ends load-more, while
            // 10 items lets another page load.
            if (squares.size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // After a refresh that returned items, the list scrolls back to the top.
            if (this.squares.size() > 0) {
                mRecyclerView.scrollToPosition(0);
            }
        }
    }

    @Override
    public void onNoData() {

    }

    @Override
    public void showProvinces(List<ProvinceVO> provinces) {
        this.provinces.clear();
        this.provinces.addAll(provinces);
        provinceAdapter.notifyDataSetChanged();
        // Only the first province's cities are fetched on their own; an empty province list
        // requests nothing.
        if (provinces.size() > 0) {
            presenter.requestCities(provinces.get(0).getProvinceCode(), provinces.get(0).getProvinceName());
        }
    }

    @Override
    public void showCities(List<CityVO> cities) {
        this.cities.clear();
        this.cities.addAll(cities);
        cityAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBanners(List<BannerModel> banners) {
        this.banners = banners;

        // A null or empty list hides the banner, though the field still keeps that value.
        if (banners == null || banners.size() == 0) {
            bannerLayout.setVisibility(View.GONE);
        } else {
            bannerLayout.setVisibility(View.VISIBLE);
            bannerLayout.setImageLoader(new GlideImageLoader());
            List<String> bannerImgs = new ArrayList<>();
            for (BannerModel model : banners) {
                bannerImgs.add(model.getBannerImg());
            }
            bannerLayout.setViewUrls(bannerImgs);
            // A single banner does not auto-play; two or more do.
            if (banners.size() == 1) {
                bannerLayout.setAutoPlay(false);
            } else {
                bannerLayout.setAutoPlay(true);
            }

            bannerLayout.setOnBannerItemClickListener(new BannerItemClickListener(this));
        }
    }

    /**
     * Branches on page, not isRefreshing. On page 1 the pull-to-refresh is ended; otherwise the
     * page goes back by one, so a retry asks for the same page, and the adapter is told the
     * load-more failed. The message is not shown.
     */
    @Override
    public void onRequestError(String msg) {
        // For example, a load-more that moved page from 2 to 3 fails, page returns to 2, and the
        // next load-more asks for 3 again.
        if (page == 1) {
            ptrFrameLayout.refreshComplete();
        } else {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showError(String error) {
        // The loading dialog is closed before the error text is shown as a toast.
        hideLoadingDialog();

        CommonUtils.showToast(error);
    }

    @Override
    public void onLikeSuccess(int position, LikeModel m) {
        hideLoadingDialog();

        // position indexes squares as it did when the like was sent, and both the count and the
        // status come from the reply.
        squares.get(position).setLike(m.getCount());
        squares.get(position).setLikeStatus(m.getLike());

        // A like value of 0 picks the cancel toast; any other value picks the liked toast.
        if (m.getLike() == 0) {
            CommonUtils.showToast("取消点赞成功");
        } else {
            CommonUtils.showToast("点赞成功");
        }

        adapter.notifyItemChanged(position);
    }

    @Override
    public void onSignUpSuccess(int position, LikeModel m) {
        hideLoadingDialog();

        signUpDialog.showDialog();

        // The item takes the enrolment count and sign status from the reply, and signUp is set to
        // 1 before the row is redrawn.
        squares.get(position).setEnrolment(m.getCount());
        squares.get(position).setSignStatus(m.getSignStatus());
        squares.get(position).setSignUp(1);

        adapter.notifyItemChanged(position);

        // The Handler posts to the calling thread's looper, and SignUpDelayRunnable runs there one
        // second later.
        new Handler().postDelayed(new SignUpDelayRunnable(this), 1000L);
    }

    public static void dismissSignUpDialog(SquareNewFragment fragment) {
        // Guarded so it does nothing when the dialog is missing or already closed.
        if (fragment.signUpDialog != null && fragment.signUpDialog.isShowing()) {
            fragment.signUpDialog.dismiss();
        }
    }

    /**
     * Runs on the main thread. Reloads the list from page 1 as a refresh, along with the banners.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshSquareEvent(SearchKey event) {
        loadSquares(this, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews, so no events reach the fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

}
