/*
 * Compares the price of the gift selected in a DaShangGiftBottomDialog with the recharge balance
 * in an AccountBalanceModel. If the balance is enough, the dialog sends the gift; if not, the
 * dialog is dismissed and a ConfirmRechargeDialog is scheduled. onFail has no body, so a failed
 * query leaves the dialog as it is.
 */
package app.gift.dialog;

import android.os.Handler;

import com.welvavio.social.bean.AccountBalanceModel;
import com.welvavio.social.im.gift.dialog.DaShangGiftBottomDialog;

import app.net.callback.ApiHelper;

import java.math.BigDecimal;

public class DaShangBalanceCallback implements ApiHelper.ApiCallback {
  public final DaShangGiftBottomDialog dialog;

  public DaShangBalanceCallback(DaShangGiftBottomDialog daShangGiftBottomDialog) {
    this.dialog = daShangGiftBottomDialog;
  }

  @Override
  public void onSuccess(Object responseModel) {
    AccountBalanceModel model = (AccountBalanceModel) responseModel;
    // Both factors pass through String.valueOf into BigDecimal. A gift amount of 5 and a getPrice
    // of 4 give 20, which is then compared with the balance.
    BigDecimal itemPrice = new BigDecimal(String.valueOf(this.dialog.selectedGift.giftAmount)).multiply(new BigDecimal(String.valueOf(DaShangGiftBottomDialog.getPrice(this.dialog))));
    BigDecimal myCash = new BigDecimal(String.valueOf(model.getRechargeBalanceAmount()));
    if (itemPrice.compareTo(myCash) > 0) {
      ConfirmRechargeDialog confirmRechargeDialog = new ConfirmRechargeDialog(dialog.contextRef.get());
      confirmRechargeDialog.setActionListener(new DaShangRechargeActionHandler(this));
      // show() is never called on the confirm dialog here; DelayedDialogShow calls display() on it
      // 300 ms later.
      new Handler().postDelayed(new DelayedDialogShow(this, confirmRechargeDialog), 300);
      DaShangBalanceCallback.this.dialog.dismiss();
    } else {
      DaShangGiftBottomDialog.sendGift(dialog);
    }
  }

  @Override
  public void onFail(String code, String errorMsg) {
  }
}
