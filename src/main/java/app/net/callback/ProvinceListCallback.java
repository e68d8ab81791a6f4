/*
 * Adapts a province-query stream to an ApiRequests.ResultCallback. On result code 1 it hands over
 * the unwrapped getData() payload. Server errors, missing bodies and stream exceptions all go
 * through ApiRequests.handleApiError, the last two with code "0" and an empty description, so the
 * listener has a single failure path.
 */
package app.net.callback;

import com.welvavio.social.bean.QueryProvinceResponse;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class ProvinceListCallback implements io.reactivex.Observer<Response<QueryProvinceResponse>> {
    public final ApiRequests.ResultCallback callback;

    public ProvinceListCallback(ApiRequests.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<QueryProvinceResponse> modelResponse) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (modelResponse.body() == null) {
            ApiRequests.handleApiError("0", "", callback);
            return;
        }
        if (modelResponse.body().getResultCode() == 1) {
            // Only the data payload is delivered, as in the city list callback, not the response
            // wrapper.
            callback.onSuccess(modelResponse.body().getData());
        } else {
            ApiRequests.handleApiError(modelResponse.body().getErrorCode(), modelResponse.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        // A thrown error has no server code, so "0" and an empty description stand for it.
        ApiRequests.handleApiError("0", "", callback);
    }

    @Override
    public void onComplete() {

    }
}
