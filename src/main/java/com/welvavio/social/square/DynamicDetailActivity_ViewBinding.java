/*
 * Finds the views of a DynamicDetailActivity layout inside a root view and assigns each to the
 * activity's matching field. It also installs click listeners on four of those views, and each
 * listener is built with this binding and the activity. unbind undoes both steps and can succeed
 * only once, because it nulls target first and throws if target is already null. The four View
 * fields exist so that unbind can reach the clickable views after the activity's own fields are
 * cleared.
 */
package com.welvavio.social.square;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.welvavio.social.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.square.listener.DynamicDetailClickListener;
import app.square.listener.DynamicDetailBindClickListener;
import app.square.listener.DynamicDetailViewClickListener;
import app.square.listener.DynamicDetailInputIconClickListener;

public class DynamicDetailActivity_ViewBinding implements Unbinder {

    /**
     * Becomes null after unbind; the null check at the start of unbind relies on this.
     */
    public DynamicDetailActivity target;
    public View imgLeftView;
    public View imgRightView;
    public View sendView;
    public View inputView;

    /**
     * A missing id or a wrong view class makes the ButterKnife lookup throw IllegalStateException,
     * quoting the field name. The layout must therefore contain all thirteen bound views with the
     * classes requested here.
     */
    public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        // Each clickable view is fetched as a plain View, cast into its typed field, saved in its
        // own binding field and then given a listener, before the shared local is reused.
        view = Utils.findRequiredView(source, R.id.img_left, "field 'mImgLeft' and method 'onClick'");
        target.mImgLeft = Utils.castView(view, R.id.img_left, "field 'mImgLeft'", ImageView.class);
        imgLeftView = view;
        view.setOnClickListener(new DynamicDetailClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_right, "field 'mImgRight' and method 'onClick'");
        target.mImgRight = Utils.castView(view, R.id.img_right, "field 'mImgRight'", ImageView.class);
        imgRightView = view;
        view.setOnClickListener(new DynamicDetailBindClickListener(this, target));
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", LinearLayout.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
        target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClick'");
        target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
        sendView = view;
        view.setOnClickListener(new DynamicDetailViewClickListener(this, target));
        target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", RelativeLayout.class);
        // For castView to succeed, the view with id layout_input must be an ImageView in the
        // layout.
        view = Utils.findRequiredView(source, R.id.layout_input, "field 'layout_input' and method 'onClick'");
        target.layout_input = Utils.castView(view, R.id.layout_input, "field 'layout_input'", ImageView.class);
        inputView = view;
        view.setOnClickListener(new DynamicDetailInputIconClickListener(this, target));
        target.iv_layout_main = Utils.findRequiredViewAsType(source, R.id.iv_layout_main, "field 'iv_layout_main'", RelativeLayout.class);
    }

    /**
     * Nulls the activity's view fields, then removes the four click listeners. A second call
     * throws because target is already null.
     */
    @Override
    public void unbind() {
        DynamicDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtTitle = null;
        target.mImgLeft = null;
        target.mImgRight = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.headTitle = null;
        target.iv_head = null;
        target.editText = null;
        target.layout_bottom = null;
        target.tv_send = null;
        target.layout_main = null;
        target.layout_input = null;
        target.iv_layout_main = null;

        // The stored View fields are used here because the activity's own fields for these views
        // were nulled just above.
        imgLeftView.setOnClickListener(null);
        imgLeftView = null;
        imgRightView.setOnClickListener(null);
        imgRightView = null;
        sendView.setOnClickListener(null);
        sendView = null;
        inputView.setOnClickListener(null);
        inputView = null;
    }
}
