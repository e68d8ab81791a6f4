package com.welvavio.social.icon;

import android.content.Intent;

import com.welvavio.social.start.AppHost;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.event.CounterBean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J45: the unread count MainActivity is told of goes to the launcher-icon service, which puts it on the badge. */
@RunWith(RobolectricTestRunner.class)
public class LauncherIconServiceTest {

    @Test
    public void countReachesTheBadge() {
        AppHost host = AppHost.signedIn("13800000045", false);
        EventBus.getDefault().post(new CounterBean(7));
        host.settle();

        Intent started = shadowOf(host.app).getNextStartedService();
        assertEquals(LauncherIconService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(LauncherIconService.class, started).create().startCommand(0, 1);
        List<Intent> sent = shadowOf(host.app).getBroadcastIntents();
        Intent badge = sent.get(sent.size() - 1);
        assertEquals("android.intent.action.BADGE_COUNT_UPDATE", badge.getAction());
        assertEquals(7, badge.getIntExtra("badge_count", -1));
        assertEquals(host.app.getPackageName(), badge.getStringExtra("badge_count_package_name"));
    }
}
