/*
 * Unwraps a LikeActivityResponse for an ApiHelper.ResultCallback. When the result code is 1,
 * onSuccess receives the body's data. Otherwise ApiHelper.handleApiError receives the server's
 * error code and description together with the callback. Stream errors become code "0" with empty
 * text, matching a null body, and the Disposable from onSubscribe is not kept.
 */
package app.net.callback;

import com.welvavio.social.bean.LikeActivityResponse;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

/**
 * 点赞
 */
public final class LikeActivitySubscriber implements Observer<Response<LikeActivityResponse>> {
    public final ApiHelper.ResultCallback callback;

    public LikeActivitySubscriber(ApiHelper.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(Response<LikeActivityResponse> response) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (response.body() == null) {
            ApiHelper.handleApiError("0","", callback);
            return;
        }
        if (response.body().getResultCode() == 1) {
            callback.onSuccess(response.body().getData());
        } else {
            ApiHelper.handleApiError(response.body().getErrorCode(), response.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable t) {
        ApiHelper.handleApiError("0","", callback);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
