/*
 * Relays a BaseResponse reply to an ApiClient2.Callback after logging it as JSON. When the result
 * code is 1, onSuccess receives the unmodified body. When the code differs, the body is null, or
 * the stream errors, presenter.handleError is called. In each of those error cases the callback is
 * passed along, so the listener hears of the failure there.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.model.BaseResponse;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class DeleteDynamicCallback implements io.reactivex.Observer<Response<BaseResponse>> {

    /**
     * Receives every failure through handleError, with the callback passed alongside so it can
     * report to the listener.
     */
    public final ApiClient2 presenter;
    public final ApiClient2.Callback callback;

    public DeleteDynamicCallback(ApiClient2 presenter, ApiClient2.Callback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<BaseResponse> messageResult) {

        // Runs before the null check; a null body is written out by Gson as "null" instead of
        // raising an exception.
        JLog.d("删除我的动态 ---- " + new Gson().toJson(messageResult.body()));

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
