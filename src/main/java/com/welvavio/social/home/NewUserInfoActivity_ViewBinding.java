/*
 * Finds the views of NewUserInfoActivity in the inflated layout and stores them in its fields: the
 * header, counts and profile rows, the toolbar, the app bar and two pagers. Six of those views
 * also get click listeners, one listener class each, built from this binding and the activity.
 * unbind nulls every field, detaches the six listeners and throws if called again.
 */
package com.welvavio.social.home;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

import app.listeners.NewUserInfoClickListener;
import app.listeners.NewUserInfoMoreClickListener;
import app.listeners.NewUserInfoEditClickListener;
import app.listeners.NewUserInfoFollowClickListener;
import app.listeners.NewUserInfoChatClickListener;
import app.listeners.NewUserInfoCopyNumClickListener;

public class NewUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here means the bindings are already gone.
     */
    public NewUserInfoActivity target;

    /**
     * Views with click listeners, kept so unbind can remove each listener. Each of these views is
     * also stored in an activity field.
     */
    public View view2131296787;
    public View view2131296836;
    public View view2131297666;
    public View view2131296738;
    public View view2131296772;
    public View view2131296939;

    /**
     * source is the inflated view tree searched for every id, and target receives the results.
     */
    public NewUserInfoActivity_ViewBinding(final NewUserInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required and typed. A missing id, or a view of another class, stops
        // construction with an error naming the field.
        target.mIvHeadView = Utils.findRequiredViewAsType(source, R.id.iv_head_view, "field 'mIvHeadView'", ImageView.class);
        target.mTxtNickName = Utils.findRequiredViewAsType(source, R.id.txt_nick_name, "field 'mTxtNickName'", TextView.class);
        target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", TextView.class);
        target.mTvAttentionNum = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'mTvAttentionNum'", TextView.class);
        target.mTvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'mTvFans'", TextView.class);
        target.mTvFanNum = Utils.findRequiredViewAsType(source, R.id.tv_fan_num, "field 'mTvFanNum'", TextView.class);
        // The attention block is stored as a RelativeLayout, so its view in the layout must be one
        // or a subclass of it.
        target.mLayoutAttention = Utils.findRequiredViewAsType(source, R.id.layout_attention, "field 'mLayoutAttention'", RelativeLayout.class);
        target.mTvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'mTvSexAge'", TextView.class);
        target.mIvSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'mIvSex'", ImageView.class);
        // mTxtIdentity and mTvVip are both cast to ImageView, so the layout must use image views
        // at txt_identity and tv_vip.
        target.mTxtIdentity = Utils.findRequiredViewAsType(source, R.id.txt_identity, "field 'mTxtIdentity'", ImageView.class);
        target.mTvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'mTvVip'", ImageView.class);
        target.mLayoutAge = Utils.findRequiredViewAsType(source, R.id.layout_age, "field 'mLayoutAge'", LinearLayout.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
        target.mTvMyNum = Utils.findRequiredViewAsType(source, R.id.tv_my_num, "field 'mTvMyNum'", TextView.class);
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        target.mTxtOnline = Utils.findRequiredViewAsType(source, R.id.txt_online, "field 'mTxtOnline'", TextView.class);
        target.mTxtTips = Utils.findRequiredViewAsType(source, R.id.txt_tips, "field 'mTxtTips'", TextView.class);
        // The toolbar is the support-library Toolbar imported above, not the platform one.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // iv_finish is both the mIvLeft field and a click target handled by
        // NewUserInfoClickListener.
        view = Utils.findRequiredView(source, R.id.iv_finish, "field 'mIvLeft' and method 'onClick'");
        target.mIvLeft = Utils.castView(view, R.id.iv_finish, "field 'mIvLeft'", ImageView.class);
        view2131296787 = view;
        // Each listener receives this binding and the activity, so both stay reachable from the
        // view until unbind detaches the listener.
        view.setOnClickListener(new NewUserInfoClickListener(this, target));
        // iv_right becomes mIvRight and gets NewUserInfoMoreClickListener.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
        target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        view2131296836 = view;
        view.setOnClickListener(new NewUserInfoMoreClickListener(this, target));
        // tv_edit becomes mTvEdit and gets NewUserInfoEditClickListener.
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onClick'");
        target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
        view2131297666 = view;
        view.setOnClickListener(new NewUserInfoEditClickListener(this, target));
        // The title bar, collapsing toolbar and app bar use the design-support classes imported
        // above.
        target.mTopRlTitle = Utils.findRequiredViewAsType(source, R.id.top_rl_title, "field 'mTopRlTitle'", RelativeLayout.class);
        target.mCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
        target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
        // mViewPager takes the viewPager id as a plain ViewPager; a second pager is bound further
        // down under another id.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        // iv_attention and iv_go_chat are stored and click-bound the same way, each with its own
        // listener class.
        view = Utils.findRequiredView(source, R.id.iv_attention, "field 'mIvAttention' and method 'onClick'");
        target.mIvAttention = Utils.castView(view, R.id.iv_attention, "field 'mIvAttention'", ImageView.class);
        view2131296738 = view;
        view.setOnClickListener(new NewUserInfoFollowClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_go_chat, "field 'mIvGoChat' and method 'onClick'");
        target.mIvGoChat = Utils.castView(view, R.id.iv_go_chat, "field 'mIvGoChat'", ImageView.class);
        view2131296772 = view;
        view.setOnClickListener(new NewUserInfoChatClickListener(this, target));
        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", RelativeLayout.class);
        target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
        target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.view_group, "field 'mViewGroup'", LinearLayout.class);
        // viewPager, unlike mViewPager, comes from view_pager and is cast to MyViewPager.
        // MyViewPager has no import, so it resolves in this same package.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyViewPager.class);
        target.layout_online = Utils.findRequiredViewAsType(source, R.id.layout_online, "field 'layout_online'", LinearLayout.class);
        // The two line views are fetched untyped, so any View class is accepted at those ids.
        target.mViewLineInfo = Utils.findRequiredView(source, R.id.view_line_info, "field 'mViewLineInfo'");
        target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
        target.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'mLayoutInfo'", RelativeLayout.class);
        target.mViewLineDynamic = Utils.findRequiredView(source, R.id.view_line_dynamic, "field 'mViewLineDynamic'");
        target.mTvRadioDynamic = Utils.findRequiredViewAsType(source, R.id.tv_radio_dynamic, "field 'mTvRadioDynamic'", TextView.class);
        target.mLayoutDynamic = Utils.findRequiredViewAsType(source, R.id.layout_dynamic, "field 'mLayoutDynamic'", RelativeLayout.class);
        target.mTvDynamicNum = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_num, "field 'mTvDynamicNum'", TextView.class);
        // layout_num is the sixth click target, handled by NewUserInfoCopyNumClickListener.
        view = Utils.findRequiredView(source, R.id.layout_num, "field 'layout_num' and method 'onClick'");
        target.layout_num = Utils.castView(view, R.id.layout_num, "field 'layout_num'", LinearLayout.class);
        view2131296939 = view;
        view.setOnClickListener(new NewUserInfoCopyNumClickListener(this, target));
        target.layout_city = Utils.findRequiredViewAsType(source, R.id.layout_city, "field 'layout_city'", LinearLayout.class);
        // tv_ageTag is cast to RelativeLayout, so tv_age_tag must be a RelativeLayout in the
        // layout.
        target.tv_ageTag = Utils.findRequiredViewAsType(source, R.id.tv_age_tag, "field 'tv_ageTag'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NewUserInfoActivity target = this.target;
        // Guards against a second unbind, which would find target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, in the same order.
        target.mIvHeadView = null;
        target.mTxtNickName = null;
        target.mTvAttention = null;
        target.mTvAttentionNum = null;
        target.mTvFans = null;
        target.mTvFanNum = null;
        target.mLayoutAttention = null;
        target.mTvSexAge = null;
        target.mIvSex = null;
        target.mTxtIdentity = null;
        target.mTvVip = null;
        target.mLayoutAge = null;
        target.mTvNum = null;
        target.mTvMyNum = null;
        target.mTvCity = null;
        target.mTvLocation = null;
        target.mTxtOnline = null;
        target.mTxtTips = null;
        target.mToolbar = null;
        target.mTvTitle = null;
        target.mIvLeft = null;
        target.mIvRight = null;
        target.mTvEdit = null;
        target.mTopRlTitle = null;
        target.mCollapsingToolbar = null;
        target.mAppbar = null;
        target.mViewPager = null;
        target.mIvAttention = null;
        target.mIvGoChat = null;
        target.mRootLayout = null;
        target.rlUserInfo = null;
        target.mViewGroup = null;
        target.viewPager = null;
        target.layout_online = null;
        target.mViewLineInfo = null;
        target.mTvInfo = null;
        target.mLayoutInfo = null;
        target.mViewLineDynamic = null;
        target.mTvRadioDynamic = null;
        target.mLayoutDynamic = null;
        target.mTvDynamicNum = null;
        target.layout_num = null;
        target.layout_city = null;
        target.tv_ageTag = null;

        // Listeners come off in the order they were set, and only after the fields are cleared.
        // The click views are released last.
        view2131296787.setOnClickListener(null);
        view2131296787 = null;
        view2131296836.setOnClickListener(null);
        view2131296836 = null;
        view2131297666.setOnClickListener(null);
        view2131297666 = null;
        view2131296738.setOnClickListener(null);
        view2131296738 = null;
        view2131296772.setOnClickListener(null);
        view2131296772 = null;
        view2131296939.setOnClickListener(null);
        view2131296939 = null;
    }
}
