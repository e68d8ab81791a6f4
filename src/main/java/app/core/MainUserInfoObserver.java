/*
 * Observes the Retrofit user-profile request. A body with result code 1 replaces the cached user
 * in UserPrefs, posts a TopicBean on the default EventBus, may start an IM login, and may hand the
 * body to MainActivity.handleUserInfo. Other result codes report the server's error code and
 * description. A stream error reports code "0".
 */
package app.core;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.welvavio.social.MainActivity;
import com.welvavio.social.bean.GetUserInfoResponse;

import app.event.TopicBean;
import app.im.LoginCallback;
import app.im.NimSessionInit;
import app.net.callback.ApiHelper;
import app.util.UserPrefs;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * 用户资料回调
 */
public class MainUserInfoObserver implements Observer<Response<GetUserInfoResponse>> {
    public final MainActivity activity;

    public MainUserInfoObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Response<GetUserInfoResponse> userInfoResponseResponse) {
        // An empty body, as on a non-2xx reply, is reported like a transport failure.
        if (userInfoResponseResponse.body() == null) {
            ApiHelper.showError("0", "");
            return;
        }

        if (userInfoResponseResponse.body().getResultCode() == 1) {
            //更新用户本地缓存
            UserPrefs.peekInstance().saveUser(userInfoResponseResponse.body().getData());
            EventBus.getDefault().post(new TopicBean());
            // IM sign-in with the account and token just cached, as at start (NimSessionInit)
            LoginInfo loginInfo = NimSessionInit.getLoginInfo();
            // Login runs only when the client status is anything but LOGINED and getLoginInfo
            // returned non-null; LoginCallback receives that same info.
            if (NIMClient.getStatus() != StatusCode.LOGINED && loginInfo != null) {
                NIMClient.getService(AuthService.class).login(loginInfo).setCallback(new LoginCallback(loginInfo));
            }
            // Both checks must pass: a null man-complete flag or sex 2 leaves handleUserInfo
            // uncalled, while, for example, sex 1 with a non-null flag reaches it.
            if (userInfoResponseResponse.body().getData().getManCompleteInfoFlag() != null &&
                    userInfoResponseResponse.body().getData().getSex() != 2) {
                MainActivity.handleUserInfo(activity, userInfoResponseResponse.body());
            }
        } else {
            ApiHelper.showError(userInfoResponseResponse.body().getErrorCode(),
                    userInfoResponseResponse.body().getErrorDesc());
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiHelper.showError("0", "");
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
