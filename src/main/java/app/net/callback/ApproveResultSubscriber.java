/*
 * Turns the approval-info reply into one outcome: result code 1 sends the body's data to
 * listener.onSuccess, while a null body, any other code or a transport error goes to
 * handler.handleError with the same listener. The body is logged as JSON first, so an empty reply
 * logs as null.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.model.ApproveRespResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class ApproveResultSubscriber implements Observer<Response<ApproveRespResult>> {

    public final ApiClient2.Callback listener;
    public final ApiClient2 handler;

    public ApproveResultSubscriber(ApiClient2 handler, ApiClient2.Callback listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onNext(Response<ApproveRespResult> response) {
        JLog.d("查询认证信息 ---- " + new Gson().toJson(response.body()));
        if (response.body() == null) {
            // With no body there are no server codes, so the fixed code "0" and an empty
            // description are passed, as in onError.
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
