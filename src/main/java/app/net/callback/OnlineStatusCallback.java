/*
 * Delivers the getData() payload of a GetOnlineStatusResponse to an ApiRequests.ResultCallback
 * once the result code equals 1. Every other outcome calls ApiRequests.handleApiError with the
 * same callback: a server error code, a missing body or an exception in the stream. The last two
 * pass code "0" and an empty description.
 */
package app.net.callback;

import com.welvavio.social.bean.GetOnlineStatusResponse;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class OnlineStatusCallback implements io.reactivex.Observer<Response<GetOnlineStatusResponse>> {
    public final ApiRequests.ResultCallback callback;

    public OnlineStatusCallback(ApiRequests.ResultCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<GetOnlineStatusResponse> modelResponse) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (modelResponse.body() == null) {
            ApiRequests.handleApiError("0", "", callback);
            return;
        }
        if (modelResponse.body().getResultCode() == 1) {
            // The listener receives only the data payload; the result and error fields stay in the
            // wrapper.
            callback.onSuccess(modelResponse.body().getData());
        } else {
            ApiRequests.handleApiError(modelResponse.body().getErrorCode(), modelResponse.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Thrown errors carry no server details, so the fixed code "0" with an empty message is
        // reported.
        ApiRequests.handleApiError("0", "", callback);
    }

    @Override
    public void onComplete() {

    }
}
