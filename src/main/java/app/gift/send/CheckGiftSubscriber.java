/*
 * Receives a CheckGift reply for GiftManager. It stores the reply data in the manager's
 * checkGiftModel field and passes the message id, record code and status to the callback.
 */
package app.gift.send;

import com.netease.nim.uikit.api.model.gift.GiftProvider;
import com.welvavio.social.im.gift.model.CheckGift;

import app.net.callback.ApiHelper;

import app.util.Logger;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class CheckGiftSubscriber implements Observer<Response<CheckGift>> {
  public final GiftManager owner;
  public final GiftProvider.Callback callback;

  public CheckGiftSubscriber(GiftManager giftManager, GiftProvider.Callback callback) {
    this.owner = giftManager;
    this.callback = callback;
  }

  @Override
  public void onSubscribe(Disposable d) {
  }

  @Override
  public void onNext(Response<CheckGift> response) {
    if (response.body() == null) {
      ApiHelper.showError("0", "");
      return;
    }
    // Null data returns before the assignment, so an earlier checkGiftModel value stays in place.
    if (response.body().data == null) return;
    owner.checkGiftModel = response.body().data;

    // Only statuses 0 and 3 reach the callback. Any other status is stored without notice.
    if (owner.checkGiftModel.status == 3 || owner.checkGiftModel.status == 0) {
      callback.checkGiftModel(owner.checkGiftModel.messageId, owner.checkGiftModel.recordCode, owner.checkGiftModel.status);
    }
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
