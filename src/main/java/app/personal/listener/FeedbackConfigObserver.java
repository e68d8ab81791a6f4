/*
 * Loads a system configuration value for the feedback screen. When the value is non-empty it is
 * stored as the activity's question URL and the tv_other view is revealed. Only result code 1 is
 * acted on. Other result codes are ignored without a message, while transport errors call
 * ApiRequests.showError.
 */
package app.personal.listener;

import android.text.TextUtils;
import android.view.View;

import com.welvavio.social.bean.SysConfigResponse;
import com.welvavio.social.personal.FeedbackActivity;

import app.net.callback.ApiRequests;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class FeedbackConfigObserver implements io.reactivex.Observer<Response<SysConfigResponse>> {
    public final FeedbackActivity feedbackActivity;

    public FeedbackConfigObserver(FeedbackActivity feedbackActivity) {
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<SysConfigResponse> sysConfigResponseResponse) {
        if (null != sysConfigResponseResponse.body()) {
            if (sysConfigResponseResponse.body().getResultCode() == 1) {
                // The value is stored first and then read back through the getter. An empty or
                // null value leaves tv_other as it was, because this observer never hides it.
                FeedbackActivity.setQuestionUrl(feedbackActivity, sysConfigResponseResponse.body().getData().getConfigValue());
                if (!TextUtils.isEmpty(FeedbackActivity.getQuestionUrl(feedbackActivity))) {
                    feedbackActivity.tv_other.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiRequests.showError("0", "");
    }

    @Override
    public void onComplete() {

    }
}
