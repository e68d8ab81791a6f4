/*
 * Reports a BaseResponse reply to an ApiRequests.ResultCallback, with two departures from the
 * other callbacks. On success, onSuccess receives the Retrofit Response itself rather than its
 * body. A stream error passes a fixed message, not an empty one, to ApiRequests.handleApiError.
 */
package app.net.callback;

import com.welvavio.social.model.BaseResponse;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class SaveInfoCallback implements io.reactivex.Observer<Response<BaseResponse>> {
    public final ApiRequests.ResultCallback callback;

    public SaveInfoCallback(ApiRequests.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<BaseResponse> modelResponse) {
        // With no body the method returns at once, so the callback receives nothing for this
        // reply.
        if (modelResponse.body() == null) {
            return;
        }
        if (modelResponse.body().getResultCode() == 1) {
            // The listener must call body() on the received Response to reach the result.
            callback.onSuccess(modelResponse);
        } else {
            ApiRequests.handleApiError(modelResponse.body().getErrorCode(), modelResponse.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        // A fixed message with code "0" replaces the empty description used by the other
        // callbacks.
        ApiRequests.handleApiError("0", " 保存信息有误，请稍后再试", callback);
    }

    @Override
    public void onComplete() {

    }
}
