/*
 * Handles the reply to a video-view request on NewUserInfoActivity. A result code of 1 passes the
 * returned data, index and fullScreen to callConsumeQuota. Any other code shows the server's error
 * text, and a missing body or network error ends in a toast.
 */
package app.listeners;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.NewUserInfoActivity;
import com.welvavio.social.model.StringResponse;

import app.util.ToastUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;
import retrofit2.Response;

public class NewUserVideoObserver implements Observer<Response<StringResponse>> {

    public final NewUserInfoActivity activity;
    public final int index;
    public final boolean fullScreen;

    public NewUserVideoObserver(NewUserInfoActivity activity, int index, boolean fullScreen) {
        this.index = index;
        this.activity = activity;
        this.fullScreen = fullScreen;
    }

    @Override
    public void onNext(Response<StringResponse> stringResponse) {

        JLog.d("查看视频 ----- "+new Gson().toJson(stringResponse.body()));
        if (stringResponse.body() == null) {
            // A missing body is wrapped in Retrofit's HttpException, whose message carries the
            // HTTP status, and is shown by onError.
            onError(new HttpException(stringResponse));
            return;
        }
        if (stringResponse.body().getResultCode() ==1) {

            NewUserInfoActivity.callConsumeQuota(activity, stringResponse.body().getData(),index,fullScreen);


        } else {
            ToastUtils.showToast(stringResponse.body().getErrorDesc());
        }

    }

    /**
     * Network errors are shown in a toast, with no retry.
     */
    @Override
    public void onError(Throwable e) {
        // Falls back to toString when an exception carries no message, so the toast always gets
        // some text.
        ToastUtils.showToast(e.getMessage() != null ? e.getMessage() : e.toString());
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
