/*
 * Finds MilkMapActivity's views in the inflated layout. Nine go into activity fields, and nine get
 * click listeners, each of a different listener class built from this binding and the activity.
 * Only layout_guide is both a field and a click target. unbind nulls the fields, detaches every
 * listener and refuses to run twice.
 */
package com.welvavio.social.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;
import com.welvavio.social.view.RoundedImageView;

import app.listeners.MilkMapBackClickListener;
import app.listeners.MilkMapActionClickListener;
import app.listeners.MilkMapDebounceClickListener;
import app.listeners.MilkMapStatusClickListener;
import app.listeners.MilkMapAboutMeClickListener;
import app.listeners.MilkMapDebounceClickListenerFour;
import app.listeners.MilkMapShareClickListener;
import app.listeners.MilkMapLocationClickListener;
import app.listeners.MilkMapSecondClickListener;

public class MilkMapActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null check in unbind depends on it.
     */
    public MilkMapActivity target;

    /**
     * The nine click targets, held only so unbind can clear their listeners. Each one pairs with
     * one listener set in the constructor.
     */
    public View view2131296911;
    public View view2131296787;
    public View view2131296733;
    public View view2131296837;
    public View view2131296813;
    public View view2131296800;
    public View view2131296849;
    public View view2131296743;
    public View view2131297132;

    public MilkMapActivity_ViewBinding(final MilkMapActivity target, View source) {
        this.target = target;

        View view;
        // These lookups are display fields only, and none gets a listener. Each is required, so a
        // missing id stops construction.
        target.valueAnimationView = Utils.findRequiredViewAsType(source, R.id.value_animation_view, "field 'valueAnimationView'", LinearLayout.class);
        target.iv_send = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'iv_send'", RoundedImageView.class);
        target.iv_rec = Utils.findRequiredViewAsType(source, R.id.iv_rec, "field 'iv_rec'", RoundedImageView.class);
        target.tv_rec_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_rec_nick_name, "field 'tv_rec_nick_name'", TextView.class);
        target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nick_name'", TextView.class);
        target.messageRedView = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'messageRedView'", TextView.class);
        // layout_guide is needed twice, as the layoutGuide field and as a click target, so it is
        // fetched once and then cast.
        view = Utils.findRequiredView(source, R.id.layout_guide, "field 'layoutGuide' and method 'onClick'");
        target.layoutGuide = Utils.castView(view, R.id.layout_guide, "field 'layoutGuide'", RelativeLayout.class);
        view2131296911 = view;
        // Taps on layout_guide go to MilkMapBackClickListener, which receives this binding and the
        // activity.
        view.setOnClickListener(new MilkMapBackClickListener(this, target));
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
        // From here on the views are click targets only, and the activity keeps no field for them.
        view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onClick'");
        view2131296787 = view;
        view.setOnClickListener(new MilkMapActionClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onClick'");
        view2131296733 = view;
        view.setOnClickListener(new MilkMapDebounceClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_select_status, "method 'onClick'");
        view2131296837 = view;
        view.setOnClickListener(new MilkMapStatusClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_about_me, "method 'onClick'");
        view2131296813 = view;
        view.setOnClickListener(new MilkMapAboutMeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_1, "method 'onClick'");
        view2131296800 = view;
        view.setOnClickListener(new MilkMapDebounceClickListenerFour(this, target));
        view = Utils.findRequiredView(source, R.id.iv_view, "method 'onClick'");
        view2131296849 = view;
        view.setOnClickListener(new MilkMapShareClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
        view2131296743 = view;
        view.setOnClickListener(new MilkMapLocationClickListener(this, target));
        // The map view also gets a click listener; like every lookup here, it must exist in the
        // layout.
        view = Utils.findRequiredView(source, R.id.map, "method 'onClick'");
        view2131297132 = view;
        view.setOnClickListener(new MilkMapSecondClickListener(this, target));
    }

    @Override
    public void unbind() {
        MilkMapActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared in the same order they were set.
        target.valueAnimationView = null;
        target.iv_send = null;
        target.iv_rec = null;
        target.tv_rec_nick_name = null;
        target.tv_nick_name = null;
        target.messageRedView = null;
        target.layoutGuide = null;
        target.tv_time = null;
        target.tv_location = null;

        // Each listener is removed before its view reference is dropped. After that, the views no
        // longer hold listeners that reference this binding and the activity.
        view2131296911.setOnClickListener(null);
        view2131296911 = null;
        view2131296787.setOnClickListener(null);
        view2131296787 = null;
        view2131296733.setOnClickListener(null);
        view2131296733 = null;
        view2131296837.setOnClickListener(null);
        view2131296837 = null;
        view2131296813.setOnClickListener(null);
        view2131296813 = null;
        view2131296800.setOnClickListener(null);
        view2131296800 = null;
        view2131296849.setOnClickListener(null);
        view2131296849 = null;
        view2131296743.setOnClickListener(null);
        view2131296743 = null;
        view2131297132.setOnClickListener(null);
        view2131297132 = null;
    }
}
