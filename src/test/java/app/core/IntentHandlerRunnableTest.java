package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.start.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.PrefKeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A shared page link the user copied opens in the app once the main screen is up, and the clipboard is cleared. */
@RunWith(RobolectricTestRunner.class)
public class IntentHandlerRunnableTest {

    @Test
    public void copiedLinkOpensThePage() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        AppHost.gateway();
        String page = PrefKeys.WEB_BASE_URL + "invite?code=42";
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "wimiftmall://createWebView?url=" + page));
        AppHost host = AppHost.signedIn("13800000046", false);
        host.settle(); // the main screen looks at the clipboard 2 s after it shows

        X5WebActivity web = (X5WebActivity) host.current();
        assertTrue(shadowOf(web.wvTask).getLastLoadedUrl().startsWith(page));
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
