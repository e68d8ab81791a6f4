/*
 * One account publishes a post, likes it on its detail, leaves and reopens the detail, then opens
 * the heat row. The like list should count one like, shown under the account's own nickname.
 */
package com.welvavio.social.square;

import com.welvavio.social.start.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The like and share lists of a post. */
@RunWith(RobolectricTestRunner.class)
public class LikeAndShareListTest {

    @Test
    public void theLikeShowsInTheList() {
        AppHost host = AppHost.signedIn("13900200001", false);
        SquareFeedTest.publish(host, "新买的相机");
        host.click("新买的相机");
        host.click("layout_like");
        host.back();
        host.click("新买的相机"); // opened again: the heat row counts the like
        host.click("tv_heat");
        assertTrue(host.current() instanceof LikeAndShareListActivity);
        String screen = host.screen();
        assertTrue(screen, screen.contains("点赞1") && screen.contains("tv_nick_name: 用户0001"));
    }
}
