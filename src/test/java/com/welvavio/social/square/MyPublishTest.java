package com.welvavio.social.square;

import com.welvavio.social.start.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** J21: my posts, each with its menu. */
@RunWith(RobolectricTestRunner.class)
public class MyPublishTest {

    @Test
    public void myPostsListWhatIPublished() {
        AppHost host = AppHost.signedIn("13900210001", true);
        SquareFeedTest.publish(host, "我的第一条");
        host.click("我的");
        while (host.dialog() != null) {
            host.back(); // the offers the Mine tab shows
        }
        host.click("ll_go");
        assertTrue(host.current() instanceof MyPublishActivity);
        String screen = host.screen();
        assertTrue(screen, screen.contains("共1条动态") && screen.contains("tv_title: 我的第一条"));
        host.click("recycler_view#1 iv_more"); // the row's ⋯, not the header's
        screen = host.screen();
        assertTrue(screen, screen.contains("popup: ") && screen.contains("删除"));
    }
}
