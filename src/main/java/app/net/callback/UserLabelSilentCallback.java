/*
 * Handles a QueryUserLabelResponse like the label list callback, except on missing bodies and
 * stream errors. A missing body does nothing. A stream error goes to ApiRequests.showError, which
 * takes no callback.
 */
package app.net.callback;

import com.welvavio.social.bean.QueryUserLabelResponse;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class UserLabelSilentCallback implements io.reactivex.Observer<Response<QueryUserLabelResponse>> {
    public final ApiRequests.ResultCallback callback;

    public UserLabelSilentCallback(ApiRequests.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<QueryUserLabelResponse> modelResponse) {
        // With no body the method returns without calling the callback or any error handler.
        if (modelResponse.body() == null) {
            return;
        }
        if (modelResponse.body().getResultCode() == 1) {
            callback.onSuccess(modelResponse.body().getData());
        } else {
            ApiRequests.handleApiError(modelResponse.body().getErrorCode(), modelResponse.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The callback is not passed here, so the listener gets no call when the stream fails.
        ApiRequests.showError("0", "");
    }

    @Override
    public void onComplete() {

    }
}
