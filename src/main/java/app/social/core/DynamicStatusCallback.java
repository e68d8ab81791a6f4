/*
 * Receives the account-info response as an RxJava observer and, on result code 1, stores the
 * returned account through UserPrefs; any other code is shown as an error. Subscription,
 * completion and transport errors are all ignored, so a failed request leaves the stored account
 * unchanged.
 */
package app.social.core;

import com.welvavio.social.Main2Activity;
import com.welvavio.social.bean.GetUserInfoResponse;

import app.net.callback.ApiHelper;
import app.util.UserPrefs;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

/**
 * The account as the older main screen finds it on each resume: stored for the other screens.
 */
public class DynamicStatusCallback implements Observer<Response<GetUserInfoResponse>> {
    public final Main2Activity activity;

    public DynamicStatusCallback(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Response<GetUserInfoResponse> response) {
        // A response with no body, such as a non-2xx HTTP reply, stops here before any field is
        // read.
        if (response.body() == null) {
            return;
        }
        if (response.body().getResultCode() == 1) {
            UserPrefs.peekInstance().saveUser(response.body().getData());
        } else {
            ApiHelper.showError(response.body().getErrorCode(), response.body().getErrorDesc());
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
