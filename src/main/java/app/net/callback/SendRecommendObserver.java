/*
 * Reports the reply to a send-recommendation request to an ApiClient2.Callback. The body is logged
 * as JSON, then code 1 sends the whole body to onSuccess. Every other case, including a null body
 * or an RxJava error, goes to handler.handleError.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.model.BaseResponse;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class SendRecommendObserver implements io.reactivex.Observer<Response<BaseResponse>> {

    public final ApiClient2 handler;
    public final ApiClient2.Callback callback;

    public SendRecommendObserver(ApiClient2 handler, ApiClient2.Callback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<BaseResponse> value) {
        // Runs for every response, before the null check; a fresh Gson instance serializes the
        // body each time.
        JLog.d("发送缘分推荐" + new Gson().toJson(value.body()));
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (value.body() == null) {
            handler.handleError("0", "", callback);
            return;
        }
        if (value.body().getResultCode() == 1) {
            callback.onSuccess(value.body());
        }else {
            handler.handleError(value.body().getErrorCode(), value.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Stream errors reach the callback as code "0" with an empty description,
        // indistinguishable from a missing body.
        handler.handleError("0", "", callback);
    }

    @Override
    public void onComplete() {

    }
}
