/*
 * Connects TeamChatViewHolder's view fields to the views of an inflated layout and later releases
 * them. The constructor looks up each id in the source view, checks its class and assigns it to
 * the matching field. unbind clears the same fields so the holder no longer references the views.
 * The pair is used once: bind in the constructor, then a single unbind, after which the holder's
 * view fields are null.
 */
package com.welvavio.social.im.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;
import com.welvavio.social.view.ExpandableTextView;
import com.welvavio.social.view.RoundedImageView;

/**
 * Pairs one holder with one view tree for the lifetime of a binding.
 */
public class TeamChatViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are set; unbind sets it to null, and that null marks the binding as
     * already cleared.
     */
    public TeamChatViewHolder target;

    /**
     * Resolves every view at once, so a missing id or a view of another class fails here with an
     * exception naming the field, rather than later as a null field.
     */
    public TeamChatViewHolder_ViewBinding(TeamChatViewHolder target, View source) {
        this.target = target;

        // Each lookup passes a description naming the field, which appears only in the error
        // message when the view is absent or of the wrong class.
        target.mIvHeadGone = Utils.findRequiredViewAsType(source, R.id.ivHeadGone, "field 'mIvHeadGone'", RoundedImageView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'mTvNickName'", TextView.class);
        target.mTvSexAge = Utils.findRequiredViewAsType(source, R.id.tvSexAge, "field 'mTvSexAge'", TextView.class);
        target.mIvSex = Utils.findRequiredViewAsType(source, R.id.ivSex, "field 'mIvSex'", ImageView.class);
        target.mIvActStatus = Utils.findRequiredViewAsType(source, R.id.ivActStatus, "field 'mIvActStatus'", ImageView.class);
        target.mTvActStatus = Utils.findRequiredViewAsType(source, R.id.tvActStatus, "field 'mTvActStatus'", TextView.class);
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'mTvCity'", TextView.class);
        target.mLayoutCity = Utils.findRequiredViewAsType(source, R.id.layout_city, "field 'mLayoutCity'", LinearLayout.class);
        target.mTxtOnline = Utils.findRequiredViewAsType(source, R.id.txt_online, "field 'mTxtOnline'", TextView.class);
        target.mLayoutOnline = Utils.findRequiredViewAsType(source, R.id.layout_online, "field 'mLayoutOnline'", LinearLayout.class);
        target.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'mLayoutInfo'", RelativeLayout.class);
        target.mTvTheme = Utils.findRequiredViewAsType(source, R.id.tvTheme, "field 'mTvTheme'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", ExpandableTextView.class);
        // This id comes from the UI kit's resource class, not the app's, so the inflated layout
        // must contain a view with that kit id.
        target.mLayoutTitle = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.layout_title, "field 'mLayoutTitle'", LinearLayout.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTvTime'", TextView.class);
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'mTvArea'", TextView.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'mTvLocation'", TextView.class);
        target.mLayoutLocation = Utils.findRequiredViewAsType(source, R.id.layout_location, "field 'mLayoutLocation'", RelativeLayout.class);
        target.mIvActPic = Utils.findRequiredViewAsType(source, R.id.ivActPic, "field 'mIvActPic'", RoundedImageView.class);
        target.mTvPhotoNum = Utils.findRequiredViewAsType(source, R.id.tvPhotoNum, "field 'mTvPhotoNum'", TextView.class);
        target.mLayoutPhoto = Utils.findRequiredViewAsType(source, R.id.layout_photo, "field 'mLayoutPhoto'", RelativeLayout.class);
        target.mIvGift = Utils.findRequiredViewAsType(source, R.id.ivGift, "field 'mIvGift'", ImageView.class);
        target.mTvGiftNum = Utils.findRequiredViewAsType(source, R.id.tvGiftNum, "field 'mTvGiftNum'", TextView.class);
        target.mTvGiftPrice = Utils.findRequiredViewAsType(source, R.id.tvGiftPrice, "field 'mTvGiftPrice'", TextView.class);
        target.mLayoutGiftMale = Utils.findRequiredViewAsType(source, R.id.layout_gift_male, "field 'mLayoutGiftMale'", RelativeLayout.class);
        target.mLayoutGift = Utils.findRequiredViewAsType(source, R.id.layout_gift, "field 'mLayoutGift'", LinearLayout.class);
        // This view is checked and cast as a RelativeLayout, matching the field's declared type.
        target.mTv_ageTag = Utils.findRequiredViewAsType(source, R.id.tv_ageTag, "field 'mTv_ageTag'", RelativeLayout.class);
        target.mLayoutHelp = Utils.findRequiredViewAsType(source, R.id.layout_help, "field 'mLayoutHelp'", RelativeLayout.class);
        target.icon_play = Utils.findRequiredViewAsType(source, R.id.icon_play, "field 'icon_play'", ImageView.class);
    }

    @Override
    public void unbind() {
        TeamChatViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes any later unbind hit the exception
        // above.
        this.target = null;

        // Each field set in the constructor is reset to null, in the same order, so the views can
        // be collected while the holder object lives on.
        target.mIvHeadGone = null;
        target.mTvNickName = null;
        target.mTvSexAge = null;
        target.mIvSex = null;
        target.mIvActStatus = null;
        target.mTvActStatus = null;
        target.mTvCity = null;
        target.mLayoutCity = null;
        target.mTxtOnline = null;
        target.mLayoutOnline = null;
        target.mLayoutInfo = null;
        target.mTvTheme = null;
        target.mTvContent = null;
        target.mLayoutTitle = null;
        target.mTvTime = null;
        target.mTvArea = null;
        target.mTvLocation = null;
        target.mLayoutLocation = null;
        target.mIvActPic = null;
        target.mTvPhotoNum = null;
        target.mLayoutPhoto = null;
        target.mIvGift = null;
        target.mTvGiftNum = null;
        target.mTvGiftPrice = null;
        target.mLayoutGiftMale = null;
        target.mLayoutGift = null;
        target.mTv_ageTag = null;
        target.mLayoutHelp = null;
        target.icon_play = null;
    }
}
