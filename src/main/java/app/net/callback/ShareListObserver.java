/*
 * Routes the share-list reply, which uses the same LikeShareListBean type as the like list, to an
 * ApiClient2.Callback. Result code 1 hands the bean to onSuccess. Other codes go to the
 * repository's handleError with the server's code and description. A missing body or stream error
 * is sent there as code "0" with an empty message.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.square.model.ActivityTypeModel;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class ShareListObserver implements Observer<Response<ActivityTypeModel.LikeShareListBean>> {

    public final ApiClient2 repository;
    public final ApiClient2.Callback listener;

    public ShareListObserver(ApiClient2 repository, ApiClient2.Callback listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable b) {

    }

    @Override
    public void onNext(Response<ActivityTypeModel.LikeShareListBean> response) {
        // Logged before the null check, so a null body appears as the text null.
        JLog.d("获取分享列表---- " + new Gson().toJson(response.body()));

        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (response.body() == null) {
            repository.handleError("0", "", listener);
            return;
        }
        // The whole bean, not an inner data field, is what onSuccess receives.
        if (response.body().getResultCode() == 1) {
            listener.onSuccess(response.body());
        } else {
            repository.handleError(response.body().getErrorCode(), response.body().getErrorDesc(), listener);
        }
    }

    @Override
    public void onError(Throwable e) {
        repository.handleError("0", "", listener);
    }

    @Override
    public void onComplete() {

    }
}
