/*
 * Routes a BaseResponse stream into an ApiRequests.ResultCallback. Result code 1 gives the whole
 * body to onSuccess. Any other code goes to ApiRequests.handleApiError with the server's code and
 * description. A missing body or a thrown error goes there with code "0" and an empty description.
 */
package app.net.callback;

import com.welvavio.social.model.BaseResponse;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class SimpleResultCallback implements io.reactivex.Observer<Response<BaseResponse>> {
    public final ApiRequests.ResultCallback callback;

    public SimpleResultCallback(ApiRequests.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<BaseResponse> modelResponse) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (modelResponse.body() == null) {
            ApiRequests.handleApiError("0", "", callback);
            return;
        }
        // Only the exact value 1 selects onSuccess; every other code, 0 included, is an error.
        if (modelResponse.body().getResultCode() == 1) {
            callback.onSuccess(modelResponse.body());
        } else {
            ApiRequests.handleApiError(modelResponse.body().getErrorCode(), modelResponse.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        // An exception has no server details, so the fixed code "0" and an empty string are used.
        ApiRequests.handleApiError("0", "", callback);
    }

    @Override
    public void onComplete() {

    }
}
