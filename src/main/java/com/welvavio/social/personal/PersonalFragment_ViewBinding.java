/*
 * Ties PersonalFragment's view fields to views found by id under the given root and gives
 * seventeen views click listeners, each built with this binding and the fragment. A view that is
 * both a field and a click target is found, cast and stored once. Thirteen clickable views get no
 * fragment field and are reachable only through the view fields kept here. unbind clears each
 * fragment field the constructor set, then removes all seventeen listeners; a second call throws.
 */
package com.welvavio.social.personal;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.welvavio.social.view.CustomScrollView;
import com.welvavio.social.view.LabelsView;
import com.welvavio.social.view.RoundedImageView;

import app.personal.listener.PersonalAboutMeClickListener;
import app.personal.listener.PersonalMyPublishClickListener;
import app.personal.listener.PersonalPhotoClickListener;
import app.personal.listener.PersonalEditInfoClickListener;
import app.personal.listener.PersonalCopyNumberClickListener;
import app.personal.listener.PersonalFeedbackClickListener;
import app.personal.listener.PersonalNoticesClickListener;
import app.personal.listener.PersonalVisitorClickListener;
import app.personal.listener.PersonalAvatarClickListener;
import app.personal.listener.PersonalNameClickListener;
import app.personal.listener.PersonalGoddessClickListener;
import app.personal.listener.PersonalVipClickListener;
import app.personal.listener.PersonalFollowingClickListener;
import app.personal.listener.PersonalFansClickListener;
import app.personal.listener.PersonalInviteClickListener;
import app.personal.listener.PersonalRechargeClickListener;
import app.personal.listener.PersonalSettingClickListener;

public class PersonalFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, where it serves as the marker that the bindings were released.
     */
    public PersonalFragment target;

    /**
     * Each field below holds one clickable view only so unbind can remove its listener; several
     * names differ from their ids, for example viewClChange holds rl_invite and viewLlRed holds
     * ll_go.
     */
    public View viewFaceImage;
    public View viewNameTv;
    public View viewClGoddess;
    public View viewLayoutVip;
    public View viewLlGuanzhu;
    public View viewLlFen;
    public View viewClChange;
    public View viewClMessage;
    public View viewFlGirl;
    public View viewLlQuanzi;
    public View viewLlRed;
    public View viewLlGift;
    public View viewFaceImage2;
    public View viewRlView;
    public View viewLlInfo;
    public View viewLlPurse;
    public View viewLayoutConfig;

    /**
     * source is the root searched for every id, and target is the fragment whose fields receive
     * the views.
     */
    public PersonalFragment_ViewBinding(PersonalFragment target, View source) {
        // The ids are the ones the fragment's @BindView/@OnClick name, so each bound click reaches
        // its case in PersonalFragment.onClick.
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted field name goes into that error.
        target.mTvVisitor = Utils.findRequiredViewAsType(source, R.id.tv_visitor, "field 'mTvVisitor'", TextView.class);
        target.mRedVisitorTv = Utils.findRequiredViewAsType(source, R.id.tv_yaoqingjilu, "field 'mRedVisitorTv'", TextView.class);
        // For views that are both fields and click targets, the view is found once, cast into the
        // field, kept for unbind and then given its listener.
        view = Utils.findRequiredView(source, R.id.face_iv, "field 'faceImage' and method 'onClick'");
        target.faceImage = Utils.castView(view, R.id.face_iv, "field 'faceImage'", ImageView.class);
        viewFaceImage = view;
        view.setOnClickListener(new PersonalAvatarClickListener(this, target));
        target.vipIv = Utils.findRequiredViewAsType(source, R.id.mia_vip, "field 'vipIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.name_tv, "field 'nameTv' and method 'onClick'");
        target.nameTv = Utils.castView(view, R.id.name_tv, "field 'nameTv'", TextView.class);
        viewNameTv = view;
        view.setOnClickListener(new PersonalNameClickListener(this, target));
        target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
        // reallyLl is typed ImageView, so the really_ll view in the layout must be an ImageView or
        // binding throws.
        target.reallyLl = Utils.findRequiredViewAsType(source, R.id.really_ll, "field 'reallyLl'", ImageView.class);
        target.redTv = Utils.findRequiredViewAsType(source, R.id.red_tv, "field 'redTv'", TextView.class);
        target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labelsView'", LabelsView.class);
        target.rvTui1 = Utils.findRequiredViewAsType(source, R.id.rv_tui_1, "field 'rvTui1'", RelativeLayout.class);
        target.rvTui2 = Utils.findRequiredViewAsType(source, R.id.rv_tui_2, "field 'rvTui2'", RelativeLayout.class);
        target.rvTui3 = Utils.findRequiredViewAsType(source, R.id.rv_tui_3, "field 'rvTui3'", RelativeLayout.class);
        target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
        // The ll_go field is bound to cl_go, while the view with the ll_go id is the separate
        // click target wired to PersonalMyPublishClickListener further down.
        target.ll_go = Utils.findRequiredViewAsType(source, R.id.cl_go, "field 'll_go'", ConstraintLayout.class);
        target.tv_tui_3 = Utils.findRequiredViewAsType(source, R.id.tv_tui_3, "field 'tv_tui_3'", TextView.class);
        target.tv_yanbi = Utils.findRequiredViewAsType(source, R.id.tv_yanbi, "field 'tv_yanbi'", TextView.class);
        target.tv_goddess_status = Utils.findRequiredViewAsType(source, R.id.tv_goddess_status, "field 'tv_goddess_status'", TextView.class);
        // cl_goddess takes the cl_to_info view, which also carries PersonalGoddessClickListener.
        view = Utils.findRequiredView(source, R.id.cl_to_info, "field 'cl_goddess' and method 'onClick'");
        target.cl_goddess = Utils.castView(view, R.id.cl_to_info, "field 'cl_goddess'", ConstraintLayout.class);
        viewClGoddess = view;
        view.setOnClickListener(new PersonalGoddessClickListener(this, target));
        target.ivTui1 = Utils.findRequiredViewAsType(source, R.id.iv_tui_1, "field 'ivTui1'", ImageView.class);
        target.ivTui2 = Utils.findRequiredViewAsType(source, R.id.iv_tui_2, "field 'ivTui2'", ImageView.class);
        target.ivTui3 = Utils.findRequiredViewAsType(source, R.id.iv_tui_3, "field 'ivTui3'", ImageView.class);
        target.tvTui1 = Utils.findRequiredViewAsType(source, R.id.tv_tui_1, "field 'tvTui1'", TextView.class);
        target.tvTui2 = Utils.findRequiredViewAsType(source, R.id.tv_tui_2, "field 'tvTui2'", TextView.class);
        target.redGirlIv = Utils.findRequiredViewAsType(source, R.id.red_girl_iv, "field 'redGirlIv'", ImageView.class);
        target.guanzhuTv = Utils.findRequiredViewAsType(source, R.id.guanzhu_tv, "field 'guanzhuTv'", TextView.class);
        target.fenTv = Utils.findRequiredViewAsType(source, R.id.fen_tv, "field 'fenTv'", TextView.class);
        target.quanziTv = Utils.findRequiredViewAsType(source, R.id.quanzi_tv, "field 'quanziTv'", TextView.class);
        target.activityTv = Utils.findRequiredViewAsType(source, R.id.activity_tv, "field 'activityTv'", TextView.class);
        target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
        target.tv_my_num = Utils.findRequiredViewAsType(source, R.id.tv_my_num, "field 'tv_my_num'", TextView.class);
        target.tv_photo_num = Utils.findRequiredViewAsType(source, R.id.tv_photo_num, "field 'tv_photo_num'", TextView.class);
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", RelativeLayout.class);
        target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
        // mScrollView and iv_icon use the app's CustomScrollView and RoundedImageView types, so
        // the layout must use those classes at these ids.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", CustomScrollView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iv_icon'", RoundedImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.iv_red_dot = Utils.findRequiredViewAsType(source, R.id.iv_red_dot, "field 'iv_red_dot'", ImageView.class);
        // layout_vip takes the l_vip view and is a click target as well; vip_line just after is
        // bound untyped, so any View fits there.
        view = Utils.findRequiredView(source, R.id.l_vip, "field 'layout_vip' and method 'onClick'");
        target.layout_vip = Utils.castView(view, R.id.l_vip, "field 'layout_vip'", RelativeLayout.class);
        viewLayoutVip = view;
        view.setOnClickListener(new PersonalVipClickListener(this, target));
        target.vip_line = Utils.findRequiredView(source, R.id.vip_line, "field 'vip_line'");
        target.tv_vip_time = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tv_vip_time'", TextView.class);
        // From here on the views are click targets with no fragment field; the description names
        // only the onClick method, and the stored view field is the only handle unbind has on
        // them.
        view = Utils.findRequiredView(source, R.id.ll_guanzhu, "method 'onClick'");
        viewLlGuanzhu = view;
        view.setOnClickListener(new PersonalFollowingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_fen, "method 'onClick'");
        viewLlFen = view;
        view.setOnClickListener(new PersonalFansClickListener(this, target));
        // rl_invite, rl_chongzhi and rl_setting are stored in viewClChange, viewClMessage and
        // viewFlGirl.
        view = Utils.findRequiredView(source, R.id.rl_invite, "method 'onClick'");
        viewClChange = view;
        view.setOnClickListener(new PersonalInviteClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_chongzhi, "method 'onClick'");
        viewClMessage = view;
        view.setOnClickListener(new PersonalRechargeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onClick'");
        viewFlGirl = view;
        view.setOnClickListener(new PersonalSettingClickListener(this, target));
        // ll_milk_about, ll_go and rl_photo are stored in viewLlQuanzi, viewLlRed and viewLlGift.
        view = Utils.findRequiredView(source, R.id.ll_milk_about, "method 'onClick'");
        viewLlQuanzi = view;
        view.setOnClickListener(new PersonalAboutMeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_go, "method 'onClick'");
        viewLlRed = view;
        view.setOnClickListener(new PersonalMyPublishClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_photo, "method 'onClick'");
        viewLlGift = view;
        view.setOnClickListener(new PersonalPhotoClickListener(this, target));
        // iv_edit, rl_my_num, rl_feedback, notices_ll and layout_visitor go to viewFaceImage2,
        // viewRlView, viewLlInfo, viewLlPurse and viewLayoutConfig; unbind detaches all listeners
        // in the same order they are set here.
        view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onClick'");
        viewFaceImage2 = view;
        view.setOnClickListener(new PersonalEditInfoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_my_num, "method 'onClick'");
        viewRlView = view;
        view.setOnClickListener(new PersonalCopyNumberClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onClick'");
        viewLlInfo = view;
        view.setOnClickListener(new PersonalFeedbackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.notices_ll, "method 'onClick'");
        viewLlPurse = view;
        view.setOnClickListener(new PersonalNoticesClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layout_visitor, "method 'onClick'");
        viewLayoutConfig = view;
        view.setOnClickListener(new PersonalVisitorClickListener(this, target));
    }

    @Override
    public void unbind() {
        PersonalFragment target = this.target;
        // Reading target into a local and nulling the field first means a second unbind throws
        // before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fragment fields are cleared first; the clickable views stay reachable through this
        // binding's own fields for the listener removal that follows.
        target.mTvVisitor = null;
        target.mRedVisitorTv = null;
        target.faceImage = null;
        target.vipIv = null;
        target.nameTv = null;
        target.introduceTv = null;
        target.reallyLl = null;
        target.redTv = null;
        target.labelsView = null;
        target.rvTui1 = null;
        target.rvTui2 = null;
        target.rvTui3 = null;
        target.tv_btn = null;
        target.ll_go = null;
        target.tv_tui_3 = null;
        target.tv_yanbi = null;
        target.tv_goddess_status = null;
        target.cl_goddess = null;
        target.ivTui1 = null;
        target.ivTui2 = null;
        target.ivTui3 = null;
        target.tvTui1 = null;
        target.tvTui2 = null;
        target.redGirlIv = null;
        target.guanzhuTv = null;
        target.fenTv = null;
        target.quanziTv = null;
        target.activityTv = null;
        target.iv_sex = null;
        target.tv_my_num = null;
        target.tv_photo_num = null;
        target.mHeadView = null;
        target.ll_title = null;
        target.mScrollView = null;
        target.iv_icon = null;
        target.mTvTitle = null;
        target.iv_red_dot = null;
        target.layout_vip = null;
        target.vip_line = null;
        target.tv_vip_time = null;

        // Detaching each listener removes the view's link to a listener object built with the
        // fragment and this binding; each view field is nulled right after its single use here.
        viewFaceImage.setOnClickListener(null);
        viewFaceImage = null;
        viewNameTv.setOnClickListener(null);
        viewNameTv = null;
        viewClGoddess.setOnClickListener(null);
        viewClGoddess = null;
        viewLayoutVip.setOnClickListener(null);
        viewLayoutVip = null;
        viewLlGuanzhu.setOnClickListener(null);
        viewLlGuanzhu = null;
        viewLlFen.setOnClickListener(null);
        viewLlFen = null;
        viewClChange.setOnClickListener(null);
        viewClChange = null;
        viewClMessage.setOnClickListener(null);
        viewClMessage = null;
        viewFlGirl.setOnClickListener(null);
        viewFlGirl = null;
        viewLlQuanzi.setOnClickListener(null);
        viewLlQuanzi = null;
        viewLlRed.setOnClickListener(null);
        viewLlRed = null;
        viewLlGift.setOnClickListener(null);
        viewLlGift = null;
        viewFaceImage2.setOnClickListener(null);
        viewFaceImage2 = null;
        viewRlView.setOnClickListener(null);
        viewRlView = null;
        viewLlInfo.setOnClickListener(null);
        viewLlInfo = null;
        viewLlPurse.setOnClickListener(null);
        viewLlPurse = null;
        // layout_visitor is the last listener removed, after which the binding holds no views and
        // no fragment.
        viewLayoutConfig.setOnClickListener(null);
        viewLayoutConfig = null;
    }
}
