/*
 * Forwards a message-query reply to an ApiRequests.ResultCallback. When the result code is 1, the
 * whole QueryMessageResponse goes to onSuccess, so the listener unwraps the list itself. Otherwise
 * ApiRequests.handleApiError is called, with the server's code and description or with "0" and an
 * empty string when there is no body or the stream fails.
 */
package app.net.callback;

import com.welvavio.social.bean.QueryMessageResponse;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class MessageListCallback implements io.reactivex.Observer<Response<QueryMessageResponse>> {
    public final ApiRequests.ResultCallback callback;

    public MessageListCallback(ApiRequests.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<QueryMessageResponse> modelResponse) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (modelResponse.body() == null) {
            ApiRequests.handleApiError("0", "", callback);
            return;
        }
        if (modelResponse.body().getResultCode() == 1) {
            // Passes the full response object rather than getData(), unlike the city and province
            // list callbacks.
            callback.onSuccess(modelResponse.body());
        } else {
            ApiRequests.handleApiError(modelResponse.body().getErrorCode(), modelResponse.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Any exception from the stream, transport or parsing, is reported as code "0" with no
        // description.
        ApiRequests.handleApiError("0", "", callback);
    }

    @Override
    public void onComplete() {

    }
}
