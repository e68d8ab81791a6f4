/*
 * Robolectric end-to-end test: a signed-in account granted 100 coins opens a chat with a second
 * account and sends one gift, which must show on screen with the balance at 80. A dearer gift then
 * brings up the recharge dialog, and the balance is unchanged.
 */
package app.gift.send;

import com.netease.nimlib.InProcessIm;
import com.welvavio.social.start.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.gift.dialog.ConfirmRechargeDialog;
import gateway.Gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** From the start, signed in, a gift sent from a chat's gift panel. */
@RunWith(RobolectricTestRunner.class)
public class GiftManagerTest {

    @Test
    public void aGiftSentInAChatCostsItsCoins() {
        String peer = AppHost.account("13800003802", true);
        AppHost host = AppHost.signedIn("13800003801", false);
        Gateway gateway = AppHost.gateway();
        String me = gateway.userIdByPhone("13800003801");
        gateway.grantCoins(me, 100);
        // Registers the peer in the in-process IM and delivers one incoming text, so a
        // conversation under that display name appears behind the messages tab.
        InProcessIm.get().putUser(peer, "小美", "");
        InProcessIm.get().receiveText(peer, "你好呀");
        host.click("消息");
        host.click("小美");

        host.click("emoji_button");
        host.click("奶茶");
        host.click("tv_send");
        assertTrue(host.screen(), host.screen().contains("normalGiftName: 奶茶"));
        // The 100-coin grant minus the first gift's price leaves 80.
        assertEquals(80, gateway.coins(me));

        // a gift dearer than the balance: the app asks to recharge and sends nothing
        host.click("emoji_button");
        host.click("跑车");
        host.click("tv_send");
        assertTrue(host.dialog() instanceof ConfirmRechargeDialog);
        assertEquals(80, gateway.coins(me));
    }
}
