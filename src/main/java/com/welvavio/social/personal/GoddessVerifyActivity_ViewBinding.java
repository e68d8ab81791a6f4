/*
 * Wires a GoddessVerifyActivity to its layout. The constructor finds twenty required views by id
 * in source and stores sixteen in the activity's @BindView fields. It also attaches a listener
 * object, built from this binding and the target, to seven clickable views. unbind nulls those
 * fields and detaches and forgets the seven listeners, so it must come after the constructor and
 * run only once.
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

import com.welvavio.social.R;

import app.personal.listener.GoddessVerifyDeleteTextClickListener;
import app.personal.listener.GoddessVerifyDeleteIconClickListener;
import app.personal.listener.GoddessVerifyConfirmClickListener;
import app.personal.listener.GoddessVerifyPhotoClickListener;
import app.personal.listener.GoddessVerifyBackClickListener;
import app.personal.listener.GoddessVerifySaveClickListener;
import app.personal.listener.GoddessVerifySubmitClickListener;

public class GoddessVerifyActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which uses the null as its already-cleared
     * marker.
     */
    private GoddessVerifyActivity target;

    /**
     * Each View field keeps one clicked view reachable after the target's fields are cleared, so
     * unbind can still detach its listener.
     */
    private View view2131296403;

    private View view2131296756;

    private View view2131297019;

    private View view2131296820;

    private View view2131297084;

    private View view2131297030;

    private View view2131296757;

    public GoddessVerifyActivity_ViewBinding(final GoddessVerifyActivity target, View source) {
        this.target = target;

        View view;
        // Plain lookups: each throws when the id is missing from source or the view is not of the
        // requested class, naming the field from the quoted text.
        target.llPhotoNull = Utils.findRequiredViewAsType(source, R.id.ll_photo_null, "field 'llPhotoNull'", ConstraintLayout.class);
        target.photoRv = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'photoRv'", RelativeLayout.class);
        target.failTv = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'failTv'", TextView.class);
        target.confirmTv = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'confirmTv'", TextView.class);
        // Views that are both fields and click targets are found once, cast for the field, and
        // saved in a View field for unbind.
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        view2131296756 = view;
        view.setOnClickListener(new GoddessVerifyDeleteIconClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.ll_confirm, "field 'llConfirm' and method 'onClick'");
        target.llConfirm = Utils.castView(view, R.id.ll_confirm, "field 'llConfirm'", LinearLayout.class);
        view2131297019 = view;
        view.setOnClickListener(new GoddessVerifyConfirmClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onClick'");
        target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        view2131296820 = view;
        view.setOnClickListener(new GoddessVerifyPhotoClickListener(this,target));
        target.rvVerifying = Utils.findRequiredViewAsType(source, R.id.rv_verifying, "field 'rvVerifying'", RelativeLayout.class);
        target.tipWaitingTV = Utils.findRequiredViewAsType(source, R.id.tv_tips_waiting, "field 'tipWaitingTV'", TextView.class);
        target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", ConstraintLayout.class);
        target.teTv = Utils.findRequiredViewAsType(source, R.id.tv_te, "field 'teTv'", LinearLayout.class);
        target.clHead = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'clHead'", ConstraintLayout.class);
        target.rvFail = Utils.findRequiredViewAsType(source, R.id.rv_fail, "field 'rvFail'", RelativeLayout.class);
        target.ivPhotoVerifying = Utils.findRequiredViewAsType(source, R.id.iv_photo_verifying, "field 'ivPhotoVerifying'", ImageView.class);
        target.ivPhotoFail = Utils.findRequiredViewAsType(source, R.id.iv_photo_fail, "field 'ivPhotoFail'", ImageView.class);
        // These four click targets have no field in the activity, so the saved View field is the
        // only handle unbind has on them.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        view2131296403 = view;
        view.setOnClickListener(new GoddessVerifyBackClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.iv_upload, "method 'onClick'");
        view2131297084 = view;
        view.setOnClickListener(new GoddessVerifySaveClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.ll_submit, "method 'onClick'");
        view2131297030 = view;
        view.setOnClickListener(new GoddessVerifySubmitClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
        view2131296757 = view;
        view.setOnClickListener(new GoddessVerifyDeleteTextClickListener(this,target));
    }

    @Override
    public void unbind() {
        GoddessVerifyActivity target = this.target;
        // Running unbind a second time throws instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are nulled first, so it no longer holds any view of this layout.
        target.llPhotoNull = null;
        target.photoRv = null;
        target.failTv = null;
        target.confirmTv = null;
        target.ivDelete = null;
        target.llConfirm = null;
        target.ivPhoto = null;
        target.rvVerifying = null;
        target.tipWaitingTV = null;
        target.llSuccess = null;
        target.llContent = null;
        target.teTv = null;
        target.clHead = null;
        target.rvFail = null;
        target.ivPhotoVerifying = null;
        target.ivPhotoFail = null;

        // Detaching each listener before dropping the reference leaves no view holding a listener
        // that refers to this binding or the activity.
        view2131296756.setOnClickListener(null);
        view2131296756 = null;
        view2131297019.setOnClickListener(null);
        view2131297019 = null;
        view2131296820.setOnClickListener(null);
        view2131296820 = null;
        view2131296403.setOnClickListener(null);
        view2131296403 = null;
        view2131297084.setOnClickListener(null);
        view2131297084 = null;
        view2131297030.setOnClickListener(null);
        view2131297030 = null;
        view2131296757.setOnClickListener(null);
        view2131296757 = null;
    }
}
