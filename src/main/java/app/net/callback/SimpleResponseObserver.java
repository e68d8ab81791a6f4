/*
 * Sends a Response<BaseResponse> to an ApiHelper.ResultCallback. It works like
 * BaseResponseObserver2, except that a missing body is reported through ApiHelper.handleApiError
 * instead of being dropped. That way every reply, including a transport error, ends in either
 * onSuccess or handleApiError.
 */
package app.net.callback;

import com.welvavio.social.model.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

/**
 * Observer for simple BaseResponse callbacks
 */
public final class SimpleResponseObserver implements Observer<Response<BaseResponse>> {
    public final ApiHelper.ResultCallback callback;

    public SimpleResponseObserver(ApiHelper.ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * No body is reported like a transport failure. resultCode 1 passes the whole BaseResponse; other codes go
     * to ApiHelper.handleApiError.
     */
    @Override
    public void onNext(Response<BaseResponse> response) {
        if (response.body() == null) {
            ApiHelper.handleApiError("0", "", callback);
            return;
        }
        if (response.body().getResultCode() == 1) {
            callback.onSuccess(response.body());
        } else {
            ApiHelper.handleApiError(response.body().getErrorCode(), response.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The Throwable is not passed on. Every transport failure is reported the same way, as
        // code "0" with an empty message.
        ApiHelper.handleApiError("0", "", callback);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
