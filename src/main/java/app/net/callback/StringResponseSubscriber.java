/*
 * Handles a StringResponse reply with a looser success rule: result code 1 or any non-null data
 * sends the string data to listener.onSuccess, otherwise the body's codes go to
 * ApiRequests.handleApiError. A null body ends onNext with no callback at all.
 */
package app.net.callback;

import com.welvavio.social.model.StringResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class StringResponseSubscriber implements Observer<Response<StringResponse>> {
    public final ApiRequests.ResultCallback listener;

    public StringResponseSubscriber(ApiRequests.ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(Response<StringResponse> response) {
        if (response.body() == null) {
            return;
        }

        // Code 0 with data "x" still delivers "x"; code 1 with null data delivers null.
        if (response.body().getResultCode() == 1 || response.body().getData() != null) {
            listener.onSuccess(response.body().getData());
        } else {
            ApiRequests.handleApiError(response.body().getErrorCode(), response.body().getErrorDesc(), listener);
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiRequests.handleApiError("0", "", listener);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
