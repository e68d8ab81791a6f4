/*
 * Handles the like-activity reply: on result code 1 the whole BaseResponse, not just a data field,
 * goes to listener.onSuccess; any other code or a transport error goes to handler.handleError with
 * the same listener. The body is logged as JSON before the null check, so an empty reply logs as
 * null.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.model.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class LikeActSubscriber implements Observer<Response<BaseResponse>> {

    public final ApiClient2.Callback listener;
    public final ApiClient2 handler;

    public LikeActSubscriber(ApiClient2 handler, ApiClient2.Callback listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onNext(Response<BaseResponse> response) {
        JLog.d("点赞活动---- " + new Gson().toJson(response.body()));
        // A null body is reported through handleError.
        if (response.body() == null) {
            handler.handleError("0", "", listener);
            return;
        }

        if (response.body().getResultCode() == 1) {
            BaseResponse data = response.body();
            listener.onSuccess(data);
        } else {
            handler.handleError(response.body().getErrorCode(), response.body().getErrorDesc(), listener);
        }
    }

    @Override
    public void onError(Throwable e) {
        // A transport error has no server codes, so "0" and an empty description are reported
        // after the message is logged.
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
