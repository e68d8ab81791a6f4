/*
 * Fills one row of the item_message list for each MessageModel: the type name, the HTML-rendered
 * default content, the time, an unread badge and the type icon. The data list goes to the base
 * adapter, which calls convert for each visible row.
 */
package com.welvavio.social.message.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvavio.social.R;
import com.welvavio.social.message.model.MessageModel;

import app.util.ImageLoadManager;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageModel, BaseViewHolder> {

    public Context mContext;

    public MessageAdapter(Context context, List<MessageModel> data) {
        super(R.layout.item_message, data);
        this.mContext = context;
    }


    @Override
    public void convert(BaseViewHolder helper, MessageModel item) {
        int unreadCount = item.getUnreadMsgCount();
        // The badge text is capped: 120 shows as "99+" and 5 shows as "5". setGone shows the badge
        // only when the count is not 0. Taps on layout_info go to the adapter's child-click
        // listener.
        helper.setText(R.id.tv_name, item.getMsgTypeName())
                .setText(R.id.tv_content, Html.fromHtml(item.getDefaultMsgContent()))
                .setText(R.id.tv_name, item.getMsgTypeName())
                .setText(R.id.tv_time, item.getDefaultMsgTime())
                .setText(R.id.tips_unread_count, unreadCount > 99 ? "99+" : "" + unreadCount)
                .setGone(R.id.tips_unread_count, unreadCount != 0)
                .addOnClickListener(R.id.layout_info);
        ImageView ivImage = helper.getView(R.id.iv_image);
        // The icon is set on every bind, so a reused row always shows the icon of the current
        // item.
        ImageLoadManager.getInstance().loadAvatar(mContext, ivImage, item.getMsgTypeIcon());
    }
}
