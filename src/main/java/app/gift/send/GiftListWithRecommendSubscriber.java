/*
 * Builds a NewGiftBottomDialog from a gift list reply for sending to several recipients, with
 * giftList.size() as the count. The dialog goes into GiftManager.giftBottomDialog. On send, it
 * calls sendGiftToListStatic, marks the send as successful on the manager, notifies the recommend
 * callback, and closes the dialog. Close and dismiss events go to GiftDialogStateListener and
 * GiftDialogDismissListener, each built with this subscriber.
 */
package app.gift.send;

import android.content.Context;

import com.netease.nim.uikit.api.model.gift.GiftProvider;
import com.welvavio.social.im.gift.dialog.NewGiftBottomDialog;
import com.welvavio.social.im.gift.model.QueryGiftListWithoutTypeResponse;

import app.net.callback.ApiHelper;

import app.util.Logger;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.util.List;

import retrofit2.Response;

public class GiftListWithRecommendSubscriber implements Observer<Response<QueryGiftListWithoutTypeResponse>> {
  public final GiftManager owner;
  public final Context context;
  public final boolean multiSelect;
  public final GiftProvider.RecommendCallback recommendCallback;
  public final GiftProvider.Callback sendCallback;
  /**
   * Recipient list. Its size sets the dialog count, so 3 entries give 3 and an empty list gives 0;
   * the whole list is also passed to sendGiftToListStatic.
   */
  public final List giftList;

  public GiftListWithRecommendSubscriber(GiftManager giftManager, Context context, boolean multiSelect, final List giftList, final GiftProvider.Callback sendCallback, final GiftProvider.RecommendCallback recommendCallback) {
    this.owner = giftManager;
    this.context = context;
    this.multiSelect = multiSelect;
    this.giftList = giftList;
    this.sendCallback = sendCallback;
    this.recommendCallback = recommendCallback;
  }

  @Override
  public void onNext(final Response<QueryGiftListWithoutTypeResponse> queryGiftListWithoutTypeResponse) {
    // A null body shows the generic error. Null data or an empty gift list ends here without
    // showing any dialog or error.
    if (queryGiftListWithoutTypeResponse.body() == null) {
      ApiHelper.showError("0", "");
      return;
    }
    if (queryGiftListWithoutTypeResponse.body().data == null) return;
    if (queryGiftListWithoutTypeResponse.body().data.size() <= 0) return;

    // giftList must be non-null here, since size() is called on it.
    owner.giftBottomDialog = new NewGiftBottomDialog(this.context, queryGiftListWithoutTypeResponse.body().data, this.multiSelect, this.giftList.size());
    owner.giftBottomDialog.setOnSendGiftListener((giftInfoRespDto, giftIdRecordCodes) -> {
      GiftManager.sendGiftToListStatic(owner, GiftListWithRecommendSubscriber.this.context, giftInfoRespDto, GiftListWithRecommendSubscriber.this.sendCallback, GiftListWithRecommendSubscriber.this.giftList, giftIdRecordCodes);
      // The success flag is set as soon as the send call returns; it does not read any result of
      // that call.
      GiftManager.setSendSuccessFlag(owner, true);
      // recommendCallback may be null, in which case only the send, the flag and the dismiss
      // happen.
      if (GiftListWithRecommendSubscriber.this.recommendCallback != null) {
        GiftListWithRecommendSubscriber.this.recommendCallback.onSendSuccess();
      }
      if (owner.giftBottomDialog != null && owner.giftBottomDialog.isShowing())
        owner.giftBottomDialog.dismiss();
    });

    GiftManager.reportSendGift(owner);

    owner.giftBottomDialog.show();
    owner.giftBottomDialog.setOnCloseListener(new GiftDialogStateListener(this));
    owner.giftBottomDialog.setOnDismissListener(new GiftDialogDismissListener(this));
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
