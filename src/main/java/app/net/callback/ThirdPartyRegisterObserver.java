/*
 * Passes a Retrofit Response carrying ThirdUserInfo to an ApiClient2.Callback. Result code 1
 * delivers the whole body to onSuccess. Other codes go to the repository's handleError with the
 * server's code and description. A missing body is sent there as code "0" with an empty message,
 * and so is a stream error after its messages are logged.
 */
package app.net.callback;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.bean.ThirdUserInfo;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class ThirdPartyRegisterObserver implements Observer<Response<ThirdUserInfo>> {

    public final ApiClient2 repository;
    public final ApiClient2.Callback listener;

    public ThirdPartyRegisterObserver(ApiClient2 repository, ApiClient2.Callback listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable b) {

    }

    @Override
    public void onNext(Response<ThirdUserInfo> response) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (response.body() == null) {
            repository.handleError("0", "", listener);
            return;
        }
        if (response.body().getResultCode() == 1) {
            listener.onSuccess(response.body());
        } else {
            repository.handleError(response.body().getErrorCode(), response.body().getErrorDesc(), listener);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Both messages are logged because the callback only ever sees code "0" and an empty
        // message, so the throwable's detail is kept only in the log.
        JLog.d("第三方注册 ---- " + e.getMessage());
        JLog.d("第三方注册 ---- " + e.getLocalizedMessage());
        repository.handleError("0", "", listener);
    }

    @Override
    public void onComplete() {

    }
}
