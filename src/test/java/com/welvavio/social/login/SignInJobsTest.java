/*
 * Walks the sign-in journeys through the real screens, from consent and guide to phone, SMS code,
 * sex and invite code, then into main. toVerCode is the shared path from a fresh install to the
 * code screen. The gateway is queried directly for issued SMS codes, user ids and stored user
 * fields, and UserPrefs for what the app saved. Each test launches afresh, and a later launch
 * shows what the earlier run persisted.
 */
package com.welvavio.social.login;

import android.view.View;
import android.widget.TextView;

import com.welvavio.social.MainActivity;
import com.welvavio.social.start.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.dialog.PolicyDialog;
import app.util.PrefKeys;
import app.util.UserPrefs;
import cn.jpush.android.api.JPushInterface;
import gateway.GatewayPeek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The sign-in jobs, from the launcher, with the backend replacement in this JVM. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    /** From a fresh install to the SMS code screen for this phone. */
    static AppHost toVerCode(String phone) {
        // The steps follow the screens in order: consent, guide skip, then the sign-in form, where
        // the agreement toggle is tapped before nextTv.
        AppHost host = AppHost.launch();
        host.click("text_agree");
        host.click("tv_guide_skip");
        host.type("phoneEt", phone);
        host.click("agree_type");
        host.click("nextTv");
        return host;
    }

    @Test
    public void j1_theStartAsksForConsent_rejectClosesTheApp_agreeGoesOnToTheGuide() {
        AppHost host = AppHost.launch();
        // Back does not dismiss the consent dialog; only its buttons do.
        host.back(); // the back key leaves the consent open
        assertTrue(host.dialog() instanceof PolicyDialog);
        host.click("text_reject");
        assertTrue(host.closed());

        // After the rejection the next launch shows the consent again.
        host = AppHost.launch();
        host.click("text_agree");
        assertTrue(UserPrefs.peekInstance().getBoolean3("policy_dialog", false));
        assertFalse(JPushInterface.getRegistrationID(host.app).isEmpty());
        // the permissions were granted and the location's fix (latitude first) replaced the seeded one
        assertEquals("22.547", UserPrefs.peekInstance().getStoredValues()[0]);
        assertTrue(host.screen(), host.current() instanceof GuideActivity);
    }

    @Test
    public void j2_theGuideClearsTheFirstLaunchFlagAndGoesToSignIn() {
        AppHost host = AppHost.launch();
        host.click("text_agree");
        host.click("tv_guide_skip");
        // FIRST_LAUNCH is read with a default of true, so false means the guide wrote it.
        assertFalse(UserPrefs.peekInstance().getBooleanOrDefault(PrefKeys.FIRST_LAUNCH, true, true));
        assertTrue(host.screen(), host.current() instanceof LoginActivity);
    }

    @Test
    public void j3_aWrongSmsCodeIsRefusedWithTheServersMessage_theIssuedOneGoesOn() {
        AppHost host = toVerCode("13800000101");
        // Typing the full code submits it with no button tap; a wrong code keeps VerCodeActivity
        // open and shows the server's message as a toast.
        host.type("ver_code_input", "000000");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(host.screen(), host.current() instanceof VerCodeActivity);
        // smsCode returns the code the gateway issued for this phone.
        host.type("ver_code_input", AppHost.gateway().smsCode("13800000101"));
        assertTrue(host.screen(), host.current() instanceof SexActivity);
    }

    @Test
    public void j4_aNewAccountChoosesSexAndInviteCode_mainOpensWithFourTabs() {
        // An invite code is a user's id, so the inviter account is created first and its id is
        // typed.
        String inviter = AppHost.account("13800000107", false);
        AppHost host = toVerCode("13800000102");
        host.type("ver_code_input", AppHost.gateway().smsCode("13800000102"));
        host.click("ll_woman");
        host.type("et_invite", inviter);
        host.click("ll_next");
        assertTrue(host.screen(), host.current() instanceof MainActivity);
        // fragments holds one entry per tab.
        assertEquals(4, ((MainActivity) host.current()).fragments.size());
        // the Home tab asks a new account for its labels
        host.click("旅行");
        host.click("confirm_button");
        for (String tab : new String[]{"首页", "广场", "消息", "我的"}) {
            host.find(tab);
        }
        String userId = AppHost.gateway().userIdByPhone("13800000102");
        // Choosing ll_woman stores sex "2" on the new user.
        assertEquals("2", GatewayPeek.userField(AppHost.gateway(), userId, "sex"));
        // its next start goes straight to main
        assertTrue(AppHost.launch().current() instanceof MainActivity);
    }

    @Test
    public void j5_weChatAndQqSignInEndAtTheirStandIns() {
        AppHost host = AppHost.launch();
        host.click("text_agree");
        host.click("tv_guide_skip");
        host.click("agree_type");
        host.click("tv_wechat");
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        host.click("tv_qq");
        assertEquals("请安装qq客户端", ShadowToast.getTextOfLatestToast());
        assertTrue(host.screen(), host.current() instanceof LoginActivity);
    }

    @Test
    public void j6_anExpiredSessionClearsTheUserAndReturnsToSignIn() {
        AppHost host = AppHost.signedIn("13800000103", true);
        // The session is expired only on the gateway, so the app learns of it on its next request,
        // made when the 我的 tab opens.
        AppHost.gateway().expireSessions(AppHost.gateway().userIdByPhone("13800000103"));
        host.click("我的");
        assertTrue(host.screen(), host.current() instanceof LoginActivity);
        // The stored token is cleared to an empty string on the way back.
        assertEquals("", UserPrefs.peekInstance().getToken());
    }

    @Test
    public void j7_signInRegistersThePushId_theNextStartGoesStraightToMain() {
        AppHost.account("13800000104", true);
        AppHost host = AppHost.signedIn("13800000104", true);
        assertTrue(host.screen(), host.current() instanceof MainActivity);
        String userId = AppHost.gateway().userIdByPhone("13800000104");
        // The push registration id the device holds is stored on the user at sign-in.
        assertEquals(JPushInterface.getRegistrationID(host.app), GatewayPeek.userField(AppHost.gateway(), userId, "pushRegisterId"));

        host = AppHost.launch();
        assertTrue(host.screen(), host.current() instanceof MainActivity);
    }

    @Test
    public void aTenDigitPhoneIsRefusedWithNoLoadingDialogLeftOver() {
        // the loading dialog was shown before requestSms returned on the wrong length, and stayed up
        AppHost host = AppHost.launch();
        host.click("text_agree");
        host.click("tv_guide_skip");
        // The number is ten digits, one short of the eleven the other tests use.
        host.type("phoneEt", "1380000010");
        host.click("agree_type");
        host.click("getVerificationTv");
        // The toast uses a custom view, so its text is read from tv_tip.
        assertEquals("手机号码输入有误，请检查后重试", ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.welvavio.social.R.id.tv_tip)).getText().toString());
        assertTrue(host.screen(), host.current() instanceof LoginActivity);
        // No loading dialog stays open after the refusal.
        assertNull(host.screen(), host.dialog());
    }

    @Test
    public void j8_anInviteCodeThatIsNoUsersIdIsRefusedUnderTheField_theCorrectedOneSignsUp() throws InterruptedException {
        String inviter = AppHost.account("13800000105", true);
        AppHost host = toVerCode("13800000106");
        host.type("ver_code_input", AppHost.gateway().smsCode("13800000106"));
        host.click("ll_man");
        // 99999999 is no user's id, so the gateway refuses it.
        host.type("et_invite", "99999999");
        host.click("ll_next");
        TextView error = (TextView) host.find("tv_invite_code_error");
        assertEquals("* 邀请码不存在", error.getText().toString());
        assertEquals(View.VISIBLE, error.getVisibility());
        assertTrue(host.screen(), host.current() instanceof SexActivity);
        // A refused invite code creates no account for the phone.
        assertNull(AppHost.gateway().userIdByPhone("13800000106"));

        host.type("et_invite", inviter);
        // Without the pause the second tap falls inside the double-tap window and is dropped.
        Thread.sleep(300); // a finger takes longer to retype the code than @SingleClick's 300 ms double-tap window
        host.click("ll_next");
        assertTrue(host.screen(), host.current() instanceof MainActivity);
        String userId = AppHost.gateway().userIdByPhone("13800000106");
        // The new user stores the inviter's id as its invite code.
        assertEquals(inviter, GatewayPeek.userField(AppHost.gateway(), userId, "inviteCode"));
    }
}
