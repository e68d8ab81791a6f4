/*
 * Handles a MilkDateResult reply: result code 1 passes the whole body, not a data field, to
 * listener.onSuccess, so the listener sees its codes too; a null body, another code or a transport
 * error goes to handler.handleError with the listener. Only onError logs, by the exception
 * message.
 */
package app.net.callback;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.model.MilkDateResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class MilkDateSubscriber implements Observer<Response<MilkDateResult>> {

    public final ApiClient2.Callback listener;
    public final ApiClient2 handler;

    public MilkDateSubscriber(ApiClient2 handler, ApiClient2.Callback listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onNext(Response<MilkDateResult> response) {
        if (response.body() == null) {
            handler.handleError("0", "", listener);
            return;
        }

        if (response.body().getResultCode() == 1) {
            // Success rests on code 1 alone; the body is delivered as is.
            listener.onSuccess(response.body());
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
