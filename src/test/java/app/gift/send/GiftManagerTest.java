package app.gift.send;

import android.app.Activity;
import android.app.Dialog;

import com.netease.nim.uikit.api.model.gift.GiftProvider;
import com.netease.nim.uikit.api.model.gift.GiftSendData;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.welvavio.social.bean.UserModel;
import com.welvavio.social.im.gift.dialog.NewGiftBottomDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.gift.dialog.ConfirmRechargeDialog;

import static app.gift.send.Backend.server;
import static app.gift.send.Backend.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J38: the chat's gift panel, opened as the chat's gift action opens it (the gift provider), signed in. */
@RunWith(RobolectricTestRunner.class)
public class GiftManagerTest {
    final List<GiftSendData> sent = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Opens the panel on a chat with another user, picks the second gift and sends it. */
    NewGiftBottomDialog sendSecondGift(String phone, int coins) throws Exception {
        UserModel me = Backend.signIn(phone, "1");
        UserModel her = Backend.register(phone.replace("138", "139"), "2");
        server.grantCoins(me.getUserId(), coins);
        Activity chat = Robolectric.setupActivity(Activity.class);
        new GiftManager().requestGift(chat, her.getImId(), new GiftProvider.Callback() {
            @Override
            public void checkGiftModel(String messageId, String recordCode, int type) {
            }

            @Override
            public void sendGift(GiftSendData giftSendData, String tip, IMMessage imMessage) {
                sent.add(giftSendData);
            }
        });
        settle();
        NewGiftBottomDialog panel = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof NewGiftBottomDialog) panel = (NewGiftBottomDialog) shown;
        }
        panel.mRecyclerView.getChildAt(1).performClick();
        panel.mTvSend.performClick();
        settle();
        return panel;
    }

    @Test
    public void theChosenGiftIsSentAndTheBalanceFalls() throws Exception {
        sendSecondGift("13800000001", 100);
        assertEquals(1, sent.size());
        assertEquals("G002", sent.get(0).giftCode);
        assertEquals(80, server.coins(server.userIdByPhone("13800000001")));
    }

    @Test
    public void withoutCoinsTheAppAsksToRecharge() throws Exception {
        NewGiftBottomDialog panel = sendSecondGift("13800000002", 0);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof ConfirmRechargeDialog && prompt.isShowing());
        assertFalse(panel.isShowing());
        assertTrue(sent.isEmpty());
        assertEquals(0, server.coins(server.userIdByPhone("13800000002")));
    }
}
