/*
 * Drives two accounts against the backend. The signed-in user publishes, and a second account,
 * registered and logged in over HTTP, likes the post. The test then checks the bell count, the
 * notice text, the deleted marker once the post is removed, and the way from the system messages
 * list to the activity notices. The second test opens the bell on a fresh account and expects the
 * empty-list text.
 */
package com.welvavio.social.square;

import android.view.View;

import com.welvavio.social.R;
import com.welvavio.social.start.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Post and activity notices. */
@RunWith(RobolectricTestRunner.class)
public class DynamicNoticeTest {

    @Test
    public void aLikeFromSomeoneElseIsNoticedAndTheActivityNoticesOpen() {
        AppHost host = AppHost.signedIn("13900220001", true);
        SquareFeedTest.publish(host, "求推荐好吃的");
        // Tab index 2 is the newest-first tab, so row 0 is the post just published.
        String code = SquareFeedTest.rows(host, 2).get(0).getDynamicCode();
        AppHost.account("13900220002", false);
        String token = AppHost.session("13900220002");
        // The like goes straight to the backend under the other account's token, so the app only
        // learns of it on its next fetch.
        AppHost.post("dynamic/like", "{\"dynamicCode\":\"" + code + "\"}", token);
        host.click("首页");
        host.click("广场"); // the bell counts her post's notices again as the Square shows
        assertTrue(host.screen(), host.screen().contains("msg_notice_tv: 1"));
        host.click("iv_message");
        assertTrue(host.current() instanceof DynamicNoticeActivity);
        String screen = host.screen();
        assertTrue(screen, screen.contains("用户0002 赞了你的动态") && screen.contains("tv_attr: 求推荐好吃的"));
        assertFalse(screen, screen.contains("tv_deleted")); // the post's text once
        host.back();
        // she deletes the post: its notice tells so
        host.click("求推荐好吃的");
        host.click("img_right");
        host.click("删除");
        host.click("确定");
        host.click("iv_message");
        assertTrue(host.screen(), host.screen().contains("tv_deleted: 已删除"));
        host.back();
        host.click("消息");
        host.click("系统消息");
        ((View) host.find("活动通知").getParent()).findViewById(R.id.layout_info).performClick();
        host.settle();
        assertTrue(host.current() instanceof ActNoticeActivity);
        assertTrue(host.screen().contains(": 活动通知"));
    }

    @Test
    public void theBellsListBeforeAnyNoticeSaysThereIsNoneYet() {
        AppHost host = AppHost.signedIn("13900220003", true);
        host.click("广场");
        host.click("iv_message");
        assertTrue(host.current() instanceof DynamicNoticeActivity);
        assertTrue(host.screen(), host.screen().contains("txt_content: 暂无数据"));
    }
}
