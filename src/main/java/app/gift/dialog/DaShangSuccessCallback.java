/*
 * Handles a finished gift send from DaShangGiftBottomDialog. On success it closes the dialog and
 * then shows a confirmation toast. onFail has no body, so a failure leaves the dialog open.
 */
package app.gift.dialog;

import com.welvavio.social.im.gift.dialog.DaShangGiftBottomDialog;

import app.net.callback.ApiHelper;

import app.util.ToastUtils;

public class DaShangSuccessCallback implements ApiHelper.ApiCallback {
  public final DaShangGiftBottomDialog dialog;

  public DaShangSuccessCallback(DaShangGiftBottomDialog daShangGiftBottomDialog) {
    this.dialog = daShangGiftBottomDialog;
  }

  @Override
  public void onSuccess(Object responseModel) {
    this.dialog.dismiss();
    ToastUtils.showToast("打赏成功~");
  }

  @Override
  public void onFail(String code, String errorMsg) {
  }
}
