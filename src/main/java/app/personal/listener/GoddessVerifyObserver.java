/*
 * Observes the Retrofit response to the goddess verification request. Both onNext and onError
 * first hide the activity's progress dialog. A missing body or a transport error shows a generic
 * error through ApiRequests.showError. A body with result code 1 switches the activity to its
 * photo state.
 */
package app.personal.listener;

import android.text.TextUtils;

import app.net.callback.ApiRequests;
import app.util.ToastUtils;

import com.welvavio.social.model.BaseResponse;
import com.welvavio.social.personal.GoddessVerifyActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class GoddessVerifyObserver implements Observer<Response<BaseResponse>> {
    public final GoddessVerifyActivity activity;

    public GoddessVerifyObserver(GoddessVerifyActivity goddessVerifyActivity) {
       this.activity = goddessVerifyActivity;

    }

    @Override
    public void onNext(Response<BaseResponse> baseResponseResponse) {
        GoddessVerifyActivity.hideDialog(activity);
        // Retrofit leaves the body null when the response is not successful, for example on an
        // HTTP error status, so that case takes the same path as onError.
        if (baseResponseResponse.body() == null) {
            ApiRequests.showError("0", "");
            return;
        }
        // Result code 1 shows the photo state; any other code toasts the server's error text, and
        // only when that text is non-empty.
        if (baseResponseResponse.body().getResultCode() == 1) {
            GoddessVerifyActivity.showPhotoState(activity,false);
        } else {
            if(!TextUtils.isEmpty(baseResponseResponse.body().getErrorDesc()))
            ToastUtils.showToast(baseResponseResponse.body().getErrorDesc());
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onError(Throwable throwable) {
        GoddessVerifyActivity.hideDialog(activity);
        ApiRequests.showError("0", "");
    }

    @Override
    public void onComplete() {

    }
}
