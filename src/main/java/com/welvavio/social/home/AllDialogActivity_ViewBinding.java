/*
 * Binds the activity's views and click handlers to a layout root and later releases them. The
 * constructor looks up each view by id in source and assigns it to the matching public field of
 * the activity. For the five clickable views, it also keeps the view and installs a listener that
 * holds both this binding and the activity. unbind undoes this: it may be called once, clears
 * every field it set, and detaches the five listeners.
 */
package com.welvavio.social.home;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.welvavio.social.utils.CircleImageView;

import app.listeners.AllDialogClickListener;
import app.listeners.AllDialogContentClickListener;
import app.listeners.AllDialogTodayClickListener;
import app.listeners.AllDialogSvgaClickListener;
import app.listeners.AllDialogRootClickListener;

public class AllDialogActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value to detect a second call.
     */
    public AllDialogActivity target;

    /**
     * The five click views are kept only so unbind can remove the listeners set in the
     * constructor.
     */
    public View moveClickView;
    public View contentClickView;
    public View todayClickView;
    public View svgaClickView;
    public View rootClickView;

    /**
     * Every view must be present in source: findRequiredView and castView throw when an id is
     * absent or the view is not of the expected class, and the quoted field text goes into the
     * error message.
     */
    public AllDialogActivity_ViewBinding(final AllDialogActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
        target.mIvFemale = Utils.findRequiredViewAsType(source, R.id.iv_female, "field 'mIvFemale'", ImageView.class);
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", VideoView.class);
        target.mLayoutRealPerson = Utils.findRequiredViewAsType(source, R.id.layout_real_person, "field 'mLayoutRealPerson'", LinearLayout.class);
        target.mTvBgOnline = Utils.findRequiredViewAsType(source, R.id.tv_bg_online, "field 'mTvBgOnline'", CircleImageView.class);
        target.mTvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'mTvOnline'", TextView.class);
        target.mLlOnlineFemale = Utils.findRequiredViewAsType(source, R.id.ll_online_female, "field 'mLlOnlineFemale'", LinearLayout.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mIvSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'mIvSex'", ImageView.class);
        target.mTvAgeFemale = Utils.findRequiredViewAsType(source, R.id.tv_age_female, "field 'mTvAgeFemale'", TextView.class);
        target.mLayoutAge = Utils.findRequiredViewAsType(source, R.id.layout_age, "field 'mLayoutAge'", LinearLayout.class);
        target.mLayoutFemale = Utils.findRequiredViewAsType(source, R.id.layout_female, "field 'mLayoutFemale'", CardView.class);
        target.mIvMale = Utils.findRequiredViewAsType(source, R.id.iv_male, "field 'mIvMale'", ImageView.class);
        target.mTvNameMale = Utils.findRequiredViewAsType(source, R.id.tv_name_male, "field 'mTvNameMale'", TextView.class);
        target.mTvAgeMale = Utils.findRequiredViewAsType(source, R.id.tv_age_male, "field 'mTvAgeMale'", TextView.class);
        target.mLlOnlineMale = Utils.findRequiredViewAsType(source, R.id.ll_online_male, "field 'mLlOnlineMale'", LinearLayout.class);
        target.mLayoutMale = Utils.findRequiredViewAsType(source, R.id.layout_male, "field 'mLayoutMale'", RelativeLayout.class);
        View view;
        // The button is fetched as a plain View first, so the same object can be cast for the
        // field and stored for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_move, "field 'mTvMove' and method 'onViewClicked'");
        target.mTvMove = Utils.castView(view, R.id.tv_move, "field 'mTvMove'", TextView.class);
        moveClickView = view;
        // Each listener gets this binding and the target activity, so a click can reach
        // onViewClicked on the activity.
        view.setOnClickListener(new AllDialogClickListener(this,target));
        target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'mIvCheck'", ImageView.class);
        // Giving the content panel its own click listener makes taps inside it stop there instead
        // of reaching the root view.
        view = Utils.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent' and method 'onViewClicked'");
        target.mLayoutContent = Utils.castView(view, R.id.layout_content, "field 'mLayoutContent'", RelativeLayout.class);
        contentClickView = view;
        view.setOnClickListener(new AllDialogContentClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.layout_today, "field 'mLayoutToday' and method 'onViewClicked'");
        target.mLayoutToday = Utils.castView(view, R.id.layout_today, "field 'mLayoutToday'", LinearLayout.class);
        todayClickView = view;
        view.setOnClickListener(new AllDialogTodayClickListener(this,target));
        target.mIvTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'mIvTop'", ImageView.class);
        target.mUVideoViewCover = Utils.findRequiredViewAsType(source, R.id.u_video_view_cover, "field 'mUVideoViewCover'", ImageView.class);
        target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.svgaImage, "field 'mSvgaView' and method 'onViewClicked'");
        target.mSvgaView = Utils.castView(view, R.id.svgaImage, "field 'mSvgaView'", SVGAImageView.class);
        svgaClickView = view;
        view.setOnClickListener(new AllDialogSvgaClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.layout_root, "field 'mLayoutRoot' and method 'onViewClicked'");
        target.mLayoutRoot = Utils.castView(view, R.id.layout_root, "field 'mLayoutRoot'", RelativeLayout.class);
        rootClickView = view;
        view.setOnClickListener(new AllDialogRootClickListener(this,target));
        target.mIvVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mIvVip'", ImageView.class);
    }

    @Override
    public void unbind() {
        AllDialogActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding counts as released even if a later step fails.
        this.target = null;

        target.mTvTitle = null;
        target.mTvSex = null;
        target.mIvFemale = null;
        target.mVideoView = null;
        target.mLayoutRealPerson = null;
        target.mTvBgOnline = null;
        target.mTvOnline = null;
        target.mLlOnlineFemale = null;
        target.mTvName = null;
        target.mIvSex = null;
        target.mTvAgeFemale = null;
        target.mLayoutAge = null;
        target.mLayoutFemale = null;
        target.mIvMale = null;
        target.mTvNameMale = null;
        target.mTvAgeMale = null;
        target.mLlOnlineMale = null;
        target.mLayoutMale = null;
        target.mTvMove = null;
        target.mIvCheck = null;
        target.mLayoutContent = null;
        target.mLayoutToday = null;
        target.mIvTop = null;
        target.mUVideoViewCover = null;
        target.mIvPlay = null;
        target.mSvgaView = null;
        target.mLayoutRoot = null;
        target.mIvVip = null;

        // Listeners are removed through the stored views, because the matching activity fields are
        // already null at this point.
        moveClickView.setOnClickListener(null);
        moveClickView = null;
        contentClickView.setOnClickListener(null);
        contentClickView = null;
        todayClickView.setOnClickListener(null);
        todayClickView = null;
        svgaClickView.setOnClickListener(null);
        svgaClickView = null;
        rootClickView.setOnClickListener(null);
        rootClickView = null;
    }
}
