/*
 * Forwards the getData() payload of an UpdateInfoResponse to an ApiRequests.ResultCallback without
 * checking its result code. It never calls handleApiError.
 */
package app.net.callback;

import com.welvavio.social.bean.UpdateInfoResponse;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class UpdateInfoCallback implements io.reactivex.Observer<Response<UpdateInfoResponse>> {
    public final ApiRequests.ResultCallback callback;

    public UpdateInfoCallback(ApiRequests.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<UpdateInfoResponse> modelResponse) {
        // No body means no callback call at all.
        if (modelResponse.body() == null) {
            return;
        }
        // Any body reaches onSuccess whatever its result code, so the payload may be null.
        callback.onSuccess(modelResponse.body().getData());
    }

    @Override
    public void onError(Throwable e) {
        // Errors are signalled through onSuccess with null, so the listener must treat null as
        // failure.
        callback.onSuccess(null);
    }

    @Override
    public void onComplete() {

    }
}
