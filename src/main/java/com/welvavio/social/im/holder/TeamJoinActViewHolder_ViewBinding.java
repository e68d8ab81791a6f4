/*
 * Binds the fifteen view fields of a TeamJoinActViewHolder to views found under a source view, and
 * clears them again on unbind. ButterKnife.bind, called from that holder's inflateContentView,
 * finds this class by its name suffix and runs the constructor. The holder's fields are only valid
 * between that call and unbind.
 */
package com.welvavio.social.im.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class TeamJoinActViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder until unbind runs; null afterwards means the bindings were cleared.
     */
    public TeamJoinActViewHolder target;

    /**
     * Each lookup must find a view of the given type under source, or findRequiredViewAsType fails
     * with an error naming the field, so item_team_join_act has to keep all fifteen ids with
     * matching view classes.
     */
    public TeamJoinActViewHolder_ViewBinding(TeamJoinActViewHolder target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'mTvTheme'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        target.mLayoutLocation = Utils.findRequiredViewAsType(source, R.id.layout_location, "field 'mLayoutLocation'", RelativeLayout.class);
        target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
        target.mTvGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_gift_num, "field 'mTvGiftNum'", TextView.class);
        target.mTvGiftPrice = Utils.findRequiredViewAsType(source, R.id.tv_gift_price, "field 'mTvGiftPrice'", TextView.class);
        target.mLayoutGiftMale = Utils.findRequiredViewAsType(source, R.id.layout_gift_male, "field 'mLayoutGiftMale'", RelativeLayout.class);
        target.mLayoutJoin = Utils.findRequiredViewAsType(source, R.id.layout_join, "field 'mLayoutJoin'", LinearLayout.class);
        // The cancel, end and accept views bound here are the same ones setDataUi finds again by
        // id.
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
        target.mTvAccept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'mTvAccept'", TextView.class);
        target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TeamJoinActViewHolder target = this.target;
        // A second unbind throws, so each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the view tree; bindContentView or
        // setDataUi run after this would fail on the null fields.
        target.mTvTitle = null;
        target.mTvTheme = null;
        target.mTvTime = null;
        target.mTvArea = null;
        target.mTvLocation = null;
        target.mLayoutLocation = null;
        target.mIvGift = null;
        target.mTvGiftNum = null;
        target.mTvGiftPrice = null;
        target.mLayoutGiftMale = null;
        target.mLayoutJoin = null;
        target.mTvCancel = null;
        target.mTvEnd = null;
        target.mTvAccept = null;
        target.mLayoutRoot = null;
    }
}
