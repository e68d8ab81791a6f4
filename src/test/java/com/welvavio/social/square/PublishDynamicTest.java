/*
 * Covers the publish screen reached from the Square tab. With empty text the send button stays
 * unselected and a tap leaves DynamicActivity open. Typing selects it, and sending returns to
 * MainActivity with the post first on the newest tab. The second test picks two of the gallery's
 * pictures through grid item clicks, then reads the post back from the backend to check that both
 * were attached.
 */
package com.welvavio.social.square;

import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.google.gson.JsonArray;
import com.welvavio.social.start.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.UserPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Publishing a post, with text or with photos from the gallery. */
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

    @Test
    public void photosPickedFromTheGalleryGoUpWithThePost() {
        AppHost host = AppHost.signedIn("13900180002", false);
        host.click("广场");
        host.click("iv_send_dynamic");
        host.type("et_content", "两张照片");
        ((RecyclerView) host.find("rv_list")).findViewHolderForAdapterPosition(0).itemView.performClick(); // the add cell
        host.settle();
        host.click("图片");
        GridView gallery = (GridView) host.find("grid_view");
        assertEquals(4, gallery.getCount()); // the device's pictures
        // Positions 0 and 2 are chosen out of the grid's four, giving the two resources counted
        // below; getChildAt(position) relies on the grid showing from its first item.
        for (int position : new int[]{0, 2}) {
            gallery.performItemClick(gallery.getChildAt(position), position, gallery.getItemIdAtPosition(position));
        }
        host.click("btn_confirm");
        host.click("txt_right");
        // the photos go up in the background after the post, and are joined to it
        String post = "{\"dynamicCode\":\"" + SquareFeedTest.rows(host, 2).get(0).getDynamicCode() + "\"}";
        // The detail is fetched with the signed-in user's token from UserPrefs, so it is read as
        // the app sees it.
        JsonArray photos = AppHost.post("dynamic/getDynamicDetail", post, UserPrefs.getInstance().getToken()).getAsJsonArray("resources");
        assertEquals(2, photos.size());
        assertEquals(1, photos.get(1).getAsJsonObject().get("resourceType").getAsInt()); // pictures
    }
}
