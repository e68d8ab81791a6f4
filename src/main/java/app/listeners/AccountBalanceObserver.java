/*
 * Checks the account balance before publishing on PublishDateActivity. If the gift total is more
 * than the recharge balance, it offers a recharge prompt; otherwise it calls submitPublish. A null
 * body or a stream error is reported through ApiHelper.showError, and a result code other than 1
 * shows a toast. The loading dialog is hidden in onNext and onError; onSubscribe and onComplete do
 * nothing.
 */
package app.listeners;

import io.reactivex.Observer;
import com.welvavio.social.bean.QueryAccountBalanceResponse;
import com.welvavio.social.home.PublishDateActivity;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

import retrofit2.Response;

import app.gift.dialog.ConfirmRechargeDialog;
import app.net.callback.ApiHelper;
import app.util.Logger;
import app.util.ToastUtils;

public class AccountBalanceObserver implements Observer<Response<QueryAccountBalanceResponse>> {
    public final PublishDateActivity activity;
    public final GiftInfoRespDto dto;

    public AccountBalanceObserver(PublishDateActivity activity, GiftInfoRespDto dto) {
        this.activity = activity;
        this.dto = dto;
    }

    @Override
    public void onNext(final Response<QueryAccountBalanceResponse> objectResponse) {
        if (objectResponse.body() == null) {
            ApiHelper.showError("0", "");
            activity.hideLoadingDialog();
            return;
        }
        if (objectResponse.body().getResultCode() == 1) {
            BigDecimal price = new BigDecimal(dto.giftAmount);
            // Total is unit price times gift count, in BigDecimal; price 5 and count 3 gives 15.
            BigDecimal amount = price.multiply(BigDecimal.valueOf(PublishDateActivity.getGiftNumber(activity)));
            // compareTo ignores scale, so 15 and 15.00 count as equal. Only a strictly larger
            // total opens the recharge prompt: a total of 16 against a balance of 15 prompts, and
            // a total of 15 publishes.
            if (amount.compareTo(new BigDecimal(objectResponse.body().getData().getRechargeBalanceAmount())) > 0) {
                ConfirmRechargeDialog dialog = new ConfirmRechargeDialog(PublishDateActivity.getHostContext(activity));
                // The listener keeps this observer so that on confirm it can reach the activity's
                // context.
                dialog.setActionListener(new RechargeDialogListener2(this));
                dialog.show();
            } else {
                activity.submitPublish();
            }
        } else {
            ToastUtils.showToast("亲，获取账户余额失败~");
        }
        // This is also reached after the recharge prompt is shown, so loading ends while the
        // prompt stays open.
        activity.hideLoadingDialog();
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        ApiHelper.showError("0", "");
        Logger.error("dev--", e.toString());
        activity.hideLoadingDialog();
    }

    @Override
    public void onComplete() {

    }
}
