/*
 * Completes a single-receiver send started by GiftManager.sendGiftToUser. When the response has
 * data, it fills a GiftSendData from the sent gift, the stored nickname, the returned record code
 * and times, and the prepared message's UUID. It attaches that data to the IM message as a
 * GiftMsgAttachment and passes both to the callback. Missing data shows a failure toast; errors
 * show the generic message and log the error text.
 */
package app.gift.send;

import com.netease.nim.uikit.api.model.gift.GiftProvider;
import com.netease.nim.uikit.api.model.gift.GiftSendData;
import com.netease.nim.uikit.attachment.GiftMsgAttachment;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;
import com.welvavio.social.im.gift.model.RecordCode;

import app.util.date.DateUtils;
import app.net.callback.ApiHelper;
import app.util.Logger;
import app.util.PrefKeys;
import app.util.ToastUtils;
import app.util.UserPrefs;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Response;

class SendGiftObserver implements Observer<Response<RecordCode>> {

    private final GiftManager manager;
    private final GiftInfoRespDto dto;
    private final IMMessage message;
    private final GiftProvider.Callback callback;
    private final String remark;

    public SendGiftObserver(GiftManager manager, GiftInfoRespDto dto, IMMessage message, GiftProvider.Callback callback, String remark) {
        this.manager = manager;
        this.dto = dto;
        this.message = message;
        this.callback = callback;
        this.remark = remark;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<RecordCode> response) {
        JLog.d("赠送礼物 ---- " + response.body());
        JLog.d("赠送礼物 ---- " + (response.body() != null ? response.body().data : null));

        if (response.body() != null && response.body().data != null) {
            GiftSendData giftSendData = new GiftSendData();


            giftSendData.giftName = dto.giftName;
            giftSendData.giftPicUrl = dto.giftPicUrl;
            giftSendData.giftCode = dto.giftCode;
            giftSendData.giftAmount = dto.giftAmount;
            giftSendData.sendUserName = UserPrefs.peekInstance().getString2(PrefKeys.USER_NICKNAME, "");
            // Copies the sendType chosen in sendGiftToUser just before this request.
            giftSendData.giftType = manager.sendType;
            giftSendData.recordCode = response.body().data.recordCode;
            // This is the same UUID that went to the server as messageId, which links the record
            // to the IM message.
            giftSendData.messageId = message.getUuid();
            // nowTime here is the device's local time. expireTime below is instead computed from
            // the response's own expireTime and nowTime.
            giftSendData.nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

            //到期时间
            String formatTime = DateUtils.formatFutureTime(DateUtils.timeDifference(response.body().data.expireTime, response.body().data.nowTime));
            giftSendData.expireTime = formatTime;


            giftSendData.receiveStatus = 3;

            GiftMsgAttachment attachment = new GiftMsgAttachment(giftSendData);
            // The attachment is set before the callback, so the message the callback receives
            // already carries the gift data.
            message.setAttachment(attachment);


            callback.sendGift(giftSendData, remark, message);
        } else {
            ToastUtils.showToast("发送礼物失败");
        }

    }


    @Override
    public void onComplete() {
        Logger.error("abc", "22");
    }

    @Override
    public void onError(Throwable e) {
        ApiHelper.showError("0", "");
        JLog.d("赠送礼物 ---- " + e.getMessage());
    }
}
