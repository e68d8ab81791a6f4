package com.welvavio.social.home;

import android.os.Looper;

import com.netease.nimlib.InProcessIm;
import com.welvavio.social.start.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the app brings up by itself after the start, signed in, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class HomePopupsTest {

    /** A peer has sent a named gift; five seconds after the start the app finds it waiting, and a reply in that chat receives it. */
    @Test
    public void namedGiftReceivedOnReply() {
        String userId = AppHost.account("13660991601", false);
        String peerId = AppHost.account("13660991602", true);
        AppHost.gateway().grantCoins(peerId, 100);
        AppHost.post("gift/sendTitularGift", "{\"receiveUserId\":\"" + userId + "\",\"giftCode\":\"G001\"}", AppHost.session("13660991602"));
        AppHost host = AppHost.signedIn("13660991601", false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        host.settle();
        if (host.current() instanceof AllDialogActivity) {
            host.click("layout_root");
        }
        InProcessIm.get().putUser("im" + peerId, "小美", "");
        InProcessIm.get().receiveText("im" + peerId, "收到我的玫瑰了吗");
        host.click("消息");
        host.click("小美");
        host.type("editTextMessage", "收到啦");
        host.click("buttonSendMessage");
        assertTrue(host.screen(), host.screen().contains("您已收下TA的礼物"));
    }
}
