/*
 * Passes a Retrofit Response carrying a plain BaseResponse to an ApiHelper.ResultCallback. Unlike
 * the other ApiHelper observers, result code 1 hands the whole BaseResponse to onSuccess instead
 * of unwrapping data. Other codes go to ApiHelper.handleApiError with the server's code and
 * description. A missing body or any stream error is sent there as code "0" with an empty message.
 */
package app.net.callback;

import com.welvavio.social.model.BaseResponse;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

/**
 * 统一处理返回 BaseResponse 的情况
 */
public final class VerifySettingsObserver implements Observer<Response<BaseResponse>> {

    public final ApiHelper.ResultCallback listener;

    public VerifySettingsObserver(ApiHelper.ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable b) {

    }

    @Override
    public void onNext(Response<BaseResponse> response) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (response.body() == null) {
            ApiHelper.handleApiError("0", "", listener);
            return;
        }
        if (response.body().getResultCode() == 1) {
            listener.onSuccess(response.body());
        } else {
            ApiHelper.handleApiError(response.body().getErrorCode(), response.body().getErrorDesc(), listener);
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiHelper.handleApiError("0", "", listener);
    }

    @Override
    public void onComplete() {

    }
}
