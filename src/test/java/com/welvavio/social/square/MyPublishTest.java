package com.welvavio.social.square;

import com.google.gson.JsonObject;
import com.welvavio.social.start.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.net.callback.ApiHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My posts, each with its menu. */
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

    /** Sharing a second post after closing the first one's share dialog shares (and logs) the second post, not the first. */
    @Test
    public void shareOfAnotherRowIsThatRow() {
        AppHost host = AppHost.signedIn("13900210002", true);
        SquareFeedTest.publish(host, "第一条");
        SquareFeedTest.publish(host, "第二条");
        host.click("我的");
        while (host.dialog() != null) {
            host.back();
        }
        host.click("ll_go");
        String second = ((MyPublishActivity) host.current()).dynamicList.get(1).getDynamicCode(); // row #2, under the header and 第二条
        host.click("recycler_view#1 ll_share");
        host.click("iv_close");
        host.click("recycler_view#2 ll_share");
        host.click("tv_share_to_friend");
        ApiHelper.bufferOrUploadLog("0", "", "", true); // the buffered action log goes out
        host.settle();
        String shared = null;
        for (JsonObject o : AppHost.gateway().actionLog()) {
            if ("1270".equals(o.get("actionCode").getAsString())) {
                shared = o.get("bizCode").getAsString();
            }
        }
        assertEquals(second, shared);
    }
}
