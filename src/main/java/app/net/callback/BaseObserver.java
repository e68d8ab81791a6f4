/*
 * Turns a Retrofit BaseResponse into calls on an ApiRequests.ResultCallback. The whole body goes
 * to onSuccess when the result code is 1. Other codes and stream errors go to the static
 * ApiRequests.handleApiError.
 */
package app.net.callback;

import com.welvavio.social.model.BaseResponse;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class BaseObserver implements io.reactivex.Observer<Response<BaseResponse>> {

    public final ApiRequests.ResultCallback callback;

    public BaseObserver(ApiRequests.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<BaseResponse> value) {
        // A null body returns without touching the callback, so the caller receives neither
        // success nor error for that response.
        if (value.body() == null) return;
        if (value.body().getResultCode() == 1) {
            callback.onSuccess(value.body());
        }else {
            ApiRequests.handleApiError(value.body().getErrorCode(), value.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiRequests.handleApiError("0", "", callback);
    }

    @Override
    public void onComplete() {

    }
}
