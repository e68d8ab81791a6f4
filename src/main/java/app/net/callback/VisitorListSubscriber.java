/*
 * Routes a VisitorListResponse from an RxJava Retrofit call to an ApiClient2.Callback. Result code
 * 1 passes the whole body, not just its data, to onSuccess. Other codes forward the server's error
 * code and description to the handler's handleError with the callback. A stream error logs the
 * throwable's message under a fixed prefix, then reports code "0" with empty text; completion and
 * subscription do nothing.
 */
package app.net.callback;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.personal.model.VisitorListResponse;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class VisitorListSubscriber implements Observer<Response<VisitorListResponse>> {
    public final ApiClient2 handler;
    public final ApiClient2.Callback callback;

    public VisitorListSubscriber(ApiClient2 handler, ApiClient2.Callback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onNext(Response<VisitorListResponse> response) {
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
        JLog.d("\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25\u56de\u8c03 ----- " + t.getMessage());
        handler.handleError("0", "",callback);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
