/*
 * Handles the register-step reply: result code 1 passes only the body's data to
 * listener.onSuccess, and any other code, a null body or a transport error goes to
 * ApiRequests.handleApiError with the listener. No logging happens and no state is kept besides
 * the listener.
 */
package app.net.callback;

import com.welvavio.social.bean.GetRegisterStepResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class RegisterStepSubscriber implements Observer<Response<GetRegisterStepResponse>> {
    public final ApiRequests.ResultCallback listener;

    public RegisterStepSubscriber(ApiRequests.ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(Response<GetRegisterStepResponse> response) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (response.body() == null) {
            ApiRequests.handleApiError("0", "", listener);
            return;
        }

        if (response.body().getResultCode() == 1) {
            // The data is delivered even if null, since only the result code is checked.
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
