/*
 * Handles the join-activity reply: result code 1 gives only the body's data to listener.onSuccess,
 * and any other code or a transport error goes to handler.handleError with the server's codes, or
 * "0" and an empty description when none exist. onNext logs the body as JSON before checking it,
 * so a null body logs as null.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.model.JoinActResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class JoinActSubscriber implements Observer<Response<JoinActResult>> {

    public final ApiClient2.Callback listener;
    public final ApiClient2 handler;

    public JoinActSubscriber(ApiClient2 handler, ApiClient2.Callback listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onNext(Response<JoinActResult> response) {
        JLog.d("报名活动---- " + new Gson().toJson(response.body()));
        // An empty body is passed to handleError, so the listener still gets an answer.
        if (response.body() == null) {
            handler.handleError("0", "", listener);
            return;
        }

        if (response.body().getResultCode() == 1) {
            // Code 1 alone decides success; the data is not checked for null before delivery.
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
