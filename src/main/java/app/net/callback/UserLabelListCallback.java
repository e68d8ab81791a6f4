/*
 * Adapts a QueryUserLabelResponse stream to an ApiRequests.ResultCallback. The getData() payload
 * is delivered on result code 1. Otherwise ApiRequests.handleApiError is called: with the server's
 * code and description, or with code "0" and an empty string when the body is missing or the
 * stream throws.
 */
package app.net.callback;

import com.welvavio.social.bean.QueryUserLabelResponse;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class UserLabelListCallback implements io.reactivex.Observer<Response<QueryUserLabelResponse>> {
    public final ApiRequests.ResultCallback callback;

    public UserLabelListCallback(ApiRequests.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<QueryUserLabelResponse> modelResponse) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (modelResponse.body() == null) {
            ApiRequests.handleApiError("0", "", callback);
            return;
        }
        if (modelResponse.body().getResultCode() == 1) {
            // Only the label data reaches the listener; the wrapper and its codes stay here.
            callback.onSuccess(modelResponse.body().getData());
        } else {
            ApiRequests.handleApiError(modelResponse.body().getErrorCode(), modelResponse.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        // There is no server description for a thrown error, so the fixed code "0" and an empty
        // string are reported.
        ApiRequests.handleApiError("0", "", callback);
    }

    @Override
    public void onComplete() {

    }
}
