/*
 * Handles the reply to a photo-delete request for one UpLoadPhotoActivity and one photo type. Both
 * onNext and onError first dismiss the activity's loading indicator. A missing body or a stream
 * error shows ApiHelper's generic error, and a body with result code 1 makes the activity clear
 * that photo type.
 */
package app.login.listener;

import android.text.TextUtils;

import app.net.callback.ApiHelper;
import app.util.ToastUtils;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.login.UpLoadPhotoActivity;
import com.welvavio.social.model.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

/**
 * 删除照片观察者
 */

public class DeletePhotoObserver implements Observer<Response<BaseResponse>> {
    public final UpLoadPhotoActivity activity;
    public final int photoType;

    public DeletePhotoObserver(UpLoadPhotoActivity activity, int photoType) {
        this.activity = activity;
        this.photoType = photoType;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<BaseResponse> response) {
        UpLoadPhotoActivity.dismissLoading(activity);
        // A null body stops here, before the logging and result-code checks that dereference it,
        // so no photo is cleared.
        if (response.body() == null) {
            ApiHelper.showError("0", "");
            return;
        }
        JLog.d("图片删除成功----- " + new Gson().toJson(response.body()));
        // Result code 1 clears this photo type. Any other code shows the server's error text, only
        // when it is non-empty.
        if (response.body().getResultCode() == 1) {
            UpLoadPhotoActivity.clearPhoto(activity, photoType);
        } else {
            if (!TextUtils.isEmpty(response.body().getErrorDesc())) {
                ToastUtils.showToast(response.body().getErrorDesc());
            }
            // This log runs in the non-1 branch whether or not a toast was shown.
            JLog.d("图片删除成功----- " + response.message());
        }

    }

    @Override
    public void onError(Throwable e) {
        // Same order as onNext: dismiss loading, then the generic error, with the exception
        // message only logged.
        UpLoadPhotoActivity.dismissLoading(activity);
        ApiHelper.showError("0", "");
        JLog.d("上传图片失败 ----- " + e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
