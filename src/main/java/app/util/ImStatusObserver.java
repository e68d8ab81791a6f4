/*
 * RxJava observer for a user-info response that copies the IM status and the ban reason into the
 * config preferences when the result code is 1.
 */
package app.util;

import android.content.SharedPreferences;

import com.welvavio.social.bean.GetUserInfoResponse;

import app.net.callback.ApiHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class ImStatusObserver implements Observer<Response<GetUserInfoResponse>> {
    @Override
    public void onError(Throwable e) {
        // An error and an empty body both go through ApiHelper.showError with code "0" and an
        // empty message.
        ApiHelper.showError("0", "");
    }

    @Override
    public void onSubscribe(Disposable d) {
        // 不处理
    }

    @Override
    public void onNext(Response<GetUserInfoResponse> response) {
        if (response.body() == null) {
            ApiHelper.showError("0", "");
            return;
        }

        // Any other result code is ignored, and the stored values stay as they were.
        if (response.body().getResultCode() == 1) {
            SharedPreferences.Editor editor = UserPrefs.peekInstance().getConfigEditor();
            editor.putInt("im_status", response.body().getData().getImStatus());
            editor.putString("banned_reason", response.body().getData().getBannedReason());
            // apply() updates the in-memory values at once and writes them to disk in the
            // background.
            editor.apply();
        }
    }

    @Override
    public void onComplete() {
        // 不处理
    }
}
