/*
 * Sends a BaseResponse reply to an ApiClient2.Callback through the given helper: the whole body on
 * result code 1, or the server's error code and description otherwise. Both the reply and any
 * stream error are logged.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.model.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class EditProfileObserver implements Observer<Response<BaseResponse>> {

    public final ApiClient2 helper;
    public final ApiClient2.Callback callback;

    public EditProfileObserver(ApiClient2 helper, ApiClient2.Callback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<BaseResponse> response) {
        // This runs before the null check, so a reply without a body is logged as "null" before it
        // is reported as code "0".
        JLog.d("编辑资料 ---- " + new Gson().toJson(response.body()));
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
        // Logging the message keeps the failure visible, since handleError only receives code "0"
        // and an empty description.
        JLog.d("编辑资料 ----- " + e.getMessage());
        helper.handleError("0", "", callback);
    }

    @Override
    public void onComplete() {

    }

}
