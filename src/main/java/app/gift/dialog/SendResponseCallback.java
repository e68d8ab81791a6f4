package app.gift.dialog;

import com.welvavio.social.im.gift.dialog.GiftBottomDialog;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;
import com.welvavio.social.im.gift.model.RecordCode;

import app.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

/**
 * The answer to the gift panel's gift/sendGift: a sent gift goes to the send callback with the
 * remark and the panel closes; otherwise the server's reason is shown.
 */
public class SendResponseCallback implements Observer<Response<RecordCode>> {
    public final GiftBottomDialog dialog;
    public final GiftInfoRespDto giftInfo;

    public SendResponseCallback(GiftBottomDialog dialog, GiftInfoRespDto giftInfo) {
        this.dialog = dialog;
        this.giftInfo = giftInfo;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Response<RecordCode> response) {
        RecordCode body = response.body();
        if (body == null || body.data == null) {
            ToastUtils.showToast(body == null ? "赠送失败" : body.errorDesc);
            return;
        }
        if (GiftBottomDialog.getSendCallback(dialog) != null) {
            GiftBottomDialog.getSendCallback(dialog).onSend(giftInfo, dialog.remark.getText().toString());
        }
        dialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast("赠送失败");
    }

    @Override
    public void onComplete() {
    }
}
