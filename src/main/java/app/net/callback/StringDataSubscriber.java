package app.net.callback;

import com.welvavio.social.model.StringResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

/**
 * Same rule as StringResponseSubscriber: result code 1 or non-null data counts as success, and
 * only the string data is delivered.
 */
public final class StringDataSubscriber implements Observer<Response<StringResponse>> {
    public final ApiRequests.ResultCallback listener;

    public StringDataSubscriber(ApiRequests.ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(Response<StringResponse> response) {
        // A null body, as on a non-2xx reply, returns without a callback.
        if (response.body() == null) {
            return;
        }

        // Non-null data wins over an error code. On code 1 the delivered data may be null.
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
