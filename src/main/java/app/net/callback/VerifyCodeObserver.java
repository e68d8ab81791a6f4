/*
 * Reports a BaseResponse reply to an ApiClient2.Callback. It passes the whole body on result code
 * 1 and routes other codes, null bodies and stream errors through the helper's handleError.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.model.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class VerifyCodeObserver implements Observer<Response<BaseResponse>> {

    public final ApiClient2 helper;
    public final ApiClient2.Callback callback;

    public VerifyCodeObserver(ApiClient2 helper, ApiClient2.Callback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<BaseResponse> response) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (response.body() == null) {
            helper.handleError("0", "", callback);
            return;
        }
        // Logging follows the null check, so only replies that carry a body are written out.
        JLog.d("校验验证码 ----- " + new Gson().toJson(response.body()));
        // The result code, not the HTTP status, decides success, so a body with any code other
        // than 1 is reported as an error.
        if (response.body().getResultCode() == 1) {
            callback.onSuccess(response.body());
        } else {
            helper.handleError(response.body().getErrorCode(), response.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        helper.handleError("0", "", callback);
    }

    @Override
    public void onComplete() {

    }

}
