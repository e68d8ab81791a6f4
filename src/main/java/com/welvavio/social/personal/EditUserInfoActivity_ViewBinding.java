/*
 * Binds the views of the edit-profile layout under a given source view to fields of an
 * EditUserInfoActivity, and wires a click listener to sixteen of them. The constructor does all
 * lookup and wiring in one pass. Each clickable view is also kept in one of this binding's own
 * fields, so unbind can detach its listener later. unbind must be called only once: it nulls every
 * field the constructor set on the activity, detaches the sixteen listeners and drops the target,
 * and a second call throws.
 */
package com.welvavio.social.personal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;
import com.welvavio.social.view.NormalItemView;

import app.personal.listener.EditUserInfoIndustryClickListener;
import app.personal.listener.EditUserInfoJobClickListener;
import app.personal.listener.EditUserInfoSchoolClickListener;
import app.personal.listener.EditUserInfoEducationClickListener;
import app.personal.listener.EditUserInfoHeightClickListener;
import app.personal.listener.EditUserInfoWeightClickListener;
import app.personal.listener.EditUserInfoMonthClickListener;
import app.personal.listener.EditUserInfoHeadImageClickListener;
import app.personal.listener.EditUserInfoHeadLayoutClickListener;
import app.personal.listener.EditUserInfoPhotoImageClickListener;
import app.personal.listener.EditUserInfoPhotoLayoutClickListener;
import app.personal.listener.EditUserInfoNickNameClickListener;
import app.personal.listener.EditUserInfoAgeClickListener;
import app.personal.listener.EditUserInfoTipsClickListener;
import app.personal.listener.EditUserInfoWeChatClickListener;
import app.personal.listener.EditUserInfoTagClickListener;

/**
 * Implements the ButterKnife Unbinder contract: the owner keeps this object and calls unbind when
 * its views go away.
 */
public class EditUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null is what marks
     * the binding as already cleared.
     */
    public EditUserInfoActivity target;
    /**
     * These sixteen fields hold the views that got click listeners, one field per view, so unbind
     * can still reach them after the activity's own fields are nulled. Their names say nothing
     * about which view each holds; pair them by the assignments in the constructor.
     */
    public View view2131296812;
    public View view2131296914;
    public View view2131296820;
    public View view2131296943;
    public View view2131296936;
    public View view2131296890;
    public View view2131296970;
    public View view2131296981;
    public View view2131296962;
    public View view2131296913;
    public View view2131296921;
    public View view2131296954;
    public View view2131296905;
    public View view2131296915;
    public View view2131296982;
    public View view2131296938;

    /**
     * Looks up each view under source by its layout id and stores it on target. The ButterKnife
     * lookup throws if an id is not found, and the cast step throws if the view has another type,
     * so a layout missing any of these ids fails here rather than later with a null field. The
     * quoted strings only feed those error messages.
     */
    public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
        this.target = target;
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        // For clickable views the lookup and the cast are split: the raw view is kept for the
        // listener field below, while the cast copy goes on the activity.
        View view = Utils.findRequiredView(source, R.id.iv_head_pic, "field 'mIvHead' and method 'onClick'");
        target.mIvHead = Utils.castView(view, R.id.iv_head_pic, "field 'mIvHead'", ImageView.class);
        this.view2131296812 = view;
        // Each listener gets both this binding and the activity, so a click can be routed back to
        // the activity's handler.
        view.setOnClickListener(new EditUserInfoHeadImageClickListener(this, target));
        View view2 = Utils.findRequiredView(source, R.id.layout_head, "field 'mLayoutHead' and method 'onClick'");
        target.mLayoutHead = Utils.castView(view2, R.id.layout_head, "field 'mLayoutHead'", RelativeLayout.class);
        this.view2131296914 = view2;
        view2.setOnClickListener(new EditUserInfoHeadLayoutClickListener(this, target));
        target.mTvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'mTvPhoto'", TextView.class);
        target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
        target.mTvPhotoTip = Utils.findRequiredViewAsType(source, R.id.tv_photo_tip, "field 'mTvPhotoTip'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto' and method 'onClick'");
        target.mIvPhoto = Utils.castView(view3, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
        this.view2131296820 = view3;
        view3.setOnClickListener(new EditUserInfoPhotoImageClickListener(this, target));
        View view4 = Utils.findRequiredView(source, R.id.layout_photo, "field 'mLayoutPhoto' and method 'onClick'");
        target.mLayoutPhoto = Utils.castView(view4, R.id.layout_photo, "field 'mLayoutPhoto'", RelativeLayout.class);
        this.view2131296943 = view4;
        view4.setOnClickListener(new EditUserInfoPhotoLayoutClickListener(this, target));
        View view5 = Utils.findRequiredView(source, R.id.layout_nick_name, "field 'mLayoutNickName' and method 'onClick'");
        target.mLayoutNickName = Utils.castView(view5, R.id.layout_nick_name, "field 'mLayoutNickName'", NormalItemView.class);
        this.view2131296936 = view5;
        view5.setOnClickListener(new EditUserInfoNickNameClickListener(this, target));
        // The sex and id rows are bound as plain fields with no listener, so taps on them are not
        // handled through this binding and unbind has no listener to clear for them.
        target.mLayoutSex = Utils.findRequiredViewAsType(source, R.id.layout_sex, "field 'mLayoutSex'", NormalItemView.class);
        target.mLayoutId = Utils.findRequiredViewAsType(source, R.id.layout_id, "field 'mLayoutId'", NormalItemView.class);
        View view6 = Utils.findRequiredView(source, R.id.layout_age, "field 'mLayoutAge' and method 'onClick'");
        target.mLayoutAge = Utils.castView(view6, R.id.layout_age, "field 'mLayoutAge'", NormalItemView.class);
        this.view2131296890 = view6;
        view6.setOnClickListener(new EditUserInfoAgeClickListener(this, target));
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mTvAddTip = Utils.findRequiredViewAsType(source, R.id.tv_add_tip, "field 'mTvAddTip'", TextView.class);
        View view7 = Utils.findRequiredView(source, R.id.layout_tips, "field 'mLayoutTips' and method 'onClick'");
        target.mLayoutTips = Utils.castView(view7, R.id.layout_tips, "field 'mLayoutTips'", RelativeLayout.class);
        this.view2131296970 = view7;
        view7.setOnClickListener(new EditUserInfoTipsClickListener(this, target));
        View view8 = Utils.findRequiredView(source, R.id.layout_we_chat, "field 'mLayoutWeChat' and method 'onClick'");
        target.mLayoutWeChat = Utils.castView(view8, R.id.layout_we_chat, "field 'mLayoutWeChat'", NormalItemView.class);
        this.view2131296981 = view8;
        view8.setOnClickListener(new EditUserInfoWeChatClickListener(this, target));
        target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
        target.mRecyclerViewTag = Utils.findRequiredViewAsType(source, R.id.recycler_view_tag, "field 'mRecyclerViewTag'", RecyclerView.class);
        target.mTvAddTag = Utils.findRequiredViewAsType(source, R.id.tv_add_tag, "field 'mTvAddTag'", TextView.class);
        // Field names on the activity mix styles, with and without the m prefix; the quoted names
        // must match them exactly as written.
        target.iv_add_tag = Utils.findRequiredViewAsType(source, R.id.iv_add_tag, "field 'iv_add_tag'", ImageView.class);
        View view9 = Utils.findRequiredView(source, R.id.layout_tag, "field 'mLayoutTag' and method 'onClick'");
        target.mLayoutTag = Utils.castView(view9, R.id.layout_tag, "field 'mLayoutTag'", RelativeLayout.class);
        this.view2131296962 = view9;
        view9.setOnClickListener(new EditUserInfoTagClickListener(this, target));
        View view10 = Utils.findRequiredView(source, R.id.layout_hang_ye, "field 'mLayoutHangYe' and method 'onClick'");
        target.mLayoutHangYe = Utils.castView(view10, R.id.layout_hang_ye, "field 'mLayoutHangYe'", NormalItemView.class);
        this.view2131296913 = view10;
        view10.setOnClickListener(new EditUserInfoIndustryClickListener(this, target));
        View view11 = Utils.findRequiredView(source, R.id.layout_job, "field 'mLayoutJob' and method 'onClick'");
        target.mLayoutJob = Utils.castView(view11, R.id.layout_job, "field 'mLayoutJob'", NormalItemView.class);
        this.view2131296921 = view11;
        view11.setOnClickListener(new EditUserInfoJobClickListener(this, target));
        View view12 = Utils.findRequiredView(source, R.id.layout_school, "field 'mLayoutSchool' and method 'onClick'");
        target.mLayoutSchool = Utils.castView(view12, R.id.layout_school, "field 'mLayoutSchool'", NormalItemView.class);
        this.view2131296954 = view12;
        view12.setOnClickListener(new EditUserInfoSchoolClickListener(this, target));
        View view13 = Utils.findRequiredView(source, R.id.layout_education, "field 'mLayoutEducation' and method 'onClick'");
        target.mLayoutEducation = Utils.castView(view13, R.id.layout_education, "field 'mLayoutEducation'", NormalItemView.class);
        this.view2131296905 = view13;
        view13.setOnClickListener(new EditUserInfoEducationClickListener(this, target));
        View view14 = Utils.findRequiredView(source, R.id.layout_height, "field 'mLayoutHeight' and method 'onClick'");
        target.mLayoutHeight = Utils.castView(view14, R.id.layout_height, "field 'mLayoutHeight'", NormalItemView.class);
        this.view2131296915 = view14;
        view14.setOnClickListener(new EditUserInfoHeightClickListener(this, target));
        View view15 = Utils.findRequiredView(source, R.id.layout_weight, "field 'mLayoutWeight' and method 'onClick'");
        target.mLayoutWeight = Utils.castView(view15, R.id.layout_weight, "field 'mLayoutWeight'", NormalItemView.class);
        this.view2131296982 = view15;
        view15.setOnClickListener(new EditUserInfoWeightClickListener(this, target));
        View view16 = Utils.findRequiredView(source, R.id.layout_month, "field 'mLayoutMonth' and method 'onClick'");
        target.mLayoutMonth = Utils.castView(view16, R.id.layout_month, "field 'mLayoutMonth'", NormalItemView.class);
        this.view2131296938 = view16;
        view16.setOnClickListener(new EditUserInfoMonthClickListener(this, target));
        // The last four views are plain fields with no listeners.
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.iv_add_tip = Utils.findRequiredViewAsType(source, R.id.iv_add_tip, "field 'iv_add_tip'", ImageView.class);
        target.iv_apply = Utils.findRequiredViewAsType(source, R.id.iv_apply, "field 'iv_apply'", ImageView.class);
        target.tv_apply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tv_apply'", TextView.class);
    }

    /**
     * Releases what the constructor set up, so the activity holds no stale views and the views
     * hold no listeners that point back at it.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        EditUserInfoActivity target = this.target;
        // A second call finds target null and throws, so callers must unbind exactly once per
        // binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is copied to a local first so the field can be cleared before the per-field work.
        // The binding then counts as cleared even if a later step throws.
        this.target = null;
        // Every activity field set in the constructor is nulled here, in the same order.
        target.mTxtTitle = null;
        target.mIvHead = null;
        target.mLayoutHead = null;
        target.mTvPhoto = null;
        target.mRvPhoto = null;
        target.mTvPhotoTip = null;
        target.mIvPhoto = null;
        target.mLayoutPhoto = null;
        target.mLayoutNickName = null;
        target.mLayoutSex = null;
        target.mLayoutId = null;
        target.mLayoutAge = null;
        target.mTvTips = null;
        target.mTvAddTip = null;
        target.mLayoutTips = null;
        target.mLayoutWeChat = null;
        target.mTvTag = null;
        target.mRecyclerViewTag = null;
        target.mTvAddTag = null;
        target.iv_add_tag = null;
        target.mLayoutTag = null;
        target.mLayoutHangYe = null;
        target.mLayoutJob = null;
        target.mLayoutSchool = null;
        target.mLayoutEducation = null;
        target.mLayoutHeight = null;
        target.mLayoutWeight = null;
        target.mLayoutMonth = null;
        target.tv_tip = null;
        target.iv_add_tip = null;
        target.iv_apply = null;
        target.tv_apply = null;
        // Each listener is removed before its view reference is dropped. Nulling the field first
        // would leave the view holding a listener that still refers to this binding and the
        // activity.
        this.view2131296812.setOnClickListener(null);
        this.view2131296812 = null;
        this.view2131296914.setOnClickListener(null);
        this.view2131296914 = null;
        this.view2131296820.setOnClickListener(null);
        this.view2131296820 = null;
        this.view2131296943.setOnClickListener(null);
        this.view2131296943 = null;
        this.view2131296936.setOnClickListener(null);
        this.view2131296936 = null;
        this.view2131296890.setOnClickListener(null);
        this.view2131296890 = null;
        this.view2131296970.setOnClickListener(null);
        this.view2131296970 = null;
        this.view2131296981.setOnClickListener(null);
        this.view2131296981 = null;
        this.view2131296962.setOnClickListener(null);
        this.view2131296962 = null;
        this.view2131296913.setOnClickListener(null);
        this.view2131296913 = null;
        this.view2131296921.setOnClickListener(null);
        this.view2131296921 = null;
        this.view2131296954.setOnClickListener(null);
        this.view2131296954 = null;
        this.view2131296905.setOnClickListener(null);
        this.view2131296905 = null;
        this.view2131296915.setOnClickListener(null);
        this.view2131296915 = null;
        this.view2131296982.setOnClickListener(null);
        this.view2131296982 = null;
        this.view2131296938.setOnClickListener(null);
        this.view2131296938 = null;
    }
}
