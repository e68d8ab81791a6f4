/*
 * Binds SexActivity's layout. The constructor assigns its view fields by id and attaches a
 * listener object to each of the four clickable views: ll_next, ll_man, ll_woman and back. It
 * keeps those four views in its own fields. unbind() nulls the activity fields and detaches the
 * four listeners. It can run once; a second call throws IllegalStateException.
 */
package com.welvavio.social.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

import app.login.listener.SexNextClickListener;
import app.login.listener.SexManClickListener;
import app.login.listener.SexWomanClickListener;
import app.login.listener.SexBackClickListener;

public class SexActivity_ViewBinding implements Unbinder {

    public SexActivity target;

    /**
     * The clickable views are kept only so unbind() can remove their listeners.
     */
    public View llNextBtn;

    public View llManBtn;

    public View llWomanBtn;

    /**
     * The back view gets a listener but is not stored in any SexActivity field.
     */
    public View backBtn;

    /**
     * A required view that is missing or of the wrong type makes this constructor throw
     * IllegalStateException naming the quoted field. Once it returns, every bound SexActivity
     * field is non-null.
     */
    public SexActivity_ViewBinding(final SexActivity sexActivity, View view) {
        this.target = sexActivity;
        // ll_next is found once as a View, cast into llNext, and the same instance is kept in
        // llNextBtn for the listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.ll_next, "field 'llNext' and method 'onClick'");
        sexActivity.llNext = Utils.castView(findRequiredView, R.id.ll_next, "field 'llNext'", LinearLayout.class);
        this.llNextBtn = findRequiredView;
        findRequiredView.setOnClickListener(new SexNextClickListener(this, sexActivity));
        sexActivity.nextTv = Utils.findRequiredViewAsType(view, R.id.tv_next, "field 'nextTv'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.ll_man, "field 'llMan' and method 'onClick'");
        sexActivity.llMan = Utils.castView(findRequiredView2, R.id.ll_man, "field 'llMan'", LinearLayout.class);
        this.llManBtn = findRequiredView2;
        findRequiredView2.setOnClickListener(new SexManClickListener(this, sexActivity));
        View findRequiredView3 = Utils.findRequiredView(view, R.id.ll_woman, "field 'llWoman' and method 'onClick'");
        sexActivity.llWoman = Utils.castView(findRequiredView3, R.id.ll_woman, "field 'llWoman'", LinearLayout.class);
        this.llWomanBtn = findRequiredView3;
        findRequiredView3.setOnClickListener(new SexWomanClickListener(this, sexActivity));
        sexActivity.womanIv = Utils.findRequiredViewAsType(view, R.id.iv_woman, "field 'womanIv'", ImageView.class);
        sexActivity.manIv = Utils.findRequiredViewAsType(view, R.id.iv_man, "field 'manIv'", ImageView.class);
        sexActivity.manTv = Utils.findRequiredViewAsType(view, R.id.tv_man, "field 'manTv'", TextView.class);
        sexActivity.womanTv = Utils.findRequiredViewAsType(view, R.id.tv_woman, "field 'womanTv'", TextView.class);
        // The invite error text, invite row and invite input are bound for display and input only;
        // none of them gets a click listener.
        sexActivity.inviteErrorTv = Utils.findRequiredViewAsType(view, R.id.tv_invite_code_error, "field 'inviteErrorTv'", TextView.class);
        sexActivity.inviteLL = Utils.findRequiredViewAsType(view, R.id.ll_invite, "field 'inviteLL'", LinearLayout.class);
        sexActivity.mEtInvite = Utils.findRequiredViewAsType(view, R.id.et_invite, "field 'mEtInvite'", EditText.class);
        View findRequiredView4 = Utils.findRequiredView(view, R.id.back, "method 'onClick'");
        this.backBtn = findRequiredView4;
        findRequiredView4.setOnClickListener(new SexBackClickListener(this, sexActivity));
    }

    @Override
    public void unbind() {
        // target is set to null first, so a second unbind() call reaches the throw below.
        SexActivity sexActivity = this.target;
        if (sexActivity != null) {
            this.target = null;
            sexActivity.llNext = null;
            sexActivity.nextTv = null;
            sexActivity.llMan = null;
            sexActivity.llWoman = null;
            sexActivity.womanIv = null;
            sexActivity.manIv = null;
            sexActivity.manTv = null;
            sexActivity.womanTv = null;
            sexActivity.inviteErrorTv = null;
            sexActivity.inviteLL = null;
            sexActivity.mEtInvite = null;
            // Each listener was built with this binding and the activity, so it is cleared before
            // the view reference is dropped.
            this.llNextBtn.setOnClickListener(null);
            this.llNextBtn = null;
            this.llManBtn.setOnClickListener(null);
            this.llManBtn = null;
            this.llWomanBtn.setOnClickListener(null);
            this.llWomanBtn = null;
            this.backBtn.setOnClickListener(null);
            this.backBtn = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
