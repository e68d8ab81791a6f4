/*
 * Turns a gift list reply into a NewGiftBottomDialog for one user, built with the multiSelect flag
 * and a count of 1. The dialog is stored in GiftManager.giftBottomDialog. Its send listener passes
 * the chosen gift and record codes to sendGiftToUserStatic and then closes the dialog. Closing the
 * dialog, by any route, triggers reportReceiveGift through GiftDialogDismissListener2.
 */
package app.gift.send;

import android.content.Context;

import com.netease.nim.uikit.api.model.gift.GiftProvider;
import com.welvavio.social.bean.UserDetailModel;
import com.welvavio.social.im.gift.dialog.NewGiftBottomDialog;
import com.welvavio.social.im.gift.model.QueryGiftListWithoutTypeResponse;

import app.net.callback.ApiHelper;

import app.util.Logger;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class GiftListSubscriber implements Observer<Response<QueryGiftListWithoutTypeResponse>> {
  public final GiftManager owner;
  public final Context context;
  public final boolean multiSelect;
  public final GiftProvider.Callback callback;
  public final UserDetailModel user;

  public GiftListSubscriber(GiftManager giftManager, Context context, boolean multiSelect, GiftProvider.Callback callback, UserDetailModel user) {
    this.owner = giftManager;
    this.context = context;
    this.multiSelect = multiSelect;
    this.callback = callback;
    this.user = user;
  }

  @Override
  public void onNext(final Response<QueryGiftListWithoutTypeResponse> queryGiftListWithoutTypeResponse) {
    // A null body shows the generic error. Null data or an empty list returns here with no dialog
    // and no error.
    if (queryGiftListWithoutTypeResponse.body() == null) {
      ApiHelper.showError("0", "");
      return;
    }
    if (queryGiftListWithoutTypeResponse.body().data == null) return;
    if (queryGiftListWithoutTypeResponse.body().data.size() <= 0) return;

    owner.giftBottomDialog = new NewGiftBottomDialog(this.context, queryGiftListWithoutTypeResponse.body().data, this.multiSelect, 1);
    owner.giftBottomDialog.setOnSendGiftListener((giftInfoRespDto, giftIdRecordCodes) -> {
      // The send call runs first. The dialog is closed afterwards, and only if the manager still
      // holds one and it is showing.
      GiftManager.sendGiftToUserStatic(GiftListSubscriber.this.owner, GiftListSubscriber.this.context, giftInfoRespDto, GiftListSubscriber.this.callback, GiftListSubscriber.this.user, giftIdRecordCodes);
      if (owner.giftBottomDialog != null && owner.giftBottomDialog.isShowing())
        owner.giftBottomDialog.dismiss();
    });

    // reportSendGift runs once for each non-empty list reply, before show().
    GiftManager.reportSendGift(owner);

    owner.giftBottomDialog.show();
    // The dismiss listener is attached after show(). Any later dismissal, including the one in the
    // send listener, reports a receive.
    owner.giftBottomDialog.setOnDismissListener(new GiftDialogDismissListener2(this));
  }

  @Override
  public void onSubscribe(Disposable d) {
  }

  @Override
  public void onError(Throwable e) {
    ApiHelper.showError("0", "");
  }

  @Override
  public void onComplete() {
    Logger.error("ysq", "22");
  }
}
