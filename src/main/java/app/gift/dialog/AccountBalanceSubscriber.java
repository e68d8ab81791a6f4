/*
 * Checks whether the recharge balance covers the gift chosen in a NewGiftBottomDaShangDialog. It
 * multiplies the gift amount by the dialog's count and compares the result with the balance from
 * the reply. If the balance is enough, the gift and the remark text go to the dialog's send
 * listener. If not, the gift dialog is replaced by a ConfirmRechargeDialog, and
 * GiftRechargeActionHandler and DelayedRechargeShow later read this object's dialog field.
 */
package app.gift.dialog;

import android.os.Handler;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvavio.social.bean.QueryAccountBalanceResponse;
import com.welvavio.social.im.gift.dialog.NewGiftBottomDaShangDialog;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;

import app.net.callback.ApiHelper;

import app.util.Logger;

import app.util.ToastUtils;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

import retrofit2.Response;

public class AccountBalanceSubscriber implements Observer<Response<QueryAccountBalanceResponse>> {
  public final NewGiftBottomDaShangDialog dialog;
  public final GiftInfoRespDto gift;

  public AccountBalanceSubscriber(NewGiftBottomDaShangDialog newGiftBottomDaShangDialog, GiftInfoRespDto giftInfoRespDto) {
    this.dialog = newGiftBottomDaShangDialog;
    this.gift = giftInfoRespDto;
  }

  @Override
  public void onSubscribe(Disposable disposable) {
  }

  @Override
  public void onNext(Response<QueryAccountBalanceResponse> response) {
    // A null body shows the request error, like onError, and leaves the dialog open.
    if (response.body() == null) {
      ApiHelper.showError("0", "");
      return;
    }
    if (response.body().getResultCode() == 1) {
      // The price uses BigDecimal, so nothing is rounded. For example, an amount of "10" and a
      // count of 3 give 30.
      BigDecimal itemPrice = new BigDecimal(this.gift.giftAmount).multiply(BigDecimal.valueOf(NewGiftBottomDaShangDialog.getGiftCount(dialog)));
      BigDecimal myCash = new BigDecimal(response.body().getData().getRechargeBalanceAmount());
      // Recharge starts only when the price is strictly above the balance. With price 30 and
      // balance 30, the gift is sent.
      if (itemPrice.compareTo(myCash) > 0) {
        // 去充值
        ConfirmRechargeDialog confirmRechargeDialog = new ConfirmRechargeDialog(dialog.context);
        confirmRechargeDialog.setActionListener(new GiftRechargeActionHandler(this));
        confirmRechargeDialog.show();
        VdsAgent.showDialog(confirmRechargeDialog);
        // The Handler belongs to the calling thread, so display() runs on that thread 300 ms after
        // show() above.
        new Handler().postDelayed(new DelayedRechargeShow(this, confirmRechargeDialog), 300);
        if (NewGiftBottomDaShangDialog.getRechargeListener(this.dialog) != null) {
          NewGiftBottomDaShangDialog.getRechargeListener(dialog).setRecharging(true);
        }
        dialog.dismiss();
      } else {
        NewGiftBottomDaShangDialog.getGiftSendListener(dialog).onSendGift(gift, dialog.remark.getText().toString());
      }
    } else {
      // For any result code other than 1, the gift dialog is closed only when it has no recharge
      // listener.
      ToastUtils.showToast("亲，获取账户余额失败~");
      if (NewGiftBottomDaShangDialog.getRechargeListener(this.dialog) == null) {
        this.dialog.dismiss();
      }
    }
  }

  @Override
  public void onError(Throwable e) {
    ApiHelper.showError("0", "");
    Logger.error("ysq--", e.toString());
  }

  @Override
  public void onComplete() {
  }
}
