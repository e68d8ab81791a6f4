/*
 * Wires a HomeFragment to its layout. The constructor looks up required views by id, stores most
 * of them in fragment fields, and attaches click listeners to four views, which this binding
 * keeps. unbind undoes both by clearing the fragment fields and detaching the listeners. It must
 * be called at most once, since a second call finds target already null and throws.
 */
package com.welvavio.social.home;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.blcodes.views.refresh.BounceLayout;
import com.welvavio.social.R;

import app.ui.binding.listeners.FilterClickListener;
import app.ui.binding.listeners.HomeBackClickListener;
import app.ui.binding.listeners.LocalTitleClickListener;
import app.ui.binding.listeners.NewerTitleClickListener;

public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment target;
    /**
     * Kept only so unbind can remove the click listeners it set; the fragment holds no field for
     * some of these views.
     */
    public View viewFilter;
    public View viewBack;
    public View viewTitleLocal;
    public View viewTitleNewer;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;
        target.newerView = Utils.findRequiredView(source, R.id.newer_light, "field 'newerView'");
        target.nearView = Utils.findRequiredView(source, R.id.nearby_light, "field 'nearView'");
        target.headLL = Utils.findRequiredViewAsType(source, R.id.ll_home_head, "field 'headLL'", LinearLayout.class);
        // The description string names both the field and the click handler, so a failed lookup
        // reports what the view was needed for.
        View view = Utils.findRequiredView(source, R.id.titlenewer, "field 'titleNewerTv' and method 'onClick'");
        target.titleNewerTv = Utils.castView(view, R.id.titlenewer, "field 'titleNewerTv'", TextView.class);
        this.viewTitleNewer = view;
        // Each listener gets both this binding and the fragment, and the view is saved before the
        // listener is attached so unbind can reach it.
        view.setOnClickListener(new NewerTitleClickListener(this, target));
        View view2 = Utils.findRequiredView(source, R.id.titlelocal, "field 'titleLocalTv' and method 'onClick'");
        target.titleLocalTv = Utils.castView(view2, R.id.titlelocal, "field 'titleLocalTv'", TextView.class);
        this.viewTitleLocal = view2;
        view2.setOnClickListener(new LocalTitleClickListener(this, target));
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.titlematch, "field 'frameLayout'", FrameLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        View view3 = Utils.findRequiredView(source, R.id.iv_filter, "field 'filterIv' and method 'onClick'");
        // only checked for its type, the fragment keeps no field for it
        Utils.castView(view3, R.id.iv_filter, "field 'filterIv'", ImageView.class);
        this.viewFilter = view3;
        view3.setOnClickListener(new FilterClickListener(this, target));
        // The result is discarded, so this call only makes binding fail when the nearby layout is
        // missing or is not a RelativeLayout.
        Utils.findRequiredViewAsType(source, R.id.rl_main_nearby, "field 'rvMain'", RelativeLayout.class);
        target.bounceLayout = Utils.findRequiredViewAsType(source, R.id.bounce_layout, "field 'bounceLayout'", BounceLayout.class);
        target.nullCl = Utils.findRequiredViewAsType(source, R.id.cl_null, "field 'nullCl'", ConstraintLayout.class);
        target.netErrorCl = Utils.findRequiredViewAsType(source, R.id.cl_net_error, "field 'netErrorCl'", ConstraintLayout.class);
        // Bound purely for its click handler; no fragment field receives it.
        View view4 = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        this.viewBack = view4;
        view4.setOnClickListener(new HomeBackClickListener(this, target));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so any later unbind call hits the check above.
        this.target = null;
        target.newerView = null;
        target.nearView = null;
        target.headLL = null;
        target.titleNewerTv = null;
        target.titleLocalTv = null;
        target.frameLayout = null;
        target.mRecyclerView = null;
        target.bounceLayout = null;
        target.nullCl = null;
        target.netErrorCl = null;
        // Detaching the listeners drops the views' references to listeners built with this binding
        // and the fragment, so the views no longer reach either after unbinding.
        this.viewTitleNewer.setOnClickListener(null);
        this.viewTitleNewer = null;
        this.viewTitleLocal.setOnClickListener(null);
        this.viewTitleLocal = null;
        this.viewFilter.setOnClickListener(null);
        this.viewFilter = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
    }
}
