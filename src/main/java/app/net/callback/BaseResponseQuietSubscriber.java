/*
 * Passes a BaseResponse from an RxJava Retrofit call to an ApiClient2.Callback without logging
 * anything. Result code 1 calls onSuccess with the whole body, and other codes call the handler's
 * handleError with the server's error code and description. Stream errors are reported through
 * handleError as code "0" with empty text, the same values used for a null body. Completion and
 * subscription are no-ops.
 */
package app.net.callback;

import com.welvavio.social.model.BaseResponse;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class BaseResponseQuietSubscriber implements Observer<Response<BaseResponse>> {
    public final ApiClient2 handler;
    public final ApiClient2.Callback callback;

    public BaseResponseQuietSubscriber(ApiClient2 handler, ApiClient2.Callback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onNext(Response<BaseResponse> response) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (response.body() == null) {
            handler.handleError("0", "",callback);
            return;
        }
        if (response.body().getResultCode() == 1) {
            callback.onSuccess(response.body());
        } else {
            handler.handleError(response.body().getErrorCode(), response.body().getErrorDesc(),callback);
        }
    }

    @Override
    public void onError(Throwable t) {
        handler.handleError("0", "",callback);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
