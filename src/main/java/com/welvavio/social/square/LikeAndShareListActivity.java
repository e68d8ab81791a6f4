/*
 * Hosts two list pages for one dynamic, likes first and shares second, in a ViewPager with a tab
 * indicator. initView reads the dynamic id, preDynamicCommentCode and entryType from the launching
 * Intent and passes them to both LikeShareListFragment pages. The titles list is shared state:
 * count events rewrite it, and showTab rebuilds the indicator with an adapter built from this
 * activity. Events arrive only between initView and onDestroy.
 */
package com.welvavio.social.square;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.R;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseActivity;
import app.event.MessageBean;
import app.square.listener.LikeAndShareListPageListener;
import app.square.listener.LikeAndShareTitleAdapter;
import app.ui.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 点赞列表和分享列表
 */
public class LikeAndShareListActivity extends BaseActivity {


    @BindView(R.id.img_left)
    ImageView mImgLeft;
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    private List<Fragment> fragments;
    List<String> titles;
    private String dynamicId;
    private String preDynamicCommentCode;
    private int entryType;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_like_and_share_list;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        compatStatusBar(true, "#00ffffff");

        dynamicId = getIntent().getStringExtra("dynamic_id");
        preDynamicCommentCode = getIntent().getStringExtra("preDynamicCommentCode");
        // entryType falls back to 0 when the extra is absent.
        entryType = getIntent().getIntExtra("entryType",0);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        titles.add("点赞");
        titles.add("分享");
        for (int i = 0; i < titles.size(); i++) {
            // The fragment index is i + 1, so the first tab gets 1 (likes) and the second gets 2
            // (shares).
            fragments.add(LikeShareListFragment.newInstance(i + 1,dynamicId,preDynamicCommentCode,entryType));
        }
        showTab(0);
        // With two pages, a limit of 2 keeps both alive, so switching tabs does not destroy the
        // other page.
        mViewPager.setOffscreenPageLimit(fragments.size());
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(
                getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(tabPagerAdapter);
        mViewPager.addOnPageChangeListener(new LikeAndShareListPageListener(this));
    }

    /**
     * Returns the titles list itself, so edits made in onMessageEvent show up in the same object
     * the caller holds.
     */
    public static List getTitles(LikeAndShareListActivity mActivity) {
        return mActivity.titles;
    }

    /**
     * These three accessors all return the same mContext.
     */
    public static Context getHostContext(LikeAndShareListActivity mActivity) {
        return mActivity.mContext;
    }

    public static Context getPageContext(LikeAndShareListActivity mActivity) {
        return mActivity.mContext;
    }

    public static Context getViewContext(LikeAndShareListActivity mActivity) {
        return mActivity.mContext;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @SingleClick
    @OnClick({R.id.img_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean event) {
        switch (event.getTitle()) {
            case "update_like_num":
                // The share title is saved before clear, so the list is rebuilt as the like title
                // with its count followed by the unchanged share title; a code of 12 gives "点赞12".
                String shareTitle = titles.get(1);
                titles.clear();
                titles.add("点赞"+event.getCode());
                titles.add(shareTitle);
                showTab(0);
                break;
            case "update_share_num":
                // Assumes exactly two titles: removing position 1 and appending puts the new share
                // title back at position 1.
                titles.remove(1);
                titles.add("分享"+event.getCode());
                // Each update rebuilds the indicator and moves to the tab whose count changed.
                showTab(1);
                break;
            default:
                break;
        }
    }

    /**
     * 显示标题
     */
    private void showTab(int pos) {
        mViewPager.setCurrentItem(pos);
        mViewPager.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setPadding(10, 0, 10, 0);
        commonNavigator.setScrollPivotX(0.25f);
        // Adjust mode is off, so the tabs are not stretched to fill the indicator's width.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new LikeAndShareTitleAdapter(this));
        mIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mIndicator, mViewPager);
        mIndicator.onPageSelected(pos);
    }

}
