/*
 * Routes a BaseResponse reply to an ApiRequests.ResultCallback, handing the whole body to
 * onSuccess when the result code is 1. Any other code, a null body or a transport error ends in
 * ApiRequests.handleApiError with the same listener.
 */
package app.net.callback;

import com.welvavio.social.model.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class BaseResponseSubscriber implements Observer<Response<BaseResponse>> {
    public final ApiRequests.ResultCallback listener;

    public BaseResponseSubscriber(ApiRequests.ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(Response<BaseResponse> response) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (response.body() == null) {
            ApiRequests.handleApiError("0", "", listener);
            return;
        }

        if (response.body().getResultCode() == 1) {
            listener.onSuccess(response.body());
        } else {
            ApiRequests.handleApiError(response.body().getErrorCode(), response.body().getErrorDesc(), listener);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Transport failures carry no server codes, so they report "0" and an empty description,
        // like a missing body.
        ApiRequests.handleApiError("0", "", listener);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
