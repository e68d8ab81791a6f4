/*
 * Handles the account balance reply before a gift is sent. A reply without a body shows the
 * generic error, and a result code other than 1 shows a toast and closes the gift dialog only when
 * it has no dialog listener. Otherwise the gift amount times the count is compared with the
 * recharge balance. When the gift costs more, a ConfirmRechargeDialog wired to
 * RechargeChoiceListener is posted to display 300 ms later and the gift dialog is dismissed. When
 * the balance covers it, the send listener gets the gift and the remark text.
 */
package app.gift.dialog;

import android.os.Handler;

import app.net.callback.ApiHelper;
import app.util.Logger;
import app.util.ToastUtils;

import com.welvavio.social.bean.QueryAccountBalanceResponse;
import com.welvavio.social.im.gift.dialog.NewGiftBottomDialog;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

import retrofit2.Response;

public class GiftBalanceObserver implements Observer<Response<QueryAccountBalanceResponse>> {
    public final NewGiftBottomDialog dialog;

    /**
     * The gift whose amount is checked and which is sent when the balance covers it.
     */
    public final GiftInfoRespDto gift;

    public GiftBalanceObserver(NewGiftBottomDialog dialog, GiftInfoRespDto giftInfo) {
        this.dialog = dialog;
        gift = giftInfo;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Response<QueryAccountBalanceResponse> resp) {
        // A response without a body shows the generic error, and the dialog stays as it is.
        if (resp.body() == null) {
            ApiHelper.showError("0", "");
            return;
        }
        if (resp.body().getResultCode() != 1) {
            ToastUtils.showToast("亲，获取账户余额失败~");
            // With a listener attached the gift dialog stays open after the failure toast.
            if (NewGiftBottomDialog.getGiftDialogListener(dialog) == null) {
                dialog.dismiss();
            }
            return;
        }
        // The product is computed in BigDecimal, so it carries no float rounding. For example,
        // 0.1 × 3 gives exactly 0.3.
        BigDecimal giftTotalBigDecimal = new BigDecimal(gift.giftAmount).multiply(BigDecimal.valueOf(NewGiftBottomDialog.getGiftCount(dialog)));
        BigDecimal rechargeBalance = new BigDecimal(resp.body().getData().getRechargeBalanceAmount());
        // The comparison is strictly greater, so amount 10 × count 3 = 30 is sent against a
        // balance of 30 but prompts recharge against a balance of 29.
        if (giftTotalBigDecimal.compareTo(rechargeBalance) > 0) {
            // This local shadows the field, so the gift dialog is reached through this.dialog from
            // here on.
            ConfirmRechargeDialog dialog = new ConfirmRechargeDialog(this.dialog.dialogContext);
            dialog.setActionListener(new RechargeChoiceListener(this));
            // The prompt shows 300 ms after this point, once the gift dialog is gone.
            new Handler().postDelayed(new DismissAfterDelayTask(this, dialog), 300);
            // Tells the gift dialog's listener that a recharge prompt is about to show.
            if (NewGiftBottomDialog.getGiftDialogListener(this.dialog) != null) {
                NewGiftBottomDialog.getGiftDialogListener(this.dialog).onRechargeShowing(true);
            }
            this.dialog.dismiss();
        } else {
            // The remark text is read from the gift dialog's input at the moment of sending.
            NewGiftBottomDialog.getSendGiftListener(dialog).onSendGift(gift, this.dialog.remark.getText().toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Network or parsing errors leave the dialog open and only show the generic error.
        ApiHelper.showError("0", "");
        Logger.error("dev--", e.toString());
    }

    @Override
    public void onComplete() {
    }
}
