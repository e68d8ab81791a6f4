package app.net.callback;

import com.welvavio.social.model.StringResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

/**
 * Result code 1 counts as success, and only the string data is delivered.
 */
public final class StringDataSubscriber implements Observer<Response<StringResponse>> {
    public final ApiRequests.ResultCallback listener;

    public StringDataSubscriber(ApiRequests.ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(Response<StringResponse> response) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (response.body() == null) {
            ApiRequests.handleApiError("0", "", listener);
            return;
        }

        // An error code is an error even when data comes with it. On code 1 the delivered data may be null.
        if (response.body().getResultCode() == 1) {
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
