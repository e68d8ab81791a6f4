/*
 * Handles a BaseResponse reply for ApiClient2 by logging it as JSON. It then gives the whole body
 * to the ApiClient2.Callback when the result code is 1. Otherwise it calls the presenter's
 * handleError: with the server's code and description when a body exists, or with "0" and an empty
 * string for a missing body or a stream exception.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.model.BaseResponse;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class PublishCommentCallback implements io.reactivex.Observer<Response<BaseResponse>> {

    /**
     * Carries out error reporting for every failure branch, with the callback passed along to it.
     */
    public final ApiClient2 presenter;
    public final ApiClient2.Callback callback;

    public PublishCommentCallback(ApiClient2 presenter, ApiClient2.Callback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<BaseResponse> messageResult) {

        // Gson renders a null body as "null", so this log runs safely ahead of the null check.
        JLog.d("发表评论 ---- " + new Gson().toJson(messageResult.body()));

        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (messageResult.body() == null) {
            presenter.handleError("0", "", callback);
            return;
        }

        if (messageResult.body().getResultCode() == 1) {
            callback.onSuccess(messageResult.body());
        } else {
            presenter.handleError(messageResult.body().getErrorCode(), messageResult.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError("0", "", callback);
    }

    @Override
    public void onComplete() {

    }
}
