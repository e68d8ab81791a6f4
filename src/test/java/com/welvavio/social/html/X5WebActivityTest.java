package com.welvavio.social.html;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import com.welvavio.social.login.SplashActivity;
import com.welvavio.social.start.AppHost;
import com.welvavio.social.utils.dialog.DayShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import app.util.PrefKeys;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agreement link of the first start opens the web page, and the page closes itself and shares cards through the bridge. */
@RunWith(RobolectricTestRunner.class)
public class X5WebActivityTest {

    @Test
    public void pageClosesItselfThroughTheBridge() {
        // A fresh launch stops at the consent screen, and its agreement link is how every test
        // here reaches the web page, so each one begins with the same two steps.
        AppHost host = AppHost.launch();
        host.click("《用户协议》");

        X5WebActivity page = (X5WebActivity) host.current();
        // The page is loaded from PrefKeys.WEB_BASE_URL, so the prefix check holds whatever base
        // the app is built with.
        assertTrue(shadowOf(page.wvTask).getLastLoadedUrl().startsWith(PrefKeys.WEB_BASE_URL + "agreement/"));
        assertFalse(host.screen(), host.screen().contains("title_right")); // opened without a title: no title bar views
        WebViewClient client = shadowOf(page.wvTask).getWebViewClient();
        // The URL's host names the bridge method, callback names the page function to answer and
        // params carries a JSON object; closeWebview finishes the page.
        client.shouldOverrideUrlLoading(page.wvTask, "callfunction://closeWebview?callback=onClose&params={}");
        // settle lets the posted main-thread work run, so the finish takes effect before the
        // current activity is read.
        host.settle();

        assertEquals(SplashActivity.class, host.current().getClass());
    }

    @Test
    public void aPageThatFailsToLoadShowsTheErrorPage() {
        AppHost host = AppHost.launch();
        host.click("《用户协议》");
        X5WebActivity page = (X5WebActivity) host.current();
        WebViewClient client = shadowOf(page.wvTask).getWebViewClient();

        // Only the URL and isForMainFrame matter for the page error; the other members are filled
        // just to satisfy the interface.
        client.onReceivedError(page.wvTask, new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(PrefKeys.WEB_BASE_URL + "agreement/"); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        }, new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            @Override public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });

        // The error page arrives through loadData, so it is read from getLastLoadData; the null
        // check keeps a missing page a plain assertion failure.
        ShadowWebView.LoadData shown = shadowOf(page.wvTask).getLastLoadData();
        assertTrue(shown != null && shown.data.contains("页面加载失败")); // the app's exception page, not the raw error
    }

    @Test
    public void webPageSharesTheShopAndGoodsCardsPictures() {
        AppHost host = AppHost.launch();
        host.click("《用户协议》");
        X5WebActivity page = (X5WebActivity) host.current();
        WebViewClient client = shadowOf(page.wvTask).getWebViewClient();

        // A shop share carries only the shop name; generating the picture builds the shop card,
        // and share_button renders it and closes the card.
        client.shouldOverrideUrlLoading(page.wvTask, "callfunction://goShare?callback=onShare&params={\"shareType\":\"shareShop\",\"data\":{\"mchtName\":\"Shop\"}}");
        host.settle();
        host.click("生成图片");
        assertFalse(host.screen(), host.screen().contains("titlenewer")); // the shop card, not the home list's views
        host.click("share_button");
        assertNull(host.dialog()); // the card's picture was made (a failed one keeps the card open)

        // A goods share with dailyShareQRCode leads to DayShareDialog; the second settle lets that
        // dialog come up before it is read.
        client.shouldOverrideUrlLoading(page.wvTask, "callfunction://goShare?callback=onShare&params={\"shareType\":\"shareNormalGoods\",\"data\":{\"goodsName\":\"Cup\",\"dailyShareQRCode\":\"day\"}}");
        host.settle();
        host.click("生成图片");
        host.settle();
        assertEquals(DayShareDialog.class, host.dialog().getClass());
    }

    @Test
    public void pageConfigWithAColourTheAppCannotReadFailsBackToThePage() {
        AppHost host = AppHost.launch();
        host.click("《用户协议》");
        X5WebActivity page = (X5WebActivity) host.current();
        WebViewClient client = shadowOf(page.wvTask).getWebViewClient();

        // "light blue" is no colour the app can parse, so the bridge answers onNav with status 0
        // and the page stays open.
        client.shouldOverrideUrlLoading(page.wvTask, "callfunction://useNativeNav?callback=onNav&params={\"title\":\"Help\",\"navBarBackgroundColor\":\"light blue\"}");
        host.settle();

        assertEquals(page, host.current()); // the page stays open
        assertTrue(shadowOf(page.wvTask).getLastLoadedUrl(), shadowOf(page.wvTask).getLastLoadedUrl().contains("onNav('{\"status\":0"));
    }

    @Test
    public void searchKeywordWithAnApostropheReachesThePage() {
        AppHost host = AppHost.launch();
        host.click("《用户协议》");
        X5WebActivity page = (X5WebActivity) host.current();
        WebViewClient client = shadowOf(page.wvTask).getWebViewClient();
        // A menu item with id 7 and hasSearchBar put an input and a title_right button on the
        // native bar; tapping that button sends the typed keyword to onNav.
        client.shouldOverrideUrlLoading(page.wvTask, "callfunction://useNativeNav?callback=onNav&params={\"menu\":[{\"id\":7,\"title\":\"搜索\"}],\"hasSearchBar\":{}}");
        host.settle();

        host.type("input", "rock'n'roll");
        host.click("title_right");

        String script = shadowOf(page.wvTask).getLastLoadedUrl();
        assertTrue(script, script.startsWith("javascript:+onNav('{"));
        // The JSON sits in single quotes inside the script, so each apostrophe is
        // backslash-escaped; unescaped, the first one would end the string early.
        assertTrue(script, script.endsWith("\"searchKey\":\"rock\\'n\\'roll\"}}')")); // the quotes stay inside the script's string
    }
}
