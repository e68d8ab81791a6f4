/*
 * Forwards a BaseResponse reply to an ApiClient2.Callback, passing the whole body on result code
 * 1. Other codes, null bodies and stream errors go to the helper's handleError, and only the
 * stream-error path writes a log line.
 */
package app.net.callback;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.model.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class EditProfileErrorObserver implements Observer<Response<BaseResponse>> {

    public final ApiClient2 helper;
    public final ApiClient2.Callback callback;

    public EditProfileErrorObserver(ApiClient2 helper, ApiClient2.Callback callback) {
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
        if (response.body().getResultCode() == 1) {
            callback.onSuccess(response.body());
        } else {
            helper.handleError(response.body().getErrorCode(), response.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        // getMessage() may be null, in which case the log prints "null". The cause itself does not
        // reach handleError, which gets code "0".
        JLog.d("编辑资料 ----- " + e.getMessage());
        helper.handleError("0", "", callback);
    }

    @Override
    public void onComplete() {

    }

}
