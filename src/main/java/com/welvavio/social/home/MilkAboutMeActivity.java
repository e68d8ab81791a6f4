/*
 * Shows two list pages in a ViewPager under a tab indicator and closes on a back tap. initView
 * builds two titles and one AboutMeListFragment per title, sets up the indicator, then attaches
 * the pager adapter and page listener. A tap on img_left goes from onClick to onClickAroundAdvice,
 * where ClickDebouncer can drop fast repeats, and then to onClickBody, which finishes the
 * activity. Static accessors expose mContext and mTitles to adapter and listener classes in
 * another package.
 */
package com.welvavio.social.home;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.R;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseActivity;
import app.listeners.MilkAboutMeNavigatorAdapter;
import app.listeners.MilkAboutMePageListener;
import app.ui.adapter.TabPagerAdapter;
import app.util.ClickDebouncer;
import app.util.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Screen with two AboutMeListFragment pages under a tab indicator, plus a back button (id
 * img_left) that finishes the activity.
 */
public class MilkAboutMeActivity extends BaseActivity {

    /**
     * Set once by ajc$preClinit when the class loads, then reused by every onClick call to build
     * that call's join point.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    @BindView(R.id.viewPager)
    public ViewPager mViewPager;

    @BindView(R.id.indicator)
    public MagicIndicator mIndicator;

    /**
     * Both lists are filled together in initView in matching order, so mTitles.get(i) labels
     * mFragments.get(i). Both stay null until initView runs.
     */
    public List<Fragment> mFragments;
    public List<String> mTitles;

    @BindView(R.id.img_left)
    public ImageView mButtonBefore;

    static {
        ajc$preClinit();
    }

    // Accessors for helper classes in other packages
    public static List titlesOf(MilkAboutMeActivity activity) {
        // Returns the activity's own list instance, not a copy, and returns null before initView.
        return activity.mTitles;
    }

    public static Context contextOf(MilkAboutMeActivity activity) {
        // contextOf, hostContextOf and activityContextOf all read the same inherited mContext and
        // differ only in name.
        return activity.mContext;
    }

    public static Context hostContextOf(MilkAboutMeActivity activity) {
        return activity.mContext;
    }

    public static Context activityContextOf(MilkAboutMeActivity activity) {
        return activity.mContext;
    }

    public static void ajc$preClinit() {
        // Records onClick(View) of this class as a method-execution join point. The static part is
        // built once and shared by all clicks.
        Factory factory = new Factory("MilkAboutMeActivity.java", MilkAboutMeActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.welvavio.social.home.MilkAboutMeActivity",
                        "android.view.View", "v", "", "void"), 0);
    }

    @OnClick({
            R.id.img_left
    })
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        // Builds a new join point on each call, with this activity as both this and target and the
        // tapped view as its single argument.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        // Passes the same join point twice, once cast to ProceedingJoinPoint, so the advice can
        // read its arguments and method signature.
        onClickAroundAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // @SingleClick around advice: repeated clicks on the same view are dropped
    public static final void onClickAroundAdvice(MilkAboutMeActivity activity, View view, JoinPoint joinPoint,
                                                 SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        // Takes the first View among the arguments; for onClick that is its only argument, the
        // tapped view.
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (clickedView == null) {
            onClickBody(activity, view, proceedingJoinPoint);
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        // onClick carries @SingleClick, so for this join point the check passes and the
        // annotation's value is available below.
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // The view and the annotation's value go to ClickDebouncer. The body runs only when it
        // reports false, so a tap it flags as a fast repeat is dropped.
        if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClickBody(activity, view, proceedingJoinPoint);
        }
    }

    public static final void onClickBody(MilkAboutMeActivity activity, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(activity, view);
        switch (view.getId()) {
            case R.id.img_left:
                activity.finish();
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        // The layout must contain viewPager, indicator and img_left, because the binding looks
        // each one up as a required view.
        return R.layout.activity_milk_about_me;
    }

    @Override
    public void initView() {

        compatStatusBar(true,"#00ffffff");

        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();

        mTitles.add(getString(R.string.milk_about_me_publish));
        mTitles.add(getString(R.string.milk_about_me_join));
        // Creates one fragment per title, numbered from 1: the first tab gets newInstance(1) and
        // the second gets newInstance(2).
        for (int i =0;i<mTitles.size();i++){
            mFragments.add(AboutMeListFragment.newInstance(i+1));
        }


        // Runs after the titles exist, because the navigator adapter is built from this activity,
        // whose titles the accessors expose.
        setupIndicator();
        //设置缓存的界面数，预加载
        mViewPager.setOffscreenPageLimit(mFragments.size());
        // The offscreen limit equals the page count, 2 here, so neither page is destroyed while
        // the other is shown. The adapter receives the same two lists.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this.mFragments,mTitles);

        mViewPager.setAdapter(tabPagerAdapter);
        mViewPager.addOnPageChangeListener(new MilkAboutMePageListener(this));
    }
    public final void setupIndicator() {
        mViewPager.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setPadding(10, 0, 10, 0);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdjustMode(false);

        commonNavigator.setAdapter(new MilkAboutMeNavigatorAdapter(this));
        mIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }

    /**
     * Static accessors let the listener classes in app.listeners reach this activity's members.
     */
    public static Context getActivityContext(MilkAboutMeActivity milkAboutMeActivity) {
        // Returns the same value as contextOf; getContext and getHostContext below also read this
        // field.
        return milkAboutMeActivity.mContext;
    }

    public static Context getContext(MilkAboutMeActivity milkAboutMeActivity) {
        return milkAboutMeActivity.mContext;
    }

    public static Context getHostContext(MilkAboutMeActivity milkAboutMeActivity) {
        return milkAboutMeActivity.mContext;
    }

    public static List<String> getTitles(MilkAboutMeActivity milkAboutMeActivity) {
        return milkAboutMeActivity.mTitles;
    }
}
