package com.welvavio.social.personal;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.welvavio.social.R;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.login.LoginActivity;
import com.welvavio.social.login.UpLoadPhotoActivity;
import com.welvavio.social.start.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

import app.net.callback.ApiClient;
import app.util.PrefKeys;
import app.util.UserPrefs;
import gateway.GatewayPeek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The Mine tab's jobs, signed in through the screens, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /** Phone numbers not used before in this JVM (the backend replacement lives as long). */
    static int phones;

    static String newPhone() {
        return String.format("1391234%04d", ++phones);
    }

    static AppHost signedIn(boolean woman) {
        return AppHost.signedIn(newPhone(), woman);
    }

    /** Opens the Mine tab and closes the prompts that come up over it. */
    static AppHost mine(AppHost host) {
        host.click("我的");
        while (host.dialog() != null) {
            host.back();
        }
        return host;
    }

    /** A picture this account uploads as the app's uploader does (policy, file, callback with its purpose). */
    static void upload(String callbackCode) throws Exception {
        String token = UserPrefs.getInstance().getToken();
        JsonObject policy = AppHost.post("oss/policy", "{\"fileType\":\"1\"}", token);
        HttpURLConnection put = (HttpURLConnection) new URL(policy.get("uploadAddress").getAsString()).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, put.getOutputStream());
        put.getInputStream().close();
        AppHost.post("oss/callback", "{\"resourceId\":\"" + policy.get("resourceId").getAsString()
            + "\",\"fileType\":1,\"callbackCode\":\"" + callbackCode + "\"}", token);
    }

    static String text(AppHost host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void mineShowsTheAccountAndCopiesItsId() {
        AppHost host = mine(signedIn(false));
        String id = text(host, "tv_my_num");
        assertEquals(UserPrefs.getInstance().getString(PrefKeys.NICK_NAME, ""), text(host, "name_tv"));
        assertEquals("0颜币", text(host, "tv_yanbi"));
        // the first card: its words and the plain picture the backend serves for it
        assertEquals("充值专区", text(host, "tv_tui_1"));
        assertEquals(0xFFFFD8A8, ((BitmapDrawable) ((ImageView) host.find("iv_tui_1")).getDrawable()).getBitmap().getPixel(0, 0));
        assertFalse(host.screen(), host.screen().contains("换一批")); // no old texts that nothing binds
        host.click("rl_my_num");
        ClipboardManager clipboard = (ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        host.click("rl_chongzhi");
        assertTrue(host.current().getIntent().getStringExtra("flag_url").endsWith("balance/index"));
        host.back();
        host.click("rv_tui_2"); // the second card opens its page
        assertTrue(host.current().getIntent().getStringExtra("flag_url").endsWith("userCenter/invitation"));
    }

    @Test
    public void editedNicknameIsSavedAndShownBack() throws Exception {
        AppHost host = mine(signedIn(false));
        host.click("iv_edit");
        host.click("layout_nick_name");
        host.type("et_nick_name", "小月亮");
        host.click("tv_save");
        assertEquals(EditUserInfoActivity.class, host.current().getClass());
        host.back();
        assertEquals("小月亮", text(host, "name_tv"));
        // the edit screen loads it from the backend again; a WeChat id goes the same way
        host.click("iv_edit");
        assertTrue(host.screen().contains("小月亮"));
        host.click("layout_we_chat");
        assertEquals("本月还可修改3次", text(host, "tv_weChat_num"));
        host.type("et_weChat", "wx_moon");
        host.click("tv_save");
        assertEquals(EditUserInfoActivity.class, host.current().getClass());
        assertTrue(host.screen().contains("wx_moon"));
        // a birthday: year, month and day typed on the date picker's wheels, saved with tv_send
        host.click("layout_age");
        host.type("numberpicker_input#0", "1995");
        host.done();
        host.type("numberpicker_input#1", "11");
        host.done();
        host.type("numberpicker_input#2", "5");
        host.done();
        host.click("tv_send");
        // a one-digit day in a two-digit month is padded too (it was stored as "1995-11-5")
        assertEquals("1995-11-05", GatewayPeek.userField(AppHost.gateway(), UserPrefs.getInstance().getString(PrefKeys.USER_ID, ""), "birthday"));
        // an industry and a label picked in their lists come back by name
        host.click("layout_hang_ye");
        host.click("金融");
        host.click("tv_save");
        host.click("layout_tag");
        host.click("阳光");
        host.click("tv_save");
        assertTrue(host.screen().contains("金融") && host.screen().contains("阳光"));
        // the album lists a photo the account has
        upload("NORMAL_IMAGE");
        host.click("layout_photo");
        assertEquals(1, ((RecyclerView) host.find("photo_rv")).getChildCount());
    }

    /** A saved label taken off the chosen row is unmarked in the full list too: one tap there picks it again. */
    @Test
    public void aSavedLabelTakenOffCanBePickedAgain() {
        AppHost host = mine(signedIn(false));
        host.click("iv_edit");
        host.click("layout_tag");
        host.click("阳光");
        host.click("tv_save");
        host.click("layout_tag");
        String count = text(host, "tv_special_num");
        host.click("rv_special#0"); // the saved label's chip
        host.click("rv_select#0"); // 阳光 in the full list
        assertEquals(count, text(host, "tv_special_num"));
    }

    /** A picture from the gallery, through the avatar sheet's 从相册选择, becomes the avatar. */
    @Test
    public void aGalleryPictureBecomesTheAvatar() throws Exception {
        AppHost host = mine(signedIn(false));
        host.click("iv_edit");
        host.click("iv_head_pic");
        host.click("iv_select");
        host.click("从相册选择");
        // a picture of the device's gallery, tapped in the picker's grid
        host.click("grid_view#0");
        String headPic = GatewayPeek.userField(AppHost.gateway(), UserPrefs.getInstance().getString(PrefKeys.USER_ID, ""), "headPic");
        assertTrue(headPic, headPic.contains("oss/file/"));
    }

    @Test
    public void emptyNicknameCannotBeSaved() {
        AppHost host = mine(signedIn(false));
        host.click("iv_edit");
        host.click("layout_nick_name");
        host.type("et_nick_name", "");
        assertFalse(host.find("tv_save").isEnabled());
    }

    @Test
    public void nicknameFailingTheTextCheckIsNotSaved() {
        AppHost host = mine(signedIn(false));
        String before = text(host, "name_tv");
        host.click("iv_edit");
        host.click("layout_nick_name");
        host.type("et_nick_name", "赌博达人");
        host.click("tv_save");
        assertEquals(UpdateInfoActivity.class, host.current().getClass());
        // the app's own toast view carries the backend's message
        assertEquals("内容含有敏感词，请修改后再试", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_tip)).getText().toString());
        host.back();
        assertTrue(host.screen().contains(before));
    }

    @Test
    public void settingsShowAccountSecurityAndLogOut() {
        AppHost host = mine(signedIn(false));
        host.click("rl_setting");
        assertEquals(SettingActivity.class, host.current().getClass());
        host.click("layout_safe");
        assertEquals(AccountSafeActivity.class, host.current().getClass());
        assertEquals("139****" + String.format("%04d", phones), text(host, "mTvPhone"));
        host.back();
        // the backend reports this version as the latest: checking offers no update
        host.click("layout_update");
        assertEquals(null, host.dialog());
        host.click("ll_logout");
        assertEquals(LoginActivity.class, host.current().getClass());
        assertEquals("", UserPrefs.getInstance().getToken());
    }

    @Test
    public void accountCancelSignsOut() {
        AppHost host = mine(signedIn(false));
        host.click("rl_setting");
        host.click("logout_account");
        host.click("text_confirm");
        assertEquals(LoginActivity.class, host.current().getClass());
        assertEquals("", UserPrefs.getInstance().getToken());
    }

    @Test
    public void goddessVerificationGoesOnToThePhotos() throws Exception {
        AppHost host = mine(signedIn(true));
        assertEquals("", text(host, "tv_goddess_status")); // nothing sent: no audit result
        host.click("cl_to_info");
        assertEquals(GoddessVerifyActivity.class, host.current().getClass());
        assertFalse(host.screen(), host.screen().contains("tv_delete")); // only the upload placeholder: the other states' views are hidden
        host.click("ll_submit");
        assertEquals(UpLoadPhotoActivity.class, host.current().getClass());
        // with a verification video sent, the page shows its status and no loading dialog stays
        upload("GODDESS_VERIFY_VIDEO");
        host.back();
        host.back();
        host.click("cl_to_info");
        assertEquals(GoddessVerifyActivity.class, host.current().getClass());
        assertNull(host.screen(), host.dialog());
    }

    /** Cut off from the backend, the photo screen's loading still closes. */
    @Test
    public void thePhotoScreenOfflineLeavesNoLoadingUp() {
        AppHost host = mine(signedIn(true));
        host.click("cl_to_info");
        PrefKeys.useServer("http://127.0.0.1:1/"); // the connection is lost
        ApiClient.reset();
        host.click("ll_submit");
        assertEquals(UpLoadPhotoActivity.class, host.current().getClass());
        assertNull(host.screen(), host.dialog());
    }

    /** A photo removal the backend refuses shows the backend's reason. */
    @Test
    public void aRefusedPhotoRemovalShowsTheBackendsReason() {
        AppHost host = mine(signedIn(true));
        host.click("cl_to_info");
        host.click("ll_submit");
        host.click("rl_photo_2");
        host.click("从相册选择");
        host.pick("1");
        AppHost.gateway().expireSessions(UserPrefs.getInstance().getString(PrefKeys.USER_ID, ""));
        host.click("iv_close_face");
        assertEquals("登录已失效，请重新登录", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_tip)).getText().toString());
    }

    @Test
    public void feedbackIsSubmitted() {
        AppHost host = mine(signedIn(false));
        host.click("rl_feedback");
        assertEquals(FeedbackActivity.class, host.current().getClass());
        assertEquals(1, ((RecyclerView) host.find("rv_photo")).getChildCount()); // the add-photo cell
        host.type("et_content", "希望增加夜间模式");
        host.click("tv_submit");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertFalse(host.current() instanceof FeedbackActivity);
    }

    @Test
    public void visitorsComeFromTheBackend() {
        String phone = newPhone();
        AppHost host = AppHost.signedIn(phone, false);
        String visitor = newPhone();
        AppHost.account(visitor, true);
        AppHost.post("user/getUserDetail", "{\"targetUserId\":\"" + AppHost.gateway().userIdByPhone(phone) + "\"}",
                AppHost.session(visitor));
        mine(host);
        assertEquals("1", text(host, "tv_visitor"));
        host.click("layout_visitor");
        assertEquals(VisitorActivity.class, host.current().getClass());
        // a visitor's name stays hidden from an account without VIP; the visit count shows
        assertTrue(host.screen().contains("累计访问你1次"));
    }

    /** Membership reaches the visitors list, a profile's spent unlock and the 福利 page; before it, the banner. */
    @Test
    public void aMemberSeesVisitorsUnlocksAndWelfare() {
        String phone = newPhone(), visitor = newPhone();
        AppHost host = AppHost.signedIn(phone, false);
        String me = AppHost.gateway().userIdByPhone(phone), visitorId = AppHost.account(visitor, true);
        AppHost.post("register/registerDetailInfo", "{\"nickName\":\"Vera\",\"wechatId\":\"wx_vera\"}", AppHost.session(visitor));
        AppHost.post("user/getUserDetail", "{\"targetUserId\":\"" + me + "\"}", AppHost.session(visitor));
        mine(host).click("layout_visitor");
        assertTrue(host.screen(), host.screen().contains("开通会员") && host.screen().contains("******"));
        // a member now, whose two free WeChat views of the day went to two others
        AppHost.gateway().grantVip(me, 30);
        for (int i = 0; i < 2; i++) {
            String other = newPhone();
            AppHost.account(other, true);
            AppHost.post("register/registerDetailInfo", "{\"wechatId\":\"wx_" + i + "\"}", AppHost.session(other));
            AppHost.post("pay/payResource", "{\"resourceType\":3,\"resourceCode\":\"" + AppHost.gateway().userIdByPhone(other) + "\"}",
                UserPrefs.getInstance().getToken());
        }
        host.back(); // Mine binds the user info again
        host.click("layout_visitor");
        assertTrue(host.screen(), host.screen().contains("Vera") && !host.screen().contains("开通会员"));
        host.click("Vera");
        assertEquals(visitorId, host.current().getIntent().getStringExtra("user_id_key"));
        host.click("号码"); // the WeChat row's badge
        assertTrue(host.screen(), host.screen().contains("会员免费次数已用完") && host.screen().contains("继续查看"));
        host.click("iv_close");
        host.back();
        host.back();
        host.click("首页");
        host.click("layout_vip"); // the users, not the 会员推荐 panel
        assertTrue(host.screen(), !host.screen().contains("go_vip") && !host.screen().contains("recyclerView: 0 items"));
    }

    @Test
    public void fansComeFromTheBackend() {
        String phone = newPhone();
        AppHost host = AppHost.signedIn(phone, false);
        String fan = newPhone();
        AppHost.account(fan, true);
        AppHost.post("user/relation/setUserRelation", "{\"relationUserId\":\"" + AppHost.gateway().userIdByPhone(phone)
                + "\",\"operateType\":1}", AppHost.session(fan));
        mine(host);
        assertEquals("1", text(host, "fen_tv"));
        host.click("ll_fen");
        assertEquals(AttentionActivity.class, host.current().getClass());
        assertTrue(host.screen().contains("用户" + fan.substring(7)));
        host.swipe("viewPager", "right"); // the 关注 tab: he follows nobody yet
        assertTrue(host.screen(), host.screen().contains("暂无关注的人"));
        host.swipe("viewPager", "left");
        // following back from the fans list: Mine counts one follow
        host.click("tv_attention");
        assertEquals("取消关注", text(host, "tv_attention"));
        host.back();
        assertEquals("1", text(host, "guanzhu_tv"));
    }

    @Test
    public void inviteFriendsOpensTheInvitationPage() {
        AppHost host = mine(signedIn(false));
        host.click("rl_invite");
        assertEquals(X5WebActivity.class, host.current().getClass());
        assertTrue(host.current().getIntent().getStringExtra("flag_url").endsWith("userCenter/invitation"));
    }
}
