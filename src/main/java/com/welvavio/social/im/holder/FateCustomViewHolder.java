/*
 * Shows a chat message whose attachment carries a FateModel. It loads the model's banner image, or
 * the fate_bg drawable as the fallback, and builds the text from the sender's nickname. While the
 * model's play flag is false, it posts a "fate_play_anim" event with the gift picture URL.
 * bindContentView uses the views found in inflateContentView, so inflation has to happen first.
 */
package com.welvavio.social.im.holder;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.gift.FateModel;
import com.netease.nim.uikit.attachment.FateRecommendAttachment;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import app.event.MessageBean;
import app.util.ImageLoadManager;

import org.greenrobot.eventbus.EventBus;

public class FateCustomViewHolder extends MsgViewHolderBase {

    public FateRecommendAttachment mFateRecommendAttachment;
    public FateModel mFateModel;

    public   TextView tvContent;

    public   ImageView ivImg;

    public FateCustomViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        // With no attachment, the background, image and text are left as they were.
        if (message.getAttachment() == null) {
            return ;
        }

        // The cast throws ClassCastException if the attachment is any other type.
        mFateRecommendAttachment = (FateRecommendAttachment) message.getAttachment();
        //背景
        this.contentContainer.setBackgroundResource(R.drawable.transparence_bg);
        mFateModel = mFateRecommendAttachment.mFateModel;
        if (mFateModel != null){

            ImageLoadManager.getInstance().loadImage(context, ivImg, mFateModel.getGiftBannerUrl(), R.drawable.fate_bg);

            // A null or empty text falls back to the fixed phrase that follows the quoted
            // nickname.
            if (TextUtils.isEmpty(mFateModel.getText())){
                tvContent.setText("“"+mFateModel.getNickName()+"”撩了你一下，并送你一个");
            }else {
                tvContent.setText("“"+mFateModel.getNickName()+"”"+mFateModel.getText());
            }
        }
        if (mFateModel == null) {
            return;
        }
        JLog.d("缘分匹配 ----- 进来了 ----   "+ mFateModel.isPlay());
        // The event is posted again on each bind until the flag turns true.
        if (!mFateModel.isPlay){
            EventBus.getDefault().post(new MessageBean("fate_play_anim", mFateModel.getGiftPicUrl()));

        }
    }

    @Override
    public void inflateContentView() {

        tvContent = (TextView) findViewById(R.id.tv_content);
        ivImg = (ImageView) findViewById(R.id.iv_img);

    }


    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_love;
    }

    @Override
    public void onItemClick() {

    }
}
