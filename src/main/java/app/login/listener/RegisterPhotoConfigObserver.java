package app.login.listener;

import android.text.TextUtils;

import com.welvavio.social.bean.SysConfigResponse;
import com.welvavio.social.login.RegisterPhotoActivity;

import app.net.callback.ApiHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

// 注册流程时获取配置信息的回调----------------------------------------
public class RegisterPhotoConfigObserver implements Observer<Response<SysConfigResponse>> {

    /**
     * Held strongly, so the activity stays reachable for as long as the subscription keeps this
     * observer.
     */
    public final RegisterPhotoActivity activity;

    public RegisterPhotoConfigObserver(RegisterPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * The radio shows only when the result code is 1 and the config value is non-empty and parses
     * to 1. Any other code or value hides it. A null body is handled like a network error.
     */
    @Override
    public void onNext(Response<SysConfigResponse> response) {
        if (response.body() == null) {
            onError(null);
            return;
        }
        if (response.body().getResultCode() == 1) {
            String configValue = response.body().getData().getConfigValue();
            if (!TextUtils.isEmpty(configValue) && Integer.parseInt(configValue) == 1) {
                RegisterPhotoActivity.setRadioVisibility(activity, true);
            } else {
                RegisterPhotoActivity.setRadioVisibility(activity, false);
            }
        } else {
            RegisterPhotoActivity.setRadioVisibility(activity, false);
        }
    }

    @Override
    public void onError(Throwable e) {
        // A network error hides the radio, the same as a non-success result code.
        ApiHelper.showError("0", "");
        RegisterPhotoActivity.setRadioVisibility(activity, false);
    }

    @Override
    public void onComplete() {

    }
}
