/*
 * Routes a BaseResponse from an RxJava Retrofit call to an ApiClient2.Callback. Result code 1
 * passes the whole body to onSuccess. A null body or a stream error reaches the handler's
 * handleError as code "0" with empty text.
 */
package app.net.callback;

import com.welvavio.social.model.BaseResponse;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class BoundAccountSubscriber implements Observer<Response<BaseResponse>> {
    public final ApiClient2 handler;
    public final ApiClient2.Callback callback;

    public BoundAccountSubscriber(ApiClient2 handler, ApiClient2.Callback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onNext(Response<BaseResponse> response) {
        if (response.body() == null) {
            handler.handleError("0", "",callback);
            return;
        }
        if (response.body().getResultCode() == 1) {
            callback.onSuccess(response.body());
        } else {
            // The server's error code is kept, but its description is replaced by a fixed message,
            // so every code other than 1 shows the same text.
            handler.handleError(response.body().getErrorCode(),  "\u8be5\u8d26\u6237\u5df2\u88ab\u7ed1\u5b9a",callback);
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
