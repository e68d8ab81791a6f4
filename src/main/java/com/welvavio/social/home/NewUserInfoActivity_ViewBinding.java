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

/**
 * Binds NewUserInfoActivity's views. Six of them are both fields and click targets, each with its
 * own listener class; the rest are plain fields.
 */
public class NewUserInfoActivity_ViewBinding implements Unbinder {
    public NewUserInfoActivity target;

    public View view2131296787;
    public View view2131296836;
    public View view2131297666;
    public View view2131296738;
    public View view2131296772;
    public View view2131296939;

    public NewUserInfoActivity_ViewBinding(final NewUserInfoActivity target, View source) {
        this.target = target;

        View view;
        target.mIvHeadView = Utils.findRequiredViewAsType(source, 2131296778, "field 'mIvHeadView'", ImageView.class);
        target.mTxtNickName = Utils.findRequiredViewAsType(source, 2131297852, "field 'mTxtNickName'", TextView.class);
        target.mTvAttention = Utils.findRequiredViewAsType(source, 2131297631, "field 'mTvAttention'", TextView.class);
        target.mTvAttentionNum = Utils.findRequiredViewAsType(source, 2131297632, "field 'mTvAttentionNum'", TextView.class);
        target.mTvFans = Utils.findRequiredViewAsType(source, 2131297682, "field 'mTvFans'", TextView.class);
        target.mTvFanNum = Utils.findRequiredViewAsType(source, 2131297681, "field 'mTvFanNum'", TextView.class);
        target.mLayoutAttention = Utils.findRequiredViewAsType(source, 2131296894, "field 'mLayoutAttention'", RelativeLayout.class);
        target.mTvSexAge = Utils.findRequiredViewAsType(source, 2131297783, "field 'mTvSexAge'", TextView.class);
        target.mIvSex = Utils.findRequiredViewAsType(source, 2131296841, "field 'mIvSex'", ImageView.class);
        // mTxtIdentity and mTvVip are bound as ImageView, whatever their names suggest; changing
        // the layout type means changing the class here too.
        target.mTxtIdentity = Utils.findRequiredViewAsType(source, 2131297850, "field 'mTxtIdentity'", ImageView.class);
        target.mTvVip = Utils.findRequiredViewAsType(source, 2131297830, "field 'mTvVip'", ImageView.class);
        target.mLayoutAge = Utils.findRequiredViewAsType(source, 2131296890, "field 'mLayoutAge'", LinearLayout.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, 2131297741, "field 'mTvNum'", TextView.class);
        target.mTvMyNum = Utils.findRequiredViewAsType(source, 2131297729, "field 'mTvMyNum'", TextView.class);
        target.mTvCity = Utils.findRequiredViewAsType(source, 2131297646, "field 'mTvCity'", TextView.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, 2131297712, "field 'mTvLocation'", TextView.class);
        target.mTxtOnline = Utils.findRequiredViewAsType(source, 2131297853, "field 'mTxtOnline'", TextView.class);
        target.mTxtTips = Utils.findRequiredViewAsType(source, 2131297855, "field 'mTxtTips'", TextView.class);
        // These two ids come from the imported R class, while the others are plain numbers; all of
        // them must be present in the inflated layout.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // Click targets follow one order: look up once, cast to the field type, keep the raw view
        // for unbind, then attach the listener.
        view = Utils.findRequiredView(source, 2131296787, "field 'mIvLeft' and method 'onClick'");
        target.mIvLeft = Utils.castView(view, 2131296787, "field 'mIvLeft'", ImageView.class);
        view2131296787 = view;
        view.setOnClickListener(new NewUserInfoClickListener(this, target));
        view = Utils.findRequiredView(source, 2131296836, "field 'mIvRight' and method 'onClick'");
        target.mIvRight = Utils.castView(view, 2131296836, "field 'mIvRight'", ImageView.class);
        view2131296836 = view;
        view.setOnClickListener(new NewUserInfoMoreClickListener(this, target));
        view = Utils.findRequiredView(source, 2131297666, "field 'mTvEdit' and method 'onClick'");
        target.mTvEdit = Utils.castView(view, 2131297666, "field 'mTvEdit'", TextView.class);
        view2131297666 = view;
        view.setOnClickListener(new NewUserInfoEditClickListener(this, target));
        target.mTopRlTitle = Utils.findRequiredViewAsType(source, 2131297582, "field 'mTopRlTitle'", RelativeLayout.class);
        target.mCollapsingToolbar = Utils.findRequiredViewAsType(source, 2131296463, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
        target.mAppbar = Utils.findRequiredViewAsType(source, 2131296343, "field 'mAppbar'", AppBarLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, 2131296738, "field 'mIvAttention' and method 'onClick'");
        target.mIvAttention = Utils.castView(view, 2131296738, "field 'mIvAttention'", ImageView.class);
        view2131296738 = view;
        view.setOnClickListener(new NewUserInfoFollowClickListener(this, target));
        view = Utils.findRequiredView(source, 2131296772, "field 'mIvGoChat' and method 'onClick'");
        target.mIvGoChat = Utils.castView(view, 2131296772, "field 'mIvGoChat'", ImageView.class);
        view2131296772 = view;
        view.setOnClickListener(new NewUserInfoChatClickListener(this, target));
        target.mRootLayout = Utils.findRequiredViewAsType(source, 2131297352, "field 'mRootLayout'", RelativeLayout.class);
        target.rlUserInfo = Utils.findRequiredViewAsType(source, 2131296975, "field 'rlUserInfo'", RelativeLayout.class);
        target.mViewGroup = Utils.findRequiredViewAsType(source, 2131296707, "field 'mViewGroup'", LinearLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, 2131297897, "field 'viewPager'", MyViewPager.class);
        target.layout_online = Utils.findRequiredViewAsType(source, 2131296940, "field 'layout_online'", LinearLayout.class);
        // Bound without a type check, so this field and mViewLineDynamic accept any View.
        target.mViewLineInfo = Utils.findRequiredView(source, 2131297894, "field 'mViewLineInfo'");
        target.mTvInfo = Utils.findRequiredViewAsType(source, 2131297701, "field 'mTvInfo'", TextView.class);
        target.mLayoutInfo = Utils.findRequiredViewAsType(source, 2131296918, "field 'mLayoutInfo'", RelativeLayout.class);
        target.mViewLineDynamic = Utils.findRequiredView(source, 2131297893, "field 'mViewLineDynamic'");
        target.mTvRadioDynamic = Utils.findRequiredViewAsType(source, 2131297763, "field 'mTvRadioDynamic'", TextView.class);
        target.mLayoutDynamic = Utils.findRequiredViewAsType(source, 2131296903, "field 'mLayoutDynamic'", RelativeLayout.class);
        target.mTvDynamicNum = Utils.findRequiredViewAsType(source, 2131297664, "field 'mTvDynamicNum'", TextView.class);
        view = Utils.findRequiredView(source, 2131296939, "field 'layout_num' and method 'onClick'");
        target.layout_num = Utils.castView(view, 2131296939, "field 'layout_num'", LinearLayout.class);
        view2131296939 = view;
        view.setOnClickListener(new NewUserInfoCopyNumClickListener(this, target));
        target.layout_city = Utils.findRequiredViewAsType(source, 2131296898, "field 'layout_city'", LinearLayout.class);
        // tv_ageTag is bound as a RelativeLayout, not a TextView.
        target.tv_ageTag = Utils.findRequiredViewAsType(source, 2131297622, "field 'tv_ageTag'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NewUserInfoActivity target = this.target;
        // target is cleared before anything else, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind every bound field on the activity reads null, so code that runs later must
        // not touch these views.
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

        // Each kept click view loses its listener. All six fields must be set in the constructor,
        // or this would throw NullPointerException.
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
