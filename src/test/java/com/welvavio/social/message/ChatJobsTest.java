package com.welvavio.social.message;

import com.netease.nimlib.InProcessIm;
import com.netease.nimlib.sdk.StatusCode;
import com.welvavio.social.MainActivity;
import com.welvavio.social.start.AppHost;

import app.util.PrefKeys;
import app.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ChatJobsTest {

    /** J8: after sign-in the IM is signed in with the account the backend handed out. */
    @Test
    public void imSignInAfterLogin() {
        AppHost.signedIn("13900000801", true);
        assertEquals(StatusCode.LOGINED, InProcessIm.get().getStatus());
        assertEquals("im" + AppHost.gateway().userIdByPhone("13900000801"), InProcessIm.get().getAccount());
    }

    /** J24: a peer writes; the chat opens from the Messages tab; a text goes out and shows in the chat and the list. */
    @Test
    public void oneToOneChat() {
        String peer = "im" + AppHost.account("13900002402", true);
        AppHost host = AppHost.signedIn("13900002401", false);
        InProcessIm.get().putUser(peer, "小美", "");
        InProcessIm.get().receiveText(peer, "你好呀");
        openMessages(host);
        host.click("小美");
        assertTrue(host.screen().contains("你好呀"));
        host.type("editTextMessage", "周末一起喝奶茶吗");
        host.click("buttonSendMessage");
        assertTrue(host.screen().contains("周末一起喝奶茶吗"));
        host.back();
        assertTrue(host.screen(), host.screen().contains("tv_content: 周末一起喝奶茶吗"));
    }

    /** J23: the system tab lists the message kinds with their red dots; feedback replies and station letters open from it. */
    @Test
    public void systemMessages() {
        AppHost host = AppHost.signedIn("13900002301", true);
        AppHost.post("user/suggest/publishSuggest", "{\"content\":\"聊天页面打不开\"}", UserPrefs.getInstance().getToken());
        openMessages(host);
        host.click("系统消息");
        assertTrue(host.screen(), host.screen().contains("red_system_tv: 1"));
        host.click("反馈回复");
        assertEquals(FeedBackMessageActivity.class, host.current().getClass());
        assertTrue(host.screen(), host.screen().contains("您的反馈已收到"));
        host.back();
        host.click("station_info");
        assertEquals(StationLetterActivity.class, host.current().getClass());
        assertTrue(host.screen().contains("意见反馈：您的反馈已收到"));
    }

    /** J28: the chat settings of the Messages tab: the auto reply is kept, and active chat can be turned off. */
    @Test
    public void chatSettings() {
        AppHost host = AppHost.signedIn("13900002801", true);
        openMessages(host);
        host.click("chat_tv");
        host.click("audio_back");
        host.type("et_content", "在忙，晚点回你");
        host.click("layout_register");
        host.click("tv_submit");
        host.click("audio_back");
        assertTrue(host.screen(), host.screen().contains("et_content: 在忙，晚点回你"));
        host.back();
        host.click("audio_public_personal");
        host.click("关闭主动聊天");
        host.click("tv_confirm_setting");
        assertEquals(MainActivity.class, host.current().getClass());
        assertEquals(2, UserPrefs.getInstance().getInt2(PrefKeys.CHAT_STATUS, 0));
    }

    /** The Messages tab, once the popups MainActivity shows after a while (recommendations ...) are closed. */
    static void openMessages(AppHost host) {
        while (host.dialog() != null) {
            host.back();
        }
        assertTrue(host.screen(), host.screen().contains("tv_tab_title: 消息"));
        host.click("消息");
    }
}
