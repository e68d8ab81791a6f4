/*
 * Handles the delete-activity reply: result code 1 sends only the body's data to
 * listener.onSuccess, and a null body, another code or a transport error goes to
 * handler.handleError with the same listener. Both onNext and onError log first, the body as JSON
 * and the error by its message.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.model.DeleteActResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class DeleteActSubscriber implements Observer<Response<DeleteActResult>> {

    public final ApiClient2.Callback listener;
    public final ApiClient2 handler;

    public DeleteActSubscriber(ApiClient2 handler, ApiClient2.Callback listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onNext(Response<DeleteActResult> response) {
        JLog.d("删除我的活动 ---- " + new Gson().toJson(response.body()));
        if (response.body() == null) {
            // A missing body has no codes to pass on, so the fixed code "0" and an empty
            // description are used.
            handler.handleError("0", "", listener);
            return;
        }
        if (response.body().getResultCode() == 1) {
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
