/*
 * Connects HomeTabFragment to its layout: the constructor looks up each required view by id,
 * assigns it to the fragment's fields, and attaches a listener object to each of the six clickable
 * views. The binding keeps references to those six views so unbind can detach their listeners.
 * unbind clears every field it filled and throws IllegalStateException if called again. The four
 * views at tv_upload, layout_vip, milkTea and layout_date are both fields and click targets, while
 * guideClose and iv_close only have listeners.
 */
package com.welvavio.social.home;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.netease.nim.uikit.R;
import com.yyydjk.library.BannerLayout;

import app.listeners.HomeTabClickListener;
import app.listeners.HomeTabVipClickListener;
import app.listeners.HomeTabMilkTeaClickListener;
import app.listeners.HomeTabDateClickListener;
import app.listeners.HomeTabGuideCloseClickListener;
import app.listeners.HomeTabCloseClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeTabFragment_ViewBinding implements Unbinder {
    public HomeTabFragment target;
    /**
     * These six fields hold the clickable views; they exist only so unbind can detach their
     * listeners.
     */
    public View view2131297824;
    public View view2131296978;
    public View view2131297183;
    public View view2131296901;
    public View view2131296769;
    public View viewIvClose;

    public HomeTabFragment_ViewBinding(final HomeTabFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup is required, so a layout without one of these ids fails at bind time.
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.matchCount = Utils.findRequiredViewAsType(source, R.id.matchCount, "field 'matchCount'", TextView.class);
        target.layout_guide = Utils.findRequiredViewAsType(source, R.id.layout_guide, "field 'layout_guide'", CardView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // For views that are both a field and a click target, the view is found once, cast into
        // the field, then given its listener.
        view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tv_upload' and method 'onClick'");
        target.tv_upload = Utils.castView(view, R.id.tv_upload, "field 'tv_upload'", TextView.class);
        view2131297824 = view;
        view.setOnClickListener(new HomeTabClickListener(this, target));
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", BannerLayout.class);
        target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'bannerLayout'", BGABanner.class);
        target.mCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.my_collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
        target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
        target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_vip, "field 'layoutVip' and method 'onClick'");
        target.layoutVip = Utils.castView(view, R.id.layout_vip, "field 'layoutVip'", RelativeLayout.class);
        view2131296978 = view;
        view.setOnClickListener(new HomeTabVipClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.milkTea, "field 'milkTea' and method 'onClick'");
        target.milkTea = Utils.castView(view, R.id.milkTea, "field 'milkTea'", RelativeLayout.class);
        view2131297183 = view;
        view.setOnClickListener(new HomeTabMilkTeaClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layout_date, "field 'layout_date' and method 'onClick'");
        target.layout_date = Utils.castView(view, R.id.layout_date, "field 'layout_date'", RelativeLayout.class);
        view2131296901 = view;
        view.setOnClickListener(new HomeTabDateClickListener(this, target));
        // guideClose and iv_close get a listener but are not stored on the fragment.
        view = Utils.findRequiredView(source, R.id.guideClose, "method 'onClick'");
        view2131296769 = view;
        view.setOnClickListener(new HomeTabGuideCloseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        viewIvClose = view;
        view.setOnClickListener(new HomeTabCloseClickListener(this, target));
    }

    @Override
    public void unbind() {
        HomeTabFragment target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }this.target = null;

        // Clears every view field set in the constructor, so the fragment no longer refers to
        // views it no longer uses.
        target.indicator = null;
        target.mViewPager = null;
        target.matchCount = null;
        target.layout_guide = null;
        target.tv_title = null;
        target.tv_upload = null;
        target.bannerView = null;
        target.bannerLayout = null;
        target.mCollapsingToolbar = null;
        target.mAppbar = null;
        target.layout_top = null;
        target.layoutVip = null;
        target.milkTea = null;
        target.layout_date = null;



        // Each of the six stored views loses its listener, and its reference is then dropped.
        view2131297824.setOnClickListener(null);
        view2131297824 = null;

        view2131296978.setOnClickListener(null);
        view2131296978 = null;

        view2131297183.setOnClickListener(null);
        view2131297183 = null;

        view2131296901.setOnClickListener(null);
        view2131296901 = null;

        view2131296769.setOnClickListener(null);
        view2131296769 = null;

        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
    }
}
