/*
 * Observes a GiftDetailModel request for GiftManager. A result code of 1 calls the callback's
 * sendGift with a new GiftSendData and two nulls; any other code shows the body's error code and
 * description.
 */
package app.gift.send;

import com.netease.nim.uikit.api.model.gift.GiftProvider;
import com.netease.nim.uikit.api.model.gift.GiftSendData;
import com.welvavio.social.im.gift.model.GiftDetailModel;

import app.net.callback.ApiHelper;

import app.util.Logger;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class GiftDetailSubscriber implements Observer<Response<GiftDetailModel>> {
  public final GiftManager owner;
  public final GiftProvider.Callback callback;

  public GiftDetailSubscriber(GiftManager giftManager, GiftProvider.Callback callback) {
    this.owner = giftManager;
    this.callback = callback;
  }

  @Override
  public void onNext(Response<GiftDetailModel> giftDetailModelResponse) {
    if (giftDetailModelResponse.body() != null && giftDetailModelResponse.body().getResultCode() == 1) {
      GiftSendData giftSendData = new GiftSendData();
      callback.sendGift(giftSendData, null, null);
    } else if (giftDetailModelResponse.body() != null) {
      ApiHelper.showError(giftDetailModelResponse.body().getErrorCode(), giftDetailModelResponse.body().getErrorDesc());
    }
  }

  @Override
  public void onSubscribe(Disposable d) {
  }

  @Override
  public void onError(Throwable throwable) {
    Logger.error("ysq", "11");
    ApiHelper.showError("0", "");
  }

  @Override
  public void onComplete() {
    Logger.error("ysq", "22");
  }
}
