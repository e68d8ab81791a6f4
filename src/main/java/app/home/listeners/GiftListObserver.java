/*
 * Receives the gift-list response for MilkTeaActivity and then shows a PushTopicDialog for the
 * activity's current talkModel. onNext replaces activity.giftList only when the response carries a
 * non-empty list, so a missing body, null data or an empty list keeps the earlier list. onNext and
 * onError both skip the dialog when the activity is finishing or destroyed, or when talkModel is
 * null. Subscription and completion are ignored.
 */
package app.home.listeners;

import com.welvavio.social.home.view.MilkTeaActivity;
import com.welvavio.social.im.gift.model.QueryGiftListWithoutTypeResponse;

import app.dialog.PushTopicDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class GiftListObserver implements Observer<Response<QueryGiftListWithoutTypeResponse>> {

    public final MilkTeaActivity activity;

    public GiftListObserver(MilkTeaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Response<QueryGiftListWithoutTypeResponse> queryGiftListWithoutTypeResponse) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        if (queryGiftListWithoutTypeResponse.body() != null && queryGiftListWithoutTypeResponse.body().data != null && queryGiftListWithoutTypeResponse.body().data.size() > 0) {
            activity.giftList = queryGiftListWithoutTypeResponse.body().data;
        }

        if (activity.talkModel == null) {
            return;
        }

        PushTopicDialog dialog = new PushTopicDialog(activity, activity.giftList, activity.talkModel);
        // Liveness is checked a second time after the dialog is built and before it is shown.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.showCentered();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (activity.isFinishing() || activity.isDestroyed() || activity.talkModel == null) {
            return;
        }
        // Fall back to the previous giftList, as onNext does for an empty response.
        new PushTopicDialog(activity, activity.giftList, activity.talkModel).showCentered();
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
