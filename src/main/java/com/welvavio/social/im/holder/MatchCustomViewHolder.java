/*
 * Renders a match notice as a centered row with the other user's and the current user's avatars,
 * both read from the MatchModel in the message attachment.
 */
package com.welvavio.social.im.holder;

import android.widget.ImageView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.gift.MatchModel;
import com.netease.nim.uikit.attachment.MatchMsgAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import app.util.ImageLoadUtils;

public class MatchCustomViewHolder extends MsgViewHolderBase {

    public ImageView myHeadPic;

    public ImageView theyHeadPic;
    public MatchMsgAttachment matchMsgAttachment;

    public MatchCustomViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    public int getContentResId() {
        return R.layout.msg_match_custom;
    }

    @Override
    public void inflateContentView() {
        myHeadPic = (ImageView) findViewById(R.id.myHeadPic);
        theyHeadPic = (ImageView) findViewById(R.id.theyHeadPic);
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public void bindContentView() {
        // With no attachment the avatars keep whatever an earlier bind loaded.
        if (message.getAttachment() == null) {
            return;
        }
        matchMsgAttachment = (MatchMsgAttachment) message.getAttachment();
        final MatchModel matchModel = matchMsgAttachment.matchModel;
        // Both images load the same way for either direction.
        ImageLoadUtils.loadImageSimple(theyHeadPic, matchModel.theyHeadPic);
        ImageLoadUtils.loadImageSimple(myHeadPic, matchModel.myHeadPic);
        if (message.getDirect() == MsgDirectionEnum.In) {

        } else if (message.getDirect() == MsgDirectionEnum.Out) {

        }
    }
}
