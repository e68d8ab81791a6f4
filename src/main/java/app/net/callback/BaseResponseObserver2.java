/*
 * Passes a Response<BaseResponse> to an ApiHelper.ResultCallback. A resultCode of 1 hands over the
 * whole body, any other code goes through ApiHelper.handleApiError, and a transport error is
 * reported as "0" with an empty message.
 */
package app.net.callback;

import com.welvavio.social.model.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

/**
 * Observer for BaseResponse callbacks
 */
public final class BaseResponseObserver2 implements Observer<Response<BaseResponse>> {
    public final ApiHelper.ResultCallback callback;

    public BaseResponseObserver2(ApiHelper.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(Response<BaseResponse> response) {
        // A reply without a body is dropped, and neither the callback nor handleApiError is
        // called.
        if (response.body() == null) return;
        if (response.body().getResultCode() == 1) {
            callback.onSuccess(response.body());
        } else {
            ApiHelper.handleApiError(response.body().getErrorCode(), response.body().getErrorDesc(), callback);
        }

    }

    @Override
    public void onError(Throwable e) {
        ApiHelper.handleApiError("0", "", callback);
    }

    @Override
    public void onComplete() {}

    @Override
    public void onSubscribe(Disposable d) {}
}
