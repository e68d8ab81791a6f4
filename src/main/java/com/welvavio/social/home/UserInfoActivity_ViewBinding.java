/*
 * Binds a UserInfoActivity to its layout. Five views go into activity fields, and six views get
 * click listeners that receive this binding and the activity; those six views are kept here.
 * unbind nulls the activity fields, then detaches and forgets each listener view. It may run once:
 * a second call throws because target is already null.
 */
package com.welvavio.social.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;
import com.welvavio.social.view.VerticalViewPager;

import app.ui.binding.listeners.FirstTabClickListener;
import app.ui.binding.listeners.FollowClickListener;
import app.ui.binding.listeners.MoreClickListener;
import app.ui.binding.listeners.ReportClickListener;
import app.ui.binding.listeners.ShareClickListener;
import app.ui.binding.listeners.UserBackClickListener;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, so it also serves as the flag that unbind has
     * already happened.
     */
    public UserInfoActivity target;
    /**
     * These six fields exist only so unbind can remove the listeners; each is set in the
     * constructor before its listener is attached.
     */
    public View viewInfoBack;
    public View viewJuBao;
    public View viewFirst;
    public View viewGuanzhu;
    public View viewShare;
    public View viewMore;

    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;
        target.countTV = Utils.findRequiredViewAsType(source, R.id.count, "field 'countTV'", TextView.class);
        target.guanzhuIv = Utils.findRequiredViewAsType(source, R.id.iv_guanzhu, "field 'guanzhuIv'", ImageView.class);
        // This view is both stored in the activity and given a listener, so it is looked up once
        // and then cast rather than looked up twice.
        View view = Utils.findRequiredView(source, R.id.iv_ju_bao, "field 'iv_ju_bao' and method 'onClick'");
        target.iv_ju_bao = Utils.castView(view, R.id.iv_ju_bao, "field 'iv_ju_bao'", ImageView.class);
        this.viewJuBao = view;
        view.setOnClickListener(new ReportClickListener(this, target));
        // The required lookup also checks the type, so a layout whose vvp view is not a
        // VerticalViewPager fails here.
        target.verticalViewPager = Utils.findRequiredViewAsType(source, R.id.vvp, "field 'verticalViewPager'", VerticalViewPager.class);
        View view2 = Utils.findRequiredView(source, R.id.ll_first, "field 'll_first' and method 'onClick'");
        target.ll_first = Utils.castView(view2, R.id.ll_first, "field 'll_first'", LinearLayout.class);
        this.viewFirst = view2;
        view2.setOnClickListener(new FirstTabClickListener(this, target));
        // The back, follow, contact and message views get listeners but no activity field, so only this
        // binding refers to them.
        View view3 = Utils.findRequiredView(source, R.id.iv_info_back, "method 'onClick'");
        this.viewInfoBack = view3;
        view3.setOnClickListener(new UserBackClickListener(this, target));
        View view4 = Utils.findRequiredView(source, R.id.ll_guanzhu, "method 'onClick'");
        this.viewGuanzhu = view4;
        view4.setOnClickListener(new FollowClickListener(this, target));
        View view5 = Utils.findRequiredView(source, R.id.ll_contact, "method 'onClick'");
        this.viewShare = view5;
        view5.setOnClickListener(new ShareClickListener(this, target));
        View view6 = Utils.findRequiredView(source, R.id.ll_message, "method 'onClick'");
        this.viewMore = view6;
        view6.setOnClickListener(new MoreClickListener(this, target));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        UserInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so a repeated call fails at the check above.
        this.target = null;
        target.countTV = null;
        target.guanzhuIv = null;
        target.iv_ju_bao = null;
        target.verticalViewPager = null;
        target.ll_first = null;
        // Each listener is removed before its field is nulled, because afterwards the binding no
        // longer holds the view to reach it.
        this.viewJuBao.setOnClickListener(null);
        this.viewJuBao = null;
        this.viewFirst.setOnClickListener(null);
        this.viewFirst = null;
        this.viewInfoBack.setOnClickListener(null);
        this.viewInfoBack = null;
        this.viewGuanzhu.setOnClickListener(null);
        this.viewGuanzhu = null;
        this.viewShare.setOnClickListener(null);
        this.viewShare = null;
        this.viewMore.setOnClickListener(null);
        this.viewMore = null;
    }
}
