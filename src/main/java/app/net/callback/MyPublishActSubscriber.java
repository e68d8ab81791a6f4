/*
 * Handles a list reply of published activities: on result code 1 the whole
 * MyPublishActListResponse goes to listener.onSuccess, and a null body, another code or a
 * transport error goes to handler.handleError with the listener. The body is logged as JSON before
 * the null check, so an empty reply logs as null.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.model.MyPublishActListResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class MyPublishActSubscriber implements Observer<Response<MyPublishActListResponse>> {

    public final ApiClient2.Callback listener;
    public final ApiClient2 handler;

    public MyPublishActSubscriber(ApiClient2 handler, ApiClient2.Callback listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onNext(Response<MyPublishActListResponse> response) {
        JLog.d("编辑资料 ---- " + new Gson().toJson(response.body()));
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (response.body() == null) {
            handler.handleError("0", "", listener);
            return;
        }

        if (response.body().getResultCode() == 1) {
            MyPublishActListResponse data = response.body();
            listener.onSuccess(data);
        } else {
            // The server's error code and description are forwarded as they arrive.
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
