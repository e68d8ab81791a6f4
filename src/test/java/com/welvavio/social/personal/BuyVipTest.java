package com.welvavio.social.personal;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.start.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying VIP from the Mine tab creates an order, opens the checkout, and the payment reports unpaid. */
@RunWith(RobolectricTestRunner.class)
public class BuyVipTest {

    @Test
    public void buyingVipCreatesAnOrderThatStaysUnpaid() {
        AppHost host = AppHost.signedIn("13700004001", false);
        host.click("我的");
        host.back(); // the photo guide
        host.click("l_vip");
        assertTrue(host.screen().contains("name_text: 月度会员"));
        host.click("tv_open");

        X5WebActivity checkout = (X5WebActivity) host.current();
        String url = checkout.getIntent().getStringExtra("flag_url");
        assertTrue(url, url.startsWith(AppHost.gateway().baseUrl() + "checkout-counter/#/?mchtNo=M0001&navColor=%23ffffff&token="));
        // The checkout page asks the app to pay with Alipay (installed on this device): the app reports the payment failed.
        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.eg.android.AlipayGphone";
        alipay.activityInfo.name = "AlipayEntry";
        shadowOf(host.app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
        shadowOf(checkout.wvTask).getWebViewClient().shouldOverrideUrlLoading(checkout.wvTask,
                "callfunction://wimipay?callback=onPay&params={\"payType\":1,\"orderInfo\":\"VIP_M1\"}");
        host.settle();
        assertTrue(shadowOf(checkout.wvTask).getLastLoadedUrl().contains("onPay('{\"status\":0"));

        host.back();
        assertTrue(host.screen(), host.screen().contains("tv_vipTime: 暂未开通会员"));
    }
}
