/*
 * Routes a BaseResponse to an ApiHelper.ResultCallback. Code 1 goes to onSuccess with the whole
 * body, and other codes go to ApiHelper.handleApiError with the server's code and description. A
 * stream error only calls ApiHelper.showError, which is not given the callback. Completion writes
 * a fixed entry through Logger.error.
 */
package app.net.callback;

import com.welvavio.social.model.BaseResponse;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

import app.util.Logger;

public final class BaseResponseLoggingCompleteSubscriber implements Observer<Response<BaseResponse>> {
    public final ApiHelper.ResultCallback callback;

    public BaseResponseLoggingCompleteSubscriber(ApiHelper.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(Response<BaseResponse> response) {
        // A null body returns here without any call on the callback or on ApiHelper, so the caller
        // hears nothing for that reply.
        if (response.body() == null) return;
        if (response.body().getResultCode() == 1) {
            callback.onSuccess(response.body());
        } else {
            ApiHelper.handleApiError(response.body().getErrorCode(), response.body().getErrorDesc(), callback);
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
