package com.welvavio.social.wxapi;

import android.content.Intent;
import android.widget.TextView;

import com.welvavio.social.MainActivity;
import com.welvavio.social.R;
import com.welvavio.social.start.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** WeChat's callbacks: the answers WeChat hands back to the app's two entry screens, which then close. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    static Intent answer(AppHost host, Class<?> screen, int type, int errCode) {
        return new Intent(host.app, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("_wxapi_command_type", type).putExtra("_wxapi_baseresp_errcode", errCode);
    }

    /** The app's toasts show their text in their own view. */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_tip)).getText().toString();
    }

    @Test
    public void cancelledPaymentIsReported() {
        AppHost host = AppHost.signedIn("13800000047", false);
        host.app.startActivity(answer(host, WXPayEntryActivity.class, 5, -2));
        host.settle();

        assertEquals("取消支付", toast());
        // the payment's answer, among the broadcasts (the launcher badge's count goes out too as MainActivity comes back)
        Intent result = shadowOf(host.app).getBroadcastIntents().stream()
            .filter(sent -> "lawuuser.wxcallback".equals(sent.getAction())).reduce((first, last) -> last).get();
        assertEquals(-2, result.getIntExtra("WXPAY", 0));
        assertEquals(MainActivity.class, host.current().getClass());
    }

    @Test
    public void cancelledShareIsShown() {
        AppHost host = AppHost.launch();
        host.app.startActivity(answer(host, WXEntryActivity.class, 2, -2));
        host.settle();

        assertEquals("操作取消", toast());
        assertFalse(host.current() instanceof WXEntryActivity);
    }
}
