/*
 * Routes the Retrofit response of a call returning a plain BaseResponse to an
 * ApiHelper.ResultCallback. Result code 1 passes the whole BaseResponse to onSuccess. Every other
 * code forwards the server's error code and description to the static ApiHelper.handleApiError
 * together with the callback. A stream error reaches handleApiError as code "0" with empty text;
 * completion and subscription do nothing.
 */
package app.net.callback;

import com.welvavio.social.model.BaseResponse;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class BaseResponseCallbackSubscriber implements Observer<Response<BaseResponse>> {
    public final ApiHelper.ResultCallback callback;

    public BaseResponseCallbackSubscriber(ApiHelper.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(Response<BaseResponse> response) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (response.body() == null) {
            ApiHelper.handleApiError("0","", callback);
            return;
        }
        BaseResponse baseResponse = response.body();
        if (baseResponse.getResultCode() == 1) {
            callback.onSuccess(baseResponse);
        } else {
            ApiHelper.handleApiError(response.body().getErrorCode(), response.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable t) {
        ApiHelper.handleApiError("0","", callback);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
