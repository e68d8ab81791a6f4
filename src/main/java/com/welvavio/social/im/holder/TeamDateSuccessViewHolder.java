/*
 * Renders a team-date confirmation card in a chat message list. bindContentView reads the
 * TeamDateSuccessAttachment's model and fills two avatars, the meeting time, a tappable address
 * and an optional attention link. The bound model and its coordinates live in item and mPosition,
 * and the address span's click handler and the guide handler read mPosition at tap time. The views
 * come from ButterKnife in inflateContentView, which must run before bindContentView uses them.
 */
package com.welvavio.social.im.holder;

import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.attachment.TeamDateSuccessAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.welvavio.social.R;
import com.welvavio.social.home.model.TeamDateSuccessBean;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.view.RoundedImageView;

import app.constant.AppConstants;
import app.util.MapNavigator;
import app.util.ImageLoadManager;

public class TeamDateSuccessViewHolder extends MsgViewHolderBase implements View.OnClickListener {
    public TeamDateSuccessBean item;
    public LatLng mPosition;

    public TeamDateSuccessViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @BindView(com.netease.nim.uikit.R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.ivPublish)
    public RoundedImageView mIvPublish;
    @BindView(R.id.ivJoin)
    public RoundedImageView mIvJoin;
    @BindView(R.id.tvTime)
    public TextView mTvTime;
    @BindView(R.id.tvLocation)
    public TextView mTvLocation;
    @BindView(R.id.tvGuide)
    public TextView mTvGuide;
    @BindView(R.id.tvAttention)
    public TextView mTvAttention;
    @BindView(R.id.layout_pic)
    public LinearLayout mLayoutPic;

    public TeamDateSuccessAttachment mFateRecommendAttachment;


    @Override
    public void bindContentView() {
        // Nothing is rebound without an attachment. The cast below expects a
        // TeamDateSuccessAttachment and throws ClassCastException for any other type.
        if (message.getAttachment() == null) {
            return;
        }
        mFateRecommendAttachment = (TeamDateSuccessAttachment) message.getAttachment();
        contentContainer.setBackgroundResource(com.netease.nim.uikit.R.color.transparent);

        item = mFateRecommendAttachment.mFateModel;

        // The listener set here on mTvAttention is replaced by the anonymous listener assigned
        // later in this same bind.
        mTvGuide.setOnClickListener(this);
        mTvAttention.setOnClickListener(this);

        // One captured reference guards both avatar loads: a bitmap that arrives after the holder
        // was rebound to another model is dropped.
        final TeamDateSuccessBean headItem = item;
        ImageLoadManager.getInstance().loadBitmap(context, item.getLaunchNikeHead(), new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (headItem != item) {
                    return;
                }
                mIvPublish.setImageBitmap(resource);
            }
        });

        ImageLoadManager.getInstance().loadBitmap(context, item.getPartakeNikeHead(), new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (headItem != item) {
                    return;
                }
                mIvJoin.setImageBitmap(resource);
            }
        });


        mTvTime.setText("请于" + item.getEndTime() + "准时赴约");

        // The coordinates are used as numbers directly, with no parsing step.
        mPosition = new LatLng(item.getLatitude(), item.getLongitude());

        // The address is wrapped in # marks after a fixed label; titles rebuilds the same wrapped
        // part so its start can be found.
        String name = "地址：#" + item.getAddress() + "# ";

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            @Instrumented
            public void onClick(View textView) {//响应点击事件
                VdsAgent.onClick(this, textView);
                // Reads mPosition at tap time, so navigation follows the most recent bind.
                MapNavigator.navigate(context, mPosition);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);//去掉下划线
            }
        };
        SpannableString spannableString = new SpannableString(name);
        String titles = "#" + item.getAddress() + "# ";
        // The label contains no #, so indexOf finds the wrapped part right after it. For example,
        // address "X" gives titles "#X# " of length 4, and the span runs from the label's end to
        // four characters later.
        int index = name.indexOf(titles);//获取词条的索引位置
        // The color span and the click span cover the same range, including the marks and the
        // trailing space.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_link)), index, index + titles.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置特定词条的颜色
        spannableString.setSpan(clickableSpan, index, index + titles.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //设置特定词条的点击事件
        // Without LinkMovementMethod the TextView would not pass touches on to the ClickableSpan.
        mTvLocation.setMovementMethod(LinkMovementMethod.getInstance());//TextView里的链接点击事件响应：
        mTvLocation.setText(spannableString);

        // The attention link shows only when a device id is set; an empty or null id hides it with
        // GONE.
        if (!TextUtils.isEmpty(AppConstants.deviceId)) {
            mTvAttention.setVisibility(View.VISIBLE);
        } else {
            mTvAttention.setVisibility(View.GONE);
        }


        mTvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Reads AppConstants.deviceId when tapped, not the value checked during the bind.
                X5WebActivity.startWithEnterCode(context, AppConstants.deviceId, false, 1147);
            }
        });


    }

    @Override
    public int getContentResId() {
        // Layout inflated for this message type's content area.
        return R.layout.item_team_date_success;
    }

    @Override
    public void inflateContentView() {
        // Fills the @BindView fields; they are null before this runs.
        ButterKnife.bind(this, view);
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public void onItemClick() {

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Dispatches on view id; the guide case navigates with mPosition from the latest bind, and
        // the attention case takes no action.
        switch (v.getId()) {
            case R.id.tv_guide://地址
                MapNavigator.navigate(context, mPosition);

                break;
            case R.id.tv_attention:
                break;
        }
    }
}
