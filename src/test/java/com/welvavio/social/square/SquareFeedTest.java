package com.welvavio.social.square;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.welvavio.social.MainActivity;
import com.welvavio.social.R;

import com.welvavio.social.bean.DynamicVO;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.start.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The square feed with its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class SquareFeedTest {

    /** Publishes a text post through the square's publish button; ends on the feed. */
    static void publish(AppHost host, String text) {
        host.click("tv_tab_title#1"); // the bottom tab: the square's own header also reads 广场
        host.click("iv_send_dynamic");
        host.type("et_content", text);
        host.click("txt_right");
    }

    /** The rows the feed tab at index lists (FOLLOW, RECOMMEND, NEW, NEARBY). */
    static List<DynamicVO> rows(AppHost host, int tab) {
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof SquareFragment) {
                return ((DynamicListFragment) ((SquareFragment) f).fragments.get(tab)).dynamicList;
            }
        }
        throw new AssertionError("no square tab");
    }

    @Test
    public void feedListsPostsPerTabAndOpensOne() {
        AppHost.account("13900170002", false);
        AppHost.post("dynamic/publishDynamic", "{\"text\":\"有人一起看电影吗\"}", AppHost.session("13900170002"));
        AppHost host = AppHost.signedIn("13900170001", true);
        host.click("广场");
        assertFalse(host.screen(), host.screen().contains("tv_error")); // the notice bar tells of the user's own post only
        assertTrue(host.screen(), host.screen().contains("title_square_tv: 广场"));
        publish(host, "周末去爬山");
        String screen = host.screen();
        for (String tab : new String[]{"关注", "推荐", "最新", "附近"}) {
            assertTrue(screen, screen.contains("button -: " + tab));
        }
        host.click("关注");
        assertTrue(rows(host, 0).isEmpty()); // follows no one
        host.click("推荐");
        assertTrue(rows(host, 1).stream().anyMatch(d -> "周末去爬山".equals(d.getText())));
        host.click("最新");
        assertEquals("周末去爬山", rows(host, 2).get(0).getText());

        View item = host.find("周末去爬山");
        while (item.getId() != R.id.item_root) {
            item = (View) item.getParent();
        }
        item.findViewById(R.id.ll_zan).performClick(); // like from the feed
        host.settle();
        List<DynamicVO> liked = new java.util.ArrayList<>(rows(host, 1));
        liked.addAll(rows(host, 2));
        assertTrue(liked.stream().anyMatch(d -> "周末去爬山".equals(d.getText()) && d.getLikeCount() == 1 && d.isLikeFlag()));
        assertTrue(host.screen().contains("tv_zan: 1"));

        host.click("周末去爬山");
        assertTrue(host.current() instanceof DynamicDetailActivity);

        host.back();
        host.click("carouse"); // the banner heads 推荐, beside 最新 and outside the window: it takes no tap
        assertTrue(host.current() instanceof MainActivity);
        host.click("推荐");
        host.click("carouse"); // a tap on the banner opens its page
        assertTrue(host.current() instanceof X5WebActivity);
        assertTrue(host.current().getIntent().getStringExtra("flag_url").endsWith("plaza/topic"));
    }
}
