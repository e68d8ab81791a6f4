/*
 * Reports a UserEditStatusResult request to an ApiClient2.Callback. On result code 1, only the
 * payload from getData is passed to onSuccess, not the wrapper. Failures of any kind go to
 * handler.handleError, and stream errors are logged first.
 */
package app.net.callback;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.personal.model.UserEditStatusResult;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class EditStatusObserver implements io.reactivex.Observer<Response<UserEditStatusResult>> {

    public final ApiClient2 handler;
    public final ApiClient2.Callback callback;

    public EditStatusObserver(ApiClient2 handler, ApiClient2.Callback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<UserEditStatusResult> value) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (value.body() == null) {
            handler.handleError("0", "", callback);
            return;
        }
        if (value.body().getResultCode() == 1) {
            // getData may be null here, since unlike EditUserInfoObserver no null-data check
            // guards this path.
            callback.onSuccess(value.body().getData());
        }else {
            handler.handleError(value.body().getErrorCode(), value.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Logs only getMessage, which for some exceptions is null and then prints as the text
        // null.
        JLog.d("网络请求失败回调 ----- " + e.getMessage());
        handler.handleError("0", "", callback);
    }

    @Override
    public void onComplete() {

    }

}
