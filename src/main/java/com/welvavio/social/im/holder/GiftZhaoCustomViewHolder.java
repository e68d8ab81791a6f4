/*
 * Renders a gift notice as a centered row by parsing the raw attachment JSON with Gson and showing
 * the data's text, send time and picture. The tip row appears only for incoming messages, and
 * tapping the content opens a moments detail web page for the gift's dynamicCode.
 */
package com.welvavio.social.im.holder;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;

import com.google.gson.Gson;
import com.netease.nim.uikit.api.model.gift.ZhaoSendData;
import com.netease.nim.uikit.api.model.gift.ZhaoSendDataModel;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.welvavio.social.html.X5WebActivity;

import app.util.ImageLoadUtils;
import app.util.PrefKeys;

public class GiftZhaoCustomViewHolder extends MsgViewHolderBase {
    public ImageView giftPic;
    public TextView giftName;
    public TextView time;
    public LinearLayout ll_tip;
    public LinearLayout main;
    public ConstraintLayout cl_content;
    public ZhaoSendData sendGiftData;

    public GiftZhaoCustomViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    public int getContentResId() {
        return R.layout.msg_gift_zhao_custom;
    }

    @Override
    public void inflateContentView() {
        giftName = (TextView) findViewById(R.id.giftName);
        giftPic = (ImageView) findViewById(R.id.giftPic);
        time = (TextView) findViewById(R.id.time);
        ll_tip = findViewById(R.id.ll_tip);
        main = findViewById(R.id.main);
        cl_content = findViewById(R.id.cl_content);
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public void bindContentView() {
        // An empty attachment string, or JSON without data, hides the whole row so a reused holder
        // does not show an earlier gift.
        if (TextUtils.isEmpty(message.getAttachStr())) {
            main.setVisibility(View.GONE);
            return;
        }
        Gson gson = new Gson();
        ZhaoSendDataModel model = gson.fromJson(message.getAttachStr(), ZhaoSendDataModel.class);
        // Kept in a field so the click listener reads the gift from the latest bind.
        this.sendGiftData = model.getData();
        if (this.sendGiftData == null) {
            main.setVisibility(View.GONE);
            return;
        }
        main.setVisibility(View.VISIBLE);
        giftName.setText(sendGiftData.content);
        time.setText(sendGiftData.sendTime);
        ImageLoadUtils.loadImageDefault(giftPic, sendGiftData.picUrl);
        if (message.getDirect() == MsgDirectionEnum.In) {
            ll_tip.setVisibility(View.VISIBLE);
        } else {
            ll_tip.setVisibility(View.GONE);
        }
        cl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is H5_BASE_URL plus the moments detail path; for dynamicCode abc it ends
                // in moments/detail?dynamicCode=abc&entryType=1.
                X5WebActivity.startWithUrl(context, PrefKeys.H5_BASE_URL + "moments/detail?dynamicCode=" + sendGiftData.dynamicCode + "&entryType=" + 1, false);
            }
        });
    }

    @Override
    public void onItemClick() {
        if (NimUIKitImpl.getGiftProvider() == null) {
            return;
        }
    }
}
