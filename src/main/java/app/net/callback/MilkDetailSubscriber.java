/*
 * Handles a MilkDetailResult reply: result code 1 sends only the body's data to
 * listener.onSuccess, and a null body, another code or a transport error goes to
 * handler.handleError together with the listener. onNext logs nothing; onError logs the exception
 * message before reporting.
 */
package app.net.callback;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.model.MilkDetailResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class MilkDetailSubscriber implements Observer<Response<MilkDetailResult>> {

    public final ApiClient2.Callback listener;
    public final ApiClient2 handler;

    public MilkDetailSubscriber(ApiClient2 handler, ApiClient2.Callback listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onNext(Response<MilkDetailResult> response) {
        if (response.body() == null) {
            handler.handleError("0", "", listener);
            return;
        }

        if (response.body().getResultCode() == 1) {
            // The data is passed even when null, since only the result code is checked.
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
