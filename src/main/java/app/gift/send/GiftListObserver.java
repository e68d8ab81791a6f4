/*
 * Handles the response to GiftManager.sendGiftToList, which returns one record per receiver. For
 * each record it builds a GiftSendData from the sent gift, the sender's stored nickname and the
 * record's codes and times. It then passes that data to the callback without an IM message. A null
 * body or null data shows a failure toast, and an empty list does nothing.
 */
package app.gift.send;

import com.netease.nim.uikit.api.model.gift.GiftProvider;
import com.netease.nim.uikit.api.model.gift.GiftSendData;
import com.welvavio.social.bean.SendGiftListResponse;
import com.welvavio.social.bean.SendGiftRespVO;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;

import app.util.date.DateUtils;
import app.net.callback.ApiHelper;
import app.util.Logger;
import app.util.PrefKeys;
import app.util.ToastUtils;
import app.util.UserPrefs;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import retrofit2.Response;

class GiftListObserver implements Observer<Response<SendGiftListResponse>> {

    private final GiftManager manager;
    private final GiftInfoRespDto dto;
    private final GiftProvider.Callback callback;
    private final String remark;

    public GiftListObserver(GiftManager manager, GiftInfoRespDto dto, GiftProvider.Callback callback, String remark) {
        this.manager = manager;
        this.dto = dto;
        this.callback = callback;
        this.remark = remark;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<SendGiftListResponse> response) {


        if (response.body() != null && response.body().getData() != null) {
            List<SendGiftRespVO> recordCodeList = response.body().getData();

            for (SendGiftRespVO recordCodeEntity : recordCodeList) {


                GiftSendData giftSendData = new GiftSendData();
                giftSendData.giftName = dto.giftName;
                giftSendData.giftPicUrl = dto.giftPicUrl;
                giftSendData.giftCode = dto.giftCode;
                giftSendData.giftAmount = dto.giftAmount;
                giftSendData.sendUserName = UserPrefs.peekInstance().getString2(PrefKeys.USER_NICKNAME, "");
                // Reads the manager's sendType, which sendGiftToList set to 1 before this request.
                giftSendData.giftType = manager.sendType;
                giftSendData.recordCode = recordCodeEntity.recordCode;
                giftSendData.nowTime = recordCodeEntity.nowTime;

                //到期时间
                String formatTime = DateUtils.formatFutureTime(DateUtils.timeDifference(recordCodeEntity.expireTime, recordCodeEntity.nowTime));
                giftSendData.expireTime = formatTime;

                giftSendData.messageId = recordCodeEntity.messageId;

                // Every record starts with receiveStatus 3, the same value SendGiftObserver uses
                // for a single send.
                giftSendData.receiveStatus = 3;

                giftSendData.userId = recordCodeEntity.imId;


                // The message argument is null here because sendGiftToList keeps only each
                // message's UUID, which it sent as messageId.
                callback.sendGift(giftSendData, remark, null);
            }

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
    }
}
