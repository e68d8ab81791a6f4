/*
 * Handles a MilkDateDetailResult reply for an ApiClient2.Callback: result code 1 passes only the
 * body's data to onSuccess, and a null body, another code or a transport error goes to
 * handler.handleError with the listener. onNext logs nothing; only onError logs the exception
 * message.
 */
package app.net.callback;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.model.MilkDateDetailResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class MilkDateDetailSubscriber implements Observer<Response<MilkDateDetailResult>> {

    public final ApiClient2.Callback listener;
    public final ApiClient2 handler;

    public MilkDateDetailSubscriber(ApiClient2 handler, ApiClient2.Callback listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onNext(Response<MilkDateDetailResult> response) {
        if (response.body() == null) {
            // No body means no codes, so "0" and an empty description are passed.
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
