/*
 * Handles a PublishConditionResult reply: result code 1 passes only the body's data to
 * listener.onSuccess, and a null body, another code or a transport error goes to
 * handler.handleError with the listener. onNext logs the body as JSON first, and onError logs the
 * exception message, so both paths leave a log line before reporting.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.model.PublishConditionResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class PublishConditionSubscriber implements Observer<Response<PublishConditionResult>> {

    public final ApiClient2.Callback listener;
    public final ApiClient2 handler;

    public PublishConditionSubscriber(ApiClient2 handler, ApiClient2.Callback listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onNext(Response<PublishConditionResult> response) {
        JLog.d("获取奶茶约会发布资格 ---- " + new Gson().toJson(response.body()));
        if (response.body() == null) {
            handler.handleError("0", "", listener);
            return;
        }
        if (response.body().getResultCode() == 1) {
            // Only the result code decides success; the data goes on even if null.
            listener.onSuccess(response.body().getData());
        } else {
            handler.handleError(response.body().getErrorCode(), response.body().getErrorDesc(), listener);
        }
    }

    @Override
    public void onError(Throwable e) {
        JLog.d("编辑资料 ----- " + e.getMessage());
        handler.handleError("0", "", listener);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
