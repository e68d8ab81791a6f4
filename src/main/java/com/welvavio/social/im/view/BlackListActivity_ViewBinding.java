/*
 * Binds BlackListActivity's list and empty-state views from the inflated layout and wires the
 * left_menu click to a BlackListClickListener; unbind undoes both. The lookups are the required
 * kind, so a layout missing any of these ids fails during construction. unbind works once: a
 * second call throws IllegalStateException because target is already null.
 */
package com.welvavio.social.im.view;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

import app.blacklist.BlackListClickListener;

public class BlackListActivity_ViewBinding implements Unbinder {
    public BlackListActivity target;
    public View clickView;

    public BlackListActivity_ViewBinding(final BlackListActivity target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.empty, "field 'constraintLayout'", ConstraintLayout.class);
        // The back button has no field on the activity, so its view is kept here so that unbind
        // can detach its listener.
        clickView = Utils.findRequiredView(source, R.id.left_menu, "method 'onClick'");
        clickView.setOnClickListener(new BlackListClickListener(this, target));
    }

    @Override
    public void unbind() {
        BlackListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.constraintLayout = null;

        // The listener was built with this binding and the activity, so detaching it drops its
        // references to both.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
