package com.welvavio.social.message;

import com.netease.nimlib.InProcessIm;
import com.netease.nimlib.sdk.StatusCode;
import com.welvavio.social.start.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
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
        host.click("消息");
        host.click("小美");
        assertTrue(host.screen().contains("你好呀"));
        host.type("editTextMessage", "周末一起喝奶茶吗");
        host.click("buttonSendMessage");
        assertTrue(host.screen().contains("周末一起喝奶茶吗"));
        host.back();
        assertTrue(host.screen(), host.screen().contains("tv_content: 周末一起喝奶茶吗"));
    }
}
