package com.welvavio.social.personal;

import android.app.Application;
import android.content.pm.Signature;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.welvavio.social.bean.ThirdUserInfo;
import com.welvavio.social.bean.UserModel;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.login.LoginActivity;
import com.welvavio.social.login.UpLoadPhotoActivity;
import com.welvavio.social.start.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import app.base.mvp.MvpView;
import app.net.callback.ApiClient;
import app.net.callback.ApiClient2;
import app.net.callback.ApiRequests;
import app.util.PrefKeys;
import app.util.UserPrefs;
import gateway.Gateway;
import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab's jobs, signed in, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    Gateway server;
    final MvpView view = new MvpView() {
        @Override
        public <T> LifecycleTransformer<T> bindToLife() {
            return RxLifecycle.bind(Observable.never());
        }
    };

    /** Both callback kinds of the request layer; waits on the main looper for the answer. */
    static class Reply implements ApiRequests.ResultCallback, ApiClient2.Callback {
        Object data;
        boolean done;

        @Override
        public void onSuccess(Object data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onFail(String code, String message) {
            done = true;
        }

        Reply await() throws InterruptedException {
            for (int i = 0; i < 1000 && !done; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            assertTrue("no answer", done);
            return this;
        }
    }

    /** A phone number not used before in this JVM (the backend replacement lives as long). */
    static int phones;

    static String newPhone() {
        return String.format("1391234%04d", ++phones);
    }

    @Before
    public void startServer() throws Exception {
        server = AppHost.gateway();
        // the device: an ANDROID_ID (request headers) and a signed package (MainActivity reads it)
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("3082")};
    }

    /** An account made by SMS code as the sign-up screens make it; the app holds its session from then on. */
    UserModel signUp(String phone, String sex) throws Exception {
        Reply sent = new Reply();
        ApiRequests.sendSmsCode(view, phone, "1", "", sent);
        sent.await();
        Map<String, String> params = new HashMap<>();
        params.put("phoneNo", phone);
        params.put("validCode", server.smsCode(phone));
        Reply checked = new Reply();
        ApiClient2.getInstance().queryVerifyCode(params, checked);
        checked.await();
        params.put("type", "4");
        params.put("sex", sex);
        Reply registered = new Reply();
        ApiClient2.getInstance().registerWithSex(params, registered);
        UserModel user = ((ThirdUserInfo) registered.await().data).getData();
        UserPrefs.getInstance().putString(PrefKeys.TOKEN, user.getToken());
        return user;
    }

    UserModel me() throws Exception {
        Reply state = new Reply();
        ApiRequests.fetchUserState(view, state);
        return (UserModel) state.await().data;
    }

    AppHost mine(String sex) throws Exception {
        started();
        return mine(signUp(newPhone(), sex));
    }

    /** The app started again signed in as this account, on the Mine tab. */
    AppHost mine(UserModel user) throws Exception {
        UserPrefs.getInstance().saveUser(user);
        UserPrefs.getInstance().putBoolean(PrefKeys.USER_VERIFIED, true);
        AppHost host = AppHost.launch();
        host.click("我的");
        while (host.dialog() != null) {
            host.back();
        }
        return host;
    }

    /** The app started after consent, not signed in: it shows the sign-in screen. */
    AppHost started() {
        UserPrefs.getInstance().putBoolean("policy_dialog", true);
        UserPrefs.getInstance().getPersistentEditor().putBoolean(PrefKeys.FIRST_LAUNCH, false).apply();
        return AppHost.launch();
    }

    String text(AppHost host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void editNicknameIsSavedAndShownBack() throws Exception {
        AppHost host = mine("1");
        host.click("iv_edit");
        host.click("layout_nick_name");
        host.type("et_nick_name", "小月亮");
        host.click("tv_save");
        assertEquals(EditUserInfoActivity.class, host.current().getClass());
        assertEquals("小月亮", me().getNickName());
        host.back();
        assertEquals("小月亮", text(host, "name_tv"));
    }

    @Test
    public void emptyNicknameIsRefused() throws Exception {
        AppHost host = mine("1");
        String before = me().getNickName();
        host.click("iv_edit");
        host.click("layout_nick_name");
        host.type("et_nick_name", "");
        assertFalse(host.find("tv_save").isEnabled());
        host.click("tv_save");
        assertEquals(UpdateInfoActivity.class, host.current().getClass());
        assertEquals(before, me().getNickName());
    }

    @Test
    public void fansAndVisitorsComeFromTheBackend() throws Exception {
        started();
        UserModel me = signUp(newPhone(), "1");
        String fan = signUp(newPhone(), "2").getNickName();
        JsonObject follow = new JsonObject();
        follow.addProperty("relationUserId", me.getUserId());
        follow.addProperty("operateType", 1);
        ApiClient.getInstance().getApiService().setUserRelation(RequestBody.create(MediaType.parse("application/json"), follow.toString()))
                .blockingFirst();
        Map<String, String> visit = new HashMap<>();
        visit.put("targetUserId", me.getUserId());
        Reply visited = new Reply();
        ApiClient2.getInstance().getUserDetail(visit, visited);
        visited.await();

        AppHost host = mine(me);
        assertEquals("1", text(host, "fen_tv"));
        host.click("ll_fen");
        assertEquals(AttentionActivity.class, host.current().getClass());
        assertTrue(host.screen().contains(fan));
        host.back();
        host.click("layout_visitor");
        assertEquals(VisitorActivity.class, host.current().getClass());
        // a visitor's name stays hidden from an account without VIP; the visit count shows
        assertTrue(host.screen().contains("累计访问你1次"));
    }

    @Test
    public void settingsLogOutLandsOnSignIn() throws Exception {
        AppHost host = mine("1");
        host.click("rl_setting");
        assertEquals(SettingActivity.class, host.current().getClass());
        host.click("ll_logout");
        assertEquals(LoginActivity.class, host.current().getClass());
        assertEquals("", UserPrefs.getInstance().getToken());
    }

    @Test
    public void goddessVerificationShowsTheAuditState() throws Exception {
        AppHost host = mine("2");
        host.click("cl_to_info");
        assertEquals(GoddessVerifyActivity.class, host.current().getClass());
        // a woman's account may apply (GODDESS_AUTH): submitting goes on to the photo upload
        host.click("ll_submit");
        assertEquals(UpLoadPhotoActivity.class, host.current().getClass());
    }

    @Test
    public void feedbackIsSubmitted() throws Exception {
        AppHost host = mine("1");
        host.click("rl_feedback");
        assertEquals(FeedbackActivity.class, host.current().getClass());
        host.type("et_content", "希望增加夜间模式");
        host.click("tv_submit");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertFalse(host.current() instanceof FeedbackActivity);
    }

    @Test
    public void inviteFriendsOpensTheInvitationPage() throws Exception {
        AppHost host = mine("1");
        host.click("rl_invite");
        assertEquals(X5WebActivity.class, host.current().getClass());
        assertTrue(host.current().getIntent().getStringExtra("flag_url").endsWith("userCenter/invitation"));
    }
}
