package com.welvavio.social.im.gift.dialog;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.welvavio.social.R;
import com.welvavio.social.bean.UserModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.gift.send.Backend;

import static app.gift.send.Backend.server;
import static app.gift.send.Backend.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J40 and J41: buying VIP and recharging create an order and open the checkout; the order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseDialogsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The checkout page the dialog opened for the order. */
    static void assertCheckoutOpened(Activity activity) {
        Intent page = shadowOf(activity.getApplication()).getNextStartedActivity();
        String url = page.getStringExtra("flag_url");
        assertTrue(url, url.startsWith(server.baseUrl() + "checkout-counter/#/?mchtNo=M0001&navColor=%23ffffff&token="));
    }

    @Test
    public void buyingVipCreatesAnOrderThatStaysUnpaid() throws Exception {
        UserModel me = Backend.signIn("13700000001", "1");
        Activity activity = Robolectric.setupActivity(Activity.class);
        BuyVipDialog dialog = new BuyVipDialog(activity, 4, 2);
        dialog.showCentered();
        settle();
        assertEquals("VIP_M1", dialog.vipConfig.getVipCode());
        dialog.findViewById(R.id.buy_button).performClick();
        settle();
        assertCheckoutOpened(activity);
        JsonObject vip = Backend.post("vip/getUserVipRateInfo", "{}", me.getToken()).getAsJsonObject("data");
        assertFalse(vip.get("isVip").getAsBoolean());
    }

    @Test
    public void rechargeCreatesAnOrderThatStaysUnpaid() throws Exception {
        UserModel me = Backend.signIn("13700000002", "1");
        Activity activity = Robolectric.setupActivity(Activity.class);
        RechargeDialog dialog = new RechargeDialog(activity);
        dialog.show();
        settle();
        assertEquals("RC_6", dialog.selectedConfig.configCode);
        dialog.findViewById(R.id.gift_recharge).performClick();
        settle();
        assertCheckoutOpened(activity);
        assertFalse(dialog.isShowing());
        assertEquals(0, server.coins(me.getUserId()));
    }
}
