package com.welvavio.social.home;

import android.os.Looper;
import android.view.View;

import com.netease.nimlib.InProcessIm;
import com.welvavio.social.home.dialog.UpdateVersionDialog;
import com.welvavio.social.home.model.UpgradeModel;
import com.welvavio.social.start.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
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

    /** The update dialog Home builds from the version info: its download cannot reach the server, and the update row comes back for another try. */
    @Test
    public void failedUpdateDownloadBringsUpdateBack() {
        AppHost host = AppHost.signedIn("13660991603", false);
        UpgradeModel upgrade = new UpgradeModel();
        upgrade.upgrade = "1";
        upgrade.url = "http://127.0.0.1:1/app.apk"; // nothing listens there
        UpdateVersionDialog dialog = new UpdateVersionDialog(host.current(), upgrade);
        dialog.show();
        host.settle();
        host.click("update");
        assertEquals(View.VISIBLE, dialog.mUpdateUpdateLine.getVisibility());
        assertEquals(View.GONE, dialog.mLlDownloadStatus.getVisibility());
    }
}
