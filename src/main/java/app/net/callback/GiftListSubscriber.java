/*
 * Hands the gift list from a QueryGiftListWithoutTypeResponse to an ApiHelper.ResultCallback,
 * whose only use is onSuccess. A stream error calls ApiHelper.showError without the callback.
 * Completion writes a fixed entry through Logger.error.
 */
package app.net.callback;

import com.welvavio.social.im.gift.model.QueryGiftListWithoutTypeResponse;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

import app.util.Logger;

public final class GiftListSubscriber implements
        Observer<Response<QueryGiftListWithoutTypeResponse>> {
    public final ApiHelper.ResultCallback callback;

    public GiftListSubscriber(ApiHelper.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(Response<QueryGiftListWithoutTypeResponse> response) {
        // onSuccess runs only when the body and its data list exist and hold at least one item. A
        // null body, a null list or an empty list is dropped silently, and the result code is not
        // checked.
        if (response.body() != null && response.body().data != null && response.body().data.size() > 0) {
            callback.onSuccess(response.body().data);
        }
    }

    @Override
    public void onError(Throwable t) {
        ApiHelper.showError("0", "");
    }

    @Override
    public void onComplete() {
        Logger.error("jdoe", 22 + "");
    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
