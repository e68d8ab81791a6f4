package app.net.callback;

import com.welvavio.social.bean.QueryComponentInfoResponse;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

/**
 * Delivers getData() of the component-info reply on success, not the wrapper.
 */
public final class ComponentInfoCallback implements io.reactivex.Observer<Response<QueryComponentInfoResponse>> {
    public final ApiRequests.ResultCallback callback;

    public ComponentInfoCallback(ApiRequests.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<QueryComponentInfoResponse> modelResponse) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (modelResponse.body() == null) {
            ApiRequests.handleApiError("0", "", callback);
            return;
        }
        if (modelResponse.body().getResultCode() == 1) {
            callback.onSuccess(modelResponse.body().getData());
        } else {
            // Codes other than 1 forward the server's own code and description.
            ApiRequests.handleApiError(modelResponse.body().getErrorCode(), modelResponse.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Transport failures are reported as code "0" with empty text.
        ApiRequests.handleApiError("0", "", callback);
    }

    @Override
    public void onComplete() {

    }
}
