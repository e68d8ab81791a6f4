package com.welvavio.social.im.gift.dialog;

import com.netease.nimlib.InProcessIm;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.start.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the start, signed in, a recharge offered when a gift costs more than the balance. */
@RunWith(RobolectricTestRunner.class)
public class RechargeDialogTest {

    @Test
    public void aRechargeCreatesAnOrderThatStaysUnpaid() {
        String peer = AppHost.account("13800004102", true);
        AppHost host = AppHost.signedIn("13800004101", false);
        InProcessIm.get().putUser(peer, "小美", "");
        InProcessIm.get().receiveText(peer, "你好呀");
        host.click("消息");
        host.click("小美");
        host.click("emoji_button");
        host.click("玫瑰");
        host.click("tv_send");
        host.click("去充值");

        assertTrue(host.dialog() instanceof RechargeDialog);
        assertTrue(host.screen(), host.screen().contains("pay_coins: ¥ 6元") && !host.screen().contains("tv_cancel"));
        assertTrue(host.screen(), host.screen().contains("pay_coins: ¥ 298元")); // the four options side by side in the list
        host.click("gift_recharge");
        X5WebActivity checkout = (X5WebActivity) host.current();
        String url = checkout.getIntent().getStringExtra("flag_url");
        assertTrue(url, url.startsWith(AppHost.gateway().baseUrl() + "checkout-counter/#/?mchtNo=M0001&navColor=%23ffffff&token="));
        // The checkout page asks the app for WeChat Pay, which this device lacks: the app reports the payment failed.
        shadowOf(checkout.wvTask).getWebViewClient().shouldOverrideUrlLoading(checkout.wvTask,
                "callfunction://wimipay?callback=onPay&params={\"payType\":0,\"appid\":\"wx0\"}");
        host.settle();
        assertTrue(shadowOf(checkout.wvTask).getLastLoadedUrl().contains("onPay('{\"status\":0"));
        assertEquals(0, AppHost.gateway().coins(AppHost.gateway().userIdByPhone("13800004101")));
    }
}
