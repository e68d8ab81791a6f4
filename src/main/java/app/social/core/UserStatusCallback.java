/*
 * Observes the account-info request and opens the screen's complete-profile guide with the whole
 * response body. It does so only when all three checks pass: a body exists, the result code is 1,
 * and the complete-info flag holds some value.
 */
package app.social.core;

import com.welvavio.social.Main2Activity;
import com.welvavio.social.bean.GetUserInfoResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

/**
 * The account's complete-profile flag: a man who has completed his profile sees the guide turn to
 * its done state.
 */
public class UserStatusCallback implements Observer<Response<GetUserInfoResponse>> {
    public final Main2Activity activity;

    public UserStatusCallback(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Response<GetUserInfoResponse> response) {
        // Any other case, and every error, leaves the screen untouched.
        if (response.body() != null && response.body().getResultCode() == 1
                && response.body().getData().getManCompleteInfoFlag() != null) {
            activity.showManCompleteGuide(response.body());
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
