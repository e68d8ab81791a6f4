package com.welvavio.social.square;

import com.welvavio.social.home.dialog.ShareDynamicDialog;
import com.welvavio.social.start.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A post's detail: comment, like, delete the comment, share. */
@RunWith(RobolectricTestRunner.class)
public class DynamicDetailTest {

    @Test
    public void commentLikeDeleteTheCommentShare() {
        AppHost host = AppHost.signedIn("13900190001", true);
        SquareFeedTest.publish(host, "晒晒今天的晚霞");
        host.click("推荐"); // the feed with the banner above its rows
        host.click("晒晒今天的晚霞");
        assertTrue(host.current() instanceof DynamicDetailActivity);

        host.type("edit_text", "真美");
        host.click("tv_send");
        String screen = host.screen();
        assertTrue(screen, screen.contains("tv_comment_count: 1"));

        host.click("layout_like");
        assertTrue(host.screen().contains("tv_like_count: 1"));
        // a long press on one's own comment (the host scrolls to it) offers to delete it
        host.longClick("recycle_view#1");
        host.click("tv_del");
        host.click("确定");
        screen = host.screen();
        assertTrue(screen, screen.contains("toast: 评论已删除！"));
        assertFalse(screen, screen.contains("tv_content: 真美"));

        host.click("layout_share");
        assertTrue(host.dialog() instanceof ShareDynamicDialog);
        host.click("tv_share_to_friend");
        assertTrue(host.screen().contains("toast: 请安装微信客户端")); // the WeChat stand-in: no client

        // back on the feed, the post liked on its detail is marked
        host.back();
        host.back();
        assertTrue(SquareFeedTest.rows(host, 1).stream().anyMatch(d -> "晒晒今天的晚霞".equals(d.getText()) && d.isLikeFlag()));
    }

    /** Two comments deleted one after the other on the detail each lower the shown count. */
    @Test
    public void deletingTwoCommentsCountsBothDown() {
        AppHost host = AppHost.signedIn("13900190002", true);
        SquareFeedTest.publish(host, "两条评论都删掉");
        host.click("最新");
        host.click("两条评论都删掉");
        host.type("edit_text", "第一条");
        host.click("tv_send");
        host.type("edit_text", "第二条");
        host.click("tv_send");
        assertTrue(host.screen(), host.screen().contains("tv_comment_count: 2"));
        for (int i = 0; i < 2; i++) {
            host.longClick("recycle_view#1");
            host.click("tv_del");
            host.click("确定");
        }
        String screen = host.screen();
        assertTrue(screen, screen.contains("tv_comment_count: 0"));
    }
}
