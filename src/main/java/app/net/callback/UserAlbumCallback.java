/*
 * Delivers the getData() payload of a QueryUserAlbumResponse to an ApiRequests.ResultCallback when
 * the result code is 1. In every other case it calls ApiRequests.handleApiError: with the server's
 * code and description, or with "0" and an empty string for a missing body or a thrown error.
 */
package app.net.callback;

import com.welvavio.social.bean.QueryUserAlbumResponse;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class UserAlbumCallback implements io.reactivex.Observer<Response<QueryUserAlbumResponse>> {
    public final ApiRequests.ResultCallback callback;

    public UserAlbumCallback(ApiRequests.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<QueryUserAlbumResponse> modelResponse) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (modelResponse.body() == null) {
            ApiRequests.handleApiError("0", "", callback);
            return;
        }
        if (modelResponse.body().getResultCode() == 1) {
            // The listener receives only the album payload, not the response wrapper.
            callback.onSuccess(modelResponse.body().getData());
        } else {
            ApiRequests.handleApiError(modelResponse.body().getErrorCode(), modelResponse.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Exceptions from the stream carry no server code, so "0" and an empty description are
        // reported.
        ApiRequests.handleApiError("0", "", callback);
    }

    @Override
    public void onComplete() {

    }
}
