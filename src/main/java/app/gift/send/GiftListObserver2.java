/*
 * Receives a gift-list response from an RxJava stream and, when the list is non-empty, opens a
 * NewGiftBottomDialog stored on the shared GiftManager. The dialog's send handler builds a
 * GiftSendData from the chosen gift, the stored user name and the manager's sendType. It passes
 * that to the GiftProvider callback, then dismisses the dialog. A missing body or an empty list
 * opens nothing, and errors go to ApiRequests.showError.
 */
package app.gift.send;

import android.content.Context;

import com.netease.nim.uikit.api.model.gift.GiftProvider;
import com.netease.nim.uikit.api.model.gift.GiftSendData;
import com.welvavio.social.im.gift.dialog.NewGiftBottomDialog;
import com.welvavio.social.im.gift.model.QueryGiftListWithoutTypeResponse;

import app.net.callback.ApiRequests;
import app.util.Logger;
import app.util.PrefKeys;
import app.util.UserPrefs;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class GiftListObserver2 implements Observer<Response<QueryGiftListWithoutTypeResponse>> {
    public final Context context;
    public final GiftProvider.Callback callback;
    public final GiftManager manager;

    public GiftListObserver2(GiftManager manager, Context context, GiftProvider.Callback callback) {
        this.manager = manager;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onNext(Response<QueryGiftListWithoutTypeResponse> giftListResponse) {
        // Checks run in order, so a null body, null data or a list of size 0 stops before any
        // dialog is created.
        if (giftListResponse.body() != null && giftListResponse.body().data != null && giftListResponse.body().data.size() > 0) {
            manager.giftBottomDialog = new NewGiftBottomDialog(context, giftListResponse.body().data, false, 1);
            manager.giftBottomDialog.setOnSendGiftListener((giftInfoRespDto, types) -> {
                        GiftSendData data = new GiftSendData();
                        data.giftName = giftInfoRespDto.giftName;
                        data.giftPicUrl = giftInfoRespDto.giftPicUrl;
                        data.giftCode = giftInfoRespDto.giftCode;
                        data.giftAmount = giftInfoRespDto.giftAmount;
                        // Uses an empty name when no user name is stored.
                        data.sendUserName = UserPrefs.peekInstance().getString2(PrefKeys.USER_NAME, "");
                        // sendType is read when the user sends, not when the dialog opens, so it
                        // picks up any change made on the manager in between.
                        data.giftType = manager.sendType;

                        callback.sendGift(data, giftInfoRespDto.giftCode, null);
                        // manager.giftBottomDialog is a shared field that other listeners set to
                        // null, so it is checked again here. isShowing keeps dismiss from running
                        // on a dialog that is already closed.
                        if (manager.giftBottomDialog != null && manager.giftBottomDialog.isShowing()) {
                            manager.giftBottomDialog.dismiss();
                        }
                    });
            GiftManager.reportSendGift(manager);
            manager.giftBottomDialog.show();
            // Attached after show; on dismissal DialogDismissListener reports the received gift
            // for this manager.
            manager.giftBottomDialog.setOnDismissListener(new DialogDismissListener(this));
        }
    }

    @Override
    public void onComplete() {
        Logger.error("dev", "22");
    }

    @Override
    public void onError(Throwable throwable) {
        ApiRequests.showError("0", "");
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel the request.
     */
    @Override
    public void onSubscribe(Disposable disposable) {

    }
}
