/*
 * Logs each system-message detail reply as JSON, then sends it to the caller's
 * ApiClient2.Callback. A resultCode of 1 passes the whole body to onSuccess. Any other code, a
 * missing body or a transport error goes through ApiClient2.handleError, which may toast, end the
 * session or call onFail.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.square.model.ActivityTypeModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

/**
 * Observer for querySystemMsgDetailList
 */
public class DynamicNoticeObserver implements Observer<Response<ActivityTypeModel.DynamicNoticeList>> {
    public final ApiClient2 apiClient;
    public final ApiClient2.Callback callback;

    public DynamicNoticeObserver(ApiClient2 apiClient, ApiClient2.Callback callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onNext(Response<ActivityTypeModel.DynamicNoticeList> response) {
        // Logging comes before the null check, so a missing body is logged as "null".
        JLog.d("获取动态通知列表 ---- " + new Gson().toJson(response.body()));
        // A missing body is reported like a transport failure, with code "0" and an empty message.
        if (response.body() == null) {
            apiClient.handleError("0", "", callback);
            return;
        }
        if (response.body().getResultCode() == 1) {
            callback.onSuccess(response.body());
        } else {
            apiClient.handleError(response.body().getErrorCode(), response.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        apiClient.handleError("0", "", callback);
    }

    @Override
    public void onComplete() {}
}
