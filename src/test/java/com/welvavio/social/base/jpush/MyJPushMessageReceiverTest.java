package com.welvavio.social.base.jpush;

import android.content.Intent;

import com.welvavio.social.personal.GoddessVerifyActivity;
import com.welvavio.social.square.DynamicNoticeActivity;
import com.welvavio.social.start.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;

/** A click on a push notification about new dynamic notices opens the notices. */
@RunWith(RobolectricTestRunner.class)
public class MyJPushMessageReceiverTest {

    @Test
    public void noticeClickOpensTheNotices() {
        AppHost host = AppHost.signedIn("13800000043", false);
        host.broadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
            .setPackage(host.app.getPackageName()).putExtra(JPushInterface.EXTRA_EXTRA, "{\"uri\":\"goDynamicNotification\"}"));

        assertEquals(DynamicNoticeActivity.class, host.current().getClass());
    }

    /** A notification asking a woman to verify (its extras carry no uri) arrives; a click on it opens the verification. */
    @Test
    public void verifyNoticeArrivesAndOpens() {
        AppHost host = AppHost.signedIn("13800004201", true);
        String extras = "{\"type\":\"goToGod\"}";
        host.broadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
            .setPackage(host.app.getPackageName()).putExtra(JPushInterface.EXTRA_EXTRA, extras));
        host.broadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
            .setPackage(host.app.getPackageName()).putExtra(JPushInterface.EXTRA_EXTRA, extras));

        assertEquals(GoddessVerifyActivity.class, host.current().getClass());
    }
}
