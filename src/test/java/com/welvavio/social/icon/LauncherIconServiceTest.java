package com.welvavio.social.icon;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** J45: the unread count handed to the launcher-icon service reaches the launcher's badge. */
@RunWith(RobolectricTestRunner.class)
public class LauncherIconServiceTest {

    @Test
    public void countReachesTheBadge() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, LauncherIconService.class).putExtra("count", 7);
        Robolectric.buildService(LauncherIconService.class, intent).create().startCommand(0, 1);

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertFalse(sent.isEmpty());
        Intent badge = sent.get(sent.size() - 1);
        assertEquals("android.intent.action.BADGE_COUNT_UPDATE", badge.getAction());
        assertEquals(7, badge.getIntExtra("badge_count", -1));
        assertEquals(app.getPackageName(), badge.getStringExtra("badge_count_package_name"));
    }
}
