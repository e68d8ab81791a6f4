/*
 * Handles the reply to receiving a gift. On success it opens the gift detail screen with the gift
 * info and callback, then passes a GiftSendData carrying the gift name to the callback's sendGift.
 * A missing body or a result code other than 1 shows a failure toast. Either way the dialog is
 * then dismissed.
 */
package app.gift.dialog;

import app.net.callback.ApiHelper;
import app.util.Logger;
import app.util.ToastUtils;

import com.netease.nim.uikit.api.model.gift.GiftSendData;
import com.welvavio.social.im.gift.dialog.ReceiveGiftDialog;
import com.welvavio.social.im.gift.model.GiftDetailModel;
import com.welvavio.social.im.view.GiftDetailActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class ReceiveGiftDetailObserver implements Observer<Response<GiftDetailModel>> {
    public final ReceiveGiftDialog dialog;

    public ReceiveGiftDetailObserver(ReceiveGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Response<GiftDetailModel> resp) {
        if (resp.body() == null || resp.body().getResultCode() != 1) {
            ToastUtils.showToast("收礼物失败了");
        } else {
            GiftDetailActivity.start(dialog.getContext(), dialog.giftInfo, false, dialog.callback);
            GiftSendData giftSendData = new GiftSendData();
            giftSendData.giftName = dialog.giftInfo.giftName;
            dialog.callback.sendGift(giftSendData, null, null);
        }
        // Runs after both branches, so the dialog closes whether receiving worked or not.
        dialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        // On a network error the dialog stays open and only the generic error is shown.
        ApiHelper.showError("0", "");
    }

    @Override
    public void onComplete() {
        Logger.error("dev", "22");
    }
}
