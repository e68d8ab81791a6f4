/*
 * Hosts the square screen: two header tabs that set quanziSelected, a pager of four
 * DynamicListFragment lists under a MagicIndicator title bar, a floating publish button, an SVGA
 * animation view and a notice error bar. initViews and initData build the parser, pages and
 * indicator. EventBus messages, subscribed from onCreate to onDestroy, refresh the unread count,
 * play the heart animation, slide the publish button or move the pager. onClick wraps each click
 * in a join point so aroundSingleClick can drop rapid repeats before handleClick acts on the view
 * id.
 */
package com.welvavio.social.square;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.JLog;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.welvavio.social.base.BaseMVPFragment;
import com.welvavio.social.home.model.AuthUtil;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.im.gift.dialog.widget.DimenUtils;
import com.welvavio.social.square.model.DynamicNoticeModel;
import com.welvavio.social.utils.SingleClick;

import app.common.ui.CommonDialog;
import app.event.MessageBean;
import app.event.PriceBean;
import app.net.callback.ApiClient2;
import app.net.callback.ApiRequests;
import app.square.listener.DefaultObjectCallback;
import app.square.listener.SquareFragmentNoticeCallback;
import app.square.listener.SquareFragmentAnimListener;
import app.square.listener.SquareFragmentDynamicCallback;
import app.square.listener.SquareFragmentEmptyCallback;
import app.square.listener.SquareFragmentPhoneBindListener;
import app.square.listener.SquareFragmentPhoneModifyListener;
import app.square.listener.SquareMessageListCallback;
import app.square.listener.SquarePageChangeListener;
import app.square.listener.SquareSvgaCallback;
import app.square.listener.SquareTitleAdapter;
import app.ui.adapter.TabPagerAdapter;
import app.home.dialog.CompleteProfileDialog;
import app.util.ClickDebouncer;
import app.util.PrefKeys;
import app.util.SingleClickAspect;
import app.util.UserPrefs;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SquareFragment extends BaseMVPFragment {

    public static final String TAG = SquareFragment.class.getSimpleName();

    public FragmentManager fragmentManager;
    /**
     * The four list pages in tab order; initFragments fills it and initData hands it to the pager
     * adapter.
     */
    public List<Fragment> fragments;

    @BindView(R.id.quanzi_tv)
    public TextView quanziTv;
    @BindView(R.id.title_square_tv)
    public TextView titleSquareTv;
    @BindView(R.id.line_square_view)
    public View lineSquareView;
    @BindView(R.id.line_quanzi_view)
    public View lineQuanziView;
    @BindView(R.id.iv_send_dynamic)
    public ImageView iv_send_dynamic;
    @BindView(R.id.indicator)
    public MagicIndicator indicator;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.svga_view)
    public SVGAImageView mSvgaView;
    @BindView(R.id.msg_notice_tv)
    public TextView msg_notice_tv;

    @BindView(R.id.tv_re_publish)
    public TextView tv_re_publish;

    @BindView(R.id.iv_dynamic_delete)
    public ImageView iv_dynamic_delete;

    @BindView(R.id.tv_error)
    public TextView tv_error;

    @BindView(R.id.rl_dynamic_error)
    public RelativeLayout rl_dynamic_error;

    /**
     * True while the quanzi_tv header is selected, which is the start state; it chooses which
     * publish path handleClick takes for iv_send_dynamic.
     */
    public boolean quanziSelected = true;

    /**
     * Tab titles in pager order (follow, recommend, newest, nearby); they match the list keys in
     * initFragments index for index.
     */
    public final String[] titles = {"关注", "推荐", "最新", "附近"};

    /**
     * Created in initViews; the go_heart event decodes its asset through it.
     */
    public SVGAParser svgaParser;

    public boolean isQuanziTab() {
        return this.quanziSelected;
    }

    /** The name the older main screen asks by. */
    public boolean isDynamicHidden() {
        return this.quanziSelected;
    }

    /**
     * The reply goes to a SquareFragmentNoticeCallback bound to this fragment; called when the
     * fragment is shown again and on a refresh_notice event.
     */
    public void fetchUnreadCount() {
        ApiRequests.fetchHomeConfig(this, new SquareFragmentNoticeCallback(this));
    }

    @SingleClick
    @OnClick({
            R.id.iv_message, R.id.iv_send_dynamic, R.id.title_square_tv, R.id.quanzi_tv, R.id.iv_dynamic_delete
    })
    @Instrumented
    public void onClick(View view) {
        // Builds the runtime join point from the static clickJoinPoint part, which the static
        // initializer must already have set.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        // The click body never runs here directly; aroundSingleClick decides whether handleClick
        // runs.
        aroundSingleClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Dispatches on the clicked view's id; ids outside the five cases do nothing, though
     * VdsAgent.onClick is still reported first.
     */
    public static final void handleClick(SquareFragment fragment, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(fragment, view);
        switch (view.getId()) {
            case R.id.iv_message:
                fragment.startActivity(new Intent(fragment.hostContext, DynamicNoticeActivity.class));
                break;
            case R.id.iv_dynamic_delete:
                // The held notice is sent only when there is one. The error bar at iv_dynamic_delete's
                // side is hidden either way, so closing it always works even with no notice.
                if (fragment.notice != null) {
                    fragment.loadNotice();
                }
                fragment.rl_dynamic_error.setVisibility(View.GONE);
                break;
            case R.id.iv_send_dynamic:
                // On the quanzi tab, publishing needs a bound phone; without one a dialog shows
                // and the method returns before DynamicActivity opens with skipType 1.
                if (fragment.quanziSelected) {
                    if (!AuthUtil.isBindPhone()) {
                        new CommonDialog(fragment.hostContext, "", "请先绑定手机", new SquareFragmentPhoneModifyListener(fragment))
                                .showFullScreen();
                        return;
                    }
                    Intent intent2 = new Intent(fragment.getActivity(), DynamicActivity.class);
                    intent2.putExtra("skipType", 1);
                    fragment.startActivity(intent2);
                } else if(AuthUtil.hasAuth("LAUNCH_EVENT")){
                    ApiRequests.getInstance();
                    ApiRequests.logAction("1085", "");
                    X5WebActivity.startWithEnterCode(fragment.getActivity(), PrefKeys.hostH5 + "plaza/publishActivity", false, 1161);
                }else{
                    // Without that right only gating dialogs appear: profile completion first,
                    // then phone binding; when both checks pass nothing opens.
                    if (!AuthUtil.isFinishInfo()) {
                        new CompleteProfileDialog(fragment.hostContext, AuthUtil.getBenefitVO(), new SquareFragmentEmptyCallback(fragment)).showAsFullWidth();
                        return;
                    }
                    if (!UserPrefs.peekInstance().hasPhoneNo()) {
                        new CommonDialog(fragment.hostContext, "", "请先绑定手机", new SquareFragmentPhoneBindListener(fragment))
                                .showFullScreen();
                    }
                }
                break;
            case R.id.title_square_tv:
                // Selects the square header; the quanzi_tv case below is its exact mirror.
                fragment.quanziSelected = false;
                // The two tab headers mirror each other. The selected one gets appearance
                // SquareTitleSelected, zero bottom margin and a visible line. The other gets SquareTitleNormal, a
                // 2dp bottom margin and an invisible line.
                fragment.titleSquareTv.setTextAppearance(fragment.getActivity(), R.style.SquareTitleSelected);
                fragment.quanziTv.setTextAppearance(fragment.getActivity(), R.style.SquareTitleNormal);
                fragment.lineQuanziView.setVisibility(View.INVISIBLE);
                fragment.lineSquareView.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams linearParams1 = (LinearLayout.LayoutParams) fragment.titleSquareTv.getLayoutParams();
                linearParams1.setMargins(0, 0, 0, 0);
                fragment.titleSquareTv.setLayoutParams(linearParams1);
                LinearLayout.LayoutParams linearParams2 = (LinearLayout.LayoutParams) fragment.quanziTv.getLayoutParams();
                linearParams2.setMargins(0, 0, 0, DimenUtils.dipToPxRounded(2.0f));
                fragment.quanziTv.setLayoutParams(linearParams2);
                break;
            case R.id.quanzi_tv:
                fragment.quanziSelected = true;
                fragment.quanziTv.setTextAppearance(fragment.getActivity(), R.style.SquareTitleSelected);
                fragment.titleSquareTv.setTextAppearance(fragment.getActivity(), R.style.SquareTitleNormal);
                fragment.lineSquareView.setVisibility(View.INVISIBLE);
                fragment.lineQuanziView.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams linearParams3 = (LinearLayout.LayoutParams) fragment.titleSquareTv.getLayoutParams();
                linearParams3.setMargins(0, 0, 0, DimenUtils.dipToPxRounded(2.0f));
                fragment.titleSquareTv.setLayoutParams(linearParams3);
                LinearLayout.LayoutParams linearParams4 = (LinearLayout.LayoutParams) fragment.quanziTv.getLayoutParams();
                linearParams4.setMargins(0, 0, 0, 0);
                fragment.quanziTv.setLayoutParams(linearParams4);
                break;
        }
    }


    /**
     * Registration here pairs with the unregister in onDestroy so subscriptions span the
     * fragment's life; EventBus throws if the same subscriber registers twice.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //注册事件
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //解注册事件
        EventBus.getDefault().unregister(this);
    }

    /**
     * A PriceBean post moves the pager to index 2, the newest list; the null check covers events
     * arriving while views are unbound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicCompleteEvent(PriceBean event) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(2);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again refreshes both the unread count and the notice list, as onResume
        // does for the notice.
        if (!hidden) {
            fetchUnreadCount();
            loadDynamicNotice();
        }
    }

    /**
     * Delivered on the main thread so the cases may touch views; unknown titles reach default and
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean event) {
        JLog.d("列表滑动 -1-- " + event.getTitle());
        switch (event.getTitle()) {
            case "refresh_notice":
                fetchUnreadCount();
                break;
            case "go_heart":
                svgaParser.decodeFromAssets("yuan_fen.svga", new SquareSvgaCallback(this));
                break;
            case "show_btn":
                JLog.d("列表滑动 -1-- 显示");
                // The flag checks keep show and hide alternating, so a repeated show_btn or
                // hide_btn does not replay the slide.
                if (!isButtonVisible) {
                    startButtonAnimation(R.anim.button_move_up);
                }
                break;
            case "hide_btn":
                JLog.d("列表滑动 -1-- 隐藏");
                if (isButtonVisible) {
                    startButtonAnimation(R.anim.button_move_down);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_square_tab;
    }

    @Override
    public void initViews(View rootView) {
        super.pageId = 1157;
        svgaParser = new SVGAParser(getContext());
        // Animation events of the SVGA view go to SquareFragmentAnimListener.
        mSvgaView.setCallback(new SquareFragmentAnimListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        JLog.d("动态通知 ---- ");
        loadDynamicNotice();
    }

    public void loadDynamicNotice() {
        Map<String, String> params = new HashMap<>();
        // The query type goes as the string "2"; the reply is handled by
        // SquareMessageListCallback.
        params.put("queryType", String.valueOf(2));
        ApiClient2.getInstance().querySystemMsgNoticeList(params, new SquareMessageListCallback(this));
    }

    /**
     * Notice held for the error bar; callbacks set it through setNotice and loadNotice sends it
     * back when the bar is closed.
     */
    public DynamicNoticeModel notice;
    public final void loadNotice(){
        ApiRequests.getInstance();
        // handleClick calls this only when notice is non-null; the result goes to
        // SquareFragmentDynamicCallback.
        ApiRequests.updateDynamicNotice(this, notice, new SquareFragmentDynamicCallback(this));
    }

    public final void initFragments() {
        // This is the parent's manager; the pager itself gets the child manager in initData.
        fragmentManager = getFragmentManager();
        fragments = new ArrayList<>();
        fragments.add(DynamicListFragment.newInstance("FOLLOW"));
        fragments.add(DynamicListFragment.newInstance("RECOMMEND"));
        fragments.add(DynamicListFragment.newInstance("NEW"));
        fragments.add(DynamicListFragment.newInstance("NEARBY"));
        // A limit equal to the page count, 4, keeps every list alive so switching tabs does not
        // rebuild them.
        mViewPager.setOffscreenPageLimit(fragments.size());
    }

    public final void initIndicator() {
        mViewPager.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(this.getContext());
        commonNavigator.setPadding(10, 0, 10, 0);
        // With adjust mode off the tabs keep their own widths and the bar scrolls; the 0.25 pivot
        // sets where the selected tab settles while scrolling.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new SquareTitleAdapter(this));
        indicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection to the indicator so the highlight follows swipes.
        ViewPagerHelper.bind(indicator, mViewPager);
    }

    /**
     * Tracks which way the publish button was last sent; it starts shown.
     */
    public boolean isButtonVisible = true;

    public final void startButtonAnimation(int anim) {
        Animation moveDownAnim = AnimationUtils.loadAnimation(getActivity(), anim);
        // Fill-after keeps the button at the animation's end position instead of snapping back.
        moveDownAnim.setFillAfter(true);
        iv_send_dynamic.startAnimation(moveDownAnim);
        // The flag flips when the animation starts, not when it ends, so an opposite event
        // mid-slide starts the other animation at once.
        isButtonVisible = !isButtonVisible;
    }

    @Override
    public void initData() {
        // Order matters: pages first, then the indicator, then the adapter, whose page and title
        // lists must be the same length.
        fragments = new ArrayList<>();
        initFragments();
        initIndicator();
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, Arrays.asList(this.titles)));
        // Opens on index 1, the recommend list.
        mViewPager.setCurrentItem(1);
        // Page changes go to SquarePageChangeListener.
        mViewPager.addOnPageChangeListener(new SquarePageChangeListener(this));
    }

    @Override
    public DefaultObjectCallback createPresenter() {
        return new DefaultObjectCallback();
    }

    public static SquareFragment findOrCreate(FragmentManager fragmentManager) {
        SquareFragment squareFragment = null;
        // Only finds a fragment already added under TAG; a new instance is not added here, so the
        // caller must add it with TAG for later lookups to return it.
        squareFragment = (SquareFragment) fragmentManager.findFragmentByTag(TAG);
        if (squareFragment == null) {
            squareFragment = new SquareFragment();
        }
        return squareFragment;
    }

    public static SquareFragment newInstance(FragmentManager fragmentManager) {
        // Same as findOrCreate; a found instance is returned as is, not rebuilt.
        return findOrCreate(fragmentManager);
    }



    /**
     * Static description of the onClick execution, built once by initJoinPoints.
     */
    public static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoints();
    }

    // Runs the click body only when the clicked view is not being clicked again too quickly.
    public static final void aroundSingleClick(SquareFragment squareFragment, View v, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        View view = null;
        // Takes the first View among the join point's arguments; onClick's only argument is the
        // clicked view.
        for (Object obj : proceedingJoinPoint.getArgs()) {
            if (obj instanceof View) {
                view = (View) obj;
                break;
            }
        }
        // With no View argument there is nothing to debounce, so the click body runs at once.
        if (view == null) {
            handleClick(squareFragment, v, proceedingJoinPoint);
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        // A method without SingleClick is dropped rather than run; onClick carries the annotation,
        // so this return is not taken for it.
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // The annotation's value is passed with the view to ClickDebouncer; the body runs only
        // when no fast repeat is reported.
        if (!ClickDebouncer.isFastDoubleClick(view, method.getAnnotation(SingleClick.class).value())) {
            handleClick(squareFragment, v, proceedingJoinPoint);
        }
    }

    public static void initJoinPoints() {
        // Describes onClick as a method-execution join point taking one View named v and returning
        // void.
        Factory factory = new Factory("SquareFragment.java", SquareFragment.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onClick", "com.welvavio.social.square.SquareFragment", "android.view.View", "v", "", "void"),
                0);
    }


    // Accessors used by the listeners and callbacks of this screen

    public static String[] getTitles(SquareFragment fragment) {
        return fragment.titles;
    }

    public static boolean getQuanziFlag(SquareFragment fragment) {
        return fragment.quanziSelected;
    }

    public static DynamicNoticeModel getNotice(SquareFragment fragment) {
        return fragment.notice;
    }

    public static void setNotice(SquareFragment fragment, DynamicNoticeModel notice) {
        fragment.notice = notice;
    }

    /**
     * All five context getters return the same hostContext.
     */
    public static Context getBaseContext(SquareFragment fragment) {
        return fragment.hostContext;
    }

    public static Context getDynamicContext(SquareFragment fragment) {
        return fragment.hostContext;
    }

    public static Context getHostContext(SquareFragment fragment) {
        return fragment.hostContext;
    }

    public static Context getNoticeContext(SquareFragment fragment) {
        return fragment.hostContext;
    }

    public static Context getSquareContext(SquareFragment fragment) {
        return fragment.hostContext;
    }
}
