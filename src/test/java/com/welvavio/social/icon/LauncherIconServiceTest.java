/*
 * Signs in, receives one text from a peer through the in-process IM so the Messages tab counts one
 * unread, and checks that the last started service is LauncherIconService. The service is then run
 * by hand with that same intent, and its badge broadcast is read back.
 */
package com.welvavio.social.icon;

import android.content.Intent;

import com.netease.nimlib.InProcessIm;
import com.welvavio.social.start.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The unread count of the Messages tab goes to the launcher-icon service, which puts it on the badge. */
@RunWith(RobolectricTestRunner.class)
public class LauncherIconServiceTest {

    @Test
    public void countReachesTheBadge() {
        // The peer account exists before sign-in, so the message has a known sender.
        String peer = AppHost.account("13800000046", true);
        AppHost host = AppHost.signedIn("13800000045", false);
        InProcessIm.get().receiveText(peer, "在吗"); // the Messages tab counts it unread
        host.settle();

        List<Intent> services = shadowOf(host.app).getAllStartedServices();
        // Only the last started service is checked, so services started earlier do not affect the
        // result.
        Intent started = services.get(services.size() - 1);
        assertEquals(LauncherIconService.class.getName(), started.getComponent().getClassName());
        // Robolectric does not run started services by itself, so the captured intent, which
        // carries the count, is fed to a built service.
        Robolectric.buildService(LauncherIconService.class, started).create().startCommand(0, 1);
        List<Intent> sent = shadowOf(host.app).getBroadcastIntents();
        Intent badge = sent.get(sent.size() - 1);
        assertEquals("android.intent.action.BADGE_COUNT_UPDATE", badge.getAction());
        // One unread message gives a count of 1; the default of -1 tells a missing extra apart
        // from a count of zero.
        assertEquals(1, badge.getIntExtra("badge_count", -1));
        assertEquals(host.app.getPackageName(), badge.getStringExtra("badge_count_package_name"));
    }
}
