/*
 * Logs the body of a QueryCircleDynamicListResponse as JSON and routes it to an
 * ApiHelper.ResultCallback. Result code 1 passes the whole body to onSuccess. Other codes pass the
 * server's error code and description to the static ApiHelper.handleApiError. Stream errors are
 * reported to handleApiError as code "0" with empty text, and their message is logged afterwards.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.bean.QueryCircleDynamicListResponse;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class CircleDynamicListSubscriber implements Observer<Response<QueryCircleDynamicListResponse>> {
    public final ApiHelper.ResultCallback callback;

    public CircleDynamicListSubscriber(ApiHelper.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(Response<QueryCircleDynamicListResponse> response) {
        // This log runs before the null check; Gson writes a null body as the text null, so
        // bodyless replies still reach the check below.
        JLog.d("\u52a8\u6001\u5217\u8868 ---- " + new Gson().toJson(response.body()));
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (response.body() == null) {
            ApiHelper.handleApiError("0", "", callback);
            return;
        }
        if (response.body().getResultCode() == 1) {
            callback.onSuccess(response.body());
        } else {
            ApiHelper.handleApiError(response.body().getErrorCode(), response.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable t) {
        ApiHelper.handleApiError("0", "", callback);
        JLog.d("\u52a8\u6001\u5217\u8868 ---- " + t.getMessage());
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
