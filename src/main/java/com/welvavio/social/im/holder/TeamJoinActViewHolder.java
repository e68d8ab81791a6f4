/*
 * Renders a team chat message whose attachment carries an activity invitation, and lets the
 * receiver accept or refuse it. bindContentView takes the InvitationBean out of the
 * TeamJoinActAttachment and fills the title, time, gift and address. It hides the join buttons
 * from the sender, picks the bubble by message direction, then calls setDataUi, which turns
 * messageStatus into button or label visibility. Accept and refuse clicks go through
 * acceptInvitationUser, which posts the choice to the server. On success it writes the new status
 * into the bean and the stored message, then redraws. updateGiftStatus scans history around this
 * message and expires older pending invitations.
 */
package com.welvavio.social.im.holder;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.attachment.TeamJoinActAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.welvavio.social.home.model.InvitationBean;

import app.net.callback.ApiClient2;
import app.util.ImageLoadManager;
import app.util.MapNavigator;
import app.util.PrefKeys;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamJoinActViewHolder extends MsgViewHolderBase implements View.OnClickListener {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_theme)
    public TextView mTvTheme;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.tv_area)
    public TextView mTvArea;
    @BindView(R.id.tv_location)
    public TextView mTvLocation;
    @BindView(R.id.layout_location)
    public RelativeLayout mLayoutLocation;
    @BindView(R.id.iv_gift)
    public ImageView mIvGift;
    @BindView(R.id.tv_gift_num)
    public TextView mTvGiftNum;
    @BindView(R.id.tv_gift_price)
    public TextView mTvGiftPrice;
    @BindView(R.id.layout_gift_male)
    public RelativeLayout mLayoutGiftMale;
    @BindView(R.id.layout_join)
    public LinearLayout mLayoutJoin;
    @BindView(R.id.tv_cancel)
    public TextView mTvCancel;
    @BindView(R.id.tv_end)
    public TextView mTvEnd;
    @BindView(R.id.tv_accept)
    public TextView mTvAccept;
    @BindView(R.id.layout_root)
    public RelativeLayout mLayoutRoot;

    /**
     * Attachment of the message last bound; acceptInvitationUser reads it again when storing the
     * new status.
     */
    public TeamJoinActAttachment mFateRecommendAttachment;
    /**
     * Same object as mFateRecommendAttachment.mFateModel after a bind, so a status change through
     * either reference is seen by both.
     */
    public InvitationBean item;
    /**
     * Built on each bind from the bean's latitude and longitude and handed to MapNavigator when
     * the address is tapped.
     */
    public LatLng mPosition;

    public TeamJoinActViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_team_join_act;
    }

    @Override
    public void inflateContentView() {
        // ButterKnife fills the @BindView fields from the inflated content view; every listed id
        // must exist in item_team_join_act.
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindContentView() {
        // A message without an attachment returns here, leaving the views showing whatever the
        // previous bind set on this recycled holder.
        if (message.getAttachment() == null) {
            return;
        }
        // The cast assumes this holder is used only for TeamJoinActAttachment messages; any other
        // attachment type throws ClassCastException.
        mFateRecommendAttachment = (TeamJoinActAttachment) message.getAttachment();
        contentContainer.setBackgroundResource(R.color.transparent);
        item = mFateRecommendAttachment.mFateModel;
        mTvTitle.setText(item.getTitle());
        mTvTheme.setText(item.getSubTitle());
        mTvTime.setText("时间点：" + item.getEndTime());
        mTvGiftPrice.setText(StringUtil.formatNumber(item.getGiftPrice()) + "颜币");
        mTvLocation.setText(item.getAddress());
        if (item.getGiftFlag()) {
            mLayoutGiftMale.setVisibility(View.VISIBLE);
            mTvGiftNum.setText(item.getGiftName() + " x" + item.getGiftNum());
            ImageLoadManager.getInstance().loadImageWithListener(context, mIvGift
                    , item.getGiftUrl());
        } else {
            mLayoutGiftMale.setVisibility(View.GONE);
        }
        String id = UserPrefs.peekInstance().getString2(PrefKeys.USER_ID, "");
        // Only the user whose stored id equals the invitation's sender id gets the accept/refuse
        // row hidden; everyone else sees it.
        if (id.equals(item.getSendUserId())) {
            mLayoutJoin.setVisibility(View.GONE);
        } else {
            mLayoutJoin.setVisibility(View.VISIBLE);
        }
        mPosition = new LatLng(item.getLatitude(), item.getLongitude());
        // The holder is its own listener, and onClick tells the three views apart by id, so
        // setting the listeners again on each bind is harmless.
        mTvCancel.setOnClickListener(this);
        mTvAccept.setOnClickListener(this);
        mTvLocation.setOnClickListener(this);
        // Incoming and outgoing messages get different bubble drawables and link colours; a
        // direction that is neither keeps the previous bind's look.
        if (message.getDirect() == MsgDirectionEnum.In) {
            mLayoutRoot.setBackground(context.getResources().getDrawable(R.drawable.msg_left_bg));
            mTvLocation.setTextColor(context.getResources().getColor(R.color.text_link));
        } else if (message.getDirect() == MsgDirectionEnum.Out) {
            mLayoutRoot.setBackground(context.getResources().getDrawable(R.drawable.msg_right_bg));
            mTvLocation.setTextColor(context.getResources().getColor(R.color.color_5f83f6));
        }
        // Status visibility is applied last, after the row and buttons have their data.
        setDataUi();
    }

    @Override
    public void onItemClick() {
    }

    @Override
    public boolean isMiddleItem() {
        return false;
    }

    /**
     * Maps the bean's status to the bottom row: 0 (pending) shows both buttons, and 1, 2 and 3
     * hide them and show the end label as accepted, expired or refused. Any other value leaves the
     * visibility from earlier binds. It looks the three views up again by id instead of using the
     * bound fields.
     */
    public void setDataUi() {
        JLog.d("邀请视图 --7-- " + item.getMessageStatus());
        TextView mTvCancel = view.findViewById(R.id.tv_cancel);
        TextView mTvAccept = view.findViewById(R.id.tv_accept);
        TextView mTvEnd = view.findViewById(R.id.tv_end);
        if (item.getMessageStatus() == 0) {
            mTvCancel.setVisibility(View.VISIBLE);
            mTvAccept.setVisibility(View.VISIBLE);
            mTvEnd.setVisibility(View.GONE);
        } else if (item.getMessageStatus() == 1) {
            mTvCancel.setVisibility(View.GONE);
            mTvAccept.setVisibility(View.GONE);
            mTvEnd.setVisibility(View.VISIBLE);
            mTvEnd.setText("已接受");
        } else if (item.getMessageStatus() == 2) {
            mTvCancel.setVisibility(View.GONE);
            mTvAccept.setVisibility(View.GONE);
            mTvEnd.setVisibility(View.VISIBLE);
            mTvEnd.setText("已失效");
        } else if (item.getMessageStatus() == 3) {
            mTvCancel.setVisibility(View.GONE);
            mTvAccept.setVisibility(View.GONE);
            mTvEnd.setVisibility(View.VISIBLE);
            mTvEnd.setText("已拒绝");
        }
    }

    @Override
    @Instrumented
    public void onClick(View mView) {
        // Reports the click to the analytics agent before it is dispatched.
        VdsAgent.onClick(this, mView);
        switch (mView.getId()) {
            case R.id.tv_location:
                MapNavigator.navigate(context, mPosition);
                break;
            case R.id.tv_cancel:
                // Refuse sends status 0 and accept sends 1, matching the method's own comment.
                acceptInvitationUser(0);
                break;
            case R.id.tv_accept:
                acceptInvitationUser(1);
                break;
            default:
                break;
        }
    }

    /**
     * 0 拒绝  1 接受
     */
    public void acceptInvitationUser(int status) {
        // The request names the activity by actCode and the team by the message's session id;
        // receiveStatus carries the raw 0 or 1.
        Map<String, String> map = new HashMap<>();
        map.put("actCode", item.getActCode());
        map.put("clientType", "Android");
        map.put("groupCode", message.getSessionId());
        map.put("receiveStatus", String.valueOf(status));
        // Copies taken now, so the callback updates the invitation that was clicked even if the
        // holder is rebound to another message before the response arrives.
        final IMMessage requestMessage = message;
        final TeamJoinActAttachment requestAttachment = mFateRecommendAttachment;
        final InvitationBean requestItem = item;


        ApiClient2.getInstance().postInvitationStatus(map, new ApiClient2.Callback() {
            @Override
            public void onFail(String s, String s1) {
                // On failure nothing changes locally; the buttons stay visible so the user can try
                // again.
                JLog.d("接受邀请 ---- " + s1);
            }

            @Override
            public void onSuccess(Object o) {
                JLog.d("接受邀请 ---- " + new Gson().toJson(o));
                // The server result is mapped to a local status: 1 becomes 1 (accepted) and
                // anything else becomes 3 (refused), so a refusal sent as 0 is stored as 3.
                if (status == 1) {
                    requestItem.setMessageStatus(1);
                } else {
                    requestItem.setMessageStatus(3);
                }

                // The attachment's own bean also gets the status, and the message is stored again
                // only when that bean is present.
                InvitationBean itemInvitation = requestAttachment.mFateModel;
                if (itemInvitation != null) {
                    if (status == 1) {
                        itemInvitation.setMessageStatus(1);
                    } else {
                        itemInvitation.setMessageStatus(3);
                    }
                    // The attachment is set back onto the message before updateIMMessageStatus, so
                    // the saved message carries the new status and later binds show it.
                    requestMessage.setAttachment(requestAttachment);
                    NIMClient.getService(MsgService.class).updateIMMessageStatus(requestMessage);
                }
                setDataUi();
            }
        });
    }

    /**
     * Fetches up to 50 history messages anchored at this message, collects those that carry a
     * TeamJoinActAttachment, and a second later marks each pending one except the first collected
     * as expired (status 2).
     */
    public void updateGiftStatus() {
        List<IMMessage> joinList = new ArrayList<>();
        NIMClient.getService(MsgService.class).pullMessageHistory(message, 50, false)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> mIMEntityList) {
                        if (mIMEntityList != null && mIMEntityList.size() > 0) {
                            JLog.d("消息集合 ---- " + mIMEntityList.size());
                            for (int i = 0; i < mIMEntityList.size(); i++) {
                                IMMessage mIMMessage = mIMEntityList.get(i);
                                // Only custom messages can carry the invitation attachment, and
                                // the instanceof check drops other custom kinds.
                                if (mIMMessage.getMsgType().equals(MsgTypeEnum.custom)) {
                                    if (mIMMessage.getAttachment() != null && mIMMessage.getAttachment() instanceof TeamJoinActAttachment) {
                                        joinList.add(mIMMessage);
                                    }
                                }
                            }
                        }
                        JLog.d("消息集合 ---- " + joinList.size());
                        // every invitation except the first one that is still pending gets expired
                        new Handler().postDelayed(() -> {
                            for (int i = 0; i < joinList.size(); i++) {
                                IMMessage mIMMessage = joinList.get(i);
                                TeamJoinActAttachment mJiXiAttachment = (TeamJoinActAttachment) mIMMessage.getAttachment();
                                JLog.d("消息状态 ---- " + mJiXiAttachment.mFateModel.getMessageStatus());
                                // Index 0 is skipped whatever its status. For example, with three
                                // collected messages all at status 0, the entries at indexes 1 and
                                // 2 become 2 and are saved, while index 0 stays pending.
                                if (i != 0) {
                                    if (mJiXiAttachment.mFateModel != null && mJiXiAttachment.mFateModel.getMessageStatus() == 0) {
                                        mJiXiAttachment.mFateModel.setMessageStatus(2);
                                        mIMMessage.setAttachment(mJiXiAttachment);
                                        NIMClient.getService(MsgService.class).updateIMMessageStatus(mIMMessage);
                                    }
                                }
                            }
                            // Redraws this holder's own row, in case its bean was among those
                            // changed.
                            setDataUi();
                        }, 1000);
                    }

                    @Override
                    public void onFailed(int mI) {
                        // A failed or throwing fetch changes no statuses; it is only logged here
                        // or ignored below.
                        JLog.d("缘分匹配刷新 ---- " + mI);
                    }

                    @Override
                    public void onException(Throwable mThrowable) {

                    }
                });
    }

}
