/*
 * Handles the gift-detail response requested by GiftManager.getGiftDetail and decides how to show
 * it. A detail with receiveStatus 1 that was requested with receiveType 2 opens
 * GiftDetailActivity. Any other detail opens ReceiveGiftDialog, using the record code from the
 * original send data.
 */
package app.gift.send;

import android.content.Context;

import com.netease.nim.uikit.api.model.gift.GiftProvider;
import com.netease.nim.uikit.api.model.gift.GiftSendData;
import com.welvavio.social.im.gift.dialog.ReceiveGiftDialog;
import com.welvavio.social.im.gift.model.GiftDetailModel;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;
import com.welvavio.social.im.view.GiftDetailActivity;

import app.net.callback.ApiHelper;
import app.util.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

class GiftDetailObserver implements Observer<Response<GiftDetailModel>> {

    private final GiftManager manager;
    private final int receiveType;
    private final Context context;
    private final GiftProvider.Callback callback;
    private final GiftSendData sendData;

    public GiftDetailObserver(GiftManager manager, int receiveType, Context context, GiftProvider.Callback callback, GiftSendData sendData) {
        this.manager = manager;
        this.receiveType = receiveType;
        this.context = context;
        this.callback = callback;
        this.sendData = sendData;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Response<GiftDetailModel> response) {


        // Nothing is shown when the response, its body or its data is null, so a failed lookup
        // ends with only the loading dialog closing.
        if (response != null && response.body() != null && response.body().data != null) {

            GiftInfoRespDto dto = response.body().data;


            if (dto.receiveStatus == 1 && receiveType == 2) {
                //打开礼物详情
                GiftDetailActivity.start(context, dto, true, callback);
            } else {
                // The dialog takes the record code from the GiftSendData passed in, not from the
                // returned detail.
                new ReceiveGiftDialog(context, receiveType, response.body().data, sendData.recordCode, callback)
                        .show();
            }
        }
    }


    @Override
    public void onComplete() {
        Logger.error("abc", "22");
    }

    @Override
    public void onError(Throwable e) {
        // Errors show the generic message through ApiHelper, and no dialog or activity opens.
        ApiHelper.showError("0", "");

    }
}
