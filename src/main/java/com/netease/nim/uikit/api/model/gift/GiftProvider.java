/*
 * Contract for the gift actions the chat UI calls: sending to one or many receivers, querying a
 * gift's detail, claiming a gift, and exposing the bottom dialog. Results come back through
 * Callback. The multi-receiver send also reports through RecommendCallback whether it succeeded or
 * was cancelled.
 */
package com.netease.nim.uikit.api.model.gift;

import android.app.Dialog;
import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.welvavio.social.bean.UserDetailModel;

import java.util.List;

/**
 * 礼物提供者，由 app.gift.send.GiftManager 实现，经 NimUIKit.setLocationProvider 注册
 */
public interface GiftProvider {

    /**
     * 给多个用户送欢迎礼物
     */
    void requestGifts(Context context, List<String> receivers, Callback callback, RecommendCallback recommendCallback);

    /**
     * 查询礼物详情，receiveType 1 送出 2 收到
     */
    void getGiftDetail(Context context, int receiveType, GiftSendData giftSendData, Callback callback);

    /**
     * Claims the gift named by recordCode and reports through the given callback.
     */
    void receiveGift(Callback callback, Context context, String recordCode);

    void checkReceiveWelcomeGift(Callback callback, String objTargetUserId);

    Dialog getGiftBottomDialog();

    /**
     * There are three single-receiver overloads: one takes a user detail and a scene, one takes an
     * IM id, and one takes an IM id and a scene.
     */
    void requestGift(Context context, UserDetailModel receiver, String scene, Callback callback);

    void requestGift(Context context, String targetImId, Callback callback);

    void requestGift(Context context, String targetImId, String scene, Callback callback);

    void setSendSuccess(boolean sendSuccess);

    /**
     * checkGiftModel gets a message id, a record code and a type. sendGift gets the sent data, a
     * tip and the IM message.
     */
    interface Callback {
        void checkGiftModel(String messageId, String recordCode, int type);

        void sendGift(GiftSendData giftSendData, String tip, IMMessage imMessage);
    }

    interface RecommendCallback {
        void onSendSuccess();

        void onCancel();
    }
}
