/*
 * Hosts two AttentionFragment pages in a ViewPager under a MagicIndicator tab strip, titled from
 * the attention and fans string resources. The fragment at position i is created with index i+2,
 * and the Intent extra type picks which tab opens first. setupIndicator builds the strip and binds
 * it to the pager before the adapter is set. The static getters expose the titles list and the
 * context.
 */
package com.welvavio.social.personal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.R;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseActivity;
import app.personal.listener.AttentionTabAdapter;
import app.ui.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;


public class AttentionActivity extends BaseActivity {
    @BindView(R.id.mIndicator)
    public MagicIndicator mIndicator;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;

    public List<Fragment> tabFragments;
    public List<String> tabTitles;
    public int initialTab;

    @Override
    public int getLayoutResId() {
        return R.layout.m_activity_attention_fans;
    }

    @Override
    public void initView() {
        compatStatusBar(true,"#00ffffff");

        Intent intent = getIntent();
        // 0, the default, opens the first tab; ViewPager clamps values outside 0..1 to the nearest
        // page.
        initialTab = intent.getIntExtra("type",0);

        tabFragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.attention_text));
        tabTitles.add(getString(R.string.fans_text));
        for(int i = 0;i<tabTitles.size();i++){
            // For i = 0 and 1 the indexes are 2 and 3, which AttentionFragment sends as
            // queryRelationType.
            Fragment fragment = AttentionFragment.newInstance(i+2);
            tabFragments.add(fragment);
        }
        setupIndicator();
        // A limit equal to the page count keeps both fragments alive while switching tabs.
        mViewPager.setOffscreenPageLimit(tabFragments.size());
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), tabFragments,tabTitles);
        mViewPager.setAdapter(adapter);
        // Must follow setAdapter, because ViewPager ignores setCurrentItem while it has no
        // adapter.
        mViewPager.setCurrentItem(initialTab);
    }

    public void setupIndicator() {
        mViewPager.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setPadding(10,0,10,0);
        commonNavigator.setScrollPivotX(0.25f);
        // Off, so tabs keep their own widths and the strip scrolls instead of splitting the width
        // evenly.
        commonNavigator.setAdjustMode(false);
        AttentionTabAdapter indicatorAdapter = new AttentionTabAdapter(this);
        commonNavigator.setAdapter(indicatorAdapter);
        mIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }

    @SingleClick
    @OnClick({R.id.mBack}) public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.mBack) {
            finish();
        }
    }

    public static List<String> getTabTitles(AttentionActivity activity) {
        return activity.tabTitles;
    }

    public static Context getTitleContext(AttentionActivity activity) {
        return activity.mContext;
    }

    public static Context getFragmentContext(AttentionActivity activity) {
        return activity.mContext;
    }

    public static Context getIndicatorContext(AttentionActivity activity) {
        return activity.mContext;
    }
}
