package app.net.callback;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.model.PublishDateInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

/**
 * Passes only the data field on success. An empty data field on success ends the call with no
 * callback at all.
 */
public class PublishDateInfoSubscriber implements Observer<Response<PublishDateInfo>> {

    public final ApiClient2.Callback listener;
    public final ApiClient2 handler;

    public PublishDateInfoSubscriber(ApiClient2 handler, ApiClient2.Callback listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onNext(Response<PublishDateInfo> response) {
        if (response.body() == null) {
            handler.handleError("0", "", listener);
            return;
        }

        // Only a success reply needs data; an error reply without data still reaches handleError.
        if (response.body().getData() == null && response.body().getResultCode() == 1) {
            return;
        }

        if (response.body().getResultCode() == 1) {
            // Logged only on success, after both null checks have passed.
            JLog.d("发布活动身份 ----- " + new Gson().toJson(response.body().getData()));
            listener.onSuccess(response.body().getData());
        } else {
            handler.handleError(response.body().getErrorCode(), response.body().getErrorDesc(), listener);
        }
    }

    @Override
    public void onError(Throwable e) {
        JLog.d("编辑资料 ----- " + e.getMessage());
        // Transport failures use code "0" and an empty description.
        handler.handleError("0", "", listener);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
