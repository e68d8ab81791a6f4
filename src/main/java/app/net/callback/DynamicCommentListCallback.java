/*
 * Delivers a comment-list reply (DynamicCommentListBean) to an ApiClient2.Callback. The body is
 * logged as JSON first. A result code of 1 passes the whole bean on, including its result fields,
 * rather than an inner data payload. Any other code, a missing body or a stream exception goes to
 * presenter.handleError with the callback attached.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.square.model.DynamicCommentListBean;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class DynamicCommentListCallback implements io.reactivex.Observer<Response<DynamicCommentListBean>> {

    /**
     * Provides handleError, which every failure branch uses, so a null presenter would throw on
     * the first error.
     */
    public final ApiClient2 presenter;
    public final ApiClient2.Callback callback;

    public DynamicCommentListCallback(ApiClient2 presenter, ApiClient2.Callback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<DynamicCommentListBean> messageResult) {

        // Gson writes a null body as "null", so this log line is safe before the body check.
        JLog.d("获取动态评论列表 ---- " + new Gson().toJson(messageResult.body()));

        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (messageResult.body() == null) {
            presenter.handleError("0", "", callback);
            return;
        }

        if (messageResult.body().getResultCode() == 1) {
            // The full bean is passed, unlike the detail and share callbacks, which hand on only
            // getData().
            callback.onSuccess(messageResult.body());
        } else {
            presenter.handleError(messageResult.body().getErrorCode(), messageResult.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError("0", "", callback);
    }

    @Override
    public void onComplete() {

    }
}
