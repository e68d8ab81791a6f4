/*
 * Reduces a BooleanResponse reply to its boolean flag: result code 1 passes only isData() to
 * listener.onSuccess, and any other code, a null body or a transport error goes to
 * ApiRequests.handleApiError with the listener.
 */
package app.net.callback;

import com.welvavio.social.model.BooleanResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class BooleanResponseSubscriber implements Observer<Response<BooleanResponse>> {
    public final ApiRequests.ResultCallback listener;

    public BooleanResponseSubscriber(ApiRequests.ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(Response<BooleanResponse> response) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (response.body() == null) {
            ApiRequests.handleApiError("0", "", listener);
            return;
        }

        // Any code but 1 is failure even if the flag is set, and the flag is then not delivered.
        if (response.body().getResultCode() == 1) {
            listener.onSuccess(response.body().isData());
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
