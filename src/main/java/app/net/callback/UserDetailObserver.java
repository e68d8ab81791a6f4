/*
 * Passes a GetUserDetailResponse reply to an ApiClient2.Callback: getData() on result code 1, or
 * the server's error code and description for other codes, all through the helper instance.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.bean.GetUserDetailResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class UserDetailObserver implements Observer<Response<GetUserDetailResponse>> {

    public final ApiClient2 helper;
    public final ApiClient2.Callback callback;

    public UserDetailObserver(ApiClient2 helper, ApiClient2.Callback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<GetUserDetailResponse> response) {
        // Every reply is logged as JSON before the null check, so a missing body is written as
        // "null".
        JLog.d("获取个人信息详情 ---- " + new Gson().toJson(response.body()));
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (response.body() == null) {
            helper.handleError("0", "", callback);
            return;
        }
        if (response.body().getResultCode() == 1) {
            callback.onSuccess(response.body().getData());
        } else {
            helper.handleError(response.body().getErrorCode(), response.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Nothing is logged here. A stream failure reaches the callback only as code "0" with an
        // empty description.
        helper.handleError("0", "", callback);
    }

    @Override
    public void onComplete() {

    }

}
