/*
 * Handles the send-SMS-code reply, reducing it to the imgCheckFlag of its data: success needs
 * result code 1 and non-null data, and delivers that flag as a Boolean to listener.onSuccess.
 * Everything else goes to ApiRequests.handleApiError with the listener.
 */
package app.net.callback;

import com.welvavio.social.bean.SendSmsVerifyCodeResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class SendSmsCodeSubscriber implements Observer<Response<SendSmsVerifyCodeResponse>> {
    public final ApiRequests.ResultCallback listener;

    public SendSmsCodeSubscriber(ApiRequests.ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(Response<SendSmsVerifyCodeResponse> response) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (response.body() == null) {
            ApiRequests.handleApiError("0", "", listener);
            return;
        }

        // A reply with code 1 but no data fails here, forwarding whatever error code and
        // description the body holds.
        if (response.body().getResultCode() == 1 && response.body().getData() != null) {
            listener.onSuccess(new Boolean(response.body().getData().imgCheckFlag));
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
