/*
 * Observes a Retrofit call that yields a BooleanResponse. A result code of 1 passes the boolean
 * data to MainActivity.handleBooleanResult, and any other code shows the server message as a
 * toast. A stream error goes to ApiHelper.showError with code "0" and an empty message.
 * Subscription and completion need no handling.
 */
package app.core;

import com.welvavio.social.MainActivity;
import com.welvavio.social.model.BooleanResponse;

import app.net.callback.ApiHelper;
import app.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class BooleanResponseObserver implements Observer<Response<BooleanResponse>> {

    public final MainActivity activity;

    public BooleanResponseObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Response<BooleanResponse> booleanResponseResponse) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (booleanResponseResponse.body() == null) {
            ApiHelper.showError("0", "");
            return;
        }

        // Only resultCode 1 counts as success; for example, a code of 0 or 2 ignores isData() and
        // toasts getMessage() instead.
        if (booleanResponseResponse.body().getResultCode() == 1) {
            MainActivity.handleBooleanResult(activity, booleanResponseResponse.body().isData());
        } else {
            ToastUtils.showToast(booleanResponseResponse.body().getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiHelper.showError("0", "");
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
