/*
 * Converts each Retrofit BaseResponse into a callback outcome. Result code 1 means onSuccess with
 * the full body. Anything else, including a null body or an RxJava error, is reported via the
 * ApiClient2 handler's handleError.
 */
package app.net.callback;

import com.welvavio.social.model.BaseResponse;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class ClientResponseObserver implements io.reactivex.Observer<Response<BaseResponse>> {

    public final ApiClient2 handler;
    public final ApiClient2.Callback callback;

    public ClientResponseObserver(ApiClient2 handler, ApiClient2.Callback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<BaseResponse> value) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (value.body() == null) {
            handler.handleError("0", "", callback);
            return;
        }
        // Success is decided only by the result code; the HTTP status is not checked again once a
        // body exists.
        if (value.body().getResultCode() == 1) {
            callback.onSuccess(value.body());
        } else {
            handler.handleError(value.body().getErrorCode(), value.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The code "0" here matches the null-body case above, so the callback cannot tell a failed
        // connection from an empty reply.
        handler.handleError("0", "", callback);
    }

    @Override
    public void onComplete() {

    }
}
