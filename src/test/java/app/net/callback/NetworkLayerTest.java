package app.net.callback;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.welvavio.social.bean.ThirdUserInfo;
import com.welvavio.social.login.LoginActivity;
import com.welvavio.social.model.BaseResponse;
import com.welvavio.social.start.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.base.mvp.MvpView;
import app.util.UserPrefs;
import gateway.Gateway;
import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Requests through ApiHelper and ApiClient2 reach the backend replacement and come back through
 * the observers the screens use; an expired session sends the user back to sign in.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    Gateway gateway;
    AppHost host;

    final MvpView view = new MvpView() {
        @Override
        public <T> LifecycleTransformer<T> bindToLife() {
            return RxLifecycle.bind(Observable.never());
        }
    };

    @Before
    public void start() {
        host = AppHost.launch();
        gateway = AppHost.gateway();
    }

    /** Lets the app run until the answer has come back. */
    Object await(Object[] answer) {
        for (int i = 0; i < 20 && answer[0] == null; i++) {
            host.settle();
        }
        return answer[0];
    }

    static ApiHelper.ResultCallback helperInto(final Object[] answer) {
        return new ApiHelper.ResultCallback() {
            @Override
            public void onSuccess(Object object) {
                answer[0] = object;
            }

            @Override
            public void onFail(String errorCode, String errorMessage) {
                answer[0] = "fail " + errorCode;
            }
        };
    }

    static ApiClient2.Callback clientInto(final Object[] answer) {
        return new ApiClient2.Callback() {
            @Override
            public void onSuccess(Object data) {
                answer[0] = data;
            }

            @Override
            public void onFail(String code, String message) {
                answer[0] = "fail " + code;
            }
        };
    }

    /** Sends the sign-in code (ApiHelper) and registers with it (ApiClient2), as the sign-up screens do. */
    ThirdUserInfo register(String phone) {
        Object[] sent = new Object[1];
        ApiHelper.sendSmsCode(view, phone, "1", "", helperInto(sent));
        // SendSmsCodeSubscriber hands on whether an image check is needed.
        assertEquals(Boolean.FALSE, await(sent));

        Object[] checked = new Object[1];
        Map<String, String> params = new HashMap<>();
        params.put("phoneNo", phone);
        params.put("validCode", gateway.smsCode(phone));
        ApiClient2.getInstance().queryVerifyCode(params, clientInto(checked));
        assertEquals(1, ((BaseResponse) await(checked)).getResultCode());

        Object[] registered = new Object[1];
        params.put("type", "4");
        params.put("sex", "1");
        ApiClient2.getInstance().registerWithSex(params, clientInto(registered));
        return (ThirdUserInfo) await(registered);
    }

    @Test
    public void codeAndRegisterReachTheBackendThroughBothHelpers() {
        ThirdUserInfo info = register("13800000001");
        assertEquals(gateway.userIdByPhone("13800000001"), info.getData().getUserId());
    }

    @Test
    public void expiredSessionClearsTheUserAndOpensSignIn() {
        ThirdUserInfo info = register("13800000002");
        UserPrefs.peekInstance().saveUser(info.getData());
        gateway.expireSessions(info.getData().getUserId());

        Object[] answer = new Object[1];
        ApiHelper.fetchUserProfile(host.current(), helperInto(answer));
        host.settle();

        // SC-300007: no onFail, the stored session is gone and the sign-in screen is on top.
        assertNull(answer[0]);
        assertEquals("", UserPrefs.peekInstance().getToken());
        assertEquals(LoginActivity.class, host.current().getClass());
    }
}
