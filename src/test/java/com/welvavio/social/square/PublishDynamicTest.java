package com.welvavio.social.square;

import com.welvavio.social.start.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J18: publishing a text post. */
@RunWith(RobolectricTestRunner.class)
public class PublishDynamicTest {

    @Test
    public void textPostGoesToTheTopOfTheFeedAndAnEmptyOneIsRefused() {
        AppHost host = AppHost.signedIn("13900180001", false);
        host.click("广场");
        host.click("iv_send_dynamic");
        host.click("txt_right");
        assertTrue(host.current() instanceof DynamicActivity); // nothing to publish: the button does nothing
        assertFalse(host.find("txt_right").isSelected());

        host.type("et_content", "第一条动态");
        assertTrue(host.find("txt_right").isSelected());
        host.click("txt_right");
        assertTrue(host.current() instanceof com.welvavio.social.MainActivity);
        assertEquals("第一条动态", SquareFeedTest.rows(host, 2).get(0).getText());
        assertTrue(host.screen().contains("第一条动态"));
    }
}
