/*
 * Robolectric tests that sign a man in, open a one-to-one chat through ChatJobsTest.chatFrom, then
 * push custom messages into the in-process IM and check what the chat screen shows. Each test uses
 * its own pair of phone numbers, so the accounts do not collide.
 */
package com.welvavio.social.message;

import com.netease.nim.uikit.api.model.gift.ZhaoSendData;
import com.netease.nim.uikit.attachment.GiftZhaoAttachment;
import com.netease.nim.uikit.attachment.SnapChatAttachment;
import com.netease.nimlib.InProcessIm;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.welvavio.social.R;
import com.welvavio.social.start.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChatLayoutsTest {

    /** The chat's 关闭 hides its top bar; a snap the peer has viewed (size -1) reads as burnt, not as a snap still to see. */
    @Test
    public void closedTopBarAndBurntSnap() {
        String peer = AppHost.account("13900003602", true);
        AppHost host = ChatJobsTest.chatFrom(peer, "13900003601", "小晴", "在吗");
        host.click("iv_close");
        // The screen dump lists only views still shown, so a missing iv_close means the top bar is
        // gone.
        assertFalse(host.screen(), host.screen().contains("iv_close"));
        SnapChatAttachment burnt = new SnapChatAttachment();
        // A size of -1 marks the snap as already viewed by the peer.
        burnt.setSize(-1);
        InProcessIm.get().receive(peer, MessageBuilder.createCustomMessage(peer, SessionTypeEnum.P2P, "阅后即焚消息", burnt));
        // settle lets the incoming message reach the chat list before the screen is read.
        host.settle();
        String screen = host.screen();
        assertTrue(screen, screen.contains(host.app.getString(R.string.label_snap_burnt)));
        assertFalse(screen, screen.contains("text -: " + host.app.getString(R.string.input_panel_snapchat)));
    }

    /** A peer's greeting (招呼) comes in as its card, with the greeting's text. */
    @Test
    public void greetingCard() {
        String peer = AppHost.account("13900003604", true);
        AppHost host = ChatJobsTest.chatFrom(peer, "13900003603", "小晨", "在吗");
        ZhaoSendData greeting = new ZhaoSendData();
        greeting.content = "你的动态好有趣";
        greeting.sendTime = "2024-05-01 10:00:00";
        InProcessIm.get().receive(peer, MessageBuilder.createCustomMessage(peer, SessionTypeEnum.P2P, "招呼", new GiftZhaoAttachment(greeting)));
        host.settle();
        // The card shows the greeting's content in its giftName view.
        assertTrue(host.screen(), host.screen().contains("giftName: 你的动态好有趣"));
    }
}
