/*
 * Renders a team message with a TeamLookPicAttachment as one line of text whose trailing
 * sub-content is link-coloured and tappable. Tapping that part posts an EventBus MessageBean:
 * "team_look_pic" when the bean has neither an actCode nor a groupCode, and "team_send_gift"
 * otherwise. Each bind also posts "high_light".
 */
package com.welvavio.social.im.holder;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.TeamLookPicAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.welvavio.social.home.model.TeamLookPicBean;

import app.event.MessageBean;

import org.greenrobot.eventbus.EventBus;

public class TeamLookPicActViewHolder extends MsgViewHolderBase {
    public TextView mTvContent;
    public TeamLookPicAttachment mFateRecommendAttachment;
    public TeamLookPicBean item;

    public TeamLookPicActViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_team_look_pic_act;
    }

    @Override
    public void inflateContentView() {
        // Looked up by plain findViewById; this holder uses no ButterKnife binding.
        mTvContent = (TextView) findViewById(R.id.tv_content);
    }

    @Override
    public void bindContentView() {
        // Without an attachment the bind stops and the text keeps the previous bind's content.
        if (message.getAttachment() == null) {
            return;
        }
        mFateRecommendAttachment = (TeamLookPicAttachment) message.getAttachment();
        contentContainer.setBackgroundResource(R.color.transparent);
        item = mFateRecommendAttachment.mFateModel;
        // The text is content and subContent joined by one space, and it is built identically
        // below so that indexes found here match the spannable.
        String content = item.getContent() + " " + item.getSubContent();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);    //去掉下划线
            }

            @Override
            @Instrumented
            public void onClick(View mView) {
                VdsAgent.onClick(this, mView);
                // The span reads the item field when tapped, so it acts on the bean of the most
                // recent bind. It picks "team_look_pic" only when both codes are empty; if either
                // code is set it picks "team_send_gift".
                if (TextUtils.isEmpty(item.getActCode()) && TextUtils.isEmpty(item.getGroupCode())) {
                    EventBus.getDefault().post(new MessageBean("team_look_pic"));
                } else {
                    EventBus.getDefault().post(new MessageBean("team_send_gift"));
                }
            }
        };
        SpannableString mSpannableString = new SpannableString(item.getContent() + " " + item.getSubContent());
        // lastIndexOf finds the appended subContent at the end, even when getContent
        // already contains that text.
        int startIndex = content.lastIndexOf(item.getSubContent());
        mSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_link)), startIndex, startIndex + item.getSubContent().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mSpannableString.setSpan(clickableSpan, startIndex, startIndex + item.getSubContent().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps to the ClickableSpan; without it the coloured
        // text would not react.
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        mTvContent.setText(mSpannableString);
        // Posted on every bind, so a recycled or refreshed row sends the event again.
        EventBus.getDefault().post(new MessageBean("high_light"));
    }

    @Override
    public void onItemClick() {
    }

    @Override
    public boolean isMiddleItem() {
        // Reports this message as a middle item, unlike TeamJoinActViewHolder, which returns
        // false.
        return true;
    }
}
